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
		public String[] parts;
		public TimedSound[] phonemes;
		public PhonicsWord word;
		public int missing;
		public SoundClip[] introSound;

		/**
		 * parts is the word in pieces; missing is the index of the piece the child fills in. parts,
		 * phonemes and introSound are kept by reference, not copied.
		 */
		public PromptItem(PhonicsWord word, String[] parts, int missing, TimedSound[] phonemes, SoundClip[] introSound) {
			this.word = word;
			this.parts = parts;
			this.phonemes = phonemes;
			this.missing = missing;
			this.introSound = introSound;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new SpellCheckView(scene);
		}
	}
