/*
 * Cycles five frames drawn at a fixed rotation, holding each of the first four for 0.3 s and the
 * last for 0.8 s before looping. The constructor takes the rotation in degrees. layout loads the
 * square frames, update advances frameIndex, and drawScaled rotates the chosen frame about the
 * scaled centre. layout must run before update as well as before drawing, because update reads
 * frames.length.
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

public class RotationAnimation extends Sprite {
	protected float size = 200;
	protected volatile int frameIndex = 0;
	Bitmap[] frames;
	/**
	 * This is the number of degrees passed to postRotate, fixed at construction.
	 */
	int rotation = 0;

	public RotationAnimation(PhonicsWord animationWord, int rotation) {
		super(animationWord);
		this.rotation = rotation;
	}

	volatile float elapsed = 0;
	volatile float spareA = 0;
	volatile float spareB = 0;

	@Override
	public void update(float elapsedSeconds) {
		elapsed += elapsedSeconds;
		// Time beyond the threshold is dropped: a 0.35 s step on an early frame resets elapsed to
		// 0, not to 0.05.
		if ((frameIndex < 4 && elapsed >= 0.3) || (frameIndex == 4 && elapsed >= 0.8)) {
			elapsed = 0;
			// frames holds five bitmaps, so the index wraps from 4 back to 0.
			frameIndex = (frameIndex + 1) % frames.length;
		}
	}

	@Override
	public void layout(float w, float h, float x, float y, Resources res) {
		super.layout(w, h, x, y, res);

		size = (int) (w * h);

		frames = new Bitmap[5];

		frames[0] = BitmapUtils.loadScaledBitmap(res, R.drawable.up1, (int) size, (int) size);
		frames[1] = BitmapUtils.loadScaledBitmap(res, R.drawable.up2, (int) size, (int) size);
		frames[2] = BitmapUtils.loadScaledBitmap(res, R.drawable.up3, (int) size, (int) size);
		frames[3] = BitmapUtils.loadScaledBitmap(res, R.drawable.up4, (int) size, (int) size);
		frames[4] = BitmapUtils.loadScaledBitmap(res, R.drawable.up5, (int) size, (int) size);
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		drawScaled(canvas, matrix, 1.0f);
	}

	@Override
	public void drawScaled(Canvas canvas, Matrix matrix, float scale) {
		// This is the centre of the image scaled from the bounds' top-left corner; with bounds 200
		// wide starting at 0 and scale 0.5, centerX is 50.
		float centerX = bounds.centerX() - (bounds.width() - (bounds.width() * scale)) / 2;
		float centerY = bounds.centerY() - (bounds.height() - (bounds.height() * scale)) / 2;
		matrix.reset();
		matrix.setTranslate(bounds.left, bounds.top);
		matrix.preScale(scale, scale);
		// The rotation is applied last so it pivots in screen coordinates around that centre.
		matrix.postRotate(rotation, centerX, centerY);
		canvas.drawBitmap(frames[frameIndex], matrix, null);
	}

}
