/*
 * Drives a GLSurfaceView by passing surface and frame events to native code in HQRenderLib, and
 * queues results produced elsewhere so native code receives them on the GL rendering thread. Each
 * SetNeedCallBack_ method stores its values in static fields and then raises a matching flag. Once
 * WinnerSoccer2.mHadStartGame is true, onDrawFrame clears each raised flag, hands the stored
 * values to HQRenderLib, and then draws the frame. Each kind of result has a single slot, so two
 * calls before one frame deliver only the later values. onSurfaceCreated runs the native setup,
 * including RendererInit, and reports the view size to the RequestListener.
 */
package com.oblaza.common;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.oblaza.winnersoccer2google.WinnerSoccer2;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class HQGameRenderer implements GLSurfaceView.Renderer {

    public static final int FPS = 30;
    /**
     * Integer division: 1000 / 30 yields 33 ms, not 33.3.
     */
    public static final int FRAME_TIME = 1000 / FPS;
    public static final boolean LIMIT_FPS = false;

    /**
     * Set once when the class loads, to the wall-clock time in milliseconds.
     */
    public static long mLastFrameRenderTime = System.currentTimeMillis();
    public static Context mContext = null;

    public HQGameView mView = null;
    public RequestListener mListener = null;

    /**
     * Each callback kind has a flag plus value fields; all are static, so every renderer instance
     * shares one pending slot per kind.
     */
    public static boolean mNeedCallBack_TextEditFinished = false;
    public static int mNeedCallBackReturn_TextEditFinished = 0;

    public static boolean mNeedCallBack_PayOrderDirect_PurchaseFinished = false;
    public static int mNeedCallBackReturn_PayOrderDirect_PurchaseFinished = 0;
    public static int mNeedCallBackReturn_ProductID_PayOrderDirect_PurchaseFinished = 0;

    public static boolean mNeedCallBack_Adv_HasPopup = false;
    public static int mNeedCallBackReturn_Adv_HasPopup = 0;

    public static boolean mNeedCallBack_Gamepad_Connected = false;
    public static boolean mNeedCallBackReturn_Gamepad_Connected = false;

    public static boolean mNeedCallBack_OpenFileStreamFinished = false;
    public static int mNeedCallBackReturn_Width_OpenFileStreamFinished = 0;
    public static int mNeedCallBackReturn_Heigh_OpenFileStreamFinished = 0;
    public static byte[] mNeedCallBackReturn_pData_OpenFileStreamFinished = null;
    public static boolean mNeedCallBackReturn_HadAlpha_OpenFileStreamFinished = false;

    public static boolean mNeedCallBack_AgreePersonal = false;

    /**
     * Receives the view size once per onSurfaceCreated, after RendererInit and before
     * HQRenderLib.onSurfaceCreated.
     */
    public interface RequestListener {

        void onCreate(int width, int height);
    }

    public HQGameRenderer(Context context, HQGameView view, RequestListener listener) {
        mContext = context;
        mView = view;
        mListener = listener;
    }

    public void SetNeedCallBack_AgreePersonal() {
        mNeedCallBack_AgreePersonal = true;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        // Until the game has started, nothing is drained and no frame is drawn, so raised flags
        // and their values wait for the first frame after the start.
        if (WinnerSoccer2.mHadStartGame == false) {
            return;
        }

        // Each flag is cleared before its native call, so a setter called during that call raises
        // it again, and the new value is delivered on the next frame.
        if (mNeedCallBack_TextEditFinished == true) {
            mNeedCallBack_TextEditFinished = false;
            HQRenderLib.onTextEditFinished(mNeedCallBackReturn_TextEditFinished);
        }

        if (mNeedCallBack_PayOrderDirect_PurchaseFinished == true) {
            mNeedCallBack_PayOrderDirect_PurchaseFinished = false;
            // The native call takes the product id first and the result second, the reverse of the
            // setter's parameter order.
            HQRenderLib.onPayOrderDirectPurchaseFinished(mNeedCallBackReturn_ProductID_PayOrderDirect_PurchaseFinished,
                    mNeedCallBackReturn_PayOrderDirect_PurchaseFinished);
        }

        if (mNeedCallBack_Adv_HasPopup == true) {
            mNeedCallBack_Adv_HasPopup = false;
            HQRenderLib.onAdvHasPopup(mNeedCallBackReturn_Adv_HasPopup);
        }

        if (mNeedCallBack_Gamepad_Connected == true) {
            mNeedCallBack_Gamepad_Connected = false;
            HQRenderLib.onGamepadConnected(mNeedCallBackReturn_Gamepad_Connected);
        }

        if (mNeedCallBack_OpenFileStreamFinished == true) {
            mNeedCallBack_OpenFileStreamFinished = false;
            // Releases the buffer before native code takes it, so the array is not held until the
            // next load and a buffer set during the call is kept for the next frame.
            byte[] pData = mNeedCallBackReturn_pData_OpenFileStreamFinished;
            mNeedCallBackReturn_pData_OpenFileStreamFinished = null;
            HQRenderLib.onOpenFileStreamFinished(mNeedCallBackReturn_Width_OpenFileStreamFinished,
                    mNeedCallBackReturn_Heigh_OpenFileStreamFinished,
                    pData,
                    mNeedCallBackReturn_HadAlpha_OpenFileStreamFinished);
        }

        // Drawing comes after all pending results are handed over, so native code sees them in the
        // same frame.
        HQRenderLib.onDrawFrame();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        HQRenderLib.onSurfaceChanged(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // These defaults are used only when there is no view; with a view, its current size is
        // taken as is, even if it is 0.
        int width = 800;
        int height = 480;
        if (mView != null) {
            width = mView.getWidth();
            height = mView.getHeight();
        }

        // Runs in a fixed order: LoadStaticLib, a 200 ms pause, the native RendererInit, the
        // listener, then HQRenderLib.onSurfaceCreated.
        HQRenderLib.LoadStaticLib();
        try {
            Thread.sleep(200);
        } catch (InterruptedException e) {
            // An interrupted sleep is only printed, and setup continues without the rest of the
            // pause.
            e.printStackTrace();
        }
        RendererInit();

        if (mListener != null) {
            mListener.onCreate(width, height);
        }

        HQRenderLib.onSurfaceCreated();
    }

    /**
     * Clears only the static context; the view, the listener and any pending callback values are
     * kept.
     */
    public void destroy() {
        mContext = null;
    }

    /**
     * Stores the value first and raises the flag last, the pattern every setter here follows.
     */
    public void SetNeedCallBack_TextEditFinished(int ret) {
        mNeedCallBackReturn_TextEditFinished = ret;
        mNeedCallBack_TextEditFinished = true;
    }

    public void SetNeedCallBack_PayOrderDirect_PurchaseFinished(int ret, int productid) {
        mNeedCallBackReturn_PayOrderDirect_PurchaseFinished = ret;
        mNeedCallBackReturn_ProductID_PayOrderDirect_PurchaseFinished = productid;
        mNeedCallBack_PayOrderDirect_PurchaseFinished = true;
    }

    public void SetNeedCallBack_Adv_HasPopup(int hasPopup) {
        mNeedCallBackReturn_Adv_HasPopup = hasPopup;
        mNeedCallBack_Adv_HasPopup = true;
    }

    public void SetNeedCallBack_Gamepad_Connected(boolean ret) {
        mNeedCallBackReturn_Gamepad_Connected = ret;
        mNeedCallBack_Gamepad_Connected = true;
    }

    /**
     * isFullData is stored in the HadAlpha field and reaches native code as the last argument; the
     * array reference is held until onDrawFrame hands it over.
     */
    public void SetNeedCallBack_OpenFileStreamFinished(int width, int height, byte[] pData, boolean isFullData) {
        mNeedCallBackReturn_Width_OpenFileStreamFinished = width;
        mNeedCallBackReturn_Heigh_OpenFileStreamFinished = height;
        mNeedCallBackReturn_pData_OpenFileStreamFinished = pData;
        mNeedCallBackReturn_HadAlpha_OpenFileStreamFinished = isFullData;
        mNeedCallBack_OpenFileStreamFinished = true;
    }

    // ********************************************************************************
    // Native Functions
    // ********************************************************************************
    private native void RendererInit();
}
