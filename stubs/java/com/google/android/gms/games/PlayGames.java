package com.google.android.gms.games;

import android.app.Activity;

/**
 * Stand-in for Play Games v2's PlayGames (the SDK is not served): hands out the clients for an
 * activity.
 */
public final class PlayGames {
    private PlayGames() {
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient(activity);
    }

    /**
     * Ignores activity; the real client is bound to it.
     */
    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient();
    }
}
