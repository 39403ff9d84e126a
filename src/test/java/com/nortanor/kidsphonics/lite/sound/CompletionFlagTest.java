/*
 * Deals a memory round from a CompletionFlag through CardAdapter and counts, per item, how many of
 * its cards show a capital. A letter (Phoneme) must be dealt once capital and once small, and a
 * word (PhonicsWord) never in capitals.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.nortanor.core.SoundPlayer;
import com.nortanor.kidsphonics.lite.view.memory.CardAdapter;
import com.nortanor.kidsphonics.lite.view.memory.FlipCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CompletionFlagTest {
	final Application app = RuntimeEnvironment.getApplication();

	/** Capitals on the cards of a round: the memory game deals each item twice. */
	private Map<TimedSound, Integer> capitals(TimedSound... items) {
		// The adapter must deal exactly two cards per item, or the counts below would not mean one
		// pair each.
		CardAdapter cards = new CardAdapter(new CompletionFlag(items, null), app, new SoundPlayer(app), 80);
		assertEquals(2 * items.length, cards.getCount());
		Map<TimedSound, Integer> capitals = new HashMap<>();
		for (int i = 0; i < cards.getCount(); i++) {
			FlipCard card = (FlipCard) cards.getView(i, null, null);
			// merge starts each item's count at its first card and adds 1 per upper-case card. For
			// example, B dealt capital and small ends at 1, and ant dealt small twice ends at 0.
			capitals.merge(card.word, card.upperCase ? 1 : 0, Integer::sum);
		}
		return capitals;
	}

	@Test
	public void aLetterIsPairedCapitalWithSmallAndAWordWithItself() {
		assertEquals(Map.of(Phoneme.B, 1, Phoneme.D, 1), capitals(Phoneme.B, Phoneme.D));
		assertEquals(Map.of(PhonicsWord.ant, 0, PhonicsWord.egg, 0), capitals(PhonicsWord.ant, PhonicsWord.egg));
	}
}
