/*
 * Checks the banner wrapper through HQAdView's static fields against the AdView class used in
 * tests: before any layout DisplayAdv reports 480 by 75, after layout it reports the view's
 * measured size, and after Destroy the static lifecycle calls and DisplayAdv must do nothing.
 */
package com.oblaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.oblaza.winnersoccer2google.StartedGame;
import com.oblaza.winnersoccer2google.WinnerSoccer2;

import org.junit.Test;

import java.util.Collections;

public class HQAdViewTest extends StartedGame {

    @Test
    public void bannerShowsHidesAndKeepsItsSize() {
        HQAdView banner = WinnerSoccer2.mAdView;
        AdView view = HQAdView.mAdView;
        assertTrue(banner.IsReady());

        banner.DisplayAdv();
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(480, HQAdView.mWidth);
        assertEquals(75, HQAdView.mHeight);
        // Running the main looper lets the pending layout measure the view, so the next DisplayAdv
        // sees a real size.
        idleMainLooper();
        banner.DisplayAdv();
        assertEquals(view.getWidth(), HQAdView.mWidth);
        assertEquals(view.getHeight(), HQAdView.mHeight);
        // The measured height is the 50 dp banner scaled by density, e.g. 50 at density 1.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), HQAdView.mHeight);

        banner.EnableAdv(false, 1);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(Gravity.TOP | Gravity.CENTER, ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity);
    }

    @Test
    public void destroyLeavesTheStaticCallsHarmless() {
        HQAdView banner = WinnerSoccer2.mAdView;
        AdView view = HQAdView.mAdView;
        banner.DisplayAdv();
        banner.Destroy();
        assertEquals(View.GONE, view.getVisibility());
        assertNull(HQAdView.mAdView);
        HQAdView.onPause();
        HQAdView.onResume();
        HQAdView.onDestroy();
        banner.DisplayAdv();
        // The AdView class here logs each pause, resume and destroy under this tag, so an empty
        // list shows none reached the view, not even from Destroy.
        assertEquals(Collections.emptyList(), logs("AdView"));
    }
}
