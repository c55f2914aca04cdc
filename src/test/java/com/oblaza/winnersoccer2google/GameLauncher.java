/*
 * Builds the activity through create, start and resume, calls the renderer's surface callbacks and
 * three draw callbacks by hand, then pauses, resumes and tears it down.
 */
package com.oblaza.winnersoccer2google;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.oblaza.common.HQGameView;

/**
 * Starts the game, as Android would, and prints its log (not a test: run it with
 * mvn -q test -Dtest=GameLauncher). It also plays the GL thread's part, which no GL device here
 * plays.
 */
@RunWith(RobolectricTestRunner.class)
public class GameLauncher {

    @Test
    public void start() {
        // Set before setup so startup logs are printed too.
        ShadowLog.stream = System.out;
        ActivityController<WinnerSoccer2> controller = Robolectric.buildActivity(WinnerSoccer2.class).setup();
        HQGameView view = controller.get().mGameView;
        view.mRenderer.onSurfaceCreated(null, null);
        view.mRenderer.onSurfaceChanged(null, view.getWidth(), view.getHeight());
        for (int frame = 0; frame < 3; frame++) {
            view.mRenderer.onDrawFrame(null);
        }
        // Pause, resume, pause covers a second trip through the lifecycle before stop and destroy.
        controller.pause().resume().pause().stop().destroy();
    }
}
