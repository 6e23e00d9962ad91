/*
 * Lets the user cancel an order. When the toolbar's confirm button is tapped, the order id and the
 * chosen reason text go to NetCreator.orderApplyStop. On success it shows a toast and closes; on
 * failure it shows the error message.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator

class CancelOrderActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_cancel_order

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("取消运单")
        setActionBarRightButton("确定") {
            val id = intent.getStringExtra("id")
            val checkedType = findViewById<RadioGroup>(R.id.cancel_order_radio_group)
            // With nothing checked, the id is -1, findViewById returns null, and the reason
            // becomes an empty string.
            val cancelName = (findViewById<RadioButton>(checkedType.checkedRadioButtonId))?.text?.toString() ?: ""
            NetCreator.orderApplyStop(id, cancelName, MsgCallBack<BasicMsg>()
                    .onSuccess {
                        toast("提交成功！")
                        // The screen closes only on success, so after an error the user can retry.
                        finish()
                    }
                    .onError {
                        toast("提交失败：$it")
                    })
        }
    }
}
