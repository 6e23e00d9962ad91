/*
 * Opens WebViewActivity on a page, then feeds its WebViewClient two links. A link on the page's
 * own host must load in the same WebView and start no activity. A link to another host must leave
 * the loaded page unchanged and start an ACTION_VIEW intent carrying that link.
 */
package cn.cyromex.basic.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import cn.cyromex.basic.R;
import cn.cyromex.basic.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen keeps its own site, where the native bridge is, and sends other sites to the browser. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

    @Test
    public void aLinkToItsOwnSiteLoadsHereAndAnotherSiteOpensInTheBrowser() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "http://127.0.0.1/share.html");
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView web = screen.findViewById(R.id.webview);
        ShadowWebView page = shadowOf(web);
        // Called directly on the shadow's client, as the WebView would call it on a tap.
        page.getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1/rules.html");
        assertEquals("http://127.0.0.1/rules.html", page.getLastLoadedUrl());
        // Nothing was started, so the link stayed in the app.
        assertNull(shadowOf(screen).getNextStartedActivity());

        page.getWebViewClient().shouldOverrideUrlLoading(web, "http://example.com/");
        // The last loaded page is unchanged, so the other host was not loaded here.
        assertEquals("http://127.0.0.1/rules.html", page.getLastLoadedUrl());
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("http://example.com/"), browser.getData());
    }
}
