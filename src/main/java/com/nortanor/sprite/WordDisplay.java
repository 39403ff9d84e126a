/*
 * Host that also supplies the word typeface, shows a word with its image, and keeps an intro-heard
 * flag.
 */
package com.nortanor.sprite;

import android.graphics.Typeface;

import com.nortanor.screen.ScreenHost;

public interface WordDisplay extends ScreenHost {
	Typeface typeface();
	void showWord(int imageResId, String text);
	boolean isIntroHeard();
	void setIntroHeard(boolean b);
}
