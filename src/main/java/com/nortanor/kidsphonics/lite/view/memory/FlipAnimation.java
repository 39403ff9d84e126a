/*
 * Animates a view turning about its vertical axis, or its horizontal one when asked, between two
 * angles while the camera distance changes with progress. Each frame interpolates the angle
 * linearly and applies a Camera depth shift and rotation to the transformation matrix. It then
 * shifts the matrix so the turn is centred on the given pivot. The Camera is created in
 * initialize, which the framework calls before frames are drawn.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
	private final float fromDegrees;
	private final float toDegrees;
	private final float pivotX;
	private final float pivotY;
	private Camera camera;
	private final boolean reverse;
	private final float depth;
	private boolean rotateAroundX = false;

	public FlipAnimation(final float fromDegrees, final float toDegrees, final float pivotX, final float pivotY,
			final float depth, final boolean reverse) {
		this(fromDegrees, toDegrees, pivotX, pivotY, depth, reverse, false);
	}

	public FlipAnimation(final float fromDegrees, final float toDegrees, final float pivotX, final float pivotY,
			final float depth, final boolean reverse, boolean rotateAroundX) {
		this.fromDegrees = fromDegrees;
		this.toDegrees = toDegrees;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.depth = depth;
		this.reverse = reverse;
		this.rotateAroundX = rotateAroundX;
	}

	@Override
	protected void applyTransformation(float interpolatedTime, Transformation transformation) {
		final float fromDegrees = this.fromDegrees; 
		// For example, from -90 to 0 at half progress gives -45 degrees.
		float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
		final float pivotX = this.pivotX; 
		final float pivotY = this.pivotY; 
		final Camera camera = this.camera; 
		final Matrix matrix = transformation.getMatrix(); 
 

		camera.save();
		// Without reverse the view starts pushed back by depth and comes forward to zero; with
		// reverse it starts flat and recedes to depth.
		if (reverse) 
			camera.translate(0.0f, 0.0f, depth * interpolatedTime);
		else 
			camera.translate(0.0f, 0.0f, depth * (1.0f - interpolatedTime));
		if (rotateAroundX) 
			camera.rotateX(degrees);
		else
			camera.rotateY(degrees);
		camera.getMatrix(matrix); 
		camera.restore(); 

		// Moving the pivot to the origin before the camera matrix and back after it makes the turn
		// happen about the pivot rather than the top-left corner.
		matrix.preTranslate(-pivotX, -pivotY);
		matrix.postTranslate(pivotX, pivotY); 
	}

	@Override
	public void initialize(final int width, final int height, final int parentWidth, final int parentHeight) {
		super.initialize(width, height, parentWidth, parentHeight);
		camera = new Camera(); 
	}
}
