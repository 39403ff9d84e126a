package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.TapTilesIntroView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

////////////////////////////////////
// Holds the phonemes and intro clips for a screen and a done flag
// read and set through synchronized accessors.
public class CompletionFlag implements ScreenFactory {
	public TimedSound[] phonemes;
	public SoundClip[] introSound;
	volatile boolean done;
	public boolean usesSymbols;

	public CompletionFlag(TimedSound[] phonemes, SoundClip[] introSound) {
		this.phonemes = phonemes;
		this.introSound = introSound;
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
