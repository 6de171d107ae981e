/*
 * Forwards Activity lifecycle calls and numeric ad event codes to one AdPlugin built around the
 * given Activity. Each lifecycle method passes straight through. onAdEvent maps a code to one
 * plugin call, ignores codes it does not list, and logs before and after.
 */
package com;

import android.app.Activity;
import android.util.Log;

import com.icegame.ad.AdPlugin;
import com.icegame.fruitsplash2.R;

public class GameAdHelper {
	
	public Activity mainAct = null;
	public AdPlugin sAdPlugin = null;
	
	public GameAdHelper(Activity act){
		sAdPlugin = new AdPlugin(act);
		mainAct = act;
	}
	
	public void onStart(){
		sAdPlugin.onStart();
	}
	
	public void onResume(){
		sAdPlugin.onResume();
	}
	
	public void onPause(){
		sAdPlugin.onPause();
	}
	
	public void onStop() {
		sAdPlugin.onStop();
	}
	
	public void onDestroy(){
		sAdPlugin.onDestroy();
	}
	
	public boolean onBackPressed(){
		return sAdPlugin.onBackPressed();
	}

	/**
	 * Codes 2, 3 and 4 all show the same interstitial. Code 10 passes the app_name string resource
	 * to share, which is why the Activity is kept.
	 */
	public void onAdEvent(int aeid){
		Log.e("GameAdHelper"," onAdEvent:"+aeid);
		switch (aeid) {
		case 0:
			sAdPlugin.showSplashInterstitial();
			break;
		case 2:
			sAdPlugin.showInterstitial();
			break;
		case 3:
			sAdPlugin.showInterstitial();
			break;
		case 4:
			sAdPlugin.showInterstitial();
			break;
		case 5:
			sAdPlugin.switchQuitViewInUIThread();
			break;
		case 6:
			sAdPlugin.showMoreApps();
			break;
		case 11:
			sAdPlugin.rate();
			break;
		case 10:
			sAdPlugin.share(mainAct.getString(R.string.app_name));
			break;
		default:
			break;
		}
		Log.e("GameAdHelper",aeid + " over");
	}
}
