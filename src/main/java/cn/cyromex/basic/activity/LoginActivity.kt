/*
 * Login screen that keeps its SMS-send and submit buttons in step with the phone and code fields,
 * checking them again on every text change and once at start. A valid phone number enables sending
 * a verification code, and a valid phone plus a non-blank code enables submit. Submit calls the
 * worker or the regular login endpoint, chosen by Dool.constant.isWorker. On success the login
 * flag and profile are stored in UserSession before the screen finishes; on failure the stored
 * profile is cleared and a toast shows the error.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import cn.cyromex.basic.R
import cn.cyromex.basic.session.UserSession
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.json.UserInfoMsg
import cn.cyromex.basic.json.WorkerUserInfoMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.Tool
import cn.cyromex.basic.tool.onTextChanged
import cn.cyromex.basic.tool.setStatusCanClick
import cn.cyromex.basic.tool.setStatusCanNotClick
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class LoginActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun afterCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.white, true)
        login_to_register.text = "注册" + getString(R.string.identity)
        // Every keystroke in either field reruns attemptLogin, which attaches the click handlers
        // again, so each button's behaviour always matches the latest input.
        login_phone.onTextChanged { attemptLogin() }
        login_code.onTextChanged { attemptLogin() }
        login_to_register.onClick {
            startActivity<RegisterActivity>()
        }
        login_wechat.onClick {
            toast("暂未开放")
        }
        // Runs once before any typing so both buttons start in the state that matches the empty
        // fields, which is disabled.
        attemptLogin()
    }

    // Enables or disables the send-code and submit buttons according to the current input
    private fun attemptLogin() {
        val isPhone = Tool.isPhone(login_phone.text.toString())
        val isCodeNotNull = login_code.text.toString().isNotBlank()
        when {
            isPhone -> {
                login_send_sms.setStatusCanClick()
                // The phone text is read when the button is clicked, not when the handler is
                // attached, so a number typed later is the one sent. The label changes before the
                // request, whatever its outcome.
                login_send_sms.onClick {
                    login_send_sms.text = "重新发送"
                    NetCreator.sendVerifyCode(login_phone.text.toString(),
                            MsgCallBack<BasicMsg>()
                                    .onSuccess { toast("成功发送") }
                                    .onError { toast("发送验证码失败：$it") })
                }
            }
            else -> {
                // The button is disabled but still gets a handler, so a tap shows a hint instead
                // of doing nothing.
                login_send_sms.setStatusCanNotClick()
                login_send_sms.onClick { toast("请输入正确的手机号") }
            }
        }
        login_submit.apply {
            if (isPhone && isCodeNotNull) {
                setStatusCanClick()
                onClick {
                    when {
                        // Both login branches read the phone and code at click time. They differ
                        // only in response type and in which UserSession field holds the profile.
                        Dool.constant.isWorker -> NetCreator.workerLogin(
                                login_phone.text.toString(),
                                login_code.text.toString(),
                                MsgCallBack<WorkerUserInfoMsg>()
                                        .onSuccess {
                                            Dool.constant.openHomePage(this@LoginActivity)
                                            UserSession.run {
                                                isLogin = true
                                                workerBean = it.msg
                                            }
                                            finish()
                                        }
                                        .onError {
                                            toast("登录失败：$it")
                                            // Clearing the worker profile on failure keeps an
                                            // earlier successful login from staying in the
                                            // session.
                                            UserSession.run {
                                                isLogin = false
                                                workerBean = null
                                            }
                                        })
                        else -> NetCreator.login(
                                login_phone.text.toString(),
                                login_code.text.toString(),
                                MsgCallBack<UserInfoMsg>()
                                        .onSuccess {
                                            UserSession.run {
                                                isLogin = true
                                                userBean = it.msg
                                            }
                                            // A user whose is_real flag is not true goes to
                                            // VerifyIdentityActivity only when
                                            // APITool.isNeedVerify is set, and otherwise goes to
                                            // the home page. A missing flag is passed as an empty
                                            // string, and this activity finishes in both cases.
                                            if(!APITool.isTrue(UserSession.userBean?.is_real ?: "")&&APITool.isNeedVerify) {
                                                startActivity<VerifyIdentityActivity>()
                                            }else {
                                                Dool.constant.openHomePage(this@LoginActivity)
                                            }
                                            finish()
                                        }
                                        .onError {
                                            toast("登录失败：$it")
                                            UserSession.run {
                                                isLogin = false
                                                userBean = null
                                            }
                                        })
                    }
                }
            } else {
                // Submit stays disabled until both checks pass, but a tap still explains what is
                // missing.
                setStatusCanNotClick()
                onClick {
                    toast("请填写需要的信息")
                }
            }
        }

    }
}
