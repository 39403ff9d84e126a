package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.PhonicsMatchView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	public class AnswerBatch implements ScreenFactory {
		/**
		 * completed counts finished items. isComplete needs exact equality with items.length.
		 * cardSounds[i] is the raw clip a tap on card i plays. tileGroups is stored as given.
		 */
		public CountedItem[] items;
		public String[] words;
		public int[] cardSounds;
		public SoundClip[][] tileGroups;
		public SoundClip[] introSound;
		public volatile int completed;


		public AnswerBatch(CountedItem[] items, String[] words, int[] cardSounds, SoundClip[][] tileGroups, SoundClip[] introSound) {
			this.items = items;
			this.words = words;
			this.cardSounds = cardSounds;
			this.tileGroups = tileGroups;
			this.introSound = introSound;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new PhonicsMatchView(scene);
		}

		public boolean isComplete() {
			return completed == items.length;
		}
	}
