/*
 * Thin static wrapper over the Universal Image Loader singleton. AppContext.onCreate must have
 * initialised it before display is called.
 */
package com.velriro.client.lhxs.utils;

import android.widget.ImageView;

/**
 * 图片加载，交给 Universal Image Loader（在 AppContext 中初始化）
 */
public class ImageLoader {

	/**
	 * 把地址上的图片加载到控件中
	 */
	public static void display(String url, ImageView imageView) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, imageView);
	}
}
