package com;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the game's C++ library behind GamePlayHelper's native callbacks: records each call
 * in order.
 */
@Implements(GamePlayHelper.class)
public class ShadowGamePlayHelper {

	/**
	 * The list is static, so it lives across tests, and a test must clear it before reading it.
	 */
	public static final List<String> calls = new ArrayList<String>();

	@Implementation
	protected static void onGameCall(int what, int arg1, int arg2) {
		// Tests compare these strings verbatim, so this format and the one below must stay as they
		// are.
		calls.add("onGameCall(" + what + ", " + arg1 + ", " + arg2 + ")");
	}

	@Implementation
	protected static void onGameCallLeaderBoard(String name, String img, String score, String id, int my) {
		calls.add("onGameCallLeaderBoard(" + name + ", " + img + ", " + score + ", " + id + ", " + my + ")");
	}
}
