/*
 * Stand-in for the maker's sign-in and leaderboard service: told of each sign-in's outcome.
 */
package com.icegame.social.game;

public interface SignInListener {

	void onSignInFailed();

	void onSignInSucceeded();
}
