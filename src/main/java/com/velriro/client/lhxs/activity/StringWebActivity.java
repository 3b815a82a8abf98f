/*
 * Preview screen driven by a BundleBean passed as the serializable "bean" extra. Its title becomes
 * the window title and its url is loaded into a WebView that fills the screen, so callers must
 * always supply the extra.
 */
package com.velriro.client.lhxs.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.velriro.client.lhxs.bean.BundleBean;

/**
 * 网页预览：标题和地址由 "bean" 中的 BundleBean 给出
 */
public class StringWebActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BundleBean bean = (BundleBean) getIntent().getSerializableExtra("bean");
		setTitle(bean.getTitle());
		WebView webView = new WebView(this);
		setContentView(webView);
		webView.loadUrl(bean.getUrl());
	}
}
