/*
 * Stand-in for the maker's sign-in and leaderboard service: receives a loaded result.
 */
package com.icegame.social.game;

public interface ResultCallback<T> {

	void onResult(T result);
}
