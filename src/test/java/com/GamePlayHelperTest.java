/*
 * Plays the native side of sign-in, sign-out and leaderboards through GameJavaHelper.onPlayEvent.
 * Each test then compares, in order, the native callbacks that ShadowGamePlayHelper records.
 * Sign-in is answered by replying to the started account chooser, as a device would. The codes
 * used are 10 for sign in, 11 for sign out, 12 to show a board, 13 to submit a score and 16 to
 * load the scores around the player. The tests expect signed-in or signed-out reports, scores
 * dropped after sign-out, and board entries reported highest first.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGamePlayHelper.class)
public class GamePlayHelperTest {

	/**
	 * The native reports expected after a sign-in succeeds or fails.
	 */
	private static final String SIGNED_IN = "onGameCall(0, 0, 0)";
	private static final String SIGNED_OUT = "onGameCall(0, 1, 0)";

	private AppActivity activity;

	@Before
	public void start() {
		ShadowGamePlayHelper.calls.clear();
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	// Answers the account chooser that the last event opened, as the device would.
	private void answerChooser(int resultCode, String account) {
		// getNextStartedActivity also removes the intent from Robolectric's queue, so each chooser
		// is answered once.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertNotNull(chooser);
		// receiveResult delivers the reply to AppActivity.onActivityResult with the request code
		// the chooser was started with.
		shadowOf(activity).receiveResult(chooser, resultCode, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account));
	}

	private void signIn(String account) {
		GameJavaHelper.onPlayEvent(10, "", 0);
		answerChooser(Activity.RESULT_OK, account);
	}

	@Test
	public void signInIsReportedAndKept() {
		signIn("ann");
		assertEquals(List.of(SIGNED_IN), ShadowGamePlayHelper.calls);
		// Already signed in, a second event 10 reports signed-in again and opens no chooser.
		GameJavaHelper.onPlayEvent(10, "", 0);
		assertEquals(List.of(SIGNED_IN, SIGNED_IN), ShadowGamePlayHelper.calls);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void cancelledOrSilentSignInReportsSignedOut() {
		GameJavaHelper.onPlayEvent(10, "", 0);
		answerChooser(Activity.RESULT_CANCELED, null);
		// A third argument of 1 is expected to report signed-out at once instead of opening the
		// chooser.
		GameJavaHelper.onPlayEvent(10, "", 1);
		assertEquals(List.of(SIGNED_OUT, SIGNED_OUT), ShadowGamePlayHelper.calls);
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void leaderboardAsksForSignInAndSignOutDropsLaterScores() {
		// Asking for a board while signed out opens the chooser first, and a successful answer
		// reports signed-in.
		GameJavaHelper.onPlayEvent(12, "board", 0);
		answerChooser(Activity.RESULT_OK, "ann");
		GameJavaHelper.onPlayEvent(13, "board", 50);
		GameJavaHelper.onPlayEvent(11, "", 0);
		// Sent after sign-out, so 90 is expected to be dropped and the board keeps only 50.
		GameJavaHelper.onPlayEvent(13, "board", 90);
		signIn("ann");
		GameJavaHelper.onPlayEvent(12, "board", 0);
		assertEquals(List.of(SIGNED_IN, SIGNED_OUT, SIGNED_IN), ShadowGamePlayHelper.calls);
		AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("board", shadowOf(board).getTitle().toString());
		// One line per entry, as name, space, score and newline.
		assertEquals("ann 50\n", shadowOf(board).getMessage().toString());
	}

	@Test
	public void centredScoresReportThePreviousListFlaggingThePlayer() {
		signIn("ann");
		GameJavaHelper.onPlayEvent(13, "board", 30);
		GameJavaHelper.onPlayEvent(11, "", 0);
		signIn("bob");
		GameJavaHelper.onPlayEvent(13, "board", 80);
		ShadowGamePlayHelper.calls.clear();
		// The first request reports nothing. Only the second brings a list.
		GameJavaHelper.onPlayEvent(16, "board", 0);
		assertEquals(List.of(), ShadowGamePlayHelper.calls);
		GameJavaHelper.onPlayEvent(16, "board", 0);
		// Entries come highest first as name, empty image, score and id. The last argument is 1
		// only for the signed-in player, bob.
		assertEquals(List.of("onGameCallLeaderBoard(bob, , 80, bob, 1)", "onGameCallLeaderBoard(ann, , 30, ann, 0)"),
				ShadowGamePlayHelper.calls);
	}
}
