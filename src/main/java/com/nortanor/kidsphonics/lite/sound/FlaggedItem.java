package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	///// FlaggedItem
	/////////////////////////

	public class FlaggedItem {
		public PhonicsWord stage;
		public boolean solved;

		/**
		 * Pairs a word with its solved flag, which stays mutable after construction.
		 */
		public FlaggedItem(PhonicsWord stage, boolean solved) {
			this.stage = stage;
			this.solved = solved;
		}
	}
