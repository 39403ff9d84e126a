package com.nortanor.kidsphonics.lite.view.memory;

import com.nortanor.kidsphonics.lite.sound.TimedSound;

class CardSlot  {
	final CardAdapter owner;

	TimedSound word;
	boolean picture;
	
	public CardSlot(final CardAdapter owner, TimedSound word, boolean picture) {
		this.owner = owner;
		this.word = word; 
		this.picture = picture;
	}
}
