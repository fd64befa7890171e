// Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (stubs/, not the real SDK).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) { super(message); }
}
