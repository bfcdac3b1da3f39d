/*
 * Bridges the native game code to Android services. Native code calls CppToJava to trigger actions
 * (payment, clipboard copy, exit, customer-support chat) and CppToJavaGetStr to query strings
 * (network state, device id, version, clipboard text, a stamp); both dispatch on Content command
 * ids. Nearly every method reads the static mainActivity, which IniAndroidApi sets from
 * MainActivity.onCreate, so nothing here may run before that. The native sayHello method carries
 * results the other way, as OppoPay does after a payment.
 */
package com.fenvelix.fish2.online;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.ClipboardManager;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.nearme.game.sdk.callback.GameExitCallback;
import com.nearme.game.sdk.common.util.AppUtil;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import java.util.Random;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AndroidApi {
	/**
	 * Set once by IniAndroidApi; every method except muteAudioFocus dereferences it.
	 */
	public static Cocos2dxActivity mainActivity;

	/**
	 * Must run before any other call in this class; MainActivity does it in onCreate.
	 */
	public static void IniAndroidApi(Cocos2dxActivity activity,Class<?> activityClass){
		mainActivity=activity;
	}

	@SuppressLint("NewApi")
	public static void copy(String text){
		// Uses the manager MainActivity stores in onCreate, so copying works only after that has
		// run.
		MainActivity.clipboardManager.setText(text);
	}

	public static String getDeviceid(){
		// Prefixes the raw device id with Content.PAYTYPE and trims outer whitespace, e.g. id
		// "abc" gives "301abc"; a new DeviceFactory is built on each call.
		return (Content.PAYTYPE+new DeviceFactory(mainActivity).getDeviceid()).trim();
	}

	public static void launchAppDetail(String uri){
		Intent intent = new Intent();
		// ACTION_VIEW lets the system pick whichever app handles the URI's scheme.
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(uri));
		mainActivity.startActivity(intent);
	}

	public static String getVersion() {
		try {
			PackageInfo packageInfo = mainActivity.getPackageManager().getPackageInfo(mainActivity.getPackageName(), 0);
			// For example, versionName "1.2" gives "301_1.2"; any lookup failure yields an empty
			// string.
			return (Content.PAYTYPE + "_" + packageInfo.versionName);
		} catch (Exception e) {
			return "";
		}
	}

	public static String GetNetStatusName() {
		ConnectivityManager conn = (ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();
		// A network that is present but unavailable or not connected also counts as no network.
		if (null == activeNetInfo || !activeNetInfo.isAvailable() || !activeNetInfo.isConnected()) {
			return "NO NETWORK";
		}
		int t = activeNetInfo.getType();
		if (ConnectivityManager.TYPE_WIFI == t) // WIFI
		{
			return "WIFI";
		} else // other ...
		{
			// Every connected type other than Wi-Fi is reported under this one label.
			return "3G/GPRS";
		}
	}

	public static String GetNetType() {
		ConnectivityManager conn = (ConnectivityManager) mainActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = conn.getActiveNetworkInfo();
		// Unlike GetNetStatusName, this does not check connected state: null gives "-1", Wi-Fi
		// "0", mobile "1", and any other type "-1".
		if (activeNetInfo == null) {
			return String.valueOf(-1);
		}
		int t = activeNetInfo.getType();
		switch (t) {
			case ConnectivityManager.TYPE_WIFI:
				return String.valueOf(0);
			case ConnectivityManager.TYPE_MOBILE:
				return String.valueOf(1);
			default:
				return String.valueOf(-1);
		}
	}


	/**
	 * Action commands with no return value; an unknown id is logged and otherwise ignored.
	 */
	public static void CppToJava(int nCmdID, String para1) {
		Log.e("shh", "CppToJava:" + nCmdID);
		if (nCmdID == Content.CMD_CTJ_PAY) {//支付
			// para1 is the comma-separated pay record that OppoPay.sendPay splits.
			new OppoPay().sendPay(para1);
		}  else if (nCmdID == Content.CMD_CTJ_COPY)//复制
		{
			copy(para1);
		} else if (nCmdID == Content.CMD_CTJ_EXIT) {//退出
			// Process exit and finishing the activity happen only inside the exitGame callback
			// that the SDK invokes.
			GameCenterSDK.getInstance().onExit(MainActivity.getInstance(), new GameExitCallback() {
				@Override
				public void exitGame() {
					AppUtil.exitGameProcess(MainActivity.getInstance());
					mainActivity.finish();
				}
			});
		} else if (nCmdID == Content.CMD_CTJ_CUST)//打开客服
		{

			// The prefixed device id serves as the consult source id, the user id and the
			// real_name field, so support sees one identifier.
			ConsultSource source = new ConsultSource("301", "千炮达人捕鱼", getDeviceid());

			YSFUserInfo userInfo = new YSFUserInfo();
			userInfo.userId = getDeviceid();//用户Id
			// The user data JSON is built by concatenation, and the mobile_phone entry is marked
			// hidden.
			userInfo.data = "[{\"key\":\"real_name\", \"value\":\"" + getDeviceid() + "\"}," +//玩家df码
					"{\"key\":\"mobile_phone\", \"hidden\":true}]";
			Unicorn.setUserInfo(userInfo);
			Unicorn.openServiceActivity(mainActivity, // 上下文
					"千炮达人捕鱼", // 聊天窗口的标题
					source // 咨询的发起来源
			);
		}
	}

	/**
	 * String queries; unknown ids fall through to the empty string at the end.
	 */
	public static String CppToJavaGetStr(int nCmdID, String para1) {
		if (nCmdID == Content.CMD_CTJ_WIFI)//获取网络状态
		{
			return GetNetStatusName();
		}else if (nCmdID == Content.CMD_CTJ_BUNDLE_ID)//获取package
		{
			Log.e("shh",	"packagename:"+mainActivity.getPackageName());
			// The fixed string is returned whatever the installed package is; the real name is
			// only logged.
			return "com.eason.arcadefishing";

		} else if (nCmdID == Content.CMD_CTJ_IDFA) {
			return getDeviceid();
		} else if (nCmdID == Content.CMD_CTJ_PASTE) {//获取粘贴板内容
			ClipboardManager cmb = MainActivity.clipboardManager;
			CharSequence text = cmb.getText();
			// A null clipboard text falls through to the final empty-string return.
			if (text != null)
				return text.toString();
		} else if (nCmdID == Content.CMD_CTJ_VERSION) {// get版本号
			return getVersion();
		}else if(nCmdID==Content.CMD_CTJ_OFFSET){//获取时间戳
			// Concatenates decimal strings, e.g. millis 1000 and random 7 give "30110007"; the
			// random part has one to three digits, so the length varies.
			return Content.PAYTYPE+System.currentTimeMillis()+new Random().nextInt(1000);
		}
		return "";
	}

	// 声音焦点设置
	@TargetApi(Build.VERSION_CODES.FROYO)
	public static boolean muteAudioFocus(Context context, boolean bMute) {
		// bMute true为请求焦点 false释放焦点
		if (context == null) {
			return false;
		}
		// Requests transient focus on the music stream when bMute is true, abandons it otherwise;
		// true only if the result is AUDIOFOCUS_REQUEST_GRANTED.
		boolean bool = false;
		AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		if (bMute) {
			int result = am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
			bool = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
		} else {
			int result = am.abandonAudioFocus(null);
			bool = result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
		}
		return bool;
	}

	/**
	 * Implemented in the "game" library that MainActivity loads; callid selects the native
	 * handler, e.g. Content.CMD_JTC_PAY with the order id.
	 */
	public static native String sayHello(int callid, String data);
}
