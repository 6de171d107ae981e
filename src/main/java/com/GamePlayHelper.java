/*
 * Connects a SocialPlugin's sign-in and leaderboard features to native game code. onGameEvent
 * receives event codes, and answers go back through the two native methods. onGameCall(0, 0, 0) is
 * sent on sign-in success or when already signed in. onGameCall(0, 1, 0) is sent on failure, after
 * sign-out, or when sign-in is declined. mplayer is set on sign-in, and mPlayerList is filled by
 * asynchronous score loads.
 */
package com;

import android.content.Intent;
import android.util.Log;

import com.icegame.social.SocialPlugin;
import com.icegame.social.game.GamePlayer;
import com.icegame.social.game.ResultCallback;
import com.icegame.social.game.SignInListener;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class GamePlayHelper {
	
	protected Cocos2dxActivity mainAct = null;
	protected SocialPlugin mPlugin = null;
	protected GamePlayer mplayer = null;
    protected List<GamePlayer> mPlayerList=null; 
    
    public static native void onGameCall(int what, int arg1, int arg2);
    public static native void onGameCallLeaderBoard(String name, String  img, String score, String id, int my);
    
	
	public GamePlayHelper(Cocos2dxActivity act){
		mainAct = act;
		// On success the listener caches the current player before replying, and case 16 later
		// compares entries against it.
		mPlugin = new SocialPlugin(act, 0, new SignInListener(){
			@Override
			public void onSignInFailed() {
				onGameCall(0, 1, 0);
			}
			@Override
			public void onSignInSucceeded() {
				mplayer= mPlugin.getCurrentPlayer();
				onGameCall(0, 0, 0);
			}
		}, false);	
	}
	
	public void onGameEvent(int eid, String key, int val){
		Log.e("GamePlayHelper", "onGameEvent eid:"+ eid + " key:" + key +" val:"+ val);
		// While the plugin is unavailable, every event is dropped without any reply to native
		// code.
		if(!mPlugin.isAvailable()) return;
		switch (eid) {
		case 10:
		{
			if(!mPlugin.isSinedIn()){
				// A val of 0 starts a sign-in whose outcome arrives through the listener; any
				// other val replies not-signed-in at once.
				if(val==0){ 
					mPlugin.signIn();
				}else{
					onGameCall(0, 1, 0);
				}
			}else{
				onGameCall(0, 0, 0);
			}
		}
			break;
		case 11:
		{
			if(mPlugin.isSinedIn()){
				mPlugin.signOut();
			}
			// Replies not-signed-in whether or not a sign-out was needed.
			onGameCall(0, 1, 0);
		}
			break;
		case 12:{
			if(mPlugin.isSinedIn()){
				mPlugin.showLeaderboard(key);
			}else{
				// When signed out this only starts sign-in; nothing here shows the leaderboard
				// afterwards.
				mPlugin.signIn();
			}
		} break;
		case 13:{
			// A score sent while signed out is dropped, not queued.
			if(mPlugin.isSinedIn()){
				mPlugin.submitScore(key, val);
			}
		} break;
		case 16: {
		if(!mPlugin.isSinedIn()){
			return;
		    }
		// Reports the list loaded by the previous request; the new one arrives asynchronously.
		List<GamePlayer> gplst=this.mPlayerList;
	    // Only non-null results are stored, so a failed load leaves the previous list in place.
	    mPlugin.loadPlayerCenteredScores(key, 5,
	    new ResultCallback<List<GamePlayer>>(){
            @Override
            public void onResult(List<GamePlayer> players) {
                if(players!=null)
                {
                	Log.e("GamePlayHelper", "loadPlayerCenteredScores players:"+players);
                	GamePlayHelper.this.mPlayerList = players;
                }
            }
       
	       }); 
	    
	    
	    if(gplst!=null)  
	        for(int i=0;i<gplst.size();i++){
			Log.e("name = ", gplst.get(i).getNickName());
			if(gplst.get(i).iconUri!=null)
				Log.e("iconurl = ", gplst.get(i).iconUri);
			if(gplst.get(i).score!=null)
				Log.e("score = ", gplst.get(i).score);
			String name = gplst.get(i).getNickName();
			String url = gplst.get(i).iconUri;
			String score = gplst.get(i).score;
			String pid = gplst.get(i).id;
			// A missing icon becomes an empty string before crossing to native code; the score is
			// passed as it is.
			if(url ==null) url = "";
			
		    Log.e("player id = ", mplayer.id);
		    Log.e("glist id = ", gplst.get(i).id);
		    // The last argument is 1 for the entry whose id equals the signed-in player's id, and
		    // 0 otherwise.
		    if(gplst.get(i).id.equals(mplayer.id)){
		    	Log.e("this ", "is my self");
		    	onGameCallLeaderBoard(name, url, score, pid, 1);
		    }
		    else{
		    	Log.e("this not", "is my self");
		    	onGameCallLeaderBoard(name, url, score, pid, 0);
		    }
	        }
		
	}	
		break;
		default:
			break;
		}
	}
	
	protected void showTipDialog(){
		
	}
	
	protected void onStart(){
		mPlugin.onStart();
	}
	
	protected void onStop() {
		mPlugin.onStop();
	}
	
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		mPlugin.onActivityResult(requestCode, resultCode, data);
	}
	

	
}
