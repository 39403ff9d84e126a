/*
 * For every WordPair that has a sound, across all SlotTask screens, exactly one of the two words'
 * names contains the sound's label in lower case. Nine such pairs are expected in total.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.nortanor.screen.ScreenFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlotTaskTest {
	@Test
	public void inEachPairWithASoundJustOneWordHoldsItsLetters() {
		int pairs = 0;
		for (ScreenFactory step : LetterGridTest.steps()) {
			if (step instanceof SlotTask) {
				for (WordPair pair : ((SlotTask) step).slots) {
					if (pair.phoneme != null) {
						pairs++;
						// The box takes the picture whose word holds the sound's letters.
						String letters = pair.phoneme.getLabel().toLowerCase();
						// assertNotEquals on the two contains results fails when both words hold
						// the letters and when neither does.
						assertNotEquals(pair.first + " " + pair.second, pair.first.name().contains(letters),
								pair.second.name().contains(letters));
					}
				}
			}
		}
		assertEquals(9, pairs);
	}
}
