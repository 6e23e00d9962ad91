/*
 * Hosts one WebView that loads the URL passed in the "url" extra, with JavaScript enabled and a
 * JSInterface bridge exposed to pages as "native". initWebView must run before the load in
 * afterCreate so the settings, client and bridge are in place for the first page. Links on the
 * starting page's host stay in the view, and other links are handed to an external viewer. Back
 * steps through the WebView history before it closes the screen.
 */
package cn.cyromex.basic.activity

import android.content.Intent
import android.net.Uri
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
                // On API 21 and later, lets an HTTPS page load some non-HTTPS subresources; older
                // versions keep their default.
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            setDisplayZoomControls(false)
            setBuiltInZoomControls(false)

            // Fixed at 100 so the system font-size setting does not rescale page text.
            textZoom = 100

            // The cache is 1024 * 1024 * 10 = 10,485,760 bytes, kept in a private "appcache"
            // directory.
            setAppCacheMaxSize((1024 * 1024 * 10).toLong())
            setAppCacheEnabled(true)
            setAppCachePath(this@WebViewActivity.getDir("appcache", 0).path)

            setAllowFileAccess(true)

            savePassword = false

            // Appends a marker to the default agent so served pages can tell requests that come
            // from this app.
            userAgentString = "$userAgentString huwo/"

            loadsImagesAutomatically = true

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    // Each loaded page's title replaces the blank title that afterCreate sets.
                    setActionBar(view.title)
                }

                // Only the opening page's own site loads here, where the native bridge is; other
                // sites open in the browser.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    if (Uri.parse(url).host == Uri.parse(intent.getStringExtra("url")).host) view.loadUrl(url)
                    else startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    // Returning true tells the WebView that this method has handled the navigation
                    // itself.
                    return true
                }
            }

            //对外方法
            webView.addJavascriptInterface(JSInterface(this@WebViewActivity), "native")
        }
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        initWebView()

        // The title stays blank until onPageFinished supplies the page title.
        setActionBar("")

        val url: String? = intent.getStringExtra("url")
        // A null or blank URL leaves the WebView empty.
        if (url != null && !url!!.isBlank()) {
            findViewById<WebView>(R.id.webview).loadUrl(url)
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // When the page history is empty, Back falls through to the activity's default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.webview).canGoBack()) {
            findViewById<WebView>(R.id.webview).goBack()//返回上个页面
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
