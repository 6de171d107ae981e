/*
 * Holds one ad helper and one play helper in static fields so the static entry points can reach
 * them. The constructor must run before onPlayEvent or onAdEvent, since until then those fields
 * are null. Start and stop reach both helpers; resume, pause, destroy and back press reach only
 * the ad helper; activity results reach only the play helper.
 */
package com;

import android.app.Activity;
import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GameJavaHelper {

	public static Activity mainAct = null;
	public static GameAdHelper sAdPlugin = null;
	public static GamePlayHelper sPlayHelper = null;
	
	/**
	 * Each construction replaces the static helpers, so the most recent Activity's helpers serve
	 * every later static call.
	 */
	public GameJavaHelper(Cocos2dxActivity act){
		mainAct = act;
		sAdPlugin = new GameAdHelper(act);
		sPlayHelper = new GamePlayHelper(act);
	}
	
	
	/**
	 * The event runs later on the UI thread, not on the caller's thread.
	 */
	public static void onPlayEvent(int eid, String key, int val){
        mainAct.runOnUiThread( new Runnable(){
			@Override
			public void run() {
				sPlayHelper.onGameEvent(eid, key, val);
			}
        });
	}
	
	/**
	 * Runs on the caller's thread, unlike onPlayEvent.
	 */
	public static void onAdEvent(int key) {
		sAdPlugin.onAdEvent(key);
	}
	
	public void onStart(){
		sAdPlugin.onStart();
		sPlayHelper.onStart();
	}
	
	public void onResume(){
		sAdPlugin.onResume();
	}
	
	public void onPause(){
		sAdPlugin.onPause();
	}
	
	public void onStop() {
		sAdPlugin.onStop();
		sPlayHelper.onStop();
	}
	
	public void onDestroy(){
		sAdPlugin.onDestroy();
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		sPlayHelper.onActivityResult(requestCode, resultCode, data);
	}
	
	public boolean onBackPressed(){
		return sAdPlugin.onBackPressed();
	}

}
