/*
 * Serializable pair of a title and a page address, which StringWebActivity reads from its "bean"
 * extra to title the window and load the page.
 */
package com.velriro.client.lhxs.bean;

/**
 * 页面跳转参数
 */
public class BundleBean extends BaseBean {

	private static final long serialVersionUID = 1L;

	/**
	 * 标题
	 */
	private String title;
	/**
	 * 页面地址
	 */
	private String url;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
