/*
 * Full-screen view that draws 30 randomly chosen bitmaps on each draw, each scaled, placed and
 * rotated at random, so every redraw shows a new arrangement. It draws nothing until setBitmaps
 * supplies an array. It measures itself to the display's pixel size whatever the parent's
 * constraints.
 */
package com.nortanor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nortanor.core.DisplayScale;

import java.util.Random;

public class HappyToastImageView extends ImageView{
	Bitmap[] bitmaps;
	Matrix matrix = new Matrix();
	Paint paint;
	Random random = new Random();
	int screenHeight;
	int screenWidth;
	float scale;
	public HappyToastImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.scale = DisplayScale.getScale(context.getResources().getDisplayMetrics());
		this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
		this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		if(bitmaps == null) return;
		for(int i=0; i<30; i++) {
			int b = random.nextInt(bitmaps.length);
			Bitmap bitmap = bitmaps[b];
			int bSize = bitmap.getHeight();
			//get a random scaling between 0.5 and 1
			float scaling = (random.nextFloat() + 1) / 2;
			int scaledB = (int) (scaling * bSize);
			// nextInt needs a positive bound, so each bitmap's height, used here for both sides,
			// must stay below the screen's width and height.
			int x = random.nextInt(screenWidth - scaledB);
			int y = random.nextInt(screenHeight - scaledB);
			int degree = random.nextInt(360);
			float px = x + scaledB/2;
			float py = y + scaledB/2;
			// Scaling applies first, then the move to (x, y), then rotation about the scaled
			// bitmap's centre. For example, height 100 at scaling 0.75 gives 75 pixels and a
			// centre at x + 37.
			matrix.setTranslate(x, y);
			matrix.preScale(scaling, scaling);
			matrix.postRotate(degree, px, py);
			canvas.drawBitmap(bitmap, matrix, paint);
		}
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
		this.setMeasuredDimension(screenWidth, screenHeight);
	}
	
	public void setBitmaps(Bitmap[] bitmaps) {
		this.bitmaps = bitmaps;
	}
}
