/*
 * Runs the activity under Robolectric and reads the HQRenderLib log to check what reaches native
 * code: startup, the start flag, touch, key and back events, and lifecycle plus accelerometer
 * calls, each with its arguments and order.
 */
package com.oblaza.winnersoccer2google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.oblaza.common.HQAdView;
import com.oblaza.common.HQGameView;
import com.oblaza.common.HQGoogleManager;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.Arrays;

public class WinnerSoccer2Test extends StartedGame {

    @Test
    public void startShowsTheGameAndStartsItOnceTheSurfaceIsCreated() {
        assertSame(activity, WinnerSoccer2.mThis);
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof HQGameView);
        // The banner is added to the content frame beside the game view, and starts hidden.
        assertSame(content, HQAdView.mAdView.getParent());
        assertEquals(View.GONE, HQAdView.mAdView.getVisibility());
        // Initialising again puts the status back to -1 until the main looper runs the check,
        // which gives 0 with no account.
        HQGoogleManager.InitializeGooglePlus();
        assertEquals(-1, HQGoogleManager.getGoogleLoginStatus());
        idleMainLooper();
        assertEquals(0, HQGoogleManager.getGoogleLoginStatus());

        assertFalse(WinnerSoccer2.mHadStartGame);
        startGame();
        renderer.onDrawFrame(null);
        assertTrue(WinnerSoccer2.mHadStartGame);
        assertEquals(Arrays.asList("RendererInit", "onSurfaceCreated", "onDrawFrame"), logs("HQRenderLib"));
    }

    @Test
    public void androidEventsReachTheGame() {
        long now = SystemClock.uptimeMillis();
        activity.mGameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        activity.mGameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 30, 40, 0));
        activity.mGameView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 30, 40, 0));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A));
        // Back down isn't handled by onKey and falls to the activity; back up brings
        // onBackPressed, logged as onBackStatusChange 0.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Positions pack as (x << 16) | y: (10, 20) gives 655380 and (30, 40) gives 1966120;
        // pointer id 0 and count 1 come first.
        assertEquals(Arrays.asList(
                "onPointerClick 0 1 true " + ((10 << 16) | 20),
                "onPointerMove 0 1 true " + ((30 << 16) | 40),
                "onPointerClick 0 1 false " + ((30 << 16) | 40),
                "onKeyClick " + KeyEvent.KEYCODE_A + " true",
                "onGamepadClick " + KeyEvent.KEYCODE_BUTTON_A + " false",
                "onBackStatusChange 0"), logs("HQRenderLib"));
        // Not finishing shows onBackStatusChange returned true, so super.onBackPressed was
        // skipped.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void lifecycleAndAccelerometerReachTheGame() {
        SensorManager sensorManager = (SensorManager) activity.getSystemService(SensorManager.class);
        ShadowSensorManager shadowSensorManager = shadowOf(sensorManager);
        // The sensor is added after setup, so the activity sees it only when the next onResume
        // registers again.
        shadowSensorManager.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        controller.pause();
        assertFalse(shadowSensorManager.hasListener(activity));
        controller.resume();
        shadowSensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[] {1.5f, -2f, 9.75f}).build());
        controller.pause().stop().destroy();
        // Setup's onResume was cleared from the log; stop logs nothing, and destroy logs onExit.
        assertEquals(Arrays.asList("onPause", "onResume", "onOrientationChanged 1.5 -2 9.75", "onPause", "onExit"),
                logs("HQRenderLib"));
    }
}
