package com.velriro.client.lhxs.adapter;

import android.view.View;

/**
 * Forwards a photo tap to the adapter's itemClickListener, if one is set, with a null parent and
 * the row position used as both position and id, matching getItemId.
 */
class ShopPhotoClickListener implements View.OnClickListener {
    final ShopPhotosAdapter adapter;
    private final View itemView;
    private final int position;

    ShopPhotoClickListener(ShopPhotosAdapter adapter, View itemView, int position) {
        this.adapter = adapter;
        this.itemView = itemView;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
       if(adapter.itemClickListener != null){
           adapter.itemClickListener.onItemClick(null, itemView, position, position);
       }
    }
}
