// Stand-in for OPPO's game-center SDK, which no registry serves: billing answers unpaid, exit is confirmed at once.
package com.nearme.game.sdk;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.callback.SinglePayCallback;
import com.nearme.game.sdk.common.model.biz.PayInfo;

public class GameCenterSDK {
	private static final GameCenterSDK instance = new GameCenterSDK();

	public static GameCenterSDK getInstance() {
		return instance;
	}

	/**
	 * This stub ignores the activity and shows no payment screen, whereas the real SDK opens its
	 * own payment screen from that activity.
	 */
	public void doSinglePay(Activity activity, PayInfo payInfo, SinglePayCallback callback) {
		Log.i("GameCenterSDK", "pay order=" + payInfo.orderId + " attach=" + payInfo.attach
				+ " amount=" + payInfo.amount + " product=" + payInfo.productName);
		callback.onFailure("not paid: billing stand-in", 1004);
	}

	public void onExit(Activity activity, GameExitCallback callback) {
		callback.exitGame();
	}
}
