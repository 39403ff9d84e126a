/*
 * Tests ShuffledPairs over three word–letter keys. The first column keeps the input order; the
 * second holds the same keys in another order and is reshuffled when a shuffle leaves it
 * identical. assign(a, b) records b for a, and the round counts as fully assigned once each of the
 * three indexes has a value.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Random;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ShuffledPairsTest {
	final WordKey[] keys = { new WordKey(PhonicsWord.candy, Phoneme.K_C), new WordKey(PhonicsWord.dog, Phoneme.D),
			new WordKey(PhonicsWord.fly, Phoneme.F) };

	@Test
	public void bothColumnsHoldEveryChoiceAndAreReshuffledWhenTheyComeOutAlike() {
		// The static random is swapped for a scripted one and restored in finally, so other tests
		// get the original.
		Random before = ShuffledPairs.random;
		// The first two shuffles leave the list as it is; the next ones move it.
		ShuffledPairs.random = new Random() {
			int calls;

			@Override
			public int nextInt(int bound) {
				// The first four draws return the highest allowed index and every later one
				// returns 0; per the comment above, this covers the two shuffles that leave the
				// list unchanged.
				return calls++ < 4 ? bound - 1 : 0;
			}
		};
		try {
			ShuffledPairs pairs = new ShuffledPairs(keys);
			assertArrayEquals(keys, pairs.firstOrder);
			assertEquals(Set.of(keys), Set.of(pairs.secondOrder));
			// The second column must end up in a different order than the input, which happens
			// only if a reshuffle took place.
			assertFalse(List.of(keys).equals(List.of(pairs.secondOrder)));
		} finally {
			ShuffledPairs.random = before;
		}
	}

	@Test
	public void theRoundIsPairedOnlyWhenEveryPictureHasALetter() {
		ShuffledPairs pairs = new ShuffledPairs(keys);
		// Starts from no assignments, so every query below begins false.
		pairs.clearAssigned();
		assertFalse(pairs.isAssigned(0) || pairs.containsAssigned(0) || pairs.isFullyAssigned());
		// containsAssigned looks at the assigned values, so 2 and 0 count, while 1 appears on
		// neither side yet.
		pairs.assign(0, 2);
		pairs.assign(2, 0);
		assertTrue(pairs.isAssigned(0) && pairs.containsAssigned(2) && pairs.containsAssigned(0));
		assertFalse(pairs.isAssigned(1) || pairs.containsAssigned(1) || pairs.isFullyAssigned());
		pairs.assign(1, 1);
		assertTrue(pairs.isFullyAssigned());
		// getAssigned returns the value recorded for index 0 by assign(0, 2).
		assertEquals(2, pairs.getAssigned(0));
	}
}
