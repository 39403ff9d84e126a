package com.nortanor.particles;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * The whole lifecycle runs through EffectManager: start() launches the effect, update and draw run
 * each frame, and playStartSound() is called when the celebration begins.
 */
public interface Effect
{
		void update(float time);
		void onTouch(float x, float y);
		void draw(Canvas canvas, Matrix matrix);
		void start();
		boolean isFinished();
		void playStartSound();
}
