// Stand-in for Qiyu's customer-service SDK, whose chat lives on Qiyu's server: where a consultation comes from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
	public final String uri;
	public final String title;
	public final String custom;

	public ConsultSource(String uri, String title, String custom) {
		this.uri = uri;
		this.title = title;
		this.custom = custom;
	}
}
