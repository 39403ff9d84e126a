package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	//////// BlendWord
	/////////////////////////

	public class BlendWord {
		public PhonicsWord word;
		public TimedSound phoneme;
		public Position position;

		/**
		 * A word, the sound to find in it and where that sound sits, kept as given.
		 */
		public BlendWord(PhonicsWord word, TimedSound phoneme, Position position) {
			this.word = word;
			this.phoneme = phoneme;
			this.position = position;
		}
	}
