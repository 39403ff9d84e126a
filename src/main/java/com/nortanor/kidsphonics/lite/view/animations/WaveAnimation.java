/*
 * Draws a body bitmap with a separate hand bitmap rotating back and forth over it. The offset and
 * size fields start as pixel values for a body 200 units wide, and layout rescales them to the
 * sprite's size before loading the bitmaps. update swings the angle, and drawScaled places the
 * hand at the offset and rotates it about its lower edge. The hand is drawn before the body, so
 * the body covers any overlap.
 */
package com.nortanor.kidsphonics.lite.view.animations;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.nortanor.core.BitmapUtils;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.sprite.Sprite;

public class WaveAnimation extends Sprite {

	protected float offsetX = 121;
	protected float offsetY = 85;
	protected int handWidth = 22;
	protected int handHeight = 44;
	protected float bodySize = 200;
	volatile float angle = 0;
	volatile int direction = 1;

	Bitmap girlBody;
	Bitmap waveHand;

	Paint paint = new Paint();

	public WaveAnimation(PhonicsWord animationWord) {
		super(animationWord);
	}

	@Override
	public void update(float elapsedSeconds) {
		// The direction flips only after the angle passes 50 or -10, so it overshoots slightly
		// before turning; the speed is 80 degrees per second.
		if (angle > 50) {
			direction = -1;
		} else if (angle < -10) {
			direction = 1;
		}
		angle += 80 * elapsedSeconds * direction;
	}

	@Override
	public void layout(float w, float h, float x, float y, Resources res) {
		super.layout(w, h, x, y, res);

		// With scale = w / 200, each field becomes field * w * h / 200; for example, w = 400 and h
		// = 1 turn offsetX from 121 into 242.
		float scale = w / bodySize;
		offsetX = (int) (offsetX * scale * h);
		offsetY = (int) (offsetY * scale * h);
		handHeight = (int) (handHeight * scale * h);
		handWidth = (int) (handWidth * scale * h);
		bodySize = (int) (bodySize * scale * h);

		girlBody = BitmapUtils.loadScaledBitmap(res, R.drawable.girl_body, (int) bodySize, (int) bodySize);
		waveHand = BitmapUtils.loadScaledBitmap(res, R.drawable.wavehand, handWidth, handHeight);
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		drawScaled(canvas, matrix, 1.0f);
	}

	@Override
	public void drawScaled(Canvas canvas, Matrix matrix, float scale) {
		matrix.reset();
		matrix.setTranslate(bounds.left + offsetX * scale, bounds.top + offsetY * scale);
		matrix.preScale(scale, scale);
		// The pivot sits two thirds across the hand at its bottom edge, in screen coordinates
		// after the translation.
		matrix.postRotate(angle, bounds.left + offsetX * scale + handWidth * scale * 2 / 3, 
				bounds.top + offsetY * scale + handHeight * scale);
		canvas.drawBitmap(waveHand, matrix, paint);

		matrix.reset();
		matrix.setTranslate(bounds.left, bounds.top);
		matrix.preScale(scale, scale);
		canvas.drawBitmap(girlBody, matrix, paint);
	}
}
