/*
 * Steps through an array of blend prompts for a word-build screen: current reads the prompt at
 * index, advance moves forward, and isDone tests for the end.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.view.WordBuildScreen;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

////////////////////////////////////
///////////////////////// SequenceRunner
///////////////////////////////////
public class SequenceRunner implements ScreenFactory {
	public BlendChoice[] prompts;
	public volatile int index;

	public SequenceRunner(BlendChoice[] p) {
		this.prompts = p;
	}

	public BlendChoice current() {
		// After the last advance, index equals prompts.length, so current throws; check isDone
		// first.
		return prompts[index];
	}

	@Override	
	public Task create(ScreenHost scene) {
		return new WordBuildScreen(scene);
	}
	
	/**
	 * A plain increment on a volatile field, which is not atomic if two threads advance together.
	 */
	public void advance() {
		this.index++;
	}

	public boolean isDone() {
		return index == prompts.length;
	}
}
