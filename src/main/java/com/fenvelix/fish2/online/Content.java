/*
 * Command ids shared with the native game code. CMD_CTJ_* ids travel from native code to Java
 * through AndroidApi.CppToJava and CppToJavaGetStr, while CMD_JTC_* ids travel from Java to native
 * code through AndroidApi.sayHello. Each value has to match the native side exactly.
 */
package com.fenvelix.fish2.online;

public class Content {

	/**
	 * Equals CMD_CTJ_PAY; the two directions are told apart by entry point, not by number.
	 */
	public final static int CMD_JTC_PAY = 20100;
	public final static int CMD_JTC_HW_PAY = 20113;
	public final static int CMD_JTC_HW_PAY_ERROR = 20114;
	public final static int CMD_JTC_WX = 10280;
	public final static int CMD_JTC_WX_FRIEND = 10281;

	public final static int CMD_JTC_ADVERTISEMENT = 20105;
	/**
	 * Prefix added to device ids, version strings and stamps, so changing it changes every such
	 * value the native side receives.
	 */
	public final static String PAYTYPE = "301";
	// ----------------------- c++到java交互------------------------
	public final static int CMD_CTJ_PAY = 20100;// 支付
	public final static int CMD_CTJ_PAY_FAILD_REQ = 20101;
	public final static int CMD_CTJ_EXIT = 20102;// EXIT
	public final static int CMD_CTJ_OPEN_URL = 20111;// OpenURL
	public final static int CMD_CTJ_CLOSE_SMALL_WEB = 20115;// 关闭H5界面
	/**
	 * Shares 20114 with CMD_JTC_HW_PAY_ERROR, which is used in the opposite direction.
	 */
	public final static int CMD_CTJ_OPEN_SMALL_WEB = 20114;// 打开H5界面
	public final static int CMD_CTJ_REMOVE_SMALL_WEB = 20116;

	public final static int CMD_CTJ_WIFI = 5240;// 获取无线网状态
	/**
	 * Handled by CppToJava, not CppToJavaGetStr, because copying returns nothing.
	 */
	public final static int CMD_CTJ_COPY = 120;// 复制
	public final static int CMD_CTJ_PASTE = 5241;// 粘贴
	public final static int CMD_CTJ_VERSION = 5242;// 获取VERSIONS号
	public final static int CMD_CTJ_BUNDLE_ID = 5243;// 获取包名
	public final static int CMD_CTJ_IDFA = 5244;// 设备ID
	public final static int CMD_CTJ_CUST = 20109;// 打开客服
	public final static int CMD_CTJ_SHOW_LOG = 80101;// 显示日志
	public final static int CMD_CTJ_WRITE_LOG = 80100;// 打印日志
	/**
	 * Handled by CppToJavaGetStr, which returns the stamp string.
	 */
	public final static int CMD_CTJ_OFFSET  =5247;//獲取時間戳

	public final static int CMD_CTJ_WX = 10280;// 微信
	public final static int CMD_CTJ_WX_FRIEND = 10281;// 微信好友


	public final static int CMD_CTJ_GET_LANGUAGE = 20200; //java层获取系统语言
	public final static int CMD_CTJ_FACEBOOK_LANGUAGE = 20118;// java层h5语言切换
	public final static int CMD_CTJ_FACEBOOK_ENTER = 20201;
	public final static int CMD_CTJ_FACEBOOK_ROOM = 20119;
	public final static int CMD_CTJ_ACTIVE_USER=20107;



}
