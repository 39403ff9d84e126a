package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.TapTilesIntroView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

////////////////////////////////////
// Holds the phonemes and tiles for a screen and a done flag
// read and set through synchronized accessors.
public class CompletionFlag implements ScreenFactory {
	public TimedSound[] phonemes;
	public SoundClip[] tiles;
	volatile boolean done;
	public boolean usesSymbols;

	public CompletionFlag(TimedSound[] phonemes, SoundClip[] tiles) {
		this.phonemes = phonemes;
		this.tiles = tiles;
		this.done = false;
		// usesSymbols is set from the first element only, so phonemes must be non-empty.
		if (phonemes[0] instanceof Phoneme) {
			this.usesSymbols = true;
		}
	}
	@Override
	public Task create(ScreenHost scene) {
		return new TapTilesIntroView(scene);
	}

	public synchronized boolean isDone() {
		return done;
	}

	/**
	 * Once set, done is never cleared in this class.
	 */
	public synchronized void markDone() {
		this.done = true;
	}
}
