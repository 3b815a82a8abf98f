package com.velriro.client.lhxs.adapter;

import android.view.View;

/**
 * Forwards a click on a RecyclerAdapter row to the adapter's mOnItemClickLitener, passing the row
 * view, the list item and the position captured when the listener was made.
 */
class ItemClickListener implements View.OnClickListener {
    final RecyclerAdapter adapter;
    private final RecyclerAdapter.ViewHolder holder;
    private final int position;

    ItemClickListener(RecyclerAdapter adapter, RecyclerAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.mOnItemClickLitener.onItemClick(this.holder.itemView, this.adapter.mList.get(this.position), this.position);
    }
}
