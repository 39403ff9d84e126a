/*
 * Walks every screen of the five courses from LetterGridTest.steps. For each AnswerBatch it checks
 * that there is one card sound per blend and that every item's word name starts with its group's
 * blend. It also checks that no group gets more than three items.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortanor.screen.ScreenFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnswerBatchTest {
	@Test
	public void eachPictureBelongsOnTheCardOfTheBlendItStartsWithAndEachCardHoldsItsList() {
		int sorts = 0;
		for (ScreenFactory step : LetterGridTest.steps()) {
			if (step instanceof AnswerBatch) {
				AnswerBatch batch = (AnswerBatch) step;
				sorts++;
				assertEquals(batch.words.length, batch.cardSounds.length);
				int[] listed = new int[batch.words.length];
				for (CountedItem item : batch.items) {
					assertTrue(item.word.name(), item.word.name().startsWith(batch.words[item.group]));
					// A card has room for three words under its blend.
					assertTrue(batch.words[item.group], ++listed[item.group] <= 3);
				}
			}
		}
		// Exactly one answer-sorting screen exists across all courses, so a course change that
		// adds or drops one fails here.
		assertEquals(1, sorts);
	}
}
