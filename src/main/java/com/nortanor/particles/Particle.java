package com.nortanor.particles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Particle objects are reused through the pool, so every effect's initParticle must reset all the
 * fields it relies on.
 */
public class Particle
{
	public final static int MOVE = 5;

	//this particle has been touched by the user but not spawned off a child
	public final static int TOUCHED = 6;

	public final static int DEAD = 2;

	//placed at its start position, set in motion by the effect's update
	public final static int LAUNCH = 8;

	volatile int state;

	//these properties are shared between all particle systems
	volatile float age;
	volatile RectF bounds;
	volatile float velocityX;
	volatile float velocityY;
	volatile float accelX;
	volatile float accelY;
	volatile float scale;
	volatile float scaleSpeed;
	volatile float rotation;
	volatile float lifeTime;

	//this is usually shared
	Bitmap bitmap;
	Paint paint;

	public Particle()
	{
		rotation = 0;
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}

	public void draw(Canvas canvas, Matrix matrix)
	{
		// bounds keeps its original size. scale shrinks only the drawn image, which stays centred
		// on the bounds centre.
		float size = bounds.width() * scale;
		matrix.setTranslate(bounds.centerX() - size / 2, bounds.centerY() - size / 2);
		matrix.preScale(scale, scale);
		// Rotation is applied last, around the bounds centre, so scaling does not move the pivot.
		matrix.postRotate(rotation, bounds.centerX(), bounds.centerY());
		canvas.drawBitmap(bitmap, matrix, paint);
	}
}
