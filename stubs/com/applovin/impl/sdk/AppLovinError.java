// Stand-in (stubs/) for an AppLovin SDK internal passed by com.applovin.exoplayer2.b.c0_2: an error with code and message.
package com.applovin.impl.sdk;

public class AppLovinError {
    private final int code;
    private final String message;

    public AppLovinError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() { return code; }

    public String getMessage() { return message; }
}
