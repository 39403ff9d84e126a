/*
 * Draws a row of reward icons spaced 50 scaled pixels apart. Positions below the option's limit
 * use the filled bitmap and the rest use the empty one. Nothing is drawn until enabled is set, and
 * both arrays, the separator and the option must be filled before that. emptyBitmaps must be at
 * least as long as filledBitmaps. The view measures to its layout params scaled by DisplayScale.
 */
package com.nortanor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nortanor.core.DisplayScale;
import com.nortanor.settings.SettingOption;

public class RewardsView extends ImageView{
	Bitmap[] emptyBitmaps;
	Bitmap[] filledBitmaps;
	Bitmap separator;
	Matrix matrix = new Matrix();
	SettingOption option;
	boolean enabled = false;
	protected final float scale;
	public RewardsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.scale = DisplayScale.getScale(getContext().getResources().getDisplayMetrics());
	}
	
	@Override
	public void onDraw(Canvas canvas){
		if(enabled) {
			int limit = option.getLimit(getContext().getApplicationContext());
			matrix.reset();
			for(int i = 0; i < filledBitmaps.length; i++) {
				if(i < limit) {
					canvas.drawBitmap(filledBitmaps[i], matrix, null);
				}else {
					canvas.drawBitmap(emptyBitmaps[i], matrix, null);
					// The separator is drawn over each empty icon after the first, but only while
					// the buffered value differs from the max.
					if((option.getBufferedValue() != option.getMax()) && (i > 0)) {
						canvas.drawBitmap(separator, matrix, null);
					}
				}
				matrix.postTranslate(50 * scale, 0);
			}
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		int width = getLayoutParams().width;
		int height = getLayoutParams().height;
		this.setMeasuredDimension(DisplayScale.scaleValue(width, scale), DisplayScale.scaleValue(height, scale));
	}
}
