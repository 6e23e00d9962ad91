package cn.cyromex.driver.controller.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.cyromex.driver.LineBaseActivity;
import cn.cyromex.driver.R;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * @Description 网页: shows the page of extra "url" under the title of extra "title" on the X5
 * WebView (the system WebView where no X5 core is installed). Links open in the same view; back
 * goes back in the page's history first.
 */
public class X5WebActivity extends LineBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        toolbarTitle.setText(getIntent().getStringExtra("title"));
        initToolbarNav(toolbar);
        initWebView();
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.trim().isEmpty()) webview.loadUrl(url);
    }

    private void initWebView() {
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        if (webview.canGoBack()) {
            webview.goBack();
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        webview.destroy();
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_x5_web;
    }
}
