package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Play Games v2's leaderboards client (the SDK is not served): scores are logged with
 * the tag PlayGames, and the screen is an Intent that names it.
 */
public class LeaderboardsClient {
    LeaderboardsClient() {
    }

    /**
     * Only logs; the real client sends the score to Play Games.
     */
    public void submitScore(String leaderboardId, long score) {
        Log.i("PlayGames", "submitScore " + leaderboardId + " " + score);
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_LEADERBOARDS"));
    }
}
