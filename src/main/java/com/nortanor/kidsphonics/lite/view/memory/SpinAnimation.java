/*
 * Spins a view three full turns in its own plane about a pivot while pushing it away from the
 * camera, both in step with the animation's progress. The Camera is made in initialize, before the
 * first frame.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SpinAnimation extends Animation {
	private final float pivotX;
	private final float pivotY;
	private Camera camera;
	private final float depth;

	public SpinAnimation(final float pivotX, final float pivotY, final float depth) {
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.depth = depth; 
	}
	
	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		final float pivotX = this.pivotX; 
		final float pivotY = this.pivotY; 
		final Camera camera = this.camera; 
		final Matrix matrix = transformation.getMatrix(); 
 

		camera.save();
		// Depth grows linearly: at half progress the view is depth/2 back and has turned 540
		// degrees.
		camera.translate(0.0f, 0.0f, depth * interpolatedTime);
		camera.rotateZ(360 * 3 * interpolatedTime);
		camera.getMatrix(matrix); 
		camera.restore(); 

		// The pivot shift makes the spin centre on pivotX, pivotY rather than on the view's
		// corner.
		matrix.preTranslate(-pivotX, -pivotY);
		matrix.postTranslate(pivotX, pivotY); 
	}

	@Override
	public void initialize(final int width, final int height, final int parentWidth, final int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera(); 
	}
}
