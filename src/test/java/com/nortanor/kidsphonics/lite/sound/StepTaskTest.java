package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortanor.screen.ScreenFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StepTaskTest {

	/**
	 * Every spelling word of every course can be finished as SpellingView plays it: each open slot
	 * steps back through its links to the start of its letter group, where one unused tile spells
	 * the word on; and the hint's chain through the match table ends for every letter.
	 */
	@Test
	public void everySpellingWordOfEveryCourseCanBeFinished() {
		List<StepTask> tasks = new ArrayList<>();
		for (ScreenFactory step : LetterGridTest.steps()) {
			if (step instanceof StepTask) {
				tasks.add((StepTask) step);
			}
		}
		// The five courses hold exactly five spelling screens.
		assertEquals(5, tasks.size());
		for (StepTask task : tasks) {
			for (PatternItem item : task.steps) {
				String word = String.valueOf(item.source);
				int n = word.length();
				assertEquals(word, n, item.revealed.length);
				assertEquals(word, n, item.links.length);
				// Without its own match table, an item uses its word's phonemes.
				int[][] table = item.matchTable == null ? item.source.getPhonemes() : item.matchTable;
				assertEquals(word, n, table[0].length);
				assertEquals(word, n, table[1].length);
				for (int start = 0; start < n; start++) {
					int pick = table[1][start];
					// From each start, the chain must reach -1 or come back to start within n
					// steps. A loop that avoids start fails here.
					for (int steps = 0; pick != -1 && pick != start; steps++) {
						assertTrue(word + " loops at " + start, steps < n && pick < n);
						pick = table[1][pick];
					}
				}
				// The array is cloned so that item.revealed stays untouched.
				boolean[] open = item.revealed.clone();
				boolean[] used = new boolean[item.words.length];
				for (int slot = 0; slot < n; slot++) {
					if (open[slot]) {
						int i = slot;
						// The walk steps left while the link points earlier. With links {-1, 0,
						// -1}, slot 1 starts its group at 0.
						while (item.links[i] > -1 && item.links[i] < i) {
							i--;
						}
						int tile = 0;
						while (tile < used.length
								&& (used[tile] || !word.regionMatches(true, i, item.words[tile], 0, item.words[tile].length()))) {
							tile++;
						}
						assertTrue(word + " has no tile for slot " + slot, tile < used.length);
						used[tile] = true;
						// A tile closes every slot it covers, so the rest of its group is skipped.
						for (int k = i; k < i + item.words[tile].length(); k++) {
							open[k] = false;
						}
					}
				}
			}
		}
	}
}
