package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	//////// Position (WordChoiceView compares the ordinal with its boxes 0, 1 and 2)
	/////////////////////////

	public enum Position {
		/**
		 * Order matters: reordering the values changes which box each one maps to.
		 */
		beginning, middle, end
	}
