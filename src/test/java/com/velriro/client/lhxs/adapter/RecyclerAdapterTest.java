/*
 * Checks that a click on a RecyclerAdapter row reaches the registered OnItemClickLitener with the
 * same row view, the bean at that position and the position itself, using a two-item list and the
 * photos item layout.
 */
package com.velriro.client.lhxs.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.ListView;

import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.activity.ChatActivity;
import com.velriro.client.lhxs.bean.BaseBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * 通用列表的行点击
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerAdapterTest {

	@Test
	public void tapOnRowReportsItsViewBeanAndPosition() {
		ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
		final BaseBean second = new BaseBean();
		RecyclerAdapter<BaseBean> adapter = new RecyclerAdapter<BaseBean>(activity,
				Arrays.asList(new BaseBean(), second), R.layout.lay_photos_item);
		// An array holds the results because the anonymous listener can only write into
		// effectively final locals.
		final Object[] heard = new Object[3];
		adapter.setOnItemClickLitener(new RecyclerAdapter.OnItemClickLitener<BaseBean>() {
			@Override
			public void onItemClick(View view, BaseBean bean, int position) {
				heard[0] = view;
				heard[1] = bean;
				heard[2] = position;
			}
		});
		ListView listView = new ListView(activity);
		// Position 1 holds a distinct bean instance, so assertSame catches an off-by-one position
		// or a wrong item.
		View row = adapter.getView(1, null, listView);
		row.performClick();
		assertSame(row, heard[0]);
		assertSame(second, heard[1]);
		assertEquals(1, heard[2]);
	}
}
