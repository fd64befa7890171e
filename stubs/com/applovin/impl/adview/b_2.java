// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.d0: holds an ad WebView.
package com.applovin.impl.adview;

import android.webkit.WebView;

public class b_2 {
    public WebView webView;

    public static void u(b_2 owner, WebView webView) { owner.webView = webView; }
}
