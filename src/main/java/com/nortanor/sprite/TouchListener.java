/*
 * Single-method callback taking raw Android MotionEvent input, returning a boolean.
 */
package com.nortanor.sprite;

import android.view.MotionEvent;

public interface TouchListener {
	public boolean onTouch(MotionEvent e);
}
