/*
 * Connects the game to Google Play Games Services and to a few Android share and store screens,
 * all through static state and the shared activity WinnerSoccer2.mThis. InitializeGooglePlus must
 * run first: it creates the sign-in client and starts an asynchronous check that moves
 * m_nGoogleLoginSucc from -1 to 1 or 0. The game reads that state through getGoogleLoginStatus,
 * stores scores with setLeaderBoardData, and triggers actions with systemButtonClick and
 * unlockAchievementData, which post their work to the UI thread. Failures while opening the
 * leaderboard or achievement screens fall back to CheckAndResignin, which starts an interactive
 * sign-in only when the last known state is 0.
 */
package com.oblaza.common;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.games.PlayGames;
import com.google.android.gms.games.PlayGamesSdk;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.oblaza.winnersoccer2google.R;
import com.oblaza.winnersoccer2google.WinnerSoccer2;

public class HQGoogleManager {
	
	/**
	 * Used as the log tag for the sign-in results written by CheckAndResignin.
	 */
	public final static String GameName = "WinnerSoccer2.Google";
	
	public final static int REQUEST_CODE_SIGN_IN = 9001;
	private final static int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	private final static int REQUEST_CODE_INTERACTIVE_POST = 9003;
	private final static int REQUEST_CODE_LEADERBOARD = 9004;

	/**
	 * Stays null until InitializeGooglePlus runs, and CheckAndResignin calls it directly, so that
	 * method must be called first.
	 */
	private  static GamesSignInClient mGoogleSignInClient = null;

	// -1: pending, 0: not signed in, 1: signed in
	static int m_nGoogleLoginSucc;
	/**
	 * Held here until systemButtonClick(0) submits them; each starts at 0 and changes only through
	 * setLeaderBoardData.
	 */
	public static int mTotalGoalScore = 0;
	public static int mTotalMatchScore = 0;
	public static int m1V1HighScore = 0;

	private static final String LABEL_VIEW_ITEM = "VIEW_ITEM";
	
	public static void InitializeGooglePlus() {
		PlayGamesSdk.initialize(WinnerSoccer2.mThis);
		mGoogleSignInClient = PlayGames.getGamesSignInClient(WinnerSoccer2.mThis);
		// Marked pending before the asynchronous check starts, so getGoogleLoginStatus reports -1
		// until the listener below stores a result.
		m_nGoogleLoginSucc = -1;
		mGoogleSignInClient.isAuthenticated().addOnCompleteListener(task -> {
			// The short-circuit && reads getResult only from a successful task; a failed check
			// counts as not signed in (0).
			boolean isAuthenticated = (task.isSuccessful() &&
					task.getResult().isAuthenticated());

			if (isAuthenticated){
				m_nGoogleLoginSucc = 1;
			}else{
				m_nGoogleLoginSucc = 0;
			}
		});
	}

    /**
     * Returns -1 while a check or sign-in is in flight, 0 when not signed in and 1 when signed in.
     */
    public static int getGoogleLoginStatus()
	{
		return m_nGoogleLoginSucc;
	}
    
    public static boolean onUploadServerAuthCode(String serverAuthCode,String accountName) {
		// Always reports false; both arguments are ignored.
		return false;
	}
    
