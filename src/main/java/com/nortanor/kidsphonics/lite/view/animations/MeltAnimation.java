/*
 * Draws an ice bitmap that shrinks over a melted bitmap that spreads, both centred in the bounds,
 * looping every 5000 ms. update converts seconds to milliseconds and derives the two scales that
 * drawScaled reads. layout loads the square bitmaps and must run first.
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

public class MeltAnimation extends Sprite {
	protected float size = 200;
	protected float period = 10000;
	Bitmap melted;
	Bitmap ice;

	volatile float elapsed = 0; // in milliseconds
	volatile float meltedScale = 0;
	volatile float iceScale = 0;

	public MeltAnimation(PhonicsWord animationWord) {
		super(animationWord);
	}

	@Override
	public void update(float elapsedSeconds) {
		elapsed += elapsedSeconds * 1000;
		// The cycle restarts once elapsed reaches half of the 10000 ms period.
		if (elapsed / period >= 0.5f) {
			elapsed = 0;
		}
		// The ice shrinks linearly from 0.5 toward 0.
		iceScale = 0.5f - elapsed / period;
		// With t = elapsed / period this is 0.5 + 2t - 2t², a curve that rises from 0.5 to 1.0 and
		// slows near the end; t = 0.25 gives 0.875.
		meltedScale = 0.5f + elapsed * (2 - (2 * elapsed / period)) / period;
	}

	@Override
	public void layout(float w, float h, float x, float y, Resources res) {
		super.layout(w, h, x, y, res);

		size = (int) (w * h);

		ice = BitmapUtils.loadScaledBitmap(res, R.drawable.ice, (int) size, (int) size);
		melted = BitmapUtils.loadScaledBitmap(res, R.drawable.melted, (int) size, (int) size);

	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		drawScaled(canvas, matrix, 1.0f);
	}

	@Override
	public void drawScaled(Canvas canvas, Matrix matrix, float scale) {
		float centerX = bounds.left + (bounds.right - bounds.left) * scale / 2;
		float centerY = bounds.top + (bounds.bottom - bounds.top) * scale / 2;
		float ms = size * meltedScale * scale;

		// The melted bitmap is drawn first so the ice lands on top of it.
		matrix.setTranslate(centerX - ms / 2, centerY - ms / 2);
		matrix.preScale(meltedScale * scale, meltedScale * scale);
		canvas.drawBitmap(melted, matrix, null);

		float is = size * iceScale * scale;
		matrix.setTranslate(centerX - is / 2, centerY - is / 2);
		matrix.preScale(iceScale * scale, iceScale * scale);
		canvas.drawBitmap(ice, matrix, null);
	}
}
