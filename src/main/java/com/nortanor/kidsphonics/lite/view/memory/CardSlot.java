/*
 * Holds one card's word and whether it is drawn in upper case; CardAdapter builds these in pairs
 * and shuffles them.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import com.nortanor.kidsphonics.lite.sound.TimedSound;

class CardSlot  {
	final CardAdapter owner;

	TimedSound word;
	boolean upperCase;
	
	public CardSlot(final CardAdapter owner, TimedSound word, boolean upperCase) {
		this.owner = owner;
		this.word = word; 
		this.upperCase = upperCase;
	}
}
