// Stand-in for Qiyu's customer-service SDK: the user shown to customer service.
package com.qiyukf.unicorn.api;

public class YSFUserInfo {
	public String userId;
	public String data;
}
