// Stand-in for Firebase Remote Config's ConfigUpdateListener (stubs/, not the real SDK): never
// called, as there is no server.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
