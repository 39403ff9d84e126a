package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	/////// CountedItem
	/////////////////////////

	public class CountedItem {
		public PhonicsWord stage;
		public int group;

		/**
		 * expected is the index of the card or column the word is sorted onto.
		 */
		public CountedItem(PhonicsWord stage, int expected) {
			this.stage = stage;
			this.group = expected;
		}
	}
