package com.google.android.gms.games;

import android.accounts.AccountManager;
import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Games v2's sign-in client (the SDK is not served). Signing in succeeds when the
 * device has an account of type com.google, and fails otherwise. The process is its application:
 * a sign-in counts for every later client of the same application.
 */
public class GamesSignInClient {
    private static Object sSignedInApplication = null;

    private final Activity mActivity;

    GamesSignInClient(Activity activity) {
        mActivity = activity;
    }

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(sSignedInApplication == mActivity.getApplication()));
    }

    /**
     * Decides at once from the device's com.google accounts; the real signIn goes through Play
     * Games services.
     */
    public Task<AuthenticationResult> signIn() {
        if (AccountManager.get(mActivity).getAccountsByType("com.google").length == 0) {
            return Tasks.forException(new IllegalStateException("no com.google account on this device"));
        }
        sSignedInApplication = mActivity.getApplication();
        return Tasks.forResult(new AuthenticationResult(true));
    }
}
