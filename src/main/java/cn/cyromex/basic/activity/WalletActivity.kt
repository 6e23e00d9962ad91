/*
 * Shows the signed-in user's wallet balance from the session. It also routes to the income and
 * expense list and to one shared payment screen whose mode is chosen by an intent extra.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.session.UserSession
import org.jetbrains.anko.startActivity

class WalletActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun afterCreate(savedInstanceState: Bundle?) {

        setActionBar("我的钱包")

        setActionBarRightButton("明细") {
            // 收支明细
            startActivity<IncomeAndExpenses>()
        }

        // The balance is read from the session once, when the screen is built, and is not read
        // again later in this class.
        findViewById<TextView>(R.id.wallet_num).setText(UserSession.userBean?.balance)
        // 充值
        findViewById<RelativeLayout>(R.id.wallet_recharge).setOnClickListener {
            // Both buttons open PayActivity, and only the "type" extra differs between them.
            startActivity<PayActivity>("type" to 0)
        }
        // 提现
        findViewById<RelativeLayout>(R.id.wallet_out_cash).setOnClickListener {
            startActivity<PayActivity>("type" to 4)
        }

    }
}
