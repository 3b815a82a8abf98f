package com.velriro.client.lhxs.adapter;

import android.content.Intent;
import android.view.View;

import com.velriro.client.lhxs.activity.MemberDetailActivity;
import com.velriro.client.lhxs.bean.ShakeBean;

/**
 * Starts MemberDetailActivity for the captured shake entry, passing its member id under "id" and
 * name under "name". It uses the owning adapter's context.
 */
class ShakeMemberClickListener implements View.OnClickListener {
    final ShakeResultAdapter adapter;
    private final ShakeBean bean;

    ShakeMemberClickListener(ShakeResultAdapter adapter, ShakeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, MemberDetailActivity.class);
        intent.putExtra("id", this.bean.getMemberId());
        intent.putExtra("name", this.bean.getMemberName());
        this.adapter.context.startActivity(intent);
    }
}
