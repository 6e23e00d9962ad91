/*
 * Reads the order id from the intent extra "id", logs it and tells the server through `NetCreator`
 * that the driver was contacted. It shows a toast only when the request fails.
 */
package cn.cyromex.basic.activity

import android.os.Bundle

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator

import com.common.android.util.LogUtil

/**
 *
 * 已联系司机界面
 *
 */
class ConnectDriverActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_connect_driver
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("已联系司机")
        // This is null when the extra is absent, and is passed on unchanged.
        val orderId = intent.getStringExtra("id")
        LogUtil.info("联系的司机ID$orderId")

        NetCreator.alreadyConnectDriver(
            orderId, MsgCallBack<BasicMsg>()
                .onSuccess { }
                .onError { toast("获取数据失败$it") }
        )
    }

    /**
     * 消息数据
     */
    private val list: MutableList<BasicMsg> = mutableListOf()
}
