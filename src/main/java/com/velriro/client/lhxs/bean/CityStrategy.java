/*
 * Serializable city strategy with a name and a picture address. XunweiDetailActivity uses the name
 * as its title and shows a placeholder when the address is null or empty.
 */
package com.velriro.client.lhxs.bean;

/**
 * 同城攻略
 */
public class CityStrategy extends BaseBean {

	private static final long serialVersionUID = 1L;

	/**
	 * 名称
	 */
	private String xwname;
	/**
	 * 图片地址
	 */
	private String xwpicture;

	public String getXwname() {
		return xwname;
	}

	public void setXwname(String xwname) {
		this.xwname = xwname;
	}

	public String getXwpicture() {
		return xwpicture;
	}

	public void setXwpicture(String xwpicture) {
		this.xwpicture = xwpicture;
	}
}
