package com;

import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Start example: plays the native game's part against a started AppActivity and prints each native
 * callback and each intent the activity started. Run it with mvn -B -q test -Dtest=NativeGameExample.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGamePlayHelper.class)
public class NativeGameExample {

	private AppActivity activity;

	@Test
	public void play() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		GameJavaHelper.onPlayEvent(10, "", 0);
		// The returned chooser is needed to answer it with the signed-in account.
		Intent chooser = print();
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
				new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com"));
		GameJavaHelper.onPlayEvent(13, "best_scores", 1200);
		// There are two calls because each event 16 reports the list loaded by the one before.
		GameJavaHelper.onPlayEvent(16, "best_scores", 0);
		GameJavaHelper.onPlayEvent(16, "best_scores", 0);
		GameJavaHelper.onAdEvent(10);
		print();
	}

	// Prints and forgets the native calls and started intents so far; returns the last intent.
	private Intent print() {
		for (String call : ShadowGamePlayHelper.calls) System.out.println("native: " + call);
		ShadowGamePlayHelper.calls.clear();
		Intent last = null;
		// getNextStartedActivity removes each intent it returns, so this loop empties the queue
		// and the next print starts fresh.
		for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; last = started) {
			System.out.println("started: " + started.toUri(0));
			// A chooser carries the intent it offers in EXTRA_INTENT; other intents give null
			// here.
			Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
			if (inner != null) System.out.println("  with: " + inner.getAction() + " \"" + inner.getStringExtra(Intent.EXTRA_TEXT) + "\"");
		}
		return last;
	}
}
