/*
 * Game activity that loads the native "game" library when the class is initialised. In onCreate it
 * records itself as the singleton, registers with AndroidApi and caches the clipboard manager;
 * AndroidApi relies on all three.
 */
package com.fenvelix.fish2.online;

import android.os.Bundle;
import android.text.ClipboardManager;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {
	private static MainActivity instance;
	public static ClipboardManager clipboardManager;

	public static MainActivity getInstance(){
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be set before native code can call back into AndroidApi paths that use getInstance.
		instance = this;
		AndroidApi.IniAndroidApi(this, MainActivity.class);
		clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
	}

	static {
		// Runs at class load, before any instance exists, so native methods resolve by the time
		// onCreate runs.
		System.loadLibrary("game");
	}
}
