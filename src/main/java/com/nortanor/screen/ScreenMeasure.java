package com.nortanor.screen;

import android.content.Context;

import com.nortanor.settings.SettingOption;

/**
 * Setting that decides a screen's size in pixels.
 */
public interface ScreenMeasure extends SettingOption {
	int computeSize(Context context);
}
