/*
 * Plays a looping sequence of bitmaps, showing each frame until the accumulated time reaches its
 * entry in frameTimes, which holds cumulative end times. The three-argument constructor supplies
 * the resource ids and times, layout loads one square bitmap per id, and update picks the index
 * that drawScaled uses. frameResIds and frameTimes are read by the same index, so they need
 * matching lengths. layout must run before drawing.
 */
package com.nortanor.kidsphonics.lite.view.animations;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.nortanor.core.BitmapUtils;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.sprite.Sprite;

public class FrameAnimation extends Sprite {

	protected float size = 200;

	volatile float elapsed = 0.0f;
	protected volatile int frameIndex = 0;
	Bitmap[] frames;
	int[] frameResIds;
	float[] frameTimes;

	public FrameAnimation(PhonicsWord animationWord) {
		super(animationWord);
	}

	public FrameAnimation(PhonicsWord animationWord, int[] frames, float[] times) {
		super(animationWord);
		this.frameResIds = frames;
		this.frameTimes = times;
	}

	@Override
	public void update(float elapsedSeconds) {

		elapsed += elapsedSeconds;

		// The index defaults to one past the end, and the loop picks the first frame whose end
		// time is still ahead; times {0.2, 0.5} with elapsed 0.3 give frame 1.
		frameIndex = frameResIds.length;
		for (int i = 0; i < frameResIds.length; ++i) {
			if (elapsed < frameTimes[i]) {
				frameIndex = i;
				break;
			}
		}

		// Once elapsed passes the last end time, playback restarts at frame 0 with the clock
		// reset.
		if (frameIndex == frameResIds.length) {
			elapsed = 0;
			frameIndex = 0;
		}
	}

	@Override
	public void layout(float w, float h, float x, float y, Resources res) {
		super.layout(w, h, x, y, res);

		size = (int) (w * h);

		frames = new Bitmap[frameResIds.length];
		for (int i = 0; i < frameResIds.length; ++i) {
			frames[i] = BitmapUtils.loadScaledBitmap(res, frameResIds[i], (int) size, (int) size);
		}
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		drawScaled(canvas, matrix, 1.0f);
	}

	@Override
	public void drawScaled(Canvas canvas, Matrix matrix, float scale) {
		matrix.reset();
		matrix.setTranslate(bounds.left, bounds.top);
		matrix.preScale(scale, scale);
		canvas.drawBitmap(frames[frameIndex], matrix, null);
	}

}
