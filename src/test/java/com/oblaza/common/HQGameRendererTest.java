package com.oblaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.oblaza.winnersoccer2google.StartedGame;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class HQGameRendererTest extends StartedGame {

    @Test
    public void queuedResultWaitsForTheStartThenArrivesOnce() {
        renderer.SetNeedCallBack_TextEditFinished(5);
        renderer.onDrawFrame(null);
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
        assertEquals(Arrays.asList("onPayOrderDirectPurchaseFinished 63 1", "onOpenFileStreamFinished 2 3 10 true",
                "onDrawFrame"), logs("HQRenderLib"));
        assertNull(HQGameRenderer.mNeedCallBackReturn_pData_OpenFileStreamFinished);
    }
}
