/*
 * Holds an ordered array of words for a spelling exercise plus a cursor into it, and builds a
 * SpellingBoardView for the given host.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.view.SpellingBoardView;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;
import com.nortanor.multithread.Task;

public class SoundSequence implements ScreenFactory {

	public PhonicsWord[] steps;
	public volatile int position;

	public SoundSequence(PhonicsWord[] steps) {
		this.steps = steps;
		this.position = 0;
	}

	@SuppressWarnings("unchecked")
	@Override
	public Task create(ScreenHost s) {
		return new SpellingBoardView(s);
	}

	/**
	 * Finished once the cursor reaches or passes the array length.
	 */
	public boolean isFinished() {
		return position >= steps.length;
	}
}
