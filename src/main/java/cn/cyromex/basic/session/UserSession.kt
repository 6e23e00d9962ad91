package cn.cyromex.basic.session

import cn.cyromex.basic.json.UserInfoMsg
import cn.cyromex.basic.json.WorkerUserInfoMsg

/**
 * Who is logged in on the basic screens, for as long as the app runs: set by login and auto-login,
 * cleared by logout or a failed login. A user (shipper or carrier) has userBean, a worker
 * workerBean.
 */
object UserSession {
    var isLogin = false
    var userBean: UserInfoMsg.MsgBean? = null
    var workerBean: WorkerUserInfoMsg.MsgBean? = null
}
