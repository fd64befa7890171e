/*
 * Carries three untyped arguments and a kind code so one Runnable class can defer four different
 * three-argument calls; run() chooses the branch by kind and casts each argument for it.
 */
package com.applovin.exoplayer2.b;

import android.app.Activity;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinUserService;

import java.util.Map;

public final class e0_2 implements Runnable {
    public final int p;
    public final Object q;
    public final Object r;
    public final Object s;

    /**
     * Kind is the last parameter, and the three arguments must be passed in the order the chosen
     * branch casts them.
     */
    public e0_2(Object first, Object second, Object third, int kind) {
        p = kind;
        q = first;
        r = second;
        s = third;
    }

    @Override
    public final void run() {
        switch (p) {
            case 0:
                g_2.a_2.h((g_2.a_2) q, (com.applovin.exoplayer2.v_2) r, (com.applovin.exoplayer2.c.h_2) s);
                return;
            case 1:
                com.applovin.impl.privacy.a.i_2.c((com.applovin.impl.privacy.a.i_2) q,
                        (com.applovin.impl.privacy.a.e_2) r, (Activity) s);
                return;
            case 2:
                com.applovin.impl.sdk.m_2.d((com.applovin.impl.sdk.m_2) q,
                        (AppLovinUserService.OnConsentDialogDismissListener) r, (Activity) s);
                return;
            // Every kind other than 0, 1 or 2 reaches this branch.
            default:
                com.applovin.impl.sdk.utils.m_2.w((AppLovinAdRewardListener) q, (AppLovinAd) r, (Map) s);
                return;
        }
    }
}
