/*
 * ImageView that clips its drawing to the largest centred circle. For example, a 100 by 60 view
 * keeps a circle of radius 30 centred at (50, 30).
 */
package com.velriro.client.lhxs.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形显示图片的控件（用于头像）
 */
public class RoundedWebImageView extends ImageView {

	private final Path clipPath = new Path();

	public RoundedWebImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// The reset drops the previous frame's circle; without it, each draw would add another
		// circle to the same path.
		clipPath.reset();
		clipPath.addCircle(getWidth() / 2F, getHeight() / 2F, Math.min(getWidth(), getHeight()) / 2F,
				Path.Direction.CW);
		canvas.clipPath(clipPath);
		super.onDraw(canvas);
	}
}
