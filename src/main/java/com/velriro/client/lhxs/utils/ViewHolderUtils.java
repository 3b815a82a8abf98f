/*
 * Caches a row's child views in a SparseArray stored in the row's tag, so each id is looked up
 * with findViewById only once per row view.
 */
package com.velriro.client.lhxs.utils;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 列表行的子控件缓存：第一次查找后存入行的 tag
 */
public class ViewHolderUtils {

	public static View get(View view, int id) {
		return getWithParams(view, id, null);
	}

	/**
	 * 同 get，第一次找到子控件时给它设置布局参数
	 */
	@SuppressWarnings("unchecked")
	public static View getWithParams(View view, int id, ViewGroup.LayoutParams params) {
		// The row's tag must be empty or already this SparseArray, since any other tag object
		// fails the cast.
		SparseArray<View> holder = (SparseArray<View>) view.getTag();
		if (holder == null) {
			holder = new SparseArray<View>();
			view.setTag(holder);
		}
		View child = holder.get(id);
		if (child == null) {
			child = view.findViewById(id);
			// Params are applied only on the first lookup, so later calls with different params
			// leave the cached child unchanged.
			if (params != null) {
				child.setLayoutParams(params);
			}
			holder.put(id, child);
		}
		return child;
	}
}
