// Stand-in for OPPO's game-center SDK: ends the game's process.
package com.nearme.game.sdk.common.util;

import android.app.Activity;
import android.os.Process;

public class AppUtil {
	public static void exitGameProcess(Activity activity) {
		Process.killProcess(Process.myPid());
	}
}
