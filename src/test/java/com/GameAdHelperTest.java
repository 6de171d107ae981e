/*
 * Drives ad event codes through GameJavaHelper against a live AppActivity and checks what appears.
 * Code 10 should start a share chooser carrying the app name, and 11 a market page for this
 * package. Code 1 should show nothing, while 2 shows the interstitial dialog. Code 5 should open
 * and then dismiss the quit dialog, and a back press should reopen it without finishing the
 * activity.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameAdHelperTest {

	private AppActivity activity;

	@Before
	public void start() {
		// A freshly set-up activity per test, so intents started in one test are not read by
		// another.
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void shareAndRateStartTheirIntents() {
		GameJavaHelper.onAdEvent(10);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The share request comes wrapped in a chooser, and the real send intent is the chooser's
		// EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(activity.getString(com.icegame.fruitsplash2.R.string.app_name), send.getStringExtra(Intent.EXTRA_TEXT));

		GameJavaHelper.onAdEvent(11);
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
	}

	@Test
	public void onlyCodesWithACaseShowAnAd() {
		GameJavaHelper.onAdEvent(1);
		assertNull(ShadowDialog.getLatestDialog());
		// Code 1 must leave both the dialog and the started-activity queue empty.
		assertNull(shadowOf(activity).getNextStartedActivity());

		GameJavaHelper.onAdEvent(2);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Interstitial", shadowOf(dialog).getMessage().toString());
	}

	@Test
	public void adFiveAndTheBackKeySwitchTheQuitView() {
		GameJavaHelper.onAdEvent(5);
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(quit.isShowing());
		// A second 5 while the dialog is showing dismisses it rather than opening another.
		GameJavaHelper.onAdEvent(5);
		assertFalse(quit.isShowing());

		// Both key actions are sent so the back press completes. The helper is then expected to
		// consume it, showing the quit dialog and leaving the activity running.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertFalse(activity.isFinishing());
	}
}
