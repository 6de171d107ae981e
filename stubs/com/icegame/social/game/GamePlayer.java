/*
 * Stand-in for the maker's sign-in and leaderboard service: a player, or a player's leaderboard
 * entry with the score as text.
 */
package com.icegame.social.game;

public class GamePlayer {

	public String id = null;
	public String iconUri = null;
	public String score = null;
	protected String nickName = null;

	public GamePlayer(String id, String nickName, String score){
		this.id = id;
		this.nickName = nickName;
		this.score = score;
	}

	public String getNickName(){
		return nickName;
	}
}
