/*
 * Image view that draws a rounded rectangle, first filled and then stroked, with a corner radius
 * of 10 × scale. The owner supplies the paints and can swap them through setPaints.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

public class RoundBorderView extends ImageView {

	Paint strokePaint;
	Paint fillPaint;
	float scale;

	public RoundBorderView(Context context, Paint strokePaint, Paint fillPaint, float scale) {
		super(context);
		this.strokePaint = strokePaint;
		this.fillPaint = fillPaint;
		this.scale = scale;
	}

	public void setPaints(Paint fillPaint, Paint strokePaint) {
		this.fillPaint = fillPaint;
		this.strokePaint = strokePaint;
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		RectF bounds = new RectF();
		bounds.top = scale * 1;
		bounds.left = scale * 1;
		// The size comes from the layout params, so they must hold pixel sizes. With a scale of 2
		// and a width of 100 pixels, the rect runs from x 2 to x 96.
		bounds.right = this.getLayoutParams().width - scale * 2;
		bounds.bottom = this.getLayoutParams().height - scale * 2;
		canvas.drawRoundRect(bounds, 10 * scale, 10 * scale, fillPaint);
		canvas.drawRoundRect(bounds, 10 * scale, 10 * scale, strokePaint);
	}
}
