/*
 * Robolectric checks of the chat list through the real launch path. setUp resolves the package's
 * launch intent, confirms that it starts ChatActivity, builds that activity and takes its ListView
 * and ChatAdapter from the content frame. The tests feed MessageBeans through updateData and
 * addMessage and inspect new rows from getView. They cover the side choice, link text, send state,
 * link taps and copying on long press.
 */
package com.velriro.client.lhxs.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.activity.ChatActivity;
import com.velriro.client.lhxs.activity.StringWebActivity;
import com.velriro.client.lhxs.bean.MessageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Collections;

/**
 * 留言列表：按清单的启动入口打开 ChatActivity，经它的 ChatAdapter
 */
@RunWith(RobolectricTestRunner.class)
public class ChatAdapterTest {

	private ChatActivity activity;
	private ListView listView;
	private ChatAdapter adapter;

	@Before
	public void setUp() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.velriro.client.lhxs");
		// If this fails, the manifest's launcher entry no longer starts ChatActivity, which every
		// test here assumes.
		assertEquals(ChatActivity.class.getName(), launch.getComponent().getClassName());
		activity = Robolectric.buildActivity(ChatActivity.class, launch).setup().get();
		// ChatActivity sets the ListView directly as its content, so the list is the first child
		// of the content frame.
		listView = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		adapter = (ChatAdapter) listView.getAdapter();
	}

	/**
	 * 登录用户的会员编号为 0：sender 0 是自己的留言
	 */
	private static MessageBean message(int sender, int msgType, String content, int sunccess) {
		MessageBean bean = new MessageBean();
		bean.setSender(sender);
		bean.setMsgType(msgType);
		bean.setContent(content);
		bean.setTargetDesc("Sale");
		bean.setSunccess(sunccess);
		bean.setTargetId(7);
		bean.setShopId(3);
		return bean;
	}

	private View row(int position) {
		// Passing null as convertView forces a new inflate, so rows from different positions never
		// share views.
		return adapter.getView(position, null, listView);
	}

	@Test
	public void showsOthersLeftAndOwnRightWithSendState() {
		adapter.updateData(Arrays.asList(message(5, 0, "你好", 2), message(0, 0, "发送中", 0)), false);
		// With true the new message goes before the existing ones, so "Hi" becomes row 0 and the
		// two earlier messages move to rows 1 and 2.
		adapter.updateData(Collections.singletonList(message(5, 1, "Hi", 2)), true);
		// addMessage appends, so the failed message becomes row 3, which gives the count of 4.
		adapter.addMessage(message(0, 0, "失败了", -1));
		assertEquals(4, listView.getCount());

		View link = row(0);
		// Sender 5 differs from the logged-in id 0, so only the left bubble is visible.
		assertEquals(View.VISIBLE, link.findViewById(R.id.relay_left_chat).getVisibility());
		assertEquals(View.GONE, link.findViewById(R.id.relay_rgiht_chat).getVisibility());
		assertEquals("Hi#Sale#[link]查看链接", ((TextView) link.findViewById(R.id.tv_left_msg_chat)).getText().toString());
		assertEquals("你好", ((TextView) row(1).findViewById(R.id.tv_left_msg_chat)).getText().toString());

		// Row 2 is one's own message in state 0 and row 3 is one's own message in state -1, so the
		// bar and the failure mark swap visibility between them.
		View sending = row(2);
		assertEquals(View.GONE, sending.findViewById(R.id.relay_left_chat).getVisibility());
		assertEquals("发送中", ((TextView) sending.findViewById(R.id.tv_right_msg_chat)).getText().toString());
		assertEquals(View.VISIBLE, sending.findViewById(R.id.bar).getVisibility());
		assertEquals(View.GONE, sending.findViewById(R.id.msg_fail_chat).getVisibility());

		View failed = row(3);
		assertEquals(View.GONE, failed.findViewById(R.id.bar).getVisibility());
		assertEquals(View.VISIBLE, failed.findViewById(R.id.msg_fail_chat).getVisibility());
	}

	@Test
	public void tapOnLinkMessageOpensPreviewAndPlainTextOpensNothing() {
		adapter.updateData(Arrays.asList(message(5, 0, "你好", 2), message(5, 1, "Hi", 2)), false);
		// A plain text message of type 0 has no target, so tapping it starts no activity.
		row(0).findViewById(R.id.tv_left_msg_chat).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());

		row(1).findViewById(R.id.tv_left_msg_chat).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(StringWebActivity.class.getName(), intent.getComponent().getClassName());
		// Building the started activity from the captured intent checks the BundleBean extra from
		// end to end: type 1 becomes a goods preview whose title and address come from targetId 7
		// and shopId 3.
		StringWebActivity web = Robolectric.buildActivity(StringWebActivity.class, intent).setup().get();
		assertEquals("商品预览", web.getTitle().toString());
		WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("http://localhost:8080/goodsdetail?goodsId=7&shopId=3", shadowOf(webView).getLastLoadedUrl());
	}

	@Test
	public void longPressCopiesMessageText() {
		adapter.updateData(Collections.singletonList(message(0, 0, "复制我", 2)), false);
		// One's own messages use the right bubble, so the long press goes to that text view.
		row(0).findViewById(R.id.tv_right_msg_chat).performLongClick();
		// Idling the main looper lets the DialogFragment transaction run, so the dialog exists
		// before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 0 is the only entry, the copy action.
		shadowOf(dialog).clickOnItem(0);
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals("复制我", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
	}
}
