package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Games v2's achievements client (the SDK is not served): unlocks are logged with
 * the tag PlayGames, and the screen is an Intent that names it.
 */
public class AchievementsClient {
    AchievementsClient() {
    }

    /**
     * Only logs; the real client sends the unlock to Play Games.
     */
    public void unlock(String achievementId) {
        Log.i("PlayGames", "unlock " + achievementId);
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS"));
    }
}
