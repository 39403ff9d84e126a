package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordKeyTest {

	/** ConnectView pairs a picture with a letter when their keys are equal. */
	@Test
	public void keysMatchByTheirLetterOrByTheirPicture() {
		WordKey candy = new WordKey(PhonicsWord.candy, Phoneme.K_C);
		assertTrue(candy.equals(new WordKey(PhonicsWord.cap, Phoneme.K_C)));
		assertTrue(new WordKey(PhonicsWord.up, Phoneme.AH_U).equals(new WordKey(PhonicsWord.sun, Phoneme.AH)));
		assertTrue(candy.equals(new WordKey(PhonicsWord.candy, Phoneme.D)));
		assertFalse(candy.equals(new WordKey(PhonicsWord.dog, Phoneme.D)));
		assertFalse(candy.equals(null));
	}
}
