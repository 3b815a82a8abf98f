/*
 * Sets up process-wide state when the application starts: it stores the screen pixel width in a
 * static field and initialises the Universal Image Loader singleton, which later displayImage
 * calls need.
 */
package com.velriro.client.lhxs;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.velriro.client.lhxs.bean.UserInfo;

/**
 * 应用上下文
 */
public class AppContext extends Application {

	/**
	 * 屏幕宽度（像素）
	 */
	public static int screenWidth;

	/**
	 * 当前登录用户；登录不在本应用中，初始为会员编号 0 的空用户
	 */
	public UserInfo userInfo = new UserInfo();

	@Override
	public void onCreate() {
		super.onCreate();
		screenWidth = getResources().getDisplayMetrics().widthPixels;
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
