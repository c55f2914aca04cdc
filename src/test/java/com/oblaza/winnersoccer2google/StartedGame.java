/*
 * Statics keep their values across tests in one run, so buildActivity puts them back before setup
 * runs create, start and resume; subclasses then act as the GL thread through startGame and drain
 * posted main-thread work with idleMainLooper.
 */
package com.oblaza.winnersoccer2google;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.oblaza.common.HQAdView;
import com.oblaza.common.HQGameRenderer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Builds WinnerSoccer2 as Android does, after resetting the static state that the tests change, and
 * starts each test with an empty log.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedGame {
    protected ActivityController<WinnerSoccer2> controller;
    protected WinnerSoccer2 activity;
    protected HQGameRenderer renderer;

    @Before
    public void buildActivity() {
        WinnerSoccer2.mHadStartGame = false;
        HQAdView.bIsReady = false;
        HQGameRenderer.mNeedCallBack_TextEditFinished = false;
        HQGameRenderer.mNeedCallBack_PayOrderDirect_PurchaseFinished = false;
        HQGameRenderer.mNeedCallBack_OpenFileStreamFinished = false;
        controller = Robolectric.buildActivity(WinnerSoccer2.class).setup();
        activity = controller.get();
        renderer = activity.mGameView.mRenderer;
        clearLogs();
    }

    /** Plays the GL thread's part: the surface is created and the native game starts. */
    protected void startGame() {
        // Only onSurfaceCreated is called; that, plus one onDrawFrame, is enough for native init
        // and mHadStartGame.
        renderer.onSurfaceCreated(null, null);
    }

    protected static void idleMainLooper() {
        // Runs every task already posted to the main looper, now, on the test thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached the stand-in behind a log tag, in order. */
    protected static List<String> logs(String tag) {
        // Messages only; tags and priorities are dropped.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    protected static void clearLogs() {
        ShadowLog.clear();
    }
}
