// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.b0: keeps a topics request.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

public class aa {
    public GetTopicsRequest request;

    public static void a(aa owner, GetTopicsRequest request) { owner.request = request; }
}
