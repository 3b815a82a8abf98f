/*
 * ListView adapter over a caller-supplied list of BaseBean subtypes that inflates every row from
 * one layout resource. getView inflates only when no recycled view is given and keeps a ViewHolder
 * in the row's tag. On each bind it attaches a new ItemClickListener built from the adapter,
 * holder and position. RecyclerAdapterTest shows a row click reaching the OnItemClickLitener with
 * the row view, its bean and its position.
 */
package com.velriro.client.lhxs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.velriro.client.lhxs.base.BaseListAdapter;
import com.velriro.client.lhxs.bean.BaseBean;

import java.util.List;

/**
 * 通用列表适配器：每行由给定的布局生成，点击行时通知 OnItemClickLitener
 */
public class RecyclerAdapter<T extends BaseBean> extends BaseListAdapter {

	/**
	 * The list is held by reference. Later changes by the caller appear after
	 * notifyDataSetChanged, and its size is the row count.
	 */
	List<T> mList;
	OnItemClickLitener<T> mOnItemClickLitener;
	private int layoutId;

	public RecyclerAdapter(Context context, List<T> list, int layoutId) {
		super(context);
		mList = list;
		this.layoutId = layoutId;
	}

	/**
	 * 行点击监听
	 */
	public interface OnItemClickLitener<T> {
		void onItemClick(View view, T bean, int position);
	}

	public void setOnItemClickLitener(OnItemClickLitener<T> mOnItemClickLitener) {
		this.mOnItemClickLitener = mOnItemClickLitener;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A null convertView means a new row. attachToRoot is false so the ListView adds the row
		// itself, and the holder goes into the tag for later reuse.
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 每次绑定都重建监听，复用的行报告当前位置
		convertView.setOnClickListener(new ItemClickListener(this, holder, position));
		return convertView;
	}

	public static class ViewHolder {
		public final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}
}
