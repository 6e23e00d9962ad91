/*
 * Splash screen that, once phone-state and coarse-location permissions are granted, prepares the
 * app in a set order: load the server resource config, auto-login with a saved auth code, start
 * push, then hand over to subclasses. The resource step runs on a background coroutine. It stores
 * the config and sets the global image and video prefixes and the location upload interval in
 * Dool.constant. Auto-login fills UserSession with a logged-in flag and either a worker or a user
 * bean. Subclasses hook in through onParentEnd, which runs last.
 */
package cn.cyromex.basic.activity

import android.Manifest
import android.os.Bundle
import cn.cyromex.basic.R
import cn.cyromex.basic.data.AppConfig
import cn.cyromex.basic.session.UserSession
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.UserInfoMsg
import cn.cyromex.basic.json.WorkerUserInfoMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.service.PushIntentService
import cn.cyromex.basic.service.SunsPushService
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.NotificationsUtils
import com.app.network.client.ApiClient
import com.common.android.util.LogUtil
import com.common.android.util.PermissionUtil
import com.igexin.sdk.PushManager
import com.library.xlib.tool.PreferenceTool
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

//文件：activity_splash.xml
/** 默认的启动页可继承自己实现逻辑 */
open class SplashActivity ()  : BaseActivity(){

    /**所有初始化完毕后，会调用此方法，子类可重写做一些初始数据*/
    open fun onParentEnd(){

    }

    /**初始化*/
    private fun init() {
        // The coroutine is needed because execute() blocks on the network, so autoLogin and its
        // onFinish callback also start off the main thread.
        GlobalScope.launch {
            LogUtil.info("开始加载资源")
            try {
                val res = ApiClient.instance.api().getResources().execute()

                // Success needs both an HTTP success and a body code of 0; a null body fails this
                // check and takes the else branch.
                if (res.isSuccessful && res.body()?.code == 0) {
                    LogUtil.info("成功加载")
                    res.body()?.let {
                        //保存属性
                        AppConfig.save(it.msg)
                        //设置路径前辍
                        Dool.constant.imgHttpAddr = it.msg.img
                        Dool.constant.videoHttpAddr = it.msg.video
                        // location_time is converted with toInt() before it is stored as the
                        // location upload interval.
                        Dool.constant.uploadLocationInterval = it.msg.location_time.toInt()
                    }
                } else {
                    // A failed resource load still goes on to login; only timeouts, refused
                    // connections and other IO errors end startup.
                    toast("资源库加载失败")
                }

                LogUtil.info("开始登录")
                NotificationsUtils.isNotificationEnabled(this@SplashActivity)
                // Push setup and onParentEnd run only inside onFinish, so subclass code runs after
                // the login attempt has ended, whether it succeeded, failed or was skipped.
                autoLogin {
                    //初始化个推
                    PushManager.getInstance().initialize(applicationContext, SunsPushService::class.java)
                    PushManager.getInstance().registerPushIntentService(applicationContext, PushIntentService::class.java)
                    onParentEnd()
                }

            } catch (e: SocketTimeoutException) {
                LogUtil.error("服务器响应超时，请稍后重试")
                finish()
            } catch (e: ConnectException) {
                LogUtil.error("服务器响应超时，请稍后重试")
                finish()
            } catch (e: IOException) {
                LogUtil.error("服务器响应超时，请稍后重试")
                finish()
            }
        }
    }

    /**自动登录，在后台线程中调用*/
    protected fun autoLogin(onFinish:()->Unit){
        // Empties ApiClient's store so auto-login starts from an empty store.
        ApiClient.instance.store().removeAll()
        // A blank auth code means no saved login, so onFinish runs at once with no network call
        // and UserSession is left untouched.
        val authCode = PreferenceTool.get(Dool.constant.authCodeKey)
        if(authCode.isBlank()){//不需要登录
            onFinish()
        }else {
            // isWorker selects the endpoint and the bean to fill: workerBean for workers, userBean
            // for ordinary users.
            if (Dool.constant.isWorker) {//工人的自动登录
                NetCreator.workerAutoLogin(authCode, MsgCallBack<WorkerUserInfoMsg>()
                        .onSuccess {
                            UserSession.isLogin = true
                            UserSession.workerBean = it.msg
                                onFinish()
                        }
                        .onError {
                            // On failure the session is reset to logged out and its bean is
                            // cleared, but onFinish still runs, so startup continues as a guest.
                            toast("登录失败：" + it)
                            UserSession.isLogin = false
                            UserSession.workerBean = null
                            onFinish()
                        })
            } else {//普通用户登录
                NetCreator.autoLogin(authCode, MsgCallBack<UserInfoMsg>()
                        .onSuccess {
                            UserSession.isLogin = true
                            UserSession.userBean = it.msg
                            onFinish()
                        }.onError {
                            toast("登录失败：" + it)
                            UserSession.isLogin = false
                            UserSession.userBean = null
                            onFinish()
                        })
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_splash

    /**
     * init runs only from onGranted; if a permission is denied, a dialog is shown instead and no
     * loading or login happens.
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.toolbar_light,true)

        PermissionUtil.requestPermissions(this, object : PermissionUtil.PermissionListener {
            override fun onGranted() {
                init()
            }

            override fun onDenied(deniedPermissions: MutableList<String>) {
                PermissionUtil.showDeniedDialog(this@SplashActivity, deniedPermissions)
            }
        }, PermissionUtil.requestCode(),
                //权限，自选
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system's permission result, with this activity, to PermissionUtil, which set
        // up the listener in afterCreate.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
