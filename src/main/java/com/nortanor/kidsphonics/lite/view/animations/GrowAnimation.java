/*
 * Draws a fixed base bitmap with a second bitmap on top that grows from nothing to full size and
 * then restarts. update turns seconds into milliseconds and sets growScale to the fraction of the
 * 10000 ms period that has passed; drawScaled reads it. layout loads the square bitmaps and must
 * run before drawing.
 */
package com.nortanor.kidsphonics.lite.view.animations;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.nortanor.core.BitmapUtils;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.sprite.Sprite;

public class GrowAnimation extends Sprite {
	protected float size = 200;
	protected float period = 10000;

	Bitmap notGrow;
	Bitmap grow;

	volatile float elapsed = 0;
	volatile float growScale = 0;

	public GrowAnimation(PhonicsWord animationWord) {
		super(animationWord);
	}

	@Override
	public void update(float elapsedSeconds) {
		elapsed += elapsedSeconds * 1000;
		// elapsed wraps after one full period, so growScale restarts at 0; 5000 ms gives 0.5.
		if (elapsed / period >= 1.0f) {
			elapsed = 0;
		}

		growScale = elapsed / period;
	}

	@Override
	public void layout(float w, float h, float x, float y, Resources res) {
		super.layout(w, h, x, y, res);

		size = (int) (w * h);

		notGrow = BitmapUtils.loadScaledBitmap(res, R.drawable.notgrow, (int) size, (int) size);
		grow = BitmapUtils.loadScaledBitmap(res, R.drawable.grow, (int) size, (int) size);

	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		drawScaled(canvas, matrix, 1.0f);

	}

	@Override
	public void drawScaled(Canvas canvas, Matrix matrix, float scale) {
		// The centre is shifted toward the top-left so that a drawing scaled from the bounds'
		// top-left corner stays centred; at scale 1 this is the bounds' centre.
		float centerX = bounds.centerX() - (bounds.width() - (bounds.width() * scale)) / 2;
		float centerY = bounds.centerY() - (bounds.height() - (bounds.height() * scale)) / 2;
		float s = size * scale;
		matrix.setTranslate(centerX - s / 2, centerY - s / 2);
		matrix.preScale(scale, scale);
		canvas.drawBitmap(notGrow, matrix, null);

		float gs = size * growScale * scale;
		// The top is placed so that the point three fifths down the growing bitmap stays pinned
		// three fifths down the base bitmap; with s 200 and gs 100 the top is centerY - 40, which
		// puts that point at centerY + 20.
		matrix.setTranslate(centerX - gs / 2, centerY + s / 2 - 2 * s / 5 + 2 * gs / 5 - gs);
		matrix.preScale(scale * growScale, scale * growScale);
		canvas.drawBitmap(grow, matrix, null);
	}

}
