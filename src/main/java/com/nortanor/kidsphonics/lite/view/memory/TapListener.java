/*
 * A callback with one method, which BitmapButton calls on a completed tap.
 */
package com.nortanor.kidsphonics.lite.view.memory;

public interface TapListener {
	public void onTap();
}
