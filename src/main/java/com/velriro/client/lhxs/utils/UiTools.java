/*
 * UI helpers reached through the shared tools instance. Member heads load through the Universal
 * Image Loader with options that fall back to the default head drawable for an empty address or a
 * failed load, and text views can get a strike-through.
 */
package com.velriro.client.lhxs.utils;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.velriro.client.lhxs.R;

/**
 * 界面工具
 */
public class UiTools {

	public static final UiTools tools = new UiTools();

	/**
	 * 头像：地址为空或加载失败时显示默认头像
	 */
	private final DisplayImageOptions headOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.ic_my_head)
			.showImageOnFail(R.drawable.ic_my_head).build();

	/**
	 * 显示会员头像
	 */
	public void displayHead(String url, ImageView view) {
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(url, view, headOptions);
	}

	/**
	 * 文字加删除线
	 */
	public void setStrikeThrough(TextView textView) {
		// OR keeps the paint flags already set, such as anti-aliasing; setting the strike flag
		// alone would clear them.
		textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}
}
