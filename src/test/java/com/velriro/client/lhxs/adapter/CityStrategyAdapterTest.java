/*
 * Robolectric checks of CityStrategyAdapter hosted by a ChatActivity. Each row pairs two
 * CityStrategy cells, and a null right cell is hidden. Empty pictures fall back to the
 * placeholder, sized from the screen width. clear empties the data only when given true, and
 * tapping either cell opens XunweiDetailActivity with that cell's strategy.
 */
package com.velriro.client.lhxs.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.activity.ChatActivity;
import com.velriro.client.lhxs.activity.XunweiDetailActivity;
import com.velriro.client.lhxs.bean.CityStrategy;
import com.velriro.client.lhxs.bean.WholeCityStrategyBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * 同城攻略两列列表与详情
 */
@RunWith(RobolectricTestRunner.class)
public class CityStrategyAdapterTest {

	private ChatActivity activity;
	private CityStrategyAdapter adapter;
	private ListView listView;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
		adapter = new CityStrategyAdapter(activity);
		listView = new ListView(activity);
		listView.setAdapter(adapter);
	}

	/**
	 * A null name leaves that side null, which models a half-filled row.
	 */
	private static WholeCityStrategyBean row(String left, String right) {
		WholeCityStrategyBean bean = new WholeCityStrategyBean();
		bean.leftBean = left == null ? null : strategy(left);
		bean.rightBean = right == null ? null : strategy(right);
		return bean;
	}

	private static CityStrategy strategy(String name) {
		CityStrategy strategy = new CityStrategy();
		strategy.setXwname(name);
		// The empty picture address makes the cells show the default large drawable instead of
		// loading an image.
		strategy.setXwpicture("");
		return strategy;
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTwoCellsPerRowHidesMissingCellAndClearsOnlyWhenAsked() {
		adapter.updateData(Arrays.asList(row("老街", "夜市")), false);
		// Unlike ChatAdapter, true here adds the new row after the existing one, so it is position
		// 1.
		adapter.updateData(Arrays.asList(row("小吃", null)), true);
		View full = adapter.getView(0, null, listView);
		assertEquals("老街", text(full, R.id.tv_left_title));
		assertEquals("夜市", text(full, R.id.tv_right_title));
		ImageView picView = (ImageView) full.findViewById(R.id.iv_left_pic);
		assertEquals(R.drawable.default_big, shadowOf(picView.getDrawable()).getCreatedFromResId());
		// 默认屏幕 320 像素宽：320 / 2 - 12
		assertEquals(148, picView.getLayoutParams().width);

		// Passing the first row as convertView exercises reuse: the recycled view must be rebound,
		// so its stale right cell is hidden.
		View half = adapter.getView(1, full, listView);
		assertEquals("小吃", text(half, R.id.tv_left_title));
		assertEquals(View.VISIBLE, half.findViewById(R.id.linLay_left).getVisibility());
		assertEquals(View.INVISIBLE, half.findViewById(R.id.linLay_right).getVisibility());

		// The flag decides whether clear empties the data: false keeps both rows and true leaves
		// none.
		adapter.clear(false);
		assertEquals(2, listView.getCount());
		adapter.clear(true);
		assertEquals(0, listView.getCount());
	}

	@Test
	public void tapOnEitherCellOpensItsDetail() {
		adapter.updateData(Arrays.asList(row("老街", "夜市")), false);
		View row = adapter.getView(0, null, listView);
		row.findViewById(R.id.linLay_left).performClick();
		// Each performClick records one started intent, so reading right after each click pairs
		// every intent with its own cell.
		Intent left = shadowOf(activity).getNextStartedActivity();
		row.findViewById(R.id.linLay_right).performClick();
		Intent right = shadowOf(activity).getNextStartedActivity();

		// Only the right intent is built into an activity; the left one is checked through its
		// extra alone.
		assertEquals(XunweiDetailActivity.class.getName(), right.getComponent().getClassName());
		assertEquals("老街", ((CityStrategy) left.getSerializableExtra("bean")).getXwname());
		XunweiDetailActivity detail = Robolectric.buildActivity(XunweiDetailActivity.class, right).setup().get();
		assertEquals("夜市", detail.getTitle().toString());
	}
}
