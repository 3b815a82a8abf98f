/*
 * Logged-in user wrapper whose member is created at construction and never replaced, so getMember
 * never returns null.
 */
package com.velriro.client.lhxs.bean;

/**
 * 登录用户
 */
public class UserInfo extends BaseBean {

	private static final long serialVersionUID = 1L;

	private Member member = new Member();

	public Member getMember() {
		return member;
	}
}
