/*
 * Image button that ignores the parent's measure specs. It sizes itself to its layout params'
 * width and height, each scaled by the display factor read once in the constructor.
 */
package com.nortanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.nortanor.core.DisplayScale;

public class ScaledImageButton extends ImageButton {

	protected final float scale;

	public ScaledImageButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.scale = DisplayScale.getScale(getContext().getResources()
				.getDisplayMetrics());
	}

	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = getLayoutParams().width;
		int height = getLayoutParams().height;
		this.setMeasuredDimension(DisplayScale.scaleValue(width, scale),
				DisplayScale.scaleValue(height, scale));
	}

}
