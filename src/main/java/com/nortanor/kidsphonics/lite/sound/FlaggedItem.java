package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	///// FlaggedItem
	/////////////////////////

	public class FlaggedItem {
		public PhonicsWord word;
		public boolean belongsLeft;

		/**
		 * Pairs a word with its belongsLeft flag, which stays mutable after construction.
		 */
		public FlaggedItem(PhonicsWord word, boolean belongsLeft) {
			this.word = word;
			this.belongsLeft = belongsLeft;
		}
	}
