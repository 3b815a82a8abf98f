/*
 * Shows shop photos as square pictures sized to half the screen width minus 10px. Each row view
 * gets a ShopPhotoClickListener that hands taps to the listener stored by setOnItemClickListener.
 * The parent view's own item-click mechanism is therefore not used.
 */
package com.velriro.client.lhxs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velriro.client.lhxs.AppContext;
import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.base.BaseListAdapter;
import com.velriro.client.lhxs.bean.ShopPhotos;
import com.velriro.client.lhxs.utils.AppUtils;
import com.velriro.client.lhxs.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片显示适配器
 */
public class ShopPhotosAdapter extends BaseListAdapter {
	
	private List<ShopPhotos> items = null;
	private int photoSize;
	/**
	 * Package-visible so ShopPhotoClickListener can read it. It stays null until
	 * setOnItemClickListener is called, and taps are then ignored.
	 */
	AdapterView.OnItemClickListener itemClickListener;

	public ShopPhotosAdapter(Context context) {
		super(context);
		items = new ArrayList<ShopPhotos>();
		// Example: a 1080px-wide screen gives 540 − 10 = 530px squares.
		photoSize = AppContext.screenWidth / 2 - 10;
	}

	/**
	 * 添加数据并刷新列表
	 * 
	 * @param append
	 */
	public void updateData(List<ShopPhotos> list, boolean append) {
		if (append) {
			items.addAll(list);
		} else {
			items.clear();
			items.addAll(list);
		}
		notifyDataSetChanged();
	}

	/**
	 * 清除数据
	 * 
	 * @param clean
	 */
	public void clear(boolean clean) {
		// With clean false nothing changes and no refresh happens.
		if (clean) {
			items.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items == null ? null : items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lay_photos_item, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ShopPhotos bean = items.get(position);
		ImageLoader.display(AppUtils.mUtils
				.getPhotoUrl(bean.getFoto(), bean.getShopId()), holder.picView);
		// Rebound on every getView so the listener carries this row's current position after
		// recycling.
		convertView.setOnClickListener(new ShopPhotoClickListener(this, convertView, position));
		return convertView;
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener){
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Created once per inflated row and kept in its tag, so the picture is resized only when the
	 * row is created.
	 */
	class ViewHolder {
		private ImageView picView;

		public ViewHolder(View view) {
			picView = view.findViewById(R.id.iv_pic);
			picView.setLayoutParams(buildLayoutParams());
		}

		/**
		 * 创建图片布局参数
		 */
		private LinearLayout.LayoutParams buildLayoutParams() {
			return new LinearLayout.LayoutParams(photoSize, photoSize);
		}

	}

}
