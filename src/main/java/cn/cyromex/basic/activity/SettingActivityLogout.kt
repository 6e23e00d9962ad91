/*
 * Suspending click handler that logs the user out: it sends a logout request, clears the in-memory
 * session and the saved auth code, then shows a toast and closes the settings screen.
 */
package cn.cyromex.basic.activity

import android.view.View
import cn.cyromex.basic.session.UserSession
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.Dool
import com.library.xlib.tool.PreferenceTool
import kotlinx.coroutines.CoroutineScope

class SettingActivityLogout(private val activity: SettingActivity): suspend CoroutineScope.(View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {

        // Each logout request gets a fresh callback object.
        NetCreator.logout(MsgCallBack())
        // Clear the local login state and the saved auth code
        UserSession.isLogin = false
        UserSession.userBean = null

        // Storing an empty string overwrites the saved auth code under the same key.
        PreferenceTool.put(Dool.constant.authCodeKey, "")
        activity.toast("退出成功！")
        activity.finish()
    }
}
