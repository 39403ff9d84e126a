/*
 * Text view whose box and text size follow the display. It measures to its layout params scaled by
 * DisplayScale. On each draw it sets the text size to the XML textSize in pixels, or 14 if absent,
 * multiplied by the density scale.
 */
package com.nortanor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nortanor.core.DisplayScale;

public class ScalableTextView extends TextView{

	protected final float scale;
	protected final float densityScale;
	int textSize;
	public ScalableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.scale = DisplayScale.getScale(getContext().getResources().getDisplayMetrics());
		this.densityScale = DisplayScale.getDensityScale(getContext().getResources().getDisplayMetrics());
		TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.textSize});
		textSize = a.getDimensionPixelSize(0, 14);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Uses the stored value rather than the current size, so repeated draws don't compound the
		// scaling.
		super.setTextSize(textSize * densityScale);
		super.onDraw(canvas);
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		int width = getLayoutParams().width;
		int height = getLayoutParams().height;
		this.setMeasuredDimension(DisplayScale.scaleValue(width, scale), DisplayScale.scaleValue(height, scale));
	}
	
}
