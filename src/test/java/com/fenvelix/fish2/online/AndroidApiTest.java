/*
 * Robolectric tests that start MainActivity from the manifest's launch intent and then drive the
 * static bridge in AndroidApi, with CppToJava for commands and CppToJavaGetStr for queries. Each
 * test gets a fresh activity from start(), and AndroidApi.mainActivity must point at it, because
 * the static calls act on that activity. Payment and customer service are checked through the stub
 * SDKs, by reading the log line doSinglePay writes and the Intent openServiceActivity starts.
 */
package com.fenvelix.fish2.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;

import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AndroidApiTest {
	private MainActivity activity;
	private Intent launch;

	@Before
	public void start() {
		Context app = RuntimeEnvironment.getApplication();
		launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// setup() takes the activity through create, start and resume, which is where
		// AndroidApi.mainActivity is expected to be set.
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	@Test
	public void startsMainActivityFromTheManifest() {
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		assertEquals(activity, AndroidApi.mainActivity);
		assertEquals(activity, MainActivity.getInstance());
	}

	@Test
	public void copyThenPaste() {
		// Before any copy, paste gives an empty string, not null.
		assertEquals("", AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_PASTE, ""));
		AndroidApi.CppToJava(Content.CMD_CTJ_COPY, "房间123");
		assertEquals("房间123", AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_PASTE, ""));
	}

	@Test
	public void networkStatusAndType() {
		// With no network set, Robolectric's active network is a connected mobile one, which is
		// reported as "3G/GPRS" with type "1".
		assertEquals("3G/GPRS", AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_WIFI, ""));
		assertEquals("1", AndroidApi.GetNetType());
		setNetwork(ConnectivityManager.TYPE_WIFI, true);
		assertEquals("WIFI", AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_WIFI, ""));
		assertEquals("0", AndroidApi.GetNetType());
		// An Ethernet network that is present but disconnected is reported as no network, the same
		// as a null active network at the end of this test.
		setNetwork(ConnectivityManager.TYPE_ETHERNET, false);
		assertEquals("NO NETWORK", AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_WIFI, ""));
		assertEquals("-1", AndroidApi.GetNetType());
		shadowOf(connectivity()).setActiveNetworkInfo(null);
		assertEquals("NO NETWORK", AndroidApi.GetNetStatusName());
		assertEquals("-1", AndroidApi.GetNetType());
	}

	private void setNetwork(int type, boolean connected) {
		NetworkInfo.State state = connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED;
		NetworkInfo.DetailedState detailed = connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
		// Subtype 0 and isAvailable true; only the type and the connected state vary between
		// calls.
		shadowOf(connectivity()).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
	}

	private ConnectivityManager connectivity() {
		return (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	@Test
	public void versionBundleIdAndUnknownCommands() {
		assertEquals("301_1.0.0", AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_VERSION, ""));
		assertEquals("com.eason.arcadefishing", AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_BUNDLE_ID, ""));
		// Command 1 is expected to match no handled command: the query gives "" and the command
		// neither starts an activity nor finishes MainActivity.
		assertEquals("", AndroidApi.CppToJavaGetStr(1, ""));
		AndroidApi.CppToJava(1, "x");
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void timeStamp() {
		long before = System.currentTimeMillis();
		String stamp = AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_OFFSET, "");
		// The stamp is "301", then 13 digits of epoch milliseconds at positions 3 to 15, then 1 to
		// 3 more digits, so 17 to 19 digits in all. A stamp shorter than 16 characters throws here
		// before the format assertion runs.
		long millis = Long.parseLong(stamp.substring(3, 16));
		assertTrue(stamp, stamp.startsWith("301") && stamp.matches("\\d{17,19}"));
		assertTrue(millis >= before && millis <= System.currentTimeMillis());
	}

	@Test
	public void deviceIdStaysAcrossCallsAndStarts() {
		String id = AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_IDFA, "");
		assertTrue(id, id.startsWith("301") && id.length() > 3);
		assertEquals(id, AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_IDFA, ""));
		// A second activity is built to show that the id comes from the stored preferences and not
		// from per-activity state.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(id, AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_IDFA, ""));
	}

	@Test
	public void deviceIdIsTheAndroidIdWhereTheDeviceHasOne() {
		// The preferences start empty in each test, so the first query reads this ANDROID_ID and
		// answers "301" followed by it.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		assertEquals("3019774d56d682e549c", AndroidApi.CppToJavaGetStr(Content.CMD_CTJ_IDFA, ""));
	}

	@Test
	public void audioFocus() {
		assertTrue(AndroidApi.muteAudioFocus(activity, true));
		assertTrue(AndroidApi.muteAudioFocus(activity, false));
		// A null Context gives false instead of throwing.
		assertFalse(AndroidApi.muteAudioFocus(null, true));
	}

	@Test
	public void launchAppDetailViewsTheUri() {
		AndroidApi.launchAppDetail("market://details?id=com.fenvelix.fish2.online");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("market://details?id=com.fenvelix.fish2.online"), intent.getData());
	}

	@Test
	public void payChargesTheSkuOfTheTable() {
		// Fields 5 to 7 of the comma-separated arguments carry the SKU, the order id and a 0 or 1
		// flag. SKU pr005 is expected to cost 6800 fen under the name 707200金币.
		AndroidApi.CppToJava(Content.CMD_CTJ_PAY, "0,0,0,0,pr005,order7,1");
		assertCharged("order7", "pr005", 6800, "707200金币");
	}

	@Test
	public void payOfASuffixedSkuChargesTheSkuWithoutIt() {
		// pr00501 is priced as pr005 (6800 fen, same product name), but the attach string keeps
		// the full SKU.
		AndroidApi.CppToJava(Content.CMD_CTJ_PAY, "0,0,0,0,pr00501,order8,0");
		assertCharged("order8", "pr00501", 6800, "707200金币");
	}

	private void assertCharged(String order, String sku, int fen, String product) {
		// The stub's doSinglePay writes this line, and Robolectric clears ShadowLog between tests,
		// so entry 0 is this test's charge.
		String pay = ShadowLog.getLogsForTag("GameCenterSDK").get(0).msg;
		// Pattern.quote keeps the SKU and the device id literal. The attach string is then
		// expected to end in two digit groups and a 0 or 1.
		String attach = Pattern.quote(sku + "@" + AndroidApi.getDeviceid() + "@") + "\\d+,\\d+@[01]";
		assertTrue(pay, pay.matches("pay order=" + order + " attach=" + attach + " amount=" + fen + " product=" + product));
	}

	@Test
	public void exitFinishesMainActivity() {
		// The stub's onExit calls exitGame at once, so finishing can be checked synchronously.
		AndroidApi.CppToJava(Content.CMD_CTJ_EXIT, "");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void customerServiceOpensWithTheDeviceId() {
		AndroidApi.CppToJava(Content.CMD_CTJ_CUST, "");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("千炮达人捕鱼", intent.getStringExtra("title"));
		assertEquals("301", intent.getStringExtra("uri"));
		// The service screen is expected to carry the device id as its user id.
		assertEquals(AndroidApi.getDeviceid(), intent.getStringExtra("userId"));
	}
}
