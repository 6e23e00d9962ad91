/*
 * Screen that reads a card number from a text field, sends it with NetCreator.addBankCard when the
 * confirm button is tapped, and closes on success.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import kotlinx.android.synthetic.main.activity_add_bank_card.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class AddBankCardActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_add_bank_card

    /**
     * Overwritten with the field's text on every tap, just before the request is sent.
     */
    private var cardNumber:String = ""
    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("添加银行卡")
        // coroutine click listener with the default context
        bank_card_ensure_btn.onClick {
            val number = bank_card_number.text
            cardNumber = number.toString()
            NetCreator.addBankCard(cardNumber, MsgCallBack<BasicMsg>()
                    .onSuccess {
                        toast("上传成功")
                        // Only a successful upload closes the screen, so after an error the
                        // entered number stays for another try.
                        finish()
                    }
                    .onError {
                        toast("上传失败 $it")
                    })
        }
    }
}
