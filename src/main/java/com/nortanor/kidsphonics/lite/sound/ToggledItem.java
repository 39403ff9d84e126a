package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	//////// ToggledItem
	/////////////////////////	 

	public class ToggledItem {
		public PhonicsWord stage;
		public boolean answered;

		/**
		 * Pairs a word with its answered flag, which stays mutable.
		 */
		public ToggledItem(PhonicsWord stage, boolean answered) {
			this.stage = stage;
			this.answered = answered;
		}
	}
