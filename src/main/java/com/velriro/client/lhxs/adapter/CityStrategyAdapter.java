/*
 * Shows a two-column list where each row holds one WholeCityStrategyBean with a leftBean and a
 * rightBean. Each half shows a title and a square picture. Tapping a half starts
 * XunweiDetailActivity through CityStrategyLeftClickListener or CityStrategyRightClickListener,
 * which reach back into this adapter's context.
 */
package com.velriro.client.lhxs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriro.client.lhxs.AppContext;
import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.base.BaseListAdapter;
import com.velriro.client.lhxs.bean.CityStrategy;
import com.velriro.client.lhxs.bean.WholeCityStrategyBean;
import com.velriro.client.lhxs.utils.AppUtils;
import com.velriro.client.lhxs.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CityStrategyAdapter extends BaseListAdapter {
	private ArrayList<WholeCityStrategyBean> items = null;
	/**
	 * Holds the holder of the row being bound and is only meaningful during a single getView call.
	 */
	private ViewHolder viewHolder = null;
	/**
	 * Side of each square picture: half the screen width minus 12px. For example, 1080px gives
	 * 528px.
	 */
	private int itemSize;

	private AppContext appContext;

	public CityStrategyAdapter(Context context) {
		super(context);
		items = new ArrayList<WholeCityStrategyBean>();
		appContext = (AppContext) context.getApplicationContext();
		itemSize = AppContext.screenWidth / 2-12;
	}

	/**
	 * 添加数据并刷新列表
	 * 
	 * @param append
	 */
	public void updateData(List<WholeCityStrategyBean> list, boolean append) {
		// append true adds after existing rows. false replaces them, so an empty list with false
		// clears the list.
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
		// With clean false nothing happens, not even a refresh.
		if (clean) {
			items.clear();
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lay_xunwei_list_item, parent,false);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		CityStrategy leftBean = items.get(position).leftBean;
		CityStrategy rightBean = items.get(position).rightBean;
		// A null bean hides its half with INVISIBLE, so the space is kept and the other half stays
		// in its column.
		if(leftBean != null){
			viewHolder.leftLayout.setVisibility(View.VISIBLE);
			viewHolder.leftTitleView.setText(leftBean.getXwname());
			String picUrl = leftBean.getXwpicture();
			// Shows the default picture for a missing URL instead of calling ImageLoader.
			if(AppUtils.mUtils.isEmpty(picUrl)){
				viewHolder.leftPicView.setImageResource(R.drawable.default_big);
			}else{
				ImageLoader.display(picUrl, viewHolder.leftPicView);
			}
			// A fresh listener on each bind binds the click to this row's current bean, not the
			// one from before recycling.
			viewHolder.leftLayout.setOnClickListener(new CityStrategyLeftClickListener(this, leftBean));
		}else{
			viewHolder.leftLayout.setVisibility(View.INVISIBLE);
		}
		if(rightBean != null){
			viewHolder.rightLayout.setVisibility(View.VISIBLE);
			viewHolder.rightTitleView.setText(rightBean.getXwname());
			String picUrl = rightBean.getXwpicture();
			if(AppUtils.mUtils.isEmpty(picUrl)){
				viewHolder.rightPicView.setImageResource(R.drawable.default_big);
			}else{
				ImageLoader.display(picUrl, viewHolder.rightPicView);
			}
			viewHolder.rightLayout.setOnClickListener(new CityStrategyRightClickListener(this, rightBean));
		}else{
			viewHolder.rightLayout.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}
	   /**
	    * Built once per inflated row and stored in the row's tag, so findViewById and sizing run
	    * only when a row is created.
	    */
	   public class ViewHolder {

           public LinearLayout leftLayout,rightLayout;
          
           public ImageView  leftPicView,rightPicView;
           public TextView leftTitleView,rightTitleView;

           /**
            * 初始化ViewHolder
            * @param parentView
            */
           public ViewHolder(View parentView) {
        	   leftLayout = parentView.findViewById(R.id.linLay_left);
        	   rightLayout = parentView.findViewById(R.id.linLay_right);
        	   leftPicView = parentView.findViewById(R.id.iv_left_pic);
        	   rightPicView = parentView.findViewById(R.id.iv_right_pic);
        	   leftTitleView = parentView.findViewById(R.id.tv_left_title);
        	   rightTitleView = parentView.findViewById(R.id.tv_right_title);
        	   // One params object sized itemSize × itemSize is shared by both pictures.
        	   LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
        	   leftPicView.setLayoutParams(params);
        	   rightPicView.setLayoutParams(params);
           }
	   }

}
