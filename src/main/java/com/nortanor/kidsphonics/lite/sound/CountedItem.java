package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	/////// CountedItem
	/////////////////////////

	public class CountedItem {
		public PhonicsWord word;
		public int group;

		/**
		 * expected is the index of the card or column the word is sorted onto.
		 */
		public CountedItem(PhonicsWord word, int expected) {
			this.word = word;
			this.group = expected;
		}
	}
