package com.google.android.gms.games;

/**
 * Stand-in for Play Games v2's AuthenticationResult (the SDK is not served).
 */
public final class AuthenticationResult {
    private final boolean mAuthenticated;

    AuthenticationResult(boolean authenticated) {
        mAuthenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return mAuthenticated;
    }
}
