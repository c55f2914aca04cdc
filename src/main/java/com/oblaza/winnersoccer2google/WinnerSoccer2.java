/*
 * Hosts the native game: onCreate hands native code the asset manager, builds the GL view with
 * this activity as the renderer's listener, then sets up sign-in, the banner and device listeners.
 * Lifecycle, key, back, stick and accelerometer events go straight to HQRenderLib, while gamepad
 * connections are queued on the renderer. The listener callback onCreate(int, int) marks the game
 * as started, and the statics mThis and mAdView give other code the latest activity and banner.
 */
package com.oblaza.winnersoccer2google;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.input.InputManager;
import android.os.Bundle;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.oblaza.common.HQAdView;
import com.oblaza.common.HQGameRenderer;
import com.oblaza.common.HQGameView;
import com.oblaza.common.HQGoogleManager;
import com.oblaza.common.HQRenderLib;

import java.util.HashSet;
import java.util.Set;

/**
 * The launcher activity: shows the native game's view and hands Android's events to it.
 */
public class WinnerSoccer2 extends Activity implements HQGameRenderer.RequestListener,
        SensorEventListener, InputManager.InputDeviceListener {

    /**
     * Set in onCreate to the latest instance; onDestroy does not clear it.
     */
    public static WinnerSoccer2 mThis = null;
    /**
     * Set once native init is done; until then the renderer keeps queued results.
     */
    public static boolean mHadStartGame = false;
    /**
     * The banner, where the game's native code reaches it.
     */
    public static HQAdView mAdView = null;

    public HQGameView mGameView = null;
    private SensorManager mSensorManager = null;
    /**
     * Ids of gamepads seen by onInputDeviceAdded, kept because a removed device can no longer be
     * queried; gamepads attached before onCreate are not in it.
     */
    private final Set<Integer> mGamepadIds = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mThis = this;
        HQRenderLib.onSetAssetManager(getAssets());
        mGameView = new HQGameView(this, this);
        setContentView(mGameView);
        HQGoogleManager.InitializeGooglePlus();
        mAdView = new HQAdView();
        // The accelerometer is only listened to between onResume and onPause. The next line's
        // listener, with a null handler, is called on this thread's looper.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        ((InputManager) getSystemService(INPUT_SERVICE)).registerInputDeviceListener(this, null);
    }

    @Override
    public void onCreate(int width, int height) {
        mHadStartGame = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mGameView.onResume();
        HQAdView.onResume();
        HQRenderLib.onResume();
        // With no accelerometer getDefaultSensor gives null and registerListener just returns
        // false, so the game then gets no orientation updates.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    protected void onPause() {
        // Teardown runs in reverse of onResume, stopping the sensor first so no reading reaches
        // native code after its onPause.
        mSensorManager.unregisterListener(this);
        HQRenderLib.onPause();
        HQAdView.onPause();
        mGameView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        HQAdView.onDestroy();
        HQRenderLib.onExit();
        mGameView.mRenderer.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return onKey(keyCode, true) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return onKey(keyCode, false) || super.onKeyUp(keyCode, event);
    }

    /**
     * The back key is left to the activity, which hands it on in onBackPressed.
     */
    private boolean onKey(int keyCode, boolean down) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Gamepad buttons are tested first, so KEYCODE_BUTTON_A goes to onGamepadClick and never
        // to onKeyClick; native code's return decides whether the key is consumed.
        if (KeyEvent.isGamepadButton(keyCode)) {
            return HQRenderLib.onGamepadClick(keyCode, down);
        }
        return HQRenderLib.onKeyClick(keyCode, down);
    }

    @Override
    public void onBackPressed() {
        // Native code returns true when it handled back; otherwise the default runs, which
        // finishes the activity.
        if (!HQRenderLib.onBackStatusChange(0)) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Every joystick source bit must be set, and only moves are taken; the four axes are
        // passed in X, Y, Z, RZ order.
        if ((event.getSource() & InputDevice.SOURCE_JOYSTICK) == InputDevice.SOURCE_JOYSTICK
                && event.getAction() == MotionEvent.ACTION_MOVE) {
            HQRenderLib.onGamepadStickChanged(event.getAxisValue(MotionEvent.AXIS_X),
                    event.getAxisValue(MotionEvent.AXIS_Y), event.getAxisValue(MotionEvent.AXIS_Z),
                    event.getAxisValue(MotionEvent.AXIS_RZ));
            return true;
        }
        return super.onGenericMotionEvent(event);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0..2] are the accelerometer's x, y and z in m/s², gravity included.
        HQRenderLib.onOrientationChanged(event.values[0], event.values[1], event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onInputDeviceAdded(int deviceId) {
        InputDevice device = InputDevice.getDevice(deviceId);
        // Null means the device has already gone; a second add of a tracked id still sends another
        // connected(true).
        if (device != null && (device.getSources() & InputDevice.SOURCE_GAMEPAD) == InputDevice.SOURCE_GAMEPAD) {
            mGamepadIds.add(deviceId);
            mGameView.mRenderer.SetNeedCallBack_Gamepad_Connected(true);
        }
    }

    @Override
    public void onInputDeviceRemoved(int deviceId) {
        // remove is true only for a tracked id, so keyboards and other devices leaving send
        // nothing.
        if (mGamepadIds.remove(deviceId)) {
            mGameView.mRenderer.SetNeedCallBack_Gamepad_Connected(false);
        }
    }

    @Override
    public void onInputDeviceChanged(int deviceId) {
    }
}
