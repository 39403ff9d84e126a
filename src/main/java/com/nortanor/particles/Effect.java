package com.nortanor.particles;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * The whole lifecycle runs through EffectManager: start() launches the effect, update and draw run
 * each frame, and reset() is called when the effect ends.
 */
public interface Effect
{
		void update(float time);
		void onTouch(float x, float y);
		void draw(Canvas canvas, Matrix matrix);
		void start();
		boolean isFinished();
		void reset();
}
