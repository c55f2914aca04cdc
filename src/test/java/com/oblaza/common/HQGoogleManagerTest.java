/*
 * Tests HQGoogleManager's statics over the Play Games classes here, which log under PlayGames and
 * return intents naming each screen. The tests use button 0 for leaderboards, 1 for achievements,
 * 3 for sign-in, 4 for sharing, 5 and 6 for links and 2 for nothing; login status reads 0 signed
 * out and 1 signed in.
 */
package com.oblaza.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.net.Uri;

import com.oblaza.winnersoccer2google.R;
import com.oblaza.winnersoccer2google.StartedGame;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

public class HQGoogleManagerTest extends StartedGame {

    private void signIn() {
        // The sign-in used here succeeds only if the device has a com.google account, so one is
        // added before pressing 3.
        shadowOf(AccountManager.get(activity)).addAccount(new Account("player@example.com", "com.google"));
        press(3);
        assertEquals(1, HQGoogleManager.getGoogleLoginStatus());
    }

    private void press(int button) {
        HQGoogleManager.systemButtonClick(button);
        // Button work finishes on the main looper, so it is idled before anything is checked.
        idleMainLooper();
    }

    @Test
    public void signInFailsWithoutAnAccountAndSucceedsWithOne() {
        // Lets the startup sign-in check finish; before it the status reads -1.
        idleMainLooper();
        assertEquals(0, HQGoogleManager.getGoogleLoginStatus());
        // No account yet, so this sign-in fails and the status stays 0.
        press(3);
        assertEquals(0, HQGoogleManager.getGoogleLoginStatus());
        signIn();
    }

    @Test
    public void leaderboardButtonSubmitsTheCachedScoresAndOpensTheScreen() {
        // Cached for button 0, which submits each score to its own leaderboard id in order, here
        // without any sign-in first.
        HQGoogleManager.setLeaderBoardData(10, 20, 30);
        press(0);
        assertEquals(Arrays.asList("submitScore CgkIvNOyj7oeEAIQGA 10", "submitScore CgkIvNOyj7oeEAIQGQ 20",
                "submitScore CgkIvNOyj7oeEAIQGg 30"), logs("PlayGames"));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.games.SHOW_LEADERBOARDS", started.intent.getAction());
        // 9004 is the request code the leaderboard screen's result comes back with.
        assertEquals(9004, started.requestCode);
    }

    @Test
    public void achievementsUnlockOnlyWhenSignedInAndInRange() {
        idleMainLooper();
        // Signed out, nothing is unlocked and 0 comes back.
        assertEquals(0, HQGoogleManager.unlockAchievementData(3));
        signIn();
        assertEquals(1, HQGoogleManager.unlockAchievementData(3));
        // 24 also returns 1, yet only achievement 3 appears in the log below.
        assertEquals(1, HQGoogleManager.unlockAchievementData(24));
        idleMainLooper();
        assertEquals(Collections.singletonList("unlock CgkIvNOyj7oeEAIQAw"), logs("PlayGames"));

        press(1);
        assertEquals("com.google.android.gms.games.SHOW_ACHIEVEMENTS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void shareAndLinkButtonsOpenTheirPages() {
        press(4);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual SEND intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.oblaza.winnersoccer2google"));

        press(5);
        assertEquals(Uri.parse("market://details?id=com.mobirix.racingking"),
                shadowOf(activity).getNextStartedActivity().getData());
        press(6);
        assertEquals(Uri.parse("http://www.facebook.com/examplepublisher"),
                shadowOf(activity).getNextStartedActivity().getData());
        press(2);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
