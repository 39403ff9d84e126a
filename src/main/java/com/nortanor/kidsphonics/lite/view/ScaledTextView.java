package com.nortanor.kidsphonics.lite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nortanor.core.DisplayScale;

public class ScaledTextView extends TextView {

    protected final float density = DisplayScale.getScale(
    		getContext().getResources().getDisplayMetrics());
    protected final float textScale = DisplayScale.getDensityScale(
    		getContext().getResources().getDisplayMetrics());

	public ScaledTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// Re-applied on every draw, so any text size set from outside is overridden with 40 times
		// the density scale.
		super.setTextSize(textScale * 40);
		super.onDraw(canvas);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Uses the layout params' width and height as unscaled values and scales them by density;
		// MATCH_PARENT or WRAP_CONTENT (negative values) keep what TextView measures.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getLayoutParams().width;
		int height = getLayoutParams().height;

		setMeasuredDimension(width < 0 ? getMeasuredWidth() : DisplayScale.scaleValue(width, density),
				height < 0 ? getMeasuredHeight() : DisplayScale.scaleValue(height, density));
	}

}
