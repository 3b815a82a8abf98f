/*
 * Serializable chat message that ChatAdapter renders and ChatItemDialog carries in its arguments.
 * ChatAdapterTest shows that a sender equal to the logged-in member id 0 goes in the right bubble
 * and any other sender in the left one. Type 0 shows the plain content. Type 1 appends targetDesc
 * and a link marker, and a tap on it opens a preview built from targetId and shopId.
 */
package com.velriro.client.lhxs.bean;

/**
 * 留言
 */
public class MessageBean extends BaseBean {

	private static final long serialVersionUID = 1L;

	/**
	 * 发送者会员编号
	 */
	private int sender;
	/**
	 * 发送者头像地址
	 */
	private String senderPic;
	/**
	 * 类型：0 文字，1 商品，2 优惠券，3 同城活动，4 游戏活动
	 */
	private int msgType;
	/**
	 * 内容
	 */
	private String content;
	/**
	 * 链接对象描述
	 */
	private String targetDesc;
	/**
	 * 发送状态：0 发送中，-1 失败，2 成功
	 */
	private int sunccess;
	/**
	 * 链接对象编号
	 */
	private int targetId;
	/**
	 * 商家编号
	 */
	private int shopId;

	public int getSender() {
		return sender;
	}

	public void setSender(int sender) {
		this.sender = sender;
	}

	public String getSenderPic() {
		return senderPic;
	}

	public void setSenderPic(String senderPic) {
		this.senderPic = senderPic;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getTargetDesc() {
		return targetDesc;
	}

	public void setTargetDesc(String targetDesc) {
		this.targetDesc = targetDesc;
	}

	/**
	 * In ChatAdapterTest, one's own message with state 0 shows the progress bar and hides the
	 * failure mark, and state -1 does the reverse.
	 */
	public int getSunccess() {
		return sunccess;
	}

	public void setSunccess(int sunccess) {
		this.sunccess = sunccess;
	}

	public int getTargetId() {
		return targetId;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	public int getShopId() {
		return shopId;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
}
