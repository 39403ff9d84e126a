/*
 * Screen whose host is cast to WordDisplay, so any other host fails with ClassCastException after
 * Screen's constructor runs.
 */
package com.nortanor.sprite;

import com.nortanor.screen.Screen;
import com.nortanor.screen.ScreenHost;

public abstract class WordScreen extends Screen{
	protected WordDisplay wordView;

	public WordScreen(ScreenHost activity) {
		super(activity);
		this.wordView = (WordDisplay)activity;
	}

}
