package cn.cyromex.basic.activity

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import cn.cyromex.basic.R
import cn.cyromex.basic.tool.JSInterface

class WebViewActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    fun initWebView() {
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            setDisplayZoomControls(false)
            setBuiltInZoomControls(false)

            textZoom = 100

            setAppCacheMaxSize((1024 * 1024 * 10).toLong())
            setAppCacheEnabled(true)
            setAppCachePath(this@WebViewActivity.getDir("appcache", 0).path)

            setAllowFileAccess(true)

            savePassword = false

            userAgentString = "$userAgentString huwo/"

            loadsImagesAutomatically = true

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    setActionBar(view.title)
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    view.loadUrl(url)
                    return true
                }
            }

            //对外方法
            webView.addJavascriptInterface(JSInterface(this@WebViewActivity), "native")
        }
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        initWebView()

        setActionBar("")

        val url: String? = intent.getStringExtra("url")
        if (url != null && !url!!.isBlank()) {
            findViewById<WebView>(R.id.webview).loadUrl(url)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.webview).canGoBack()) {
            findViewById<WebView>(R.id.webview).goBack()//返回上个页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
