/*
 * Launch screen whose only content is a plain ListView driven by a ChatAdapter. The adapter gets
 * the application cast to AppContext, so the manifest must declare AppContext as the application
 * class.
 */
package com.velriro.client.lhxs.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.velriro.client.lhxs.AppContext;
import com.velriro.client.lhxs.adapter.ChatAdapter;

/**
 * 我的留言（启动界面）
 */
public class ChatActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ListView listView = new ListView(this);
		listView.setAdapter(new ChatAdapter(this, (AppContext) getApplication()));
		setContentView(listView);
	}
}
