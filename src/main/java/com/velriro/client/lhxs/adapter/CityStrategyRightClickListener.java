package com.velriro.client.lhxs.adapter;

import android.content.Intent;
import android.view.View;

import com.velriro.client.lhxs.activity.XunweiDetailActivity;
import com.velriro.client.lhxs.bean.CityStrategy;

/**
 * Starts XunweiDetailActivity with the captured right-half strategy under the "bean" extra. It
 * uses the owning adapter's context, so each tap opens the bean bound in the latest getView.
 */
class CityStrategyRightClickListener implements View.OnClickListener {
    final CityStrategyAdapter adapter;
    private final CityStrategy strategy;

    CityStrategyRightClickListener(CityStrategyAdapter adapter, CityStrategy strategy) {
        this.adapter = adapter;
        this.strategy = strategy;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, XunweiDetailActivity.class);
        intent.putExtra("bean", this.strategy);
        this.adapter.context.startActivity(intent);
    }
}
