/*
 * Draws a chomping mouth as two bitmaps: a fixed lower one, and an upper one rotated by an angle
 * that update swings between 0 and 35 degrees. layout must run before any draw, because it loads
 * both bitmaps that draw and drawScaled use. update must run between frames to move the angle. The
 * angle, direction and pause fields are shared between update and the two draw methods.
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

public class ChompAnimation extends Sprite {

	Bitmap upBitmap;
	Bitmap downBitmap;
	volatile float angle;
	volatile float direction = 1.0f;
	volatile float pause = 0;
	Paint paint = new Paint();

	public ChompAnimation(PhonicsWord animationWord) {
		super(animationWord);

	}

	@Override
	public void update(float elapsedSeconds) {

		if (pause > 0) {
			pause -= elapsedSeconds;
			return;
		}

		// The angle moves at 100 degrees per second; for example, 0.1 s adds 10 degrees in the
		// current direction.
		angle += 100 * elapsedSeconds * direction;

		// On crossing either limit the angle is clamped, held for half a second by pause, and then
		// reversed; for example, 34 + 3 = 37 is clamped to 35.
		if (angle > 35.0f || angle < 0.0f) {

			if (angle > 35.0f) {
				angle = 35.0f;
			}
			if (angle < 0.0f) {
				angle = 0.0f;
			}
			pause = 0.5f;

			direction *= -1;
		}
	}

	@Override
	public void layout(float w, float h, float x, float y, Resources res) {
		super.layout(w, h, x, y, res);

		// The product of w and h is used for both width and height, so both bitmaps are square.
		float size = w * h;

		upBitmap = BitmapUtils.loadScaledBitmap(res, R.drawable.chomp_up, (int) size, (int) size);
		downBitmap = BitmapUtils.loadScaledBitmap(res, R.drawable.chomp_down, (int) size, (int) size);
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix) {
		matrix.reset();
		matrix.setTranslate(bounds.left, bounds.top);
		canvas.drawBitmap(downBitmap, matrix, paint);
		// postRotate applies after the translation, so the pivot is in screen coordinates: one
		// sixth across and halfway down the bounds.
		matrix.postRotate(angle, bounds.left + bounds.width() / 6, bounds.top + bounds.height() / 2);
		canvas.drawBitmap(upBitmap, matrix, paint);
	}

	@Override
	public void drawScaled(Canvas canvas, Matrix matrix, float scale){
		matrix.reset();
		matrix.setTranslate(bounds.left, bounds.top);
		matrix.preScale(scale, scale);

		canvas.drawBitmap(downBitmap, matrix, paint);
		// The pivot offsets are multiplied by scale so they match the pre-scaled bitmap.
		matrix.postRotate(angle, bounds.left + bounds.width() * scale / 6, bounds.top + bounds.height() * scale / 2);
		canvas.drawBitmap(upBitmap, matrix, paint);		
	}
}
