/*
 * Tests how HQGameRenderer queues results for native code: each SetNeedCallBack_ call raises a
 * static flag with its arguments, and once the game has started onDrawFrame delivers every raised
 * result before its own frame and clears it.
 */
package com.oblaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oblaza.winnersoccer2google.StartedGame;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

public class HQGameRendererTest extends StartedGame {

    @Test
    public void queuedResultWaitsForTheStartThenArrivesOnce() {
        renderer.SetNeedCallBack_TextEditFinished(5);
        renderer.onDrawFrame(null);
        // Not even onDrawFrame is logged before startGame, so the frame never reached native code.
        assertEquals(Collections.emptyList(), logs("HQRenderLib"));
        assertTrue(HQGameRenderer.mNeedCallBack_TextEditFinished);

        startGame();
        clearLogs();
        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);
        assertEquals(Arrays.asList("onTextEditFinished 5", "onDrawFrame", "onDrawFrame"), logs("HQRenderLib"));
    }

    @Test
    public void purchaseAndFileStreamResultsArriveWithTheirArguments() {
        startGame();
        renderer.SetNeedCallBack_PayOrderDirect_PurchaseFinished(1, 63);
        renderer.SetNeedCallBack_OpenFileStreamFinished(2, 3, new byte[10], true);
        clearLogs();
        renderer.onDrawFrame(null);
        // The purchase result comes first and is logged as 63 1, its two arguments in the opposite
        // order to the call.
        assertEquals(Arrays.asList("onPayOrderDirectPurchaseFinished 63 1", "onOpenFileStreamFinished 2 3 10 true",
                "onDrawFrame"), logs("HQRenderLib"));
        assertNull(HQGameRenderer.mNeedCallBackReturn_pData_OpenFileStreamFinished);
    }

    @Test
    public void fileStreamThatFinishesWhileTheFirstIsDeliveredKeepsItsData() {
        startGame();
        renderer.SetNeedCallBack_OpenFileStreamFinished(2, 3, new byte[10], true);
        // The second stream finishes while native code is taking the first one.
        ShadowLog.stream = new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                // Cleared first so the hook fires once and any log from the nested call can't
                // re-enter it.
                ShadowLog.stream = null;
                renderer.SetNeedCallBack_OpenFileStreamFinished(4, 5, new byte[20], false);
            }
        });
        renderer.onDrawFrame(null);
        ShadowLog.stream = null;
        clearLogs();
        renderer.onDrawFrame(null);
        // Only the second stream shows, with its own 20-byte buffer: it was neither lost nor sent
        // twice.
        assertEquals(Arrays.asList("onOpenFileStreamFinished 4 5 20 false", "onDrawFrame"), logs("HQRenderLib"));
    }
}
