/*
 * Reads a deposit amount from a text field. At 50 or more it posts the amount as a
 * GrabOrderPayResult through EventBusHelper and closes the screen; otherwise it shows a toast and
 * stays open.
 */
package cn.cyromex.driver.activity

import android.os.Bundle
import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.driver.R
import com.event.bus.helper.EventBusHelper
import kotlinx.android.synthetic.main.activity_grab_order_pay.*
import org.jetbrains.anko.sdk25.coroutines.onClick

// 抢单之前支付定金
class GrabOrderPayActivity : BaseActivity() {

  override fun getLayoutId() = R.layout.activity_grab_order_pay

  override fun afterCreate(savedInstanceState: Bundle?) {
    setActionBar("支付定金")

    gop_submit.onClick {
      val moneyText = gop_edit_text?.text?.toString()
      // 输入为空或不是数字时按 0 处理
      val money = moneyText?.toFloatOrNull() ?: 0f
      // Exactly 50 is accepted, and blank or non-numeric input, already turned into 0 above, is
      // rejected here.
      if (money < 50f) {
        toast("请输入大于50的定金")
      } else {
        EventBusHelper.post(XMsg.GrabOrderPayResult(money))
        finish()
      }
    }
  }

}
