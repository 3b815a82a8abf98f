/*
 * Serializable shop album picture whose file name and shop id match the two arguments of
 * AppUtils.getPhotoUrl, which places the file under photos/ and then the shop id.
 */
package com.velriro.client.lhxs.bean;

/**
 * 商家相册图片
 */
public class ShopPhotos extends BaseBean {

	private static final long serialVersionUID = 1L;

	/**
	 * 图片文件名
	 */
	private String foto;
	/**
	 * 商家编号
	 */
	private int shopId;

	public String getFoto() {
		return foto;
	}

	public void setFoto(String foto) {
		this.foto = foto;
	}

	public int getShopId() {
		return shopId;
	}

	public void setShopId(int shopId) {
		this.shopId = shopId;
	}
}
