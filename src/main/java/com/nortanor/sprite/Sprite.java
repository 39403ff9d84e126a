/*
 * Draggable square tied to a phonics word: layout creates its bounds and a home anchor, the drag
 * methods let one pointer move it, and resetPosition snaps it back. layout must run first, as
 * those methods read bounds.
 */
package com.nortanor.sprite;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.sound.PhonicsWord;

public abstract class Sprite {
	public volatile PhonicsWord word;
	public volatile RectF bounds, anchor;
	public volatile int pointerId;
	volatile float touchOffsetX, touchOffsetY;
	
	public Sprite(PhonicsWord word) {
		this.word = word;
	}
	
	public void resetPosition() {
		bounds.offsetTo(anchor.left, anchor.top);
	}
	public abstract void update(float elapsed);	
	public void moveAnchor(float x, float y) {
		if (anchor!=null)
			anchor.offsetTo(x,  y);
	}
	public void layout(float availableWidth, float scaleFactor, float left, float top, Resources resources) {
		bounds = new RectF(left, top,
				left+availableWidth*scaleFactor,
				top+availableWidth*scaleFactor);
		anchor = new RectF(bounds);
		// -1 means no pointer holds the sprite.
		pointerId = -1;
		touchOffsetY = 0f;
		touchOffsetX = 0f;
	}
	
	public abstract void draw(Canvas g, Matrix m);
	public abstract void drawScaled(Canvas g, Matrix m, float scale);
	
	public boolean beginDrag(int x, int y, int id) {
		boolean wasDragged = false;
		if (pointerId < 0 && bounds.contains(x, y)) {
			pointerId = id;
			wasDragged = true;
			// The grab offset stops the sprite jumping: grabbed at x 70 with left 50 gives offset
			// 20, so a drag to 200 puts left at 180.
			touchOffsetX = x-bounds.left;
			touchOffsetY = y-bounds.top;
		}
		return wasDragged;
	}
	public void drag(int x, int y, int id) {
		if (pointerId==id) {
			bounds.offsetTo(x-touchOffsetX, y-touchOffsetY);
		}
	}
	
	public boolean endDrag(int x, int y, int id) {
		boolean wasDragged = false;
		if (pointerId==id) {
			// Release happens only when the lift point is inside bounds; otherwise the pointer
			// keeps its claim.
			if (bounds.contains(x, y)) {
				pointerId = -1;
				touchOffsetY = 0;
				touchOffsetX = 0;
				wasDragged = true;
			}
		}
		return wasDragged;
	}
}
