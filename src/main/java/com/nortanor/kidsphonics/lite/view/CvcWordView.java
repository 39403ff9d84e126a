/*
 * Shows the lesson label beside the C/V pattern, and adds the word picture and highlighted word
 * after phase 0; nothing is drawn in phase 3.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.nortanor.screen.ScreenHost;

public class CvcWordView extends PhonemeTextView {

	public CvcWordView(ScreenHost host) {
		super(host);
		
	}
	
	 @Override
	protected void layout() {
		 super.layout();
	    Rect bounds = new Rect();
		textPaint.getTextBounds("CVC", 0, 3, bounds);
		// Measured at the text size super.layout() just set, this moves the label right by half
		// the "CVC" width plus 2*density.
		textX = (bounds.right - bounds.left)/2 + textX + 2 * density;
	}

	@Override
	public void draw(float timeStep, Canvas canvas) {
		if (phase != 3) {
			canvas.drawText(lesson.label, textX, textY, textPaint);
			canvas.drawText(text, textX2, textY2, textPaint);
			if (phase != 0) {
				layer.draw(canvas, matrix);
				drawHighlightedWord(canvas);
			}
		}
	}
}
