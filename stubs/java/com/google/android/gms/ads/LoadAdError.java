/*
 * Stand-in for Google Mobile Ads' load error: its code, message and domain.
 */
package com.google.android.gms.ads;

public class LoadAdError {

    public final int code;
    public final String message;
    public final String domain;

    public LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
