/*
 * Draws a fixed-size lesson tile in scaled pixels. The constructor loads each bitmap at its target
 * size, so onDraw only copies them to the canvas. Layers go background, icon, centred title, the
 * optional badge at the top right, and then the inactive bitmap over the tile when the lesson is
 * locked.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

import com.nortanor.core.BitmapUtils;
import com.nortanor.kidsphonics.lite.Lesson;

/**
 * One lesson in the launcher strip, 170x120 times the scale: its background, icon and title, the
 * badge once the lesson is complete, and the inactive shade over a locked lesson.
 */
public class ProgressLevelButton extends View {
	public Lesson item;
	Bitmap background;
	Bitmap icon;
	Bitmap badge;
	Bitmap inactiveBitmap;
	boolean unlocked;
	float scale;
	Paint paint = new Paint();

	public ProgressLevelButton(Context context, int background, Lesson item, int badge, float scale,
			Typeface typeface, int textColor, boolean unlocked, Bitmap inactiveBitmap) {
		super(context);
		this.item = item;
		this.scale = scale;
		this.unlocked = unlocked;
		this.inactiveBitmap = inactiveBitmap;
		Resources res = context.getResources();
		// Sized at load: at scale 1.5 the background is 255 by 180 pixels, the size onMeasure
		// reports.
		this.background = BitmapUtils.loadScaledBitmap(res, background, (int) (170 * scale), (int) (120 * scale));
		this.icon = BitmapUtils.loadScaledBitmap(res, item.getIcon(), (int) (70 * scale), (int) (70 * scale));
		// -1 means no badge: the lesson is not complete.
		if (badge != -1) {
			this.badge = BitmapUtils.loadScaledBitmap(res, badge, (int) (40 * scale), (int) (40 * scale));
		}
		paint.setAntiAlias(true);
		paint.setTypeface(typeface);
		paint.setColor(textColor);
		paint.setTextSize(20 * scale);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The parent's specs are ignored, so the tile keeps 170 by 120 times the scale in any
		// layout.
		setMeasuredDimension((int) (170 * scale), (int) (120 * scale));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(background, 0, 0, null);
		// A 70-wide icon at x 50 leaves 50 on each side of the 170-wide tile; the title is centred
		// at x 85 on baseline 105.
		canvas.drawBitmap(icon, 50 * scale, 10 * scale, null);
		canvas.drawText(item.getTitle(), 85 * scale, 105 * scale, paint);
		if (badge != null) {
			canvas.drawBitmap(badge, 125 * scale, 5 * scale, null);
		}
		if (!unlocked) {
			// inactiveBitmap is drawn unscaled at the origin, so it covers the tile only if it was
			// made at the tile's size.
			canvas.drawBitmap(inactiveBitmap, 0, 0, null);
		}
	}
}
