package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	/////// CountedItem
	/////////////////////////

	public class CountedItem {
		public PhonicsWord stage;
		public int count;

		/**
		 * The expected value is stored as the starting count.
		 */
		public CountedItem(PhonicsWord stage, int expected) {
			this.stage = stage;
			this.count = expected;
		}
	}
