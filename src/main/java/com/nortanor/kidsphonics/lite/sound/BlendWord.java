package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	//////// BlendWord
	/////////////////////////

	public class BlendWord {
		public PhonicsWord phoneme;
		public TimedSound clip;
		public Position position;

		/**
		 * A word, the sound to find in it and where that sound sits, kept as given.
		 */
		public BlendWord(PhonicsWord phoneme, TimedSound clip, Position position) {
			this.phoneme = phoneme;
			this.clip = clip;
			this.position = position;
		}
	}
