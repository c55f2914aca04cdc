/*
 * Creates a bottom-centered banner ad over the WinnerSoccer2 activity and exposes it through
 * static state that all instances share. The constructor builds the AdView, attaches a listener
 * that only logs and sets bIsReady on a successful load, adds the view to the activity's content,
 * starts one load and then hides the banner. DisplayAdv, CloseAdv and EnableAdv later move and
 * show or hide that same view. The static onPause, onResume and onDestroy pass activity lifecycle
 * events to it. Each method besides the constructor checks mAdView for null before touching it, so
 * after Destroy they do nothing.
 */
package com.oblaza.common;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.oblaza.winnersoccer2google.WinnerSoccer2;

public class HQAdView {
    /**
     * Static and shared by all instances; each constructor call overwrites it with a new view, and
     * the static lifecycle hooks act on whichever view was stored last.
     */
    public static AdView mAdView = null;
    /**
     * Size last cached by DisplayAdv; it starts at the same 480 by 75 fallback that GetWidth and
     * GetHeight return.
     */
    public static int mWidth = 480;
    public static int mHeight = 75;
    /**
     * Only onAdLoaded sets this, and nothing here clears it, so a later failed load still leaves
     * it true.
     */
    public static boolean bIsReady = false;

    public HQAdView() {
        mAdView = new AdView(WinnerSoccer2.mThis);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Log.d("UrbanChaserAD", "onAdLoaded");
                bIsReady = true;
            }

            // Logs the failure, using getErrorReason for the text, and leaves bIsReady unchanged.
            public void onAdFailedToLoad(int errorCode) {
                Log.d("UrbanChaserAD", "onAdFailedToLoad: " + getErrorReason(errorCode));
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                Log.d("UrbanChaserAD", "onAdOpened");
            }

            public void onAdLeftApplication() {
                Log.d("UrbanChaserAD", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
                Log.d("UrbanChaserAD", "onAdClosed");
            }
        });

        // Bottom-center placement is the same one EnableAdv applies for posType 0, which the
        // constructor's own EnableAdv call sets again.
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);

        WinnerSoccer2.mThis.addContentView(mAdView, adParams);
        // One request is sent after the view is attached; no other method here starts a new load.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Hides the banner right after requesting it, so it loads while GONE and stays hidden
        // until DisplayAdv shows it.
        EnableAdv(false, 0);
    }

    /**
     * Maps the four AdRequest error codes to text; any other code yields an empty string, so the
     * log line ends after the colon.
     */
    private String getErrorReason(int errorCode) {
        String errorReason = "";
        switch (errorCode) {
            case AdRequest.ERROR_CODE_INTERNAL_ERROR:
                errorReason = "Internal error";
                break;
            case AdRequest.ERROR_CODE_INVALID_REQUEST:
                errorReason = "Invalid request";
                break;
            case AdRequest.ERROR_CODE_NETWORK_ERROR:
                errorReason = "Network Error";
                break;
            case AdRequest.ERROR_CODE_NO_FILL:
                errorReason = "No fill";
                break;
        }
        return errorReason;
    }

    public static void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    public static void onResume() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Calls destroy on the view but keeps the reference, so later onPause and onResume calls still
     * reach that view.
     */
    public static void onDestroy() {
        // Destroy the AdView.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }

    /**
     * Hides the banner and drops the reference without calling destroy on it. Afterwards every
     * null-checked method does nothing, and GetWidth and GetHeight return 480 and 75.
     */
    public void Destroy() {
        CloseAdv();
        mAdView = null;
    }

    public void RefreshAdv() {
    }

    /**
     * Caches the size before showing the banner; if it has not been laid out yet, getWidth and
     * getHeight give 0, so mWidth and mHeight fall back to 480 and 75.
     */
    public void DisplayAdv() {
        mWidth = GetWidth();
        mHeight = GetHeight();
        EnableAdv(true, 0);
    }

    public void CloseAdv() {
        EnableAdv(false, 0);
    }

    /**
     * posType 0 anchors the banner at the bottom center and any other value at the top center. In
     * all three branches, visibility follows enable alone, as VISIBLE or GONE; for example,
     * EnableAdv(true, 1) shows it at the top.
     */
    public void EnableAdv(boolean enable, int posType) {
        if (mAdView != null) {
            if (posType != 0) {
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER);
                mAdView.setLayoutParams(adParams);
            } else {
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);
                mAdView.setLayoutParams(adParams);
            }

            if (posType == 2) {
                if (enable) {
                    mAdView.setVisibility(View.VISIBLE);
                } else {
                    mAdView.setVisibility(View.GONE);
                }
            } else if (posType == 1) {
                if (enable) {
                    mAdView.setVisibility(View.VISIBLE);
                } else {
                    mAdView.setVisibility(View.GONE);
                }
            } else {
                if (enable) {
                    mAdView.setVisibility(View.VISIBLE);
                } else {
                    mAdView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Returns the measured width only when it is positive; a null view or a width of 0 before
     * layout gives 480.
     */
    public int GetWidth() {
        if (mAdView != null) {
            int realWidth = mAdView.getWidth();
            if (realWidth > 0) {
                return realWidth;
            }
        }
        return 480;
    }

    /**
     * Same rule as GetWidth, with 75 as the fallback height.
     */
    public int GetHeight() {
        if (mAdView != null) {
            int realHeight = mAdView.getHeight();
            if (realHeight > 0) {
                return realHeight;
            }
        }
        return 75;
    }

    public boolean IsReady() {
        return bIsReady;
    }

}
