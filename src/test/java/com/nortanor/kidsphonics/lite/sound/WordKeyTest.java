package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

		// Keys that are equal find each other in a hash set too.
		Set<WordKey> keys = new HashSet<>(List.of(candy));
		assertTrue(keys.contains(new WordKey(PhonicsWord.cap, Phoneme.K_C)));
		assertTrue(keys.contains(new WordKey(PhonicsWord.candy, Phoneme.D)));
		assertFalse(keys.contains(new WordKey(PhonicsWord.dog, Phoneme.D)));
	}
}
