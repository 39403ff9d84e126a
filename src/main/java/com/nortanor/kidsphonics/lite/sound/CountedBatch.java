/*
 * Bundles counted items, phonemes and intro clips for a word-pick screen, creates a WordPickView,
 * and counts finished items in completed.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.WordPickView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	public class CountedBatch implements ScreenFactory {
		/**
		 * Volatile so other threads see each update; isComplete needs exactly items.length, so a
		 * count that overshoots never reports complete.
		 */
		public volatile int completed = 0;

		public CountedItem[] items;
		public TimedSound[] phonemes;
		public SoundClip[] introSound;

		public CountedBatch(CountedItem[] items, TimedSound[] phonemes, SoundClip[] introSound) {
			this.items = items;
			this.phonemes = phonemes;
			this.introSound = introSound;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new WordPickView(scene);
		}
	
		public boolean isComplete() {
			return completed == items.length;
		}
	}
