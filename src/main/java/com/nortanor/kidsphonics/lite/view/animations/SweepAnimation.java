/*
 * Swings a broom image through a 2000 ms cycle. In the first half it rotates from 0 up toward 50
 * degrees using the back bitmap, and in the second half from 0 down toward -50 using the forward
 * bitmap, then it resets. update converts seconds to milliseconds and sets angle and showForward,
 * which drawScaled reads. layout loads the square bitmaps first.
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

public class SweepAnimation extends Sprite {
	protected float size = 200;
	protected float period = 2000;
	protected int swingDegrees = 100;

	Bitmap forwardBitmap;
	Bitmap backBitmap;
	volatile boolean showForward;

	volatile float elapsed = 0;
	volatile float angle = 0;

	public SweepAnimation(PhonicsWord animationWord) {
		super(animationWord);

	}

	@Override
	public void update(float elapsedSeconds) {
		elapsed += 1000 * elapsedSeconds;
		// The full-period check comes first, so an overshoot resets the cycle instead of producing
		// an angle beyond -50.
		if (elapsed / period >= 1.0f) {

			elapsed = 0;
			angle = 0;
			showForward = false;

		} else if (elapsed / period >= 0.5f) {

			// For example, 1500 ms gives t = 0.75 and an angle of -25.
			angle = -((elapsed / period - 0.5f) * swingDegrees);
			showForward = true;

		} else {

			angle = (elapsed / period) * swingDegrees;
		}
	}

	@Override
	public void layout(float w, float h, float x, float y, Resources res) {
		super.layout(w, h, x, y, res);

		size = (int) (w * h);

		forwardBitmap = BitmapUtils.loadScaledBitmap(res, R.drawable.broomforward, (int) size, (int) size);
		backBitmap = BitmapUtils.loadScaledBitmap(res, R.drawable.broomback, (int) size, (int) size);
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		drawScaled(canvas, matrix, 1.0f);
	}

	@Override
	public void drawScaled(Canvas canvas, Matrix matrix, float scale) {
		float centerX = bounds.left + (bounds.right - bounds.left) * scale / 2;
		float centerY = bounds.top + (bounds.bottom - bounds.top) * scale / 2;
		float s = size * scale;
		matrix.setTranslate(centerX - s / 2, centerY - s / 2);
		matrix.preScale(scale, scale);
		// The pivot is a quarter of the scaled size above the centre, so the image swings about a
		// point in its upper half.
		matrix.postRotate(angle, centerX, centerY - s / 4);

		if (showForward) {
			canvas.drawBitmap(forwardBitmap, matrix, null);
		} else {
			canvas.drawBitmap(backBitmap, matrix, null);
		}
	}

}
