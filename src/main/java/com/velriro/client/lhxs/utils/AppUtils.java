/*
 * Stateless helpers reached through the shared mUtils instance: they build page and picture
 * addresses from the single SERVER_URL prefix and check text for null or empty.
 */
package com.velriro.client.lhxs.utils;

/**
 * 通用工具
 */
public class AppUtils {

	/**
	 * 服务器地址，全应用只在这里设置
	 */
	private static final String SERVER_URL = "http://localhost:8080/";

	public static final AppUtils mUtils = new AppUtils();

	/**
	 * 拼接页面地址：服务器地址 + 页面 + ?key=value&key=value
	 */
	public String buildUrl(String page, String[] keys, String... values) {
		// Example: page "goodsdetail" with keys {goodsId, shopId} and values {7, 3} gives
		// SERVER_URL followed by goodsdetail?goodsId=7&shopId=3. values needs at least keys.length
		// entries, and an empty keys array adds no query.
		StringBuilder builder = new StringBuilder(SERVER_URL).append(page);
		for (int i = 0; i < keys.length; i++) {
			builder.append(i == 0 ? "?" : "&").append(keys[i]).append("=").append(values[i]);
		}
		return builder.toString();
	}

	/**
	 * 是否为空：null 或 ""
	 */
	public boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}

	/**
	 * 商品等图片的地址
	 */
	public String getPicUrl(String pic, int shopId) {
		return SERVER_URL + "upload/" + shopId + "/" + pic;
	}

	/**
	 * 商家相册图片的地址
	 */
	public String getPhotoUrl(String foto, int shopId) {
		return SERVER_URL + "photos/" + shopId + "/" + foto;
	}

	/**
	 * null 显示为 ""
	 */
	public String formatText(String text) {
		return text == null ? "" : text;
	}
}
