/*
 * Converts dp to whole pixels using the display density. Adding 0.5 before truncating rounds the
 * result, so 1.5 dp at density 1 gives 2.
 */
package com.velriro.client.lhxs.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtils {

	/**
	 * dp 转像素（四舍五入）
	 */
	public static int dip2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}
}
