/*
 * Checks every ListTask sorting screen in the courses. The first demonstrated entry belongs left
 * and the second right. Each side's clips start with its category sound and end with its
 * demonstrated word. Neither bin holds more than four words, and there are exactly two such
 * screens. It also checks that soundDuration sums the looked-up lengths of the raw clips.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.screen.ScreenFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTaskTest {
	@Test
	public void eachSortDemonstratesALeftWordThenARightWordWithTheirSoundsAndFitsItsBins() {
		int sorts = 0;
		for (ScreenFactory step : LetterGridTest.steps()) {
			if (step instanceof ListTask) {
				ListTask task = (ListTask) step;
				sorts++;
				assertTrue(task.entries[0].belongsLeft);
				assertFalse(task.entries[1].belongsLeft);
				// "ah as in cub": the bin's sound first, the demonstrated word last.
				assertEquals(task.leftCategory.getResourceId(), task.leftSound[0].resId);
				assertEquals(task.entries[0].word.getResourceId(), task.leftSound[task.leftSound.length - 1].resId);
				assertEquals(task.rightCategory.getResourceId(), task.rightSound[0].resId);
				assertEquals(task.entries[1].word.getResourceId(), task.rightSound[task.rightSound.length - 1].resId);
				// Each bin lists at most four words.
				int left = 0;
				// left counts the entries for the left bin; all others go to the right bin.
				for (FlaggedItem entry : task.entries) {
					left += entry.belongsLeft ? 1 : 0;
				}
				assertTrue(left <= 4 && task.entries.length - left <= 4);
			}
		}
		assertEquals(2, sorts);
	}

	@Test
	public void theDemonstrationWaitsForItsClipsToEnd() {
		SoundClip[] clips = { new SoundDurationLookup(R.raw.ah), new SoundDurationLookup(R.raw.asin) };
		// One array stands in for all three sound arrays; only the soundDuration of the array
		// passed in is checked.
		ListTask task = new ListTask(new FlaggedItem[0], Phoneme.AH_U, Phoneme.LONG_U, clips, clips, clips);
		// The expected total is 453 ms for the ah clip plus 900 ms for asin.
		assertEquals(453 + 900, task.soundDuration(clips));
		assertEquals(0, task.soundDuration(new SoundClip[0]));
	}
}
