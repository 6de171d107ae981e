/*
 * Stand-in for the maker's sign-in and leaderboard service: the platform's account chooser stands
 * for the sign-in screen, and leaderboards are kept in memory for the plugin's lifetime.
 */
package com.icegame.social;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.icegame.social.game.GamePlayer;
import com.icegame.social.game.ResultCallback;
import com.icegame.social.game.SignInListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SocialPlugin {

	protected static final int RC_SIGN_IN = 9001;

	protected Activity mAct = null;
	protected SignInListener mListener = null;
	protected boolean mAvailable = false;
	protected GamePlayer mPlayer = null;
	// Board id to each player's best entry, keyed by player id.
	protected Map<String, Map<String, GamePlayer>> mBoards = new HashMap<String, Map<String, GamePlayer>>();

	public SocialPlugin(Activity act, int clients, SignInListener listener, boolean debug){
		mAct = act;
		mListener = listener;
	}

	public void onStart(){
		mAvailable = true;
	}

	public void onStop(){
		mAvailable = false;
	}

	public boolean isAvailable(){
		return mAvailable;
	}

	public void signIn(){
		mAct.startActivityForResult(AccountManager.newChooseAccountIntent(null, null, null, null, null, null, null), RC_SIGN_IN);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data){
		if(requestCode != RC_SIGN_IN) return;
		String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
		if(resultCode == Activity.RESULT_OK && name != null){
			mPlayer = new GamePlayer(name, name, null);
			mListener.onSignInSucceeded();
		}else{
			mListener.onSignInFailed();
		}
	}

	public boolean isSinedIn(){
		return mPlayer != null;
	}

	public void signOut(){
		mPlayer = null;
	}

	public GamePlayer getCurrentPlayer(){
		return mPlayer;
	}

	public void submitScore(String board, int score){
		Map<String, GamePlayer> entries = mBoards.computeIfAbsent(board, k -> new HashMap<String, GamePlayer>());
		GamePlayer best = entries.get(mPlayer.id);
		if(best == null || Integer.parseInt(best.score) < score){
			entries.put(mPlayer.id, new GamePlayer(mPlayer.id, mPlayer.getNickName(), String.valueOf(score)));
		}
	}

	public void loadPlayerCenteredScores(String board, int max, ResultCallback<List<GamePlayer>> callback){
		List<GamePlayer> list = ranked(board);
		int at = 0;
		for(int i = 0; i < list.size(); i++){
			if(mPlayer != null && list.get(i).id.equals(mPlayer.id)) at = i;
		}
		int from = Math.max(0, Math.min(at - max / 2, list.size() - max));
		callback.onResult(list.subList(from, Math.min(list.size(), from + max)));
	}

	public void showLeaderboard(String board){
		StringBuilder lines = new StringBuilder();
		for(GamePlayer entry : ranked(board)){
			lines.append(entry.getNickName()).append(' ').append(entry.score).append('\n');
		}
		new AlertDialog.Builder(mAct).setTitle(board).setMessage(lines).setPositiveButton(android.R.string.ok, null).show();
	}

	// The board's entries, highest score first; none for an unknown board.
	protected List<GamePlayer> ranked(String board){
		List<GamePlayer> list = new ArrayList<GamePlayer>(mBoards.getOrDefault(board, new HashMap<String, GamePlayer>()).values());
		list.sort((a, b) -> Integer.compare(Integer.parseInt(b.score), Integer.parseInt(a.score)));
		return list;
	}
}
