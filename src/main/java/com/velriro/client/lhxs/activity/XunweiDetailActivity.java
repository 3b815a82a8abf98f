/*
 * Detail screen for one CityStrategy received as the serializable "bean" extra: the strategy name
 * becomes the window title and its picture fills the screen.
 */
package com.velriro.client.lhxs.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.bean.CityStrategy;
import com.velriro.client.lhxs.utils.AppUtils;
import com.velriro.client.lhxs.utils.ImageLoader;

/**
 * 同城攻略详情：标题为攻略名称，内容为攻略图片
 */
public class XunweiDetailActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CityStrategy bean = (CityStrategy) getIntent().getSerializableExtra("bean");
		setTitle(bean.getXwname());
		ImageView picView = new ImageView(this);
		setContentView(picView);
		// A null or empty picture address shows the bundled large placeholder without calling the
		// image loader, so every strategy displays some image.
		if (AppUtils.mUtils.isEmpty(bean.getXwpicture())) {
			picView.setImageResource(R.drawable.default_big);
		} else {
			ImageLoader.display(bean.getXwpicture(), picView);
		}
	}
}
