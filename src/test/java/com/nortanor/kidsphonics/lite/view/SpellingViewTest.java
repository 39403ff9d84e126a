/*
 * Robolectric test for the spelling screen at step 35 of the bcdf lesson. The rule opens the step,
 * and the test reads the StepTask from the activity's spec. It then reads the screen's private
 * puzzle, wordTiles and letterSlots through Play.field. For each step it drags wrong tiles and
 * then right tiles onto the first letter slot, and checks the sounds played, the reveal flags and
 * the task index. A second test checks the blends lesson at step 31 of snspstsw.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.PatternItem;
import com.nortanor.kidsphonics.lite.sound.Phoneme;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.sound.StepTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpellingViewTest {
	@Rule
	public final Play play = new Play();

	@Test
	public void theMissingLetterOfEachWordIsDraggedInAndTheLessonMovesOn() {
		play.open(Lesson.bcdf, 35);
		SpellingView screen = play.screen(SpellingView.class);
		StepTask task = (StepTask) play.phonics.get().getSpec().getFactory();
		play.frames(2.1f);
		assertEquals(List.of(R.raw.phonicsinst, R.raw.tapimagehearword), play.clips());

		for (int step = 0; step < task.steps.length; step++) {
			PatternItem item = task.steps[step];
			// Steps load one after another, so the test waits up to 30 for the screen's puzzle to
			// be this step's item before it reads tiles and slots.
			assertTrue(play.until(() -> Play.field(screen, "puzzle") == item, 30));
			play.frames(2.1f);
			Rect[] tiles = (Rect[]) Play.field(screen, "wordTiles");
			Rect slot = ((Rect[]) Play.field(screen, "letterSlots"))[0];
			String word = item.source.name();
			// First pass: each tile whose word is not a prefix of the source word's name is wrong.
			// Dropping it plays erase, leaves the tile where it was, keeps revealed[0] set and
			// leaves the task index unchanged.
			for (int k = 0; k < tiles.length; k++) {
				if (!word.startsWith(item.words[k])) {
					// tiles[k] is the screen's own Rect, so a copy is taken to prove the tile
					// returns to this spot after the drop.
					Rect home = new Rect(tiles[k]);
					play.forget();
					play.drag(home.centerX(), home.centerY(), slot.centerX(), slot.centerY());
					assertTrue(play.played(R.raw.erase));
					assertEquals(home, tiles[k]);
					assertTrue(item.revealed[0]);
				}
			}
			assertEquals(step, task.index);
			// Second pass: a tile whose word prefixes the source is right. It plays ding, its
			// wordTiles entry becomes null, revealed[0] is cleared and the whole word is spoken.
			for (int k = 0; k < tiles.length; k++) {
				if (word.startsWith(item.words[k])) {
					play.forget();
					play.drag(tiles[k].centerX(), tiles[k].centerY(), slot.centerX(), slot.centerY());
					assertTrue(play.played(R.raw.ding));
					assertNull(tiles[k]);
					assertFalse(item.revealed[0]);
					assertEquals(List.of(item.source.getResourceId()), play.clips());
				}
			}
			// Only the right tiles move the index, one step per puzzle.
			assertEquals(step + 1, task.index);
		}
		// After the last step the lesson value goes from 35 to 36 and a WordSortView takes over.
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(36, Lesson.bcdf.getValue(play.app));
		assertTrue(play.screen() instanceof WordSortView);
	}

	/**
	 * The blends lesson: the picture says its word, an open letter plays the sound of its group,
	 * and a blend tile dropped on the group's second letter fills the group from its start.
	 */
	@Test
	public void aBlendTileFillsItsLetterGroupFromItsStart() {
		play.open(Lesson.snspstsw, 31);
		SpellingView screen = play.screen(SpellingView.class);
		StepTask task = (StepTask) play.phonics.get().getSpec().getFactory();
		PatternItem stone = task.steps[0];
		play.frames(2.1f);
		Rect picture = (Rect) Play.field(screen, "buttonRect");
		play.tap(picture.centerX(), picture.centerY());
		assertEquals(List.of(PhonicsWord.stone.getResourceId()), play.clips());

		// The test waits until no letter is selected (-1) before it taps a slot.
		assertTrue(play.until(() -> (int) Play.field(screen, "selectedLetter") == -1, 10));
		Rect[] slots = (Rect[]) Play.field(screen, "letterSlots");
		play.tap(slots[1].centerX(), slots[1].centerY());
		assertEquals(List.of(Phoneme.ST.getResourceId()), play.clips());
		// Tapping slot 1 plays ST and marks letters 0 and 1 as found together, so the letter group
		// is handled as one unit.
		assertArrayEquals(new boolean[] { true, true, false, false, false }, (boolean[]) Play.field(screen, "lettersFound"));
		play.frames(1.1f);

		Rect[] tiles = (Rect[]) Play.field(screen, "wordTiles");
		// Each blend is dropped on slots[2]. "sn" plays erase and leaves the first two reveal
		// flags as they were; "st" plays ding and clears both.
		for (String blend : new String[] { "sn", "st" }) {
			Rect tile = tiles[List.of(stone.words).indexOf(blend)];
			play.forget();
			play.drag(tile.centerX(), tile.centerY(), slots[2].centerX(), slots[2].centerY());
			assertTrue(play.played(blend.equals("st") ? R.raw.ding : R.raw.erase));
			assertEquals(!blend.equals("st"), stone.revealed[0] || stone.revealed[1]);
		}
		// One right blend completes step 0, so the index moves to 1.
		assertEquals(1, task.index);
	}
}
