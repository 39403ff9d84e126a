/*
 * Checks each word of every SoundSequence screen: its name has 3 to 6 letters, and both rows of
 * getPhonemes have one entry per letter. Every link in the second row is -1 or an index inside the
 * word.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortanor.screen.ScreenFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SoundSequenceTest {
	@Test
	public void everySpellingWordHasABoardAndASoundAndLinkPerLetter() {
		for (ScreenFactory step : LetterGridTest.steps()) {
			if (step instanceof SoundSequence) {
				for (PhonicsWord word : ((SoundSequence) step).steps) {
					int letters = word.name().length();
					// The board lays out words of 3 to 6 letters.
					assertTrue(word.name(), letters >= 3 && letters <= 6);
					// Row 0 must have one entry per letter.
					assertEquals(word.name(), letters, word.getPhonemes()[0].length);
					assertEquals(word.name(), letters, word.getPhonemes()[1].length);
					// Row 1 holds links. Each link is either -1 or an index inside the word; a
					// word of 4 letters allows -1 through 3.
					for (int link : word.getPhonemes()[1]) {
						assertTrue(word.name(), link >= -1 && link < letters);
					}
				}
			}
		}
	}
}
