package com.nortanor.kidsphonics.lite.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.nortanor.multithread.TouchEvent;
import com.nortanor.sprite.Sprite;

/** used by MatchGameScene */
class DraggableItem {
	public final float speed;
	final MatchGameScene scene;
	Sprite sprite;
	public volatile boolean moving;
	
	public DraggableItem(MatchGameScene target, Sprite s, 
			float anchorX, float anchorY, float size, float density, int slideSpeed, float endX, Resources r) {
		scene = target;
		moving = false;
		// The speed is signed; its sign picks which side the anchor is approached
		// from.
		speed = slideSpeed;
		sprite = s;
		// Layout must run first, since it positions the sprite at endX; the anchor is then moved
		// to its rest spot.
		sprite.layout(size, density, endX, anchorY, r); // move anchor after layout 
		sprite.moveAnchor(anchorX, anchorY);
	}		
	
	public void resetSprite() {
		sprite.resetPosition();
	}
	
	public void draw(Canvas canvas, Matrix matrix) {
		sprite.draw(canvas, matrix);
	}
	
	public void moveTo(float x, float y) {
		sprite.bounds.offsetTo(x, y);
	}
	
	/**
	 * elapsed is the frame time; movement per frame is speed times time times density.
	 */
	public void update(float elapsed, TouchEvent e) {
		sprite.update(elapsed);
		if (moving) {
			// animation update
			sprite.bounds.offset(speed * elapsed * scene.density, 0); 
			// Sliding stops once the left edge reaches or passes the anchor in the travel
			// direction, then snaps to rest.
			if (speed < 0) {
				if (sprite.bounds.left <= sprite.anchor.left) {
					resetSprite();
					moving = false;
				}
			} else {
				if (sprite.bounds.left >= sprite.anchor.left) {
					resetSprite();
					moving = false;
				}
			}
		} 
	}
	
	public boolean tryTouchDown(int x, int y, int pointerId) {
		return sprite.beginDrag(x, y, pointerId);
	}

	/**
	 * Continues a drag; it is called on touch move.
	 */
	public void touchMove(int x, int y, int pointerId) {
		sprite.drag(x, y, pointerId);
	}

	public boolean tryTouchUp(int x, int y, int pointerId) {
		return sprite.endDrag(x, y, pointerId);
	}
}
