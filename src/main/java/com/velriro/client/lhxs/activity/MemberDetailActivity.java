/*
 * Member screen that shows the intent's "name" extra in a single TextView, so a missing name
 * leaves it blank. It also reads the "id" extra into memberId, with 0 as the default.
 */
package com.velriro.client.lhxs.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * 会员详情：显示会员名称（可为空）
 */
public class MemberDetailActivity extends Activity {

	/**
	 * 会员编号
	 */
	private int memberId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		memberId = getIntent().getIntExtra("id", 0);
		TextView nameView = new TextView(this);
		nameView.setText(getIntent().getStringExtra("name"));
		setContentView(nameView);
	}
}
