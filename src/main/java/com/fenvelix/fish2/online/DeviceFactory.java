/*
 * getDeviceid reads the preferences again on every call, so any DeviceFactory built on the same
 * application's Context returns the id that the first call stored.
 */
package com.fenvelix.fish2.online;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

public class DeviceFactory {
	private static final String PREFS_DEVICE = "device";
	private static final String KEY_DEVICE_ID = "deviceid";
	private final Context context;

	public DeviceFactory(Context context) {
		this.context = context;
	}

	// 本次安装不变的设备ID：首次取ANDROID_ID，没有时用随机UUID，存入SharedPreferences
	public String getDeviceid() {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_DEVICE, Context.MODE_PRIVATE);
		String id = prefs.getString(KEY_DEVICE_ID, null);
		if (id == null) {
			id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			// An empty ANDROID_ID counts as missing, so an empty string is never stored as the id.
			if (id == null || id.isEmpty()) {
				id = UUID.randomUUID().toString();
			}
			// apply() updates the in-memory preferences at once, so a call made straight after
			// gets this id back rather than a new UUID.
			prefs.edit().putString(KEY_DEVICE_ID, id).apply();
		}
		return id;
	}
}
