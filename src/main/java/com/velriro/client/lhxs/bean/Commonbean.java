/*
 * Serializable list item for CommonItemAdapter: a picture file name with its shop id, a name, and
 * two prices kept as strings. The file-name-plus-shop-id pair matches the two arguments of
 * AppUtils.getPicUrl.
 */
package com.velriro.client.lhxs.bean;

/**
 * 通用列表项
 */
public class Commonbean extends BaseBean {

	private static final long serialVersionUID = 1L;

	/**
	 * 图片文件名
	 */
	private String pic;
	/**
	 * 商家编号
	 */
	private int shopId;
	/**
	 * 名称
	 */
	private String name;
	/**
	 * 原价
	 */
	private String price;
	/**
	 * 现价
	 */
	private String purchasePrice;

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public int getShopId() {
		return shopId;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Prices are shown as given: in CommonItemAdapterTest, price "20" appears as the
	 * struck-through original and purchasePrice "15" as the current price.
	 */
	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(String purchasePrice) {
		this.purchasePrice = purchasePrice;
	}
}
