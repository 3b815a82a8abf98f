/*
 * Backs a chat message list: the messages list is filled by updateData and addMessage, and getView
 * draws each entry on the left or right of one shared row layout. The side depends on whether the
 * sender matches the logged-in member's id. Left messages with a nonzero msgType show a coloured
 * link line built by buildLinkText, and tapping them goes through onClick and openPreview into
 * StringWebActivity. Long-pressing either side opens ChatItemDialog through showItemDialog. Each
 * message view is tagged with its row position so the listeners can find its bean.
 */
package com.velriro.client.lhxs.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velriro.client.lhxs.AppContext;
import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.activity.ChatActivity;
import com.velriro.client.lhxs.activity.StringWebActivity;
import com.velriro.client.lhxs.base.BaseListAdapter;
import com.velriro.client.lhxs.bean.BundleBean;
import com.velriro.client.lhxs.bean.MessageBean;
import com.velriro.client.lhxs.fragment.ChatItemDialog;
import com.velriro.client.lhxs.utils.AppUtils;
import com.velriro.client.lhxs.utils.UiTools;
import com.velriro.client.lhxs.utils.ViewHolderUtils;
import com.velriro.client.lhxs.widget.RoundedWebImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的留言适配器
 */
public class ChatAdapter extends BaseListAdapter implements
		View.OnClickListener, View.OnLongClickListener {

	/**
	 * Pull-to-refresh batches go to the front and addMessage appends to the end, so list index
	 * equals the row position stored in view tags.
	 */
	private List<MessageBean> messages;

	/**
	 * Set by casting the constructor's Context, so constructing with anything other than a
	 * ChatActivity throws ClassCastException.
	 */
	private ChatActivity chatActivity;
	/**
	 * Loaded once on the first buildLinkText call and then reused for every link row.
	 */
	private Drawable linkIcon;

	public ChatAdapter(Context context, AppContext appContext) {
		super(context, appContext);
		chatActivity = (ChatActivity) context;
		messages = new ArrayList<MessageBean>();
	}

	/**
	 * 更新数据
	 * 
	 * @param list
	 * @param isPullToRefresh
	 */
	public void updateData(List<MessageBean> list, boolean isPullToRefresh) {
		if (isPullToRefresh) {
			// Inserts the older batch ahead of what is shown, keeping its order: with [c, d] shown
			// and list [a, b], messages becomes [a, b, c, d].
			messages.addAll(0, list);
		} else {
			messages.clear();
			messages.addAll(list);
		}
		notifyDataSetChanged();
	}

	/**
	 * 添加单个留言
	 * 
	 * @param msg
	 */
	public void addMessage(MessageBean msg) {
		// Appends without touching existing rows, so positions already stored in view tags stay
		// valid.
		messages.add(msg);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// Recycled rows hold both halves, so each branch below sets the visibility of both, or a
		// reused row would keep the other side's content.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lay_chat_item, parent, false);
		}
		MessageBean message = messages.get(position);
		RelativeLayout leftRelativeLayout = (RelativeLayout) ViewHolderUtils
				.get(convertView, R.id.relay_left_chat);
		RelativeLayout rightRelativeLayout = (RelativeLayout) ViewHolderUtils
				.get(convertView, R.id.relay_rgiht_chat);
		RoundedWebImageView leftHeadView = (RoundedWebImageView) ViewHolderUtils
				.get(convertView, R.id.iv_left_head_chat);
		RoundedWebImageView rightHeadView = (RoundedWebImageView) ViewHolderUtils
				.get(convertView, R.id.iv_right_head_chat);
		TextView leftMsgView = (TextView) ViewHolderUtils.get(convertView,
				R.id.tv_left_msg_chat);
		TextView rightMsgView = (TextView) ViewHolderUtils.get(convertView,
				R.id.tv_right_msg_chat);
		ImageView failImageView = (ImageView) ViewHolderUtils.get(convertView,
				R.id.msg_fail_chat);
		ProgressBar bar = (ProgressBar) ViewHolderUtils.get(convertView,
				R.id.bar);

		// Any sender other than the current member is drawn on the left, and the member's own
		// messages on the right.
		if (message.getSender() != application.userInfo
				.getMember().getId()) {
			leftRelativeLayout.setVisibility(View.VISIBLE);
			rightRelativeLayout.setVisibility(View.GONE);
			UiTools.tools.displayHead(message.getSenderPic(), leftHeadView);
			// msgType 0 is plain text. Other types render content plus the target description
			// wrapped in '#' as link text.
			if (message.getMsgType() != 0) {
				leftMsgView.setText(buildLinkText(message.getContent(), "#"
						+ message.getTargetDesc() + "#"));
			} else {
				leftMsgView.setText(message.getContent());
			}
			// The position tag is rewritten on every bind because the view may have been recycled
			// from another row.
			leftMsgView.setTag(position);
			leftMsgView.setOnLongClickListener(this);
			// Only left-side messages get a click listener. Right-side messages react to long
			// press only.
			leftMsgView.setOnClickListener(this);
		} else {
			leftRelativeLayout.setVisibility(View.GONE);
			rightRelativeLayout.setVisibility(View.VISIBLE);
			UiTools.tools.displayHead(message.getSenderPic(), rightHeadView);
			// Send state from getSunccess: 2 hides both indicators, 0 shows the progress bar, -1
			// shows the failure icon, and any other value hides both.
			if (message.getSunccess() == 2) {
				failImageView.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
			} else if (message.getSunccess() == 0) {
				failImageView.setVisibility(View.GONE);
				bar.setVisibility(View.VISIBLE);
			} else if (message.getSunccess() == -1) {
				failImageView.setVisibility(View.VISIBLE);
				bar.setVisibility(View.GONE);
			} else {
				failImageView.setVisibility(View.GONE);
				bar.setVisibility(View.GONE);
			}
			rightMsgView.setText(message.getContent());
			rightMsgView.setTag(position);
			rightMsgView.setOnLongClickListener(this);
		}
		return convertView;
	}

	private void showItemDialog(MessageBean item, int position) {
		ChatItemDialog.show(chatActivity, position, item);
	}

	@SuppressLint("NewApi")
	private SpannableStringBuilder buildLinkText(String prefix,
			String targetDesc)
	{
		// Builds prefix + targetDesc + "[link]" + label, then an ImageSpan draws the icon over the
		// "[link]" characters. The colour span runs from the end of prefix to the end of the text.
		// Example: prefix "Hi" and targetDesc "#A#" give flen 5, an icon over chars 5–11, and
		// colour from 2 to the end.
		if (linkIcon == null) {
			// The strict > means API 21 itself still uses the single-argument getDrawable. Only
			// later versions take the theme overload.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP)
				linkIcon = resources
						.getDrawable(R.drawable.message_item_link, null);
			else
				linkIcon = resources
						.getDrawable(R.drawable.message_item_link);
		}
		// A left edge of 6 with right at intrinsic width makes the icon 6px narrower than its
		// natural width.
		linkIcon.setBounds(6, 0, linkIcon.getIntrinsicWidth(),
				linkIcon.getIntrinsicHeight());
		SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
		builder.append(targetDesc);
		builder.append("[link]");
		builder.append("查看链接");
		ImageSpan span = new ImageSpan(linkIcon, ImageSpan.ALIGN_BASELINE);
		int flen = prefix.length() + targetDesc.length();
		builder.setSpan(span, flen, flen + "[link]".length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		builder.setSpan(new ForegroundColorSpan(0xFF4687C8), prefix.length(),
				builder.length(),
				Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
		return builder;
	}

	@Override
	public void onClick(View view) {
		// Right-side views never get this listener, so only left messages open a preview.
		if (view.getId() == R.id.tv_left_msg_chat) {//左边消息
			int index = (Integer) view.getTag();
			MessageBean item = (MessageBean) getItem(index);
			if (item != null) {
				openPreview(item);
			}
		}
	}

	@Override
	public boolean onLongClick(View view) {
		int index = (Integer) view.getTag();
		showItemDialog((MessageBean) getItem(index), index);
		// Returning true consumes the long press, so no click follows it.
		return true;
	}

	/**
	 * 活动预览
	 */
	private void openPreview(MessageBean bean) {
		BundleBean b = new BundleBean();
		int msgType = bean.getMsgType();
		// Types 1–4 each pick a preview title, a page name and an id parameter, filled from
		// targetId and shopId.
		switch (msgType) {
		case 1: // 商品
			b.setTitle("商品预览");
			b.setUrl(AppUtils.mUtils.buildUrl("goodsdetail",
					new String[] { "goodsId", "shopId" },
					bean.getTargetId() + "",
					bean.getShopId() + ""));
			break;
		case 2: // 优惠券
			b.setTitle("优惠券预览");
			b.setUrl(AppUtils.mUtils.buildUrl("ticketdetail",
					new String[] { "ticketId", "shopId" },
					bean.getTargetId()+ "",
					bean.getShopId()+ ""));
			break;
		case 3: // 同城活动
			b.setTitle("同城活动预览");
			b.setUrl(AppUtils.mUtils.buildUrl("eventdetail",
					new String[] { "eventId", "shopId" },
					bean.getTargetId()+ "",
					bean.getShopId()+ ""));
			break;
		case 4:
			b.setTitle("游戏活动预览");
			b.setUrl(AppUtils.mUtils.buildUrl("gamepreview",
					new String[] { "activitieId", "shopId" },
					bean.getTargetId()+ "",
					bean.getShopId()+ ""));
			break;
		default:
			break;
		}
		// Type 0 never reaches startDetailActivity, so plain text messages open nothing.
		if(msgType != 0){
			startDetailActivity(StringWebActivity.class, b);
		}
	}

	/**
	 * 跳转到响应的详情界面
	 * 
	 * @param bean
	 */
	public void startDetailActivity(Class<?> act, BundleBean bean) {
		// The bean travels under the "bean" extra key, which the receiving activity must read.
		Intent intent = new Intent(context, act);
		intent.putExtra("bean", bean);
		context.startActivity(intent);
	}

}
