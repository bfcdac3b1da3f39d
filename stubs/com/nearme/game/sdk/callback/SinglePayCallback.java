// Stand-in for OPPO's game-center SDK: the payment callback.
package com.nearme.game.sdk.callback;

import com.nearme.game.sdk.common.model.biz.PayInfo;

public interface SinglePayCallback {
	void onSuccess(String resultMsg);

	void onFailure(String resultMsg, int errorCode);

	void onCallCarrierPay(PayInfo payInfo, boolean needSMS);
}
