package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.SpellCheckView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	/////////////////////////////
	///////// PromptItem (SpellCheckView)
	////////////////////////////  

	public class PromptItem implements ScreenFactory {
		public String[] words;
		public TimedSound[] phonemes;
		public PhonicsWord stage;
		public int difficulty;
		public SoundClip[] tiles;

		/**
		 * level is stored as difficulty. words, phonemes and tiles are kept by reference, not
		 * copied.
		 */
		public PromptItem(PhonicsWord stage, String[] w, int level, TimedSound[] phonemes, SoundClip[] tiles) {
			this.stage = stage;
			this.words = w;
			this.phonemes = phonemes;
			difficulty = level;
			this.tiles = tiles;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new SpellCheckView(scene);
		}
	}
