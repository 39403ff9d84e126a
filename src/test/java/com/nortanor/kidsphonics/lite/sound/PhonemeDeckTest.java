/*
 * Tests how PhonemeDeck builds its pool of other bubbles: the given sound set without the targets
 * and the sounds listed as alike. It also tests when a bubble counts as a target. Then it draws
 * 1000 bubbles with a seeded Random to check that roughly half carry the target and the rest come
 * from the pool.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class PhonemeDeckTest {
	@Test
	public void theOtherBubblesAreThePoolWithoutTheTargetsAndTheSoundsLikeThem() {
		// The C deck: K sounds as C does, so neither is an other bubble.
		PhonemeDeck deck = new PhonemeDeck(new TimedSound[] { Phoneme.K_C }, PhonemeDeck.consonants,
				new TimedSound[] { Phoneme.K }, PhonicsWord.camel, true, null, 8);
		// The expected pool keeps the consonants' order with K_C and K removed; assertArrayEquals
		// compares order as well as content.
		List<TimedSound> rest = new ArrayList<>(Arrays.asList(PhonemeDeck.consonants));
		rest.removeAll(List.of(Phoneme.K_C, Phoneme.K));
		assertArrayEquals(rest.toArray(), deck.pool);

		PhonemeDeck b = new PhonemeDeck(new TimedSound[] { Phoneme.B }, PhonemeDeck.consonants, null,
				PhonicsWord.bear, true, null, 8);
		// With null as the list of alike sounds, only the target itself leaves the pool.
		assertEquals(PhonemeDeck.consonants.length - 1, b.pool.length);
		assertFalse(Arrays.asList(b.pool).contains(Phoneme.B));
	}

	@Test
	public void aBubbleIsATargetWhenItShowsTheTargetsLetters() {
		// The short u deck: AH is another sound in the pool, but it shows U as the target does.
		PhonemeDeck deck = new PhonemeDeck(new TimedSound[] { Phoneme.AH_U }, PhonemeDeck.shortVowels, null,
				PhonicsWord.umbrella, false, null, 8);
		// AH stays in the pool as a distinct sound, yet isTarget below still accepts it.
		assertTrue(Arrays.asList(deck.pool).contains(Phoneme.AH));
		assertTrue(deck.isTarget(Phoneme.AH_U));
		assertTrue(deck.isTarget(Phoneme.AH));
		assertFalse(deck.isTarget(Phoneme.AE_A));
		assertFalse(deck.isTarget(Phoneme.EH));
	}

	@Test
	public void aboutHalfTheBubblesCarryTheTargetAndTheRestComeFromThePool() {
		PhonemeDeck deck = new PhonemeDeck(new TimedSound[] { Phoneme.K_C }, PhonemeDeck.consonants,
				new TimedSound[] { Phoneme.K }, PhonicsWord.cap, false, null, 8);
		// Seed 7 makes the 1000 draws the same on every run, so the 400–600 window is checked
		// against a fixed sequence.
		deck.random = new Random(7);
		List<TimedSound> pool = Arrays.asList(deck.pool);
		int targets = 0;
		for (int i = 0; i < 1000; i++) {
			TimedSound next = deck.nextPhoneme();
			if (next == Phoneme.K_C) {
				targets++;
			} else {
				// Any non-target draw must come from the pool; K, removed as alike, would fail
				// here.
				assertTrue(next.toString(), pool.contains(next));
			}
		}
		// Between 40% and 60% of the 1000 draws must be the target.
		assertTrue(String.valueOf(targets), targets > 400 && targets < 600);
	}
}
