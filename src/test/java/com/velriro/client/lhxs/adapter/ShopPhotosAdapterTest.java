/*
 * Checks under Robolectric that ShopPhotosAdapter sizes each photo cell from the screen width and
 * forwards taps to an AdapterView.OnItemClickListener. setUp gives every test a fresh activity, a
 * ListView bound to the adapter and two photos, so both tests work with positions 0 and 1.
 */
package com.velriro.client.lhxs.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.activity.ChatActivity;
import com.velriro.client.lhxs.bean.ShopPhotos;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * 商家相册
 */
@RunWith(RobolectricTestRunner.class)
public class ShopPhotosAdapterTest {

	private ShopPhotosAdapter adapter;
	private ListView listView;

	@Before
	public void setUp() {
		ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
		adapter = new ShopPhotosAdapter(activity);
		listView = new ListView(activity);
		// Binding the list before loading data lets the later clear(true) show up in
		// listView.getCount().
		listView.setAdapter(adapter);
		adapter.updateData(Arrays.asList(photo("a.jpg"), photo("b.jpg")), false);
	}

	/**
	 * Only the file name and shop id 3 are set; neither test reads them.
	 */
	private static ShopPhotos photo(String foto) {
		ShopPhotos photo = new ShopPhotos();
		photo.setFoto(foto);
		photo.setShopId(3);
		return photo;
	}

	@Test
	public void showsSquarePhotosOfHalfScreenLessTen() {
		View row = adapter.getView(0, null, listView);
		// 默认屏幕 320 像素宽：320 / 2 - 10
		assertEquals(150, row.findViewById(R.id.iv_pic).getLayoutParams().width);
		assertEquals(150, row.findViewById(R.id.iv_pic).getLayoutParams().height);
		// Emptying the adapter must drop the bound list to zero rows.
		adapter.clear(true);
		assertEquals(0, listView.getCount());
	}

	@Test
	public void tapReportsRowAndPositionToListenerWhenSet() {
		View row = adapter.getView(1, null, listView);
		// 未设置监听时点击不做任何事
		row.performClick();
		// The array lets the anonymous listener hand its four arguments back out to the test.
		final Object[] heard = new Object[4];
		adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				heard[0] = parent;
				heard[1] = view;
				heard[2] = position;
				heard[3] = id;
			}
		});
		row.performClick();
		// The adapter passes no parent view and reuses the position as the id, so row 1 reports id
		// 1.
		assertNull(heard[0]);
		assertSame(row, heard[1]);
		assertEquals(1, heard[2]);
		assertEquals(1L, heard[3]);
	}
}
