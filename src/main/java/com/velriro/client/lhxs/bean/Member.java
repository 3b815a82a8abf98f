/*
 * Member record exposing only its id, which has no setter and so stays at its default of 0.
 */
package com.velriro.client.lhxs.bean;

/**
 * 会员
 */
public class Member extends BaseBean {

	private static final long serialVersionUID = 1L;

	/**
	 * 会员编号
	 */
	private int id;

	public int getId() {
		return id;
	}
}
