/*
 * Lists Commonbean items with a picture and name. The viewType chosen before rows are created
 * decides which ViewStub each row inflates and how its picture is sized. Only viewType 3 inflates
 * the price section, so getView fills prices only when that section exists. itemWidth, half the
 * screen width minus 14dp, is the base for every picture size.
 */
package com.velriro.client.lhxs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriro.client.lhxs.AppContext;
import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.base.BaseListAdapter;
import com.velriro.client.lhxs.bean.Commonbean;
import com.velriro.client.lhxs.utils.AppUtils;
import com.velriro.client.lhxs.utils.DensityUtils;
import com.velriro.client.lhxs.utils.ImageLoader;
import com.velriro.client.lhxs.utils.UiTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器
 */
public class CommonItemAdapter extends BaseListAdapter{
	private List<Commonbean> items = null;
	/**
	 * Read only when a row's holder is created, so changing it does not resize or restub rows
	 * already built and recycled.
	 */
	private int viewType = 1;
	private int itemWidth;
	public CommonItemAdapter(Context context) {
		super(context);
		items = new ArrayList<Commonbean>();
		// Example: if 14dp converts to 42px on a 1080px-wide screen, itemWidth is 540 − 42 = 498.
		itemWidth = AppContext.screenWidth/2-DensityUtils.dip2px(context, 14.0F);
	}
	

	public void setViewType(int viewType){
		this.viewType = viewType;
	}
	
    /**
     * 添加数据更新列表
     * @param list
     * @param append
     */
	public void updateData(List<Commonbean> list, boolean append){
		// append adds after existing items. Otherwise the list is replaced.
		if (append) {
			items.addAll(list);
		} else {
			items.clear();
			items.addAll(list);
		}
		notifyDataSetChanged();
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
			convertView = inflater.inflate(R.layout.gpz_zx_item, parent, false);
			holder = new ViewHolder(convertView, viewType);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Commonbean bean = items.get(position);
		ImageLoader.display(AppUtils.mUtils
				.getPicUrl(bean.getPic(), bean.getShopId()), holder.picView);
		holder.nameView.setText(bean.getName());
		// priceView is only found for viewType 3, so other types skip the price text.
		if (holder.priceView != null) {
			holder.oldPriceView.setText(resources.getString(R.string.home_txt_old_yuan, bean.getPrice()));
			holder.priceView.setText(resources.getString(R.string.txt_price, bean.getPurchasePrice()));
		}
		return convertView;
	}
	
	
	class ViewHolder{
		 private TextView nameView,oldPriceView,priceView,dateView,peopleNumView;
		 private ImageView picView;
		private ViewStub priceStub,activityStub,couponStub;
		/**
		 * Each row view runs this constructor once, so each of its stubs is inflated at most once.
		 */
		public ViewHolder(View view,int viewType) {
			nameView = view.findViewById(R.id.tv_name);
			picView = view.findViewById(R.id.iv_pic);
			priceStub = view.findViewById(R.id.vs_price);
			activityStub = view.findViewById(R.id.vs_activitys);
			couponStub = view.findViewById(R.id.vs_coupons);
			picView.setLayoutParams(buildLayoutParams(viewType,view));
		}
		/**
		 * 根据视图类型创建参数
		 */
		private LinearLayout.LayoutParams buildLayoutParams(int viewType,View view){
			LinearLayout.LayoutParams params = null;
			// With itemWidth 498: type 1 gives a 298×298 square (498·3/5), type 2 gives 498×252
			// (498·41/81), and type 3 gives 498×498.
			switch(viewType){
				case 1:
					params = new LinearLayout.LayoutParams(itemWidth*3/5, itemWidth*3/5);
					activityStub.inflate();
					peopleNumView = view.findViewById(R.id.tv_peopleNum);
					break;
				case 2:
					params = new LinearLayout.LayoutParams(itemWidth,itemWidth*41/81);
					couponStub.inflate();
					dateView = view.findViewById(R.id.tv_date);
					break;
				case 3:
					params = new LinearLayout.LayoutParams(itemWidth,itemWidth);
					priceStub.inflate();
					priceView = view.findViewById(R.id.tv_price);
					oldPriceView = view.findViewById(R.id.tv_oldPrice);
					// The old price is struck through once here and keeps that style across
					// rebinds.
					UiTools.tools.setStrikeThrough(oldPriceView);
					break;
			}
			return params;
		}
	}


}
