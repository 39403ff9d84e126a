package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	//////// ToggledItem
	/////////////////////////	 

	public class ToggledItem {
		public PhonicsWord word;
		public boolean answered;

		/**
		 * Pairs a word with its answered flag, which stays mutable.
		 */
		public ToggledItem(PhonicsWord word, boolean answered) {
			this.word = word;
			this.answered = answered;
		}
	}
