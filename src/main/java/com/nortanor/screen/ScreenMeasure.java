package com.nortanor.screen;

import android.content.Context;

import com.nortanor.settings.SettingOption;

/**
 * Lesson setting that also names the badge drawable a finished lesson earns.
 */
public interface ScreenMeasure extends SettingOption {
	int getBadgeId(Context context);
}
