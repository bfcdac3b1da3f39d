// Stand-in for OPPO's game-center SDK: the exit callback.
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
	void exitGame();
}
