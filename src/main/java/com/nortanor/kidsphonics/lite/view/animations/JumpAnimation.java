/*
 * Animates a four-frame jump. The frames step forward every 0.1 s to the last frame, then the
 * sprite rises for one second and falls for one second, then the frames step back to the first and
 * the cycle starts again. update advances the frame index and the two timers, while draw and
 * drawScaled turn the timers into an upward offset. layout loads the four frames and must run
 * before drawing.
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

public class JumpAnimation extends Sprite {
	Paint paint = new Paint();

	protected float size = 200;

	volatile float elapsed = 0.0f;
	volatile float upTimer;
	volatile float downTimer;
	protected volatile int frameIndex = 0;
	volatile int direction = 1;

	Bitmap[] frames;

	public JumpAnimation(PhonicsWord animationWord) {
		super(animationWord);
	}

	@Override
	public void update(float elapsedSeconds) {

		// While either timer runs the frames stay frozen; upTimer counts down first, then
		// downTimer.
		if (upTimer > 0) {
			upTimer -= elapsedSeconds;
			return;
		}
		if (downTimer > 0) {
			downTimer -= elapsedSeconds;
			return;
		}

		elapsed += elapsedSeconds;

		// Frames advance one step per 0.1 s of accumulated time; any time beyond 0.1 s is dropped
		// when elapsed resets.
		if (elapsed >= 0.1f) {

			frameIndex += direction;

			// After stepping past frame 3, the sprite stays on frame 3, starts the airborne timers
			// and reverses; dropping below 0 only reverses, with no pause.
			if (frameIndex > 3) {
				upTimer = 1.0f;
				downTimer = 1.0f;

				direction = -1;
				frameIndex = 3;

			} else if (frameIndex < 0) {

				direction = 1;
				frameIndex = 0;
			}
			elapsed = 0;
		}
	}

	@Override
	public void layout(float w, float h, float x, float y, Resources res) {
		super.layout(w, h, x, y, res);

		// (w / size) * size is w up to rounding, so size becomes about w * h.
		size = (int) ((w / size) * size * h);

		frames = new Bitmap[4];
		frames[0] = BitmapUtils.loadScaledBitmap(res, R.drawable.jump0, (int) size, (int) size);
		frames[1] = BitmapUtils.loadScaledBitmap(res, R.drawable.jump1, (int) size, (int) size);
		frames[2] = BitmapUtils.loadScaledBitmap(res, R.drawable.jump2, (int) size, (int) size);
		frames[3] = BitmapUtils.loadScaledBitmap(res, R.drawable.jump3, (int) size, (int) size);

	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		float offset = 0.0f;
		matrix.reset();
		if (upTimer > 0) {
			// While rising, the offset grows from 0 to a quarter of the bounds height as upTimer
			// falls from 1 to 0; while falling it shrinks back. upTimer 0.5 with a 200 px height
			// gives 25 px.
			offset = (1 - upTimer) * bounds.height() / 4;
		} else if (downTimer > 0) {
			offset = (downTimer) * bounds.height() / 4;
		}
		matrix.setTranslate(bounds.left, bounds.top - offset);
		canvas.drawBitmap(frames[frameIndex], matrix, paint);
	}

	@Override
	public void drawScaled(Canvas canvas, Matrix matrix, float scale) {
		float offset = 0.0f;
		if (upTimer > 0) {
			// The scaled version lifts by at most an eighth of the scaled height, half of the lift
			// that draw applies.
			offset = (1 - upTimer) * bounds.height() * scale / 8;
		} else if (downTimer > 0) {
			offset = (downTimer) * bounds.height() * scale / 8;
		}

		matrix.reset();
		matrix.setTranslate(bounds.left, bounds.top - offset);
		matrix.preScale(scale, scale);
		canvas.drawBitmap(frames[frameIndex], matrix, paint);
	}
}
