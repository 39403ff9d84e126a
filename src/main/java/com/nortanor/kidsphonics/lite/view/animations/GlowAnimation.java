/*
 * Draws a glow bitmap that pulses in size behind a fixed top bitmap, both centred in the sprite's
 * bounds. update converts elapsed seconds to milliseconds and derives glowScale, which drawScaled
 * reads. layout loads the two square bitmaps and must run before drawing.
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

public class GlowAnimation extends Sprite {
	protected float size = 200;
	protected float period = 10000;

	Bitmap glowTop;
	Bitmap glowLight;

	volatile float elapsed = 0;
	volatile float glowScale = 0;
	volatile boolean reverse = false;

	public GlowAnimation(PhonicsWord animationWord) {
		super(animationWord);
	}

	@Override
	public void update(float elapsedSeconds) {
		// elapsed is in milliseconds and period is 10000, so each phase of the pulse lasts 2000
		// ms, which is 0.2 of the period.
		elapsed += elapsedSeconds * 1000;
		if (elapsed / period >= 0.2f) {
			elapsed = 0;
			reverse = !reverse;
		}

		// The growing phase takes glowScale from 0.8 up toward 1.0, and the shrinking phase takes
		// it from 1.0 down toward 0.8; 1000 ms into either phase gives 0.9.
		if (!reverse) {
			glowScale = 0.8f + elapsed / period;
		} else {
			glowScale = 1.0f - elapsed / period;
		}
	}

	@Override
	public void layout(float w, float h, float x, float y, Resources res) {
		super.layout(w, h, x, y, res);

		size = (int) (w * h);

		glowTop = BitmapUtils.loadScaledBitmap(res, R.drawable.glowingtop, (int) size, (int) size);
		glowLight = BitmapUtils.loadScaledBitmap(res, R.drawable.glowinglight, (int) size, (int) size);

	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		drawScaled(canvas, matrix, 1.0f);
	}

	@Override
	public void drawScaled(Canvas canvas, Matrix matrix, float scale){

		// This is the centre of the scaled bounds: the left edge plus half of the scaled width.
		float centerX = bounds.left + (bounds.right - bounds.left) * scale / 2;
		float centerY = bounds.top + (bounds.bottom - bounds.top) * scale / 2;
		float s = size * scale;
		float gs = size * glowScale * scale;

		// The glow is offset by half its scaled size so it stays centred while it grows.
		matrix.setTranslate(centerX - gs / 2, centerY - gs / 2);
		matrix.preScale(glowScale * scale, glowScale * scale);
		canvas.drawBitmap(glowLight, matrix, null);

		// The top bitmap is drawn second so it sits over the glow.
		matrix.setTranslate(centerX - s / 2, centerY - s / 2);
		matrix.preScale(scale, scale);
		canvas.drawBitmap(glowTop, matrix, null);
	}
}
