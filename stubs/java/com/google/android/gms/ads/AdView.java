package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' banner view (the SDK is not served): a plain view of its AdSize in
 * dp, filled with one solid colour. Loading always succeeds at once and reports onAdLoaded.
 */
public class AdView extends View {
    private static final String TAG = "AdView";

    private AdSize mAdSize = AdSize.BANNER;
    private AdListener mAdListener = null;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0, 120, 215));
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
        requestLayout();
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        mAdListener = listener;
    }

    /**
     * Calls onAdLoaded at once and never fails; the real AdView loads over the network and reports
     * later.
     */
    public void loadAd(AdRequest request) {
        if (mAdListener != null) {
            mAdListener.onAdLoaded();
        }
    }

    public void pause() {
        Log.i(TAG, "pause");
    }

    public void resume() {
        Log.i(TAG, "resume");
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(mAdSize.width * density), Math.round(mAdSize.height * density));
    }
}
