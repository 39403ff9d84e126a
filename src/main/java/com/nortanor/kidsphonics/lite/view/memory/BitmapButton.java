/*
 * Draws an image button onto a caller's canvas and turns pointer press and release into a tap
 * callback. The three images are loaded once, scaled to the bounds size. A press inside the bounds
 * records the pointer id, and the listener fires only when that same pointer is released inside
 * the bounds.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.nortanor.core.BitmapUtils;

public class BitmapButton {
	RectF bounds;

	Bitmap normalBitmap;
	Bitmap pressedBitmap;
	Bitmap overlayBitmap;

	volatile boolean pressed = false;
	/**
	 * Id of the pointer holding the press, or -1 when none; releases from other pointers are
	 * ignored.
	 */
	volatile int pressedId = -1;

	TapListener listener;

	public BitmapButton(TapListener tapListener, int normalResource, int pressedResource, int overlayResource, RectF locationRect, Resources res) {
		this.bounds = locationRect;
		this.listener = tapListener;
		this.normalBitmap = BitmapUtils.loadScaledBitmap(res, normalResource, Math.round(locationRect.right - locationRect.left), Math.round(locationRect.bottom - locationRect.top));
		this.pressedBitmap = BitmapUtils.loadScaledBitmap(res, pressedResource, Math.round(locationRect.right - locationRect.left), Math.round(locationRect.bottom - locationRect.top));
		this.overlayBitmap = BitmapUtils.loadScaledBitmap(res, overlayResource, Math.round(locationRect.right - locationRect.left), Math.round(locationRect.bottom - locationRect.top));

	}

	public void onPress(int x, int y, int id) {
		if (bounds.contains(x,y)) {
			pressed = true;
			pressedId = id;
		}
	}
	
	public void draw(Canvas canvas, Matrix matrix) {
		// The caller's matrix is overwritten here, and all three images share the same top-left
		// placement.
		matrix.setTranslate(bounds.left, bounds.top);
		if (pressed) {
			canvas.drawBitmap(pressedBitmap, matrix, null);
		} else {
			canvas.drawBitmap(normalBitmap, matrix, null);
		}
		canvas.drawBitmap(overlayBitmap, matrix, null);
	}
	
	public void onRelease(int x, int y, int id) {
		if (pressedId == id) {
			if (bounds.contains(x,y)) {
				listener.onTap();
			}
			// Cleared even when the release lands outside, so dragging off cancels the tap without
			// firing it.
			pressed = false;
			pressedId = -1;
		}
	}
}
