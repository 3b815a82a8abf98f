/*
 * Robolectric checks of CommonItemAdapter's three view types using one Commonbean. Type 3 shows
 * both prices with the original struck through. Types 1 and 2 inflate layouts that have their own
 * field and no price view. Each type sizes the picture from a base width derived from the screen.
 */
package com.velriro.client.lhxs.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.activity.ChatActivity;
import com.velriro.client.lhxs.bean.Commonbean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * 通用列表的三种视图类型（默认屏幕 320 像素宽、密度 1：图片基准宽 320 / 2 - 14 = 146）
 */
@RunWith(RobolectricTestRunner.class)
public class CommonItemAdapterTest {

	private View firstRow(int viewType) {
		ChatActivity activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
		CommonItemAdapter adapter = new CommonItemAdapter(activity);
		// Type 1 is not set explicitly, so the activity-layout test also relies on the adapter's
		// default view type.
		if (viewType != 1) {
			adapter.setViewType(viewType);
		}
		Commonbean bean = new Commonbean();
		bean.setPic("a.png");
		bean.setShopId(3);
		bean.setName("奶茶");
		bean.setPrice("20");
		bean.setPurchasePrice("15");
		adapter.updateData(Collections.singletonList(bean), false);
		View row = adapter.getView(0, null, null);
		assertEquals("奶茶", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
		return row;
	}

	private static void assertPicSize(View row, int width, int height) {
		ViewGroup.LayoutParams params = row.findViewById(R.id.iv_pic).getLayoutParams();
		assertEquals(width, params.width);
		assertEquals(height, params.height);
	}

	@Test
	public void priceTypeShowsBothPricesWithOldOneStruckThrough() {
		View row = firstRow(3);
		TextView oldPrice = (TextView) row.findViewById(R.id.tv_oldPrice);
		assertEquals("原价 ¥20", oldPrice.getText().toString());
		assertTrue((oldPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
		assertEquals("¥15", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
		// Price-type pictures are square at the base width of 146.
		assertPicSize(row, 146, 146);
	}

	@Test
	public void activityAndCouponTypesShowTheirOwnStubWithoutPrices() {
		View activity = firstRow(1);
		assertNotNull(activity.findViewById(R.id.tv_peopleNum));
		// assertNull shows that the layout has no price view at all, not merely a hidden one.
		assertNull(activity.findViewById(R.id.tv_price));
		assertPicSize(activity, 87, 87);

		View coupon = firstRow(2);
		assertNotNull(coupon.findViewById(R.id.tv_date));
		assertNull(coupon.findViewById(R.id.tv_price));
		// Coupon pictures keep the base width and take half of it as their height: 146 by 73.
		assertPicSize(coupon, 146, 73);
	}
}
