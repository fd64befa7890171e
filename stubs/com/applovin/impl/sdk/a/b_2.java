// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.b0: holds a WebView.
package com.applovin.impl.sdk.a;

import android.webkit.WebView;

public class b_2 {
    public WebView webView;

    public static void b(b_2 owner, WebView webView) { owner.webView = webView; }
}
