/*
 * Base for the list adapters: it keeps the context, a LayoutInflater and Resources taken from that
 * context, and the AppContext application. The one-argument constructor casts the context's
 * application context, so it works only when the application class is AppContext.
 */
package com.velriro.client.lhxs.base;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import com.velriro.client.lhxs.AppContext;

/**
 * 列表适配器基类
 */
public abstract class BaseListAdapter extends BaseAdapter {

	public Context context;
	protected LayoutInflater inflater;
	protected Resources resources;
	protected AppContext application;

	public BaseListAdapter(Context context) {
		this(context, (AppContext) context.getApplicationContext());
	}

	public BaseListAdapter(Context context, AppContext application) {
		this.context = context;
		this.application = application;
		inflater = LayoutInflater.from(context);
		resources = context.getResources();
	}
}
