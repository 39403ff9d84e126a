/*
 * Holds two words and the phoneme linking them; SlotTask steps through an array of these.
 */
package com.nortanor.kidsphonics.lite.sound;

	/////////////////////////
	///////// WordPair
	/////////////////////////

	public class WordPair {
		public PhonicsWord first;
		public PhonicsWord second;
		public TimedSound phoneme;

		public WordPair(PhonicsWord w1, PhonicsWord w2, TimedSound p) {
			this.first = w1;
			this.second = w2;
			this.phoneme = p;
		}
	}
