/*
 * Text view that paints a rounded rectangle, filled and then stroked, behind its text, and then
 * lets TextView draw the text on top. The owner supplies the paints and can replace them through
 * setColors. The text size is recomputed from a base size on every draw.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.widget.TextView;

import com.nortanor.core.DisplayScale;

public class RoundTextView extends TextView {

	// Unscaled text size, applied on every draw
	protected float baseTextSize = 30;
	
	protected final float scaledDensity;
	protected final float density;

	Paint strokePaint;
	Paint fillPaint;

	public RoundTextView(Context context, Paint fillPaint, Paint strokePaint,
			int basePointSize, Typeface typeFace) {
		super(context);
		baseTextSize = basePointSize;
		super.getPaint().setTypeface(typeFace);

		density = DisplayScale.getScale(context.getResources().getDisplayMetrics());
		scaledDensity = DisplayScale.getDensityScale(context.getResources().getDisplayMetrics());
		this.fillPaint = fillPaint;
		this.strokePaint = strokePaint;
	}

	public void setColors(Paint fillPaint, Paint strokePaint, int textColor) {
		this.fillPaint = fillPaint;
		this.strokePaint = strokePaint;

		setTextColor(textColor);
	}

	@Override
	protected void onDraw(Canvas canvas) {

		// Calculate the actual render text size from the unscaled font size to
		// use.
		this.setTextSize(baseTextSize * scaledDensity);

		RectF bounds = new RectF();
		bounds.top = 1 * density;
		bounds.left = 1 * density;
		bounds.right = this.getLayoutParams().width - 2 * density;
		bounds.bottom = this.getLayoutParams().height - 2 * density;
		canvas.drawRoundRect(bounds, 10 * density, 10 * density, fillPaint);
		canvas.drawRoundRect(bounds, 10 * density, 10 * density, strokePaint);

		super.onDraw(canvas);
	}
}
