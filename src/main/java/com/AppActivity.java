/*
 * Hosts the game on the engine's activity and creates one GameJavaHelper in onCreate. It then
 * hands each later lifecycle step, each activity result and each back-key press to that helper.
 * The back key falls through to the platform only when the helper leaves it unhandled.
 */
package com;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: builds the one GameJavaHelper and passes its lifecycle, activity results
 * and the back key on to it.
 */
public class AppActivity extends Cocos2dxActivity {

	/**
	 * Stays null until onCreate. Every callback below dereferences it and relies on Android
	 * running onCreate first.
	 */
	protected GameJavaHelper mHelper = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHelper = new GameJavaHelper(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		mHelper.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mHelper.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mHelper.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		mHelper.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mHelper.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Replies to activities started for a result, such as the sign-in account chooser in
		// GamePlayHelperTest, reach the helper through here.
		mHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// A true return means the helper consumed the key. Only on false does the default run,
		// which finishes the activity.
		if(!mHelper.onBackPressed()) super.onBackPressed();
	}
}
