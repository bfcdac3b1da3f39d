// Stand-in for Qiyu's customer-service SDK: keeps the user and starts the service screen as an Intent.
package com.qiyukf.unicorn.api;

import android.content.Context;
import android.content.Intent;

public class Unicorn {
	private static YSFUserInfo userInfo = new YSFUserInfo();

	public static void setUserInfo(YSFUserInfo info) {
		userInfo = info;
	}

	public static void openServiceActivity(Context context, String title, ConsultSource source) {
		Intent intent = new Intent("com.qiyukf.unicorn.SERVICE");
		intent.putExtra("title", title);
		intent.putExtra("uri", source.uri);
		intent.putExtra("custom", source.custom);
		intent.putExtra("userId", userInfo.userId);
		intent.putExtra("data", userInfo.data);
		context.startActivity(intent);
	}
}
