/*
 * Long-press menu for one chat message with a single copy entry. show packs the message into the
 * fragment arguments, and onCreateDialog reads it back into item and builds the one-entry list.
 * onClick then puts the message content on the system clipboard as plain text under the label
 * "message".
 */
package com.velriro.client.lhxs.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.velriro.client.lhxs.activity.ChatActivity;
import com.velriro.client.lhxs.bean.MessageBean;

/**
 * 留言长按菜单：复制留言内容
 */
public class ChatItemDialog extends DialogFragment implements DialogInterface.OnClickListener {

	private MessageBean item;

	/**
	 * 显示留言的菜单
	 */
	public static void show(ChatActivity chatActivity, int position, MessageBean item) {
		ChatItemDialog dialog = new ChatItemDialog();
		Bundle args = new Bundle();
		args.putSerializable("item", item);
		dialog.setArguments(args);
		dialog.show(chatActivity.getFragmentManager(), "chat_item");
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// Reading from the arguments, not from a constructor, lets the system recreate the
		// fragment after a configuration change with the same message.
		item = (MessageBean) getArguments().getSerializable("item");
		return new AlertDialog.Builder(getActivity()).setItems(new String[] { "复制" }, this).create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("message", item.getContent()));
	}
}
