package cn.cyromex.basic.data

import cn.cyromex.basic.json.ResMsg

/** The startup resources the splash screen loaded (null until then). */
object AppConfig {
    var config: ResMsg.MsgBean? = null
        private set

    fun save(msg: ResMsg.MsgBean) {
        config = msg
    }
}