    public static void systemButtonClick(final int nButtonIndex)
    {
    	// Work is posted to the UI thread, so the caller returns at once and any failure shows up
    	// only in the listeners.
    	WinnerSoccer2.mThis.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				if(nButtonIndex == 0)
				{
					try
					{
						// The three scores go to three fixed leaderboards without waiting for the
						// submissions; they are whatever setLeaderBoardData stored last, or 0.
						PlayGames.getLeaderboardsClient(WinnerSoccer2.mThis).submitScore("CgkIvNOyj7oeEAIQGA", mTotalGoalScore);
						PlayGames.getLeaderboardsClient(WinnerSoccer2.mThis).submitScore("CgkIvNOyj7oeEAIQGQ", mTotalMatchScore);
						PlayGames.getLeaderboardsClient(WinnerSoccer2.mThis).submitScore("CgkIvNOyj7oeEAIQGg", m1V1HighScore);
						PlayGames.getLeaderboardsClient(WinnerSoccer2.mThis).getAllLeaderboardsIntent()
								.addOnSuccessListener(new OnSuccessListener<Intent>() {
									@Override
									public void onSuccess(Intent intent) {
										WinnerSoccer2.mThis.startActivityForResult(intent,REQUEST_CODE_LEADERBOARD);
									}
								})
								.addOnFailureListener(new OnFailureListener() {
									@Override
									public void onFailure(Exception e) {
										e.printStackTrace();
										// A failed request for the leaderboard screen retries
										// sign-in, which does something only if the state is 0.
										CheckAndResignin();
									}
								});
					}
					catch (Exception e) {
						// Catches exceptions thrown while the requests are built, as opposed to
						// task failures, which reach the failure listener.
						e.printStackTrace();
						CheckAndResignin();
						return;
					}
				}
				else if(nButtonIndex == 1)
				{
					try
					{
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).getAchievementsIntent()
								.addOnSuccessListener(new OnSuccessListener<Intent>() {
									@Override
									public void onSuccess(Intent intent) {
										// Uses the same request code as the leaderboard screen, so
										// a result handler cannot tell the two screens apart by
										// code.
										WinnerSoccer2.mThis.startActivityForResult(intent,REQUEST_CODE_LEADERBOARD);
									}
								}).addOnFailureListener(new OnFailureListener() {
									@Override
									public void onFailure(Exception e) {
										e.printStackTrace();
										CheckAndResignin();
									}
								});
					}
					catch (Exception e) {
						e.printStackTrace();
						CheckAndResignin();
						return;
					}
				}
				else if(nButtonIndex == 3)
				{
					// Only a known signed-out state starts sign-in; presses while pending (-1) or
					// signed in (1) do nothing.
					if(m_nGoogleLoginSucc == 0)
						CheckAndResignin();
				}
				else if(nButtonIndex == 4)
				{
					try{
						Intent sendIntent = new Intent();
						sendIntent.setAction(Intent.ACTION_SEND);
						sendIntent.setType("text/plain");
						sendIntent.putExtra(Intent.EXTRA_SUBJECT, WinnerSoccer2.mThis.getString(R.string.app_name));
						// The shared text is two blank lines followed by this app's store page
						// address, built from the package name.
						String shareMessage = "\n\n"+"https://play.google.com/store/apps/details?id="+WinnerSoccer2.mThis.getPackageName()+"\n";
						sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
						WinnerSoccer2.mThis.startActivity(Intent.createChooser(sendIntent, "Share via"));
					}catch(Exception e) {
						e.printStackTrace();
					}
				}
				else if(nButtonIndex == 5)
				{
					// Opens the store listing of a fixed app through the market: scheme.
					Uri uri = Uri.parse("market://details?id=com.mobirix.racingking");
			        Intent it = new Intent(Intent.ACTION_VIEW, uri);
			        WinnerSoccer2.mThis.startActivity(it);
				}
				else if(nButtonIndex == 6)
				{
					// Opens a fixed web page in whichever app handles ACTION_VIEW for it.
					Uri uri = Uri.parse("http://www.facebook.com/examplepublisher");
			        Intent it = new Intent(Intent.ACTION_VIEW, uri);
			        WinnerSoccer2.mThis.startActivity(it);
				}
			}
		});
    }
    
    public static int unlockAchievementData(final int nAchievement)
    {
    	// Returns 0 and unlocks nothing unless sign-in has completed; a pending state (-1) is
    	// treated like signed out.
    	if(m_nGoogleLoginSucc != 1) return 0;
    	WinnerSoccer2.mThis.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {    	    	    
    	    	
    	    	// Indices 0 to 23 map in order to fixed achievement IDs; any other value matches
    	    	// no case and unlocks nothing.
    	    	switch (nAchievement) {
	    	    	case 0:
	    	    		PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQAA");
	    	    		break;
	    	    	case 1: 
	    	    		PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQAQ");
	    	    		break;
					case 2: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQAg");
						break;
					case 3: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQAw");
						break;
					case 4: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQBA");
						break;
					case 5: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQBQ");
						break;
					case 6: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQBg");
						break;
					case 7: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQBw");
						break;
					case 8: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQCA");
						break;
					case 9: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQCQ");
						break;
					case 10: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQCg");
						break;
					case 11: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQCw");
						break;
					case 12: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQDA");
						break;
					case 13: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQDQ");
						break;
					case 14: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQDg");
						break;
					case 15: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQDw");
						break;
					case 16: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQEA");
						break;
					case 17: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQEQ");
						break;
					case 18: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQEg");
						break;
					case 19: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQEw");
						break;
					case 20: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQFA");
						break;
					case 21: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQFQ");
						break;
					case 22: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQFg");
						break;
					case 23: 
						PlayGames.getAchievementsClient(WinnerSoccer2.mThis).unlock("CgkIvNOyj7oeEAIQFw");
						break;
    	    	}
    		}
    	});
    	// Returns 1 as soon as the unlock is posted, before it runs; e.g. nAchievement 5 while
    	// signed in returns 1 and then unlocks the sixth ID.
    	return 1;
    }
    
    /**
     * Nothing is sent here.
     */
    public static void setLeaderBoardData(int nTotalGoalScore,int nTotalMatchScore,int n1V1HighScore)
    {
    	// Each call overwrites all three values.
    	mTotalGoalScore = nTotalGoalScore;
    	mTotalMatchScore = nTotalMatchScore;
    	m1V1HighScore = n1V1HighScore;
    }
    
    /**
     * Empty hook that CheckAndResignin calls with the outcome of each sign-in attempt.
     */
    public static void updateButtons(boolean isSignedIn) {
	}

	public static void CheckAndResignin()
	{
		// Sign-in starts only from state 0, so a signed-in player is never prompted again.
		if(m_nGoogleLoginSucc == 0)
		{
			// Setting -1 before the request means a second call during sign-in finds a non-zero
			// state and does not start another attempt.
			m_nGoogleLoginSucc = -1;
			
			mGoogleSignInClient.signIn()
			.addOnCompleteListener(task -> {
				boolean isAuthenticated = (task.isSuccessful() &&
						task.getResult().isAuthenticated());
				if (isAuthenticated) {
					m_nGoogleLoginSucc = 1;//true
					updateButtons(true);
					Log.i(GameName,"GoogleApiClient onConnected");
				} else {
					// Returning to 0 lets a later button press or failed screen request try
					// sign-in again.
					m_nGoogleLoginSucc = 0;//false
					updateButtons(false);
					// a failed task has no result, so log its exception instead
					Log.i(GameName,String.format("GoogleApiClient onConnectionFailed, error code: %s",
							task.isSuccessful() ? task.getResult().toString() : String.valueOf(task.getException())));
				}
			});
		}
	}
}
