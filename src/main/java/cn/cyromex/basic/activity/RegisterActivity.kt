/*
 * Runs the registration screen: it fills in the tip text, makes three links show a "not open"
 * toast, and keeps the send-code and submit buttons in step with the phone and code fields. Each
 * edit to either field reruns attemptRegister, which checks both inputs again and sets each
 * button's style and click handler.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.tool.Tool
import cn.cyromex.basic.tool.onTextChanged
import cn.cyromex.basic.tool.setStatusCanClick
import cn.cyromex.basic.tool.setStatusCanNotClick
import org.jetbrains.anko.sdk25.coroutines.onClick

class RegisterActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_register

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("注册账号")

        // The placeholders AA and BB in the tip string are replaced with two other string
        // resources.
        findViewById<TextView>(R.id.reg_tip).text = getString(R.string.reg_tip)
            .replace("AA", getString(R.string.diff_text1))
            .replace("BB", getString(R.string.another_identity))

        // `a` installs a coroutine click handler on the view
        findViewById<TextView>(R.id.reg_agreement1).onClick { toast("未开放") }
        findViewById<TextView>(R.id.reg_agreement2).onClick { toast("未开放") }
        findViewById<TextView>(R.id.reg_support).onClick { toast("未开放") }

        findViewById<EditText>(R.id.reg_phone).onTextChanged { attemptRegister() }
        findViewById<EditText>(R.id.reg_code).onTextChanged { attemptRegister() }

        // Runs once at start so both buttons match the initial field contents before any typing.
        attemptRegister()
    }

    private fun attemptRegister() {
        val phoneValid = Tool.isPhone(findViewById<EditText>(R.id.reg_phone).text.toString())

        // A code made only of whitespace counts as missing.
        val codeValid = findViewById<EditText>(R.id.reg_code).text.toString().isNotBlank()

        findViewById<Button>(R.id.reg_send_sms).let { button ->
            if (phoneValid) {
                button.setStatusCanClick()
                // The handler is set again on every validation pass, so a click follows the latest
                // result.
                button.onClick { button.text = "重新发送" }
            } else {
                button.setStatusCanNotClick()
                button.onClick { toast("请输入正确的手机号") }
            }
        }

        findViewById<Button>(R.id.reg_submit).let {
            // Submit is enabled only when both the phone and code checks pass.
            if (phoneValid && codeValid) {
                it.setStatusCanClick()
                it.onClick { }
            } else {
                it.setStatusCanNotClick()
                it.onClick { toast("请填写需要的信息") }
            }
        }
    }
}
