// Stand-in (stubs/) for an AppLovin SDK type used by com.applovin.exoplayer2.b.e0_2: user service.
package com.applovin.sdk;

public interface AppLovinUserService {
    interface OnConsentDialogDismissListener {
        void onDismiss();
    }
}
