/*
 * Serializable shake result shown by ShakeResultAdapter. ShakeResultAdapterTest shows the
 * description line built as memberName, descr and objName joined by spaces, with the name and
 * object in bold and different colours. Empty or null parts get fixed fallback text, and a null
 * happenTime shows as empty. A head tap sends memberId and the raw memberName to
 * MemberDetailActivity.
 */
package com.velriro.client.lhxs.bean;

/**
 * 摇一摇结果
 */
public class ShakeBean extends BaseBean {

	private static final long serialVersionUID = 1L;

	/**
	 * 会员编号
	 */
	private int memberId;
	/**
	 * 会员名称
	 */
	private String memberName;
	/**
	 * 会员头像地址
	 */
	private String memberPic;
	/**
	 * 动作描述
	 */
	private String descr;
	/**
	 * 对象名称
	 */
	private String objName;
	/**
	 * 发生时间
	 */
	private String happenTime;

	public int getMemberId() {
		return memberId;
	}

	public void setMemberId(int memberId) {
		this.memberId = memberId;
	}

	public String getMemberName() {
		return memberName;
	}

	public void setMemberName(String memberName) {
		this.memberName = memberName;
	}

	public String getMemberPic() {
		return memberPic;
	}

	public void setMemberPic(String memberPic) {
		this.memberPic = memberPic;
	}

	public String getDescr() {
		return descr;
	}

	public void setDescr(String descr) {
		this.descr = descr;
	}

	public String getObjName() {
		return objName;
	}

	public void setObjName(String objName) {
		this.objName = objName;
	}

	public String getHappenTime() {
		return happenTime;
	}

	public void setHappenTime(String happenTime) {
		this.happenTime = happenTime;
	}
}
