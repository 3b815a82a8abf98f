/*
 * Robolectric checks of ShakeResultAdapter. setUp loads one complete shake and one with empty or
 * null fields. The tests read the styled description and the time of each row, then follow a head
 * tap into MemberDetailActivity.
 */
package com.velriro.client.lhxs.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velriro.client.lhxs.AppContext;
import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.activity.ChatActivity;
import com.velriro.client.lhxs.activity.MemberDetailActivity;
import com.velriro.client.lhxs.bean.ShakeBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * 摇一摇结果列表与会员详情
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeResultAdapterTest {

	private ChatActivity activity;
	private ShakeResultAdapter adapter;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(ChatActivity.class).setup().get();
		adapter = new ShakeResultAdapter(activity, (AppContext) activity.getApplication());
		// Row 1 has an empty name and object and a null description and time, so it exercises
		// every fallback.
		adapter.updateData(Arrays.asList(shake(9, "张三", "摇到了", "优惠券", "10:30"), shake(8, "", null, "", null)), false);
	}

	private static ShakeBean shake(int id, String name, String descr, String objName, String time) {
		ShakeBean bean = new ShakeBean();
		bean.setMemberId(id);
		bean.setMemberName(name);
		bean.setDescr(descr);
		bean.setObjName(objName);
		bean.setHappenTime(time);
		return bean;
	}

	/**
	 * Checks both the colour and the bold style on the single character at the given offset.
	 */
	private static void assertStyled(Spanned text, int at, int color) {
		assertEquals(color, text.getSpans(at, at + 1, ForegroundColorSpan.class)[0].getForegroundColor());
		assertEquals(Typeface.BOLD, text.getSpans(at, at + 1, StyleSpan.class)[0].getStyle());
	}

	@Test
	public void rowReadsNameDescriptionObjectAndTime() {
		View row = adapter.getView(0, null, null);
		Spanned desc = (Spanned) ((TextView) row.findViewById(R.id.tv_desc_shake)).getText();
		assertEquals("张三 摇到了 优惠券", desc.toString());
		// Offset 0 lies in the name and the last offset in the object name, so the two highlighted
		// parts are checked separately.
		assertStyled(desc, 0, 0xFFE64545);
		assertStyled(desc, desc.length() - 1, 0xFFF39500);
		// Offset 3 is the first character of the description, which must carry no bold style.
		assertEquals(0, desc.getSpans(3, 4, StyleSpan.class).length);
		assertEquals("10:30", ((TextView) row.findViewById(R.id.tv_time_shake)).getText().toString());

		View empty = adapter.getView(1, null, null);
		// Empty and null parts of the description are replaced by fixed text, while a null time
		// shows as an empty string.
		assertEquals("未知 做了一个动作 -D", ((TextView) empty.findViewById(R.id.tv_desc_shake)).getText().toString());
		assertEquals("", ((TextView) empty.findViewById(R.id.tv_time_shake)).getText().toString());
	}

	@Test
	public void tapOnHeadOpensMemberWithRawName() {
		adapter.getView(0, null, null).findViewById(R.id.iv_head_shake).performClick();
		Intent named = shadowOf(activity).getNextStartedActivity();
		assertEquals(MemberDetailActivity.class.getName(), named.getComponent().getClassName());
		assertEquals(9, named.getIntExtra("id", 0));
		// The member screen shows the name exactly as passed, with no fallback text.
		assertEquals("张三", memberScreenText(named));

		adapter.getView(1, null, null).findViewById(R.id.iv_head_shake).performClick();
		Intent unnamed = shadowOf(activity).getNextStartedActivity();
		// The empty name is passed unchanged, unlike in the list row, which substitutes default
		// text.
		assertEquals("", unnamed.getStringExtra("name"));
		assertEquals("", memberScreenText(unnamed));
	}

	/**
	 * Builds the member screen from the captured intent and reads its only view, the name
	 * TextView.
	 */
	private static String memberScreenText(Intent intent) {
		MemberDetailActivity member = Robolectric.buildActivity(MemberDetailActivity.class, intent).setup().get();
		ViewGroup content = (ViewGroup) member.findViewById(android.R.id.content);
		return ((TextView) content.getChildAt(0)).getText().toString();
	}
}
