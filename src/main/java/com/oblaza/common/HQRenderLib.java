/*
 * Declares the Java entry points into the native library HQRenderLib, which is loaded when this
 * class is initialized. Activity code forwards the GL surface lifecycle, frame drawing, pause,
 * resume and exit, input from keys, pointers, gamepads and orientation, and completions of file
 * reads, text entry, ads and purchases through these static native methods.
 */
package com.oblaza.common;

import android.content.res.AssetManager;

public class HQRenderLib {
	static {
		 System.loadLibrary("HQRenderLib");
	}
	/**
	 * The body is empty; calling it initializes the class, so the static block loads the library
	 * before any native method is used.
	 */
	public static void LoadStaticLib()
	{
	}
	/**
    GLES..
     **/
	public static native void onSurfaceCreated();
	public static native void onSurfaceChanged(int width, int height);
	public static native void onDrawFrame();
	public static native void onPause();
	public static native void onResume();

	public static native void onExit();

	public static native void onGamepadStickChanged(float fLeftX, float fLeftY, float fRightX, float fRightY);
	public static native boolean onGamepadClick(int keyCode, boolean keyDown);
	public static native void onGamepadConnected(boolean bConnected);
	
	public static native boolean onKeyClick(int keyCode, boolean keyDown);
	public static native boolean onPointerClick(int id, int count, boolean down, int point);
	public static native boolean onPointerMove(int id, int count, boolean move, int point);
	
	public static native void onTextEditFinished(int nType);
	
	public static native void onOrientationChanged(float x,float y,float z);

	public static native void onSetAssetManager(AssetManager mgr);

	public static native void onOpenFileStreamFinished(int nType,int nKey,byte[]buffer,boolean bSucceed);

	public static native boolean onBackStatusChange(int nBackType);

	public static native void onAdvHasPopup(int nPopupType);
	public static native void onPayOrderDirectPurchaseFinished(int nProductID,int nResult);
}
