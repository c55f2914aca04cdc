/*
 * Forwards touches on the GL surface to native code: the constructor installs an HQGameRenderer
 * built for this view, and onTouchEvent reports a move as one onPointerMove per pointer and any
 * down, up or cancel as one onPointerClick, each with the pointer count and a position packed into
 * one int.
 */
package com.oblaza.common;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

/**
 * The game's surface: HQGameRenderer draws the native game on it, and touches go straight to
 * native code.
 */
public class HQGameView extends GLSurfaceView {

    public HQGameRenderer mRenderer = null;

    public HQGameView(Context context, HQGameRenderer.RequestListener listener) {
        super(context);
        mRenderer = new HQGameRenderer(context, this, listener);
        setRenderer(mRenderer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        int count = event.getPointerCount();
        if (action == MotionEvent.ACTION_MOVE) {
            for (int i = 0; i < count; i++) {
                HQRenderLib.onPointerMove(event.getPointerId(i), count, true, point(event, i));
            }
        } else if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN
                || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP
                || action == MotionEvent.ACTION_CANCEL) {
            // The action index picks the pointer that changed; on an up the count still includes
            // that pointer, and a cancel is sent as an up.
            int index = event.getActionIndex();
            boolean down = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN;
            HQRenderLib.onPointerClick(event.getPointerId(index), count, down, point(event, index));
        }
        return true;
    }

    /**
     * Packs the pixel position as (x << 16) | (y & 0xFFFF).
     */
    private static int point(MotionEvent event, int index) {
        // The casts drop fractions: x 10.7, y 20.2 gives (10 << 16) | 20 = 655380.
        return ((int) event.getX(index) << 16) | ((int) event.getY(index) & 0xFFFF);
    }
}
