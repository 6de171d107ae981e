/*
 * Stand-in for the maker's ad plugin: there is no ad network, and plain dialogs stand for the ads.
 */
package com.icegame.ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class AdPlugin {

	protected Activity mAct = null;
	protected AlertDialog mQuitView = null;

	public AdPlugin(Activity act){
		mAct = act;
	}

	public void showSplashInterstitial(){
		new AlertDialog.Builder(mAct).setMessage("Splash interstitial").setPositiveButton(android.R.string.ok, null).show();
	}

	public void showInterstitial(){
		new AlertDialog.Builder(mAct).setMessage("Interstitial").setPositiveButton(android.R.string.ok, null).show();
	}

	public void showMoreApps(){
		new AlertDialog.Builder(mAct).setMessage("More apps").setPositiveButton(android.R.string.ok, null).show();
	}

	public void switchQuitViewInUIThread(){
		mAct.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				if(mQuitView != null && mQuitView.isShowing()){
					mQuitView.dismiss();
				}else{
					mQuitView = new AlertDialog.Builder(mAct).setMessage("Quit the game?")
						.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener(){
							@Override
							public void onClick(DialogInterface dialog, int which) {
								mAct.finish();
							}
						})
						.setNegativeButton(android.R.string.no, null).show();
				}
			}
		});
	}

	public boolean onBackPressed(){
		switchQuitViewInUIThread();
		return true;
	}

	public void share(String text){
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_TEXT, text);
		mAct.startActivity(Intent.createChooser(send, null));
	}

	public void rate(){
		mAct.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mAct.getPackageName())));
	}

	public void onStart(){
	}

	public void onResume(){
	}

	public void onPause(){
	}

	public void onStop(){
	}

	public void onDestroy(){
	}
}
