package com.nortanor.screen;

import android.content.Context;

/**
 * Static setup properties for a Screen
 *
 */
public interface ScreenSpec {
	/**
	 * Layout resource inflated for the screen.
	 */
	int getLayoutId();
	ScreenMeasure getMeasure();
	void loadResources(Context appContext);
	ScreenFactory getFactory();
	void reset();
	boolean isReusable();
}
