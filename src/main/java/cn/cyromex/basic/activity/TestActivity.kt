/*
 * Builds a screen of buttons in code, each running one action when tapped: it opens other
 * activities, runs an address search, sends view intents to custom URIs, sends a typed request
 * through NetCreator.testError, or forces a crash through the Bugly SDK. Results and errors are
 * shown as toasts.
 */
package cn.cyromex.basic.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.tencent.bugly.crashreport.CrashReport
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.AddressListMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.MapTool
import org.jetbrains.anko.button
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.verticalLayout

class TestActivity : BaseActivity() {
    override fun getLayoutId(): Int = 0

    override fun afterCreate(savedInstanceState: Bundle?) {}

    /**
     * The whole view tree is created here with Anko's layout DSL, and the buttons are stacked top
     * to bottom in the order they are declared.
     */
    override fun dslView(): View? {
        return verticalLayout {
            button("网络接口测试") {
                onClick { }
            }

            button("打开地图") {
                onClick {
                    startActivity<MapActivity>()
                }
            }

            button("搜索") {
                onClick {
                    // The first lambda receives two values and toasts them separated by a space.
                    // The second lambda receives a single value and toasts it.
                    MapTool.getSearchAddress("嘉华时代", "衢州市", { lat, lon ->
                        toast("$lat $lon")
                    }, { info ->
                        toast(info)
                    })
                }
            }

            button("打开车主版") {
                onClick {
                    // The intent opens only if an installed app declares an intent filter for this
                    // URI scheme and host.
                    Intent(Intent.ACTION_VIEW, Uri.parse("suns://driver/launch")).let {
                        startActivity(it)
                    }
                }
            }

            button("打开货主版") {
                onClick {
                    Intent(Intent.ACTION_VIEW, Uri.parse("suns://owner/launch")).let {
                        startActivity(it)
                    }
                }
            }

            button("测试解析错误") {
                onClick {
                    // The callback is typed to AddressListMsg, so the response is handled as that
                    // type. The onSuccess and onError calls are chained, and each handler shows
                    // its own toast.
                    NetCreator.testError(
                            MsgCallBack<AddressListMsg>()
                                    .onSuccess {
                                        toast("请求成功")
                                        it.msg.list
                                    }
                                    .onError {
                                        toast("解析错误：$it")
                                    }
                    )
                }
            }

            button("测试 Crash") {
                onClick {
                    // The Bugly SDK throws a deliberate Java exception here, which crashes the app
                    // so the crash report can be checked.
                    CrashReport.testJavaCrash()
                }
            }

            button("发货页面") {
                onClick {
                    startActivity<SubmitGoodsActivity>()
                }
            }
        }
    }
}
