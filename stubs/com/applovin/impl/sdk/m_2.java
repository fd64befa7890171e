// Stand-in (stubs/) for an AppLovin SDK internal called by com.applovin.exoplayer2.b.{c0_2,e0_2}: user/consent service.
package com.applovin.impl.sdk;

import android.app.Activity;

import com.applovin.sdk.AppLovinUserService;

public class m_2 {
    public String value;

    public static void a(m_2 owner, String value) { owner.value = value; }

    /** Reports the consent dialog as dismissed. */
    public static void d(m_2 owner, AppLovinUserService.OnConsentDialogDismissListener listener, Activity activity) {
        if (listener != null) listener.onDismiss();
    }
}
