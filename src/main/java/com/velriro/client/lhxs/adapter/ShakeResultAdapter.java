/*
 * Lists ShakeBean entries as rows with a member head picture, a time and a one-line HTML
 * description. The description names the member, the action and the object, with defaults for
 * empty fields. Tapping the head opens that member's detail page through ShakeMemberClickListener.
 */
package com.velriro.client.lhxs.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velriro.client.lhxs.AppContext;
import com.velriro.client.lhxs.R;
import com.velriro.client.lhxs.base.BaseListAdapter;
import com.velriro.client.lhxs.bean.ShakeBean;
import com.velriro.client.lhxs.utils.AppUtils;
import com.velriro.client.lhxs.utils.UiTools;
import com.velriro.client.lhxs.utils.ViewHolderUtils;
import com.velriro.client.lhxs.utils.DensityUtils;
import com.velriro.client.lhxs.widget.RoundedWebImageView;

import java.util.ArrayList;
import java.util.List;

public class ShakeResultAdapter extends BaseListAdapter {
	private int offset = 0;
	private List<ShakeBean> items = new ArrayList<ShakeBean>();
	/**
	 * One 54dp-square params object, converted to pixels once, is shared by every row's head view.
	 */
	private RelativeLayout.LayoutParams headLayoutParams;
	private int itemSize;
	public ShakeResultAdapter(Context context, AppContext appContext) {
		super(context, appContext);
		itemSize = DensityUtils.dip2px(context, 54.0F);
		headLayoutParams = new RelativeLayout.LayoutParams(itemSize, itemSize);
	}

	/**
	 * 添加数据并刷新列表
	 * 
	 * @param append
	 */
	public void updateData(List<ShakeBean> list, boolean append) {
		// append adds after existing entries. Otherwise the list is replaced.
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
			convertView = inflater.inflate(R.layout.lay_shake_result_item, parent,
					false);
		}
		ShakeBean bean = items.get(position);
		RoundedWebImageView headView = (RoundedWebImageView) ViewHolderUtils.getWithParams(convertView,
				R.id.iv_head_shake, headLayoutParams);
		// Resets the head to the default picture before displayHead handles this bean's picture.
		headView.setImageResource(R.drawable.ic_my_head);
		UiTools.tools.displayHead(bean.getMemberPic(), headView);
		// A new listener per bind so a recycled row opens the member now shown.
		headView.setOnClickListener(new ShakeMemberClickListener(this, bean));
		TextView timeView = (TextView) ViewHolderUtils.get(convertView,
				R.id.tv_time_shake);
		TextView descView = (TextView) ViewHolderUtils.get(convertView,
				R.id.tv_desc_shake);
		String descr = bean.getDescr();
		String objName = bean.getObjName();
		String memberName = bean.getMemberName();
		// Empty fields fall back to defaults, so the sentence always has three parts.
		descr = AppUtils.mUtils.isEmpty(descr) ? "做了一个动作" : descr;
		objName = AppUtils.mUtils.isEmpty(objName) ? "-D" : objName;
		memberName = AppUtils.mUtils.isEmpty(memberName) ? "未知" : memberName;
		// Example: memberName "Amy", descr " liked ", objName "Cup" build the red bold name, "
		// liked ", then the orange bold "Cup". Only the name goes through formatText, while descr
		// and objName are trimmed.
		StringBuilder builder = new StringBuilder(
				"<font color='#E64545'><b>" + AppUtils.mUtils.formatText(memberName)
						+ "</b></font>");
		builder.append(" " + descr.trim() + " ");
		builder.append("<font color='#F39500'><b>" + objName.trim()
				+ "</b></font>");
		descView.setText(Html.fromHtml(builder.toString().trim()));
		timeView.setText(AppUtils.mUtils.formatText(bean.getHappenTime()));
		return convertView;
	}

	
	
	
}
