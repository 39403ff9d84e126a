package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	//////// ToggledItem
	/////////////////////////	 

	public class ToggledItem {
		public PhonicsWord word;
		public boolean containsSound;

		/**
		 * Pairs a word with whether it contains the task's sound (a picture to drag into the box).
		 */
		public ToggledItem(PhonicsWord word, boolean containsSound) {
			this.word = word;
			this.containsSound = containsSound;
		}
	}
