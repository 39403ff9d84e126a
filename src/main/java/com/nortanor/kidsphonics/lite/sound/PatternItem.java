package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////////
	///////// PatternItem (SpellingView)
	/////////////////////////////

	public class PatternItem {
		public PhonicsWord source;
		/**
		 * One entry per slot; false marks a slot that is already filled.
		 */
		public boolean[] revealed;
		public int[] links;
		public String[] words;
		/**
		 * When given, its rows take the place of the phoneme split of source.
		 */
		public int[][] matchTable;

		/**
		 * revealed[i] true means slot i is still open; a null matchTable means source.getPhonemes().
		 */
		public PatternItem(PhonicsWord source, boolean[] revealed, int[] links, String[] words, int[][] matchTable) {
			this.source = source;
			this.revealed = revealed;
			this.links = links;
			this.words = words;
			this.matchTable = matchTable;
		}
	}
