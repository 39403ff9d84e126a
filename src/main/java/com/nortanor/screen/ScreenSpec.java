package com.nortanor.screen;

import android.content.Context;

/**
 * Static setup properties for a Screen
 *
 */
public interface ScreenSpec {
	/**
	 * Number of screens in the lesson.
	 */
	int getScreenCount();
	ScreenMeasure getMeasure();
	void loadResources(Context appContext);
	ScreenFactory getFactory();
	void advance();
	boolean isFinished();
}
