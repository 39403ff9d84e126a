/*
 * Plays the connect screen at bcdf step 32, where three pictures are joined to three letters in
 * each of two sets held by the ChoiceTask. In each set, every wrong drag is tried first and must
 * erase and leave the picture unassigned. Then each right pair is joined from the letter side and
 * must ding. After both sets the lesson value is 33 and a WordSortView follows.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.ChoiceTask;
import com.nortanor.kidsphonics.lite.sound.ShuffledPairs;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectViewTest {
	@Rule
	public final Play play = new Play();

	/**
	 * Drags between the two cell centres.
	 */
	private void connect(Rect from, Rect to) {
		play.drag(from.centerX(), from.centerY(), to.centerX(), to.centerY());
	}

	@Test
	public void eachPictureIsConnectedToItsLetterInBothSetsAndTheLessonMovesOn() {
		play.open(Lesson.bcdf, 32);
		ConnectView screen = play.screen(ConnectView.class);
		ChoiceTask task = (ChoiceTask) play.phonics.get().getSpec().getFactory();
		play.frames(2.1f);
		assertEquals(List.of(R.raw.connecttheobjbegsound), play.clips());

		// Each set gets six wrong drags, 3 x 3 less the 3 matches, then three right ones.
		for (int set = 0; set < 2; set++) {
			// A set's cells read as assigned until the screen loads it (after the last celebration).
			assertTrue(play.until(() -> !task.sets[task.completed].isAssigned(0), 30));
			play.frames(2.1f);
			ShuffledPairs pairs = task.sets[set];
			for (int i = 0; i < 3; i++) {
				for (int j = 0; j < 3; j++) {
					if (!pairs.firstOrder[i].equals(pairs.secondOrder[j])) {
						play.forget();
						connect(screen.cells[0][i], screen.cells[1][j]);
						// A wrong drag says the word of the picture in column 0, row i, as well as
						// playing erase.
						assertEquals(List.of(pairs.firstOrder[i].word.getResourceId()), play.clips());
						assertTrue(play.played(R.raw.erase));
						assertFalse(pairs.isAssigned(i));
					}
				}
			}
			for (int j = 0; j < 3; j++) {
				for (int i = 0; i < 3; i++) {
					if (pairs.firstOrder[i].equals(pairs.secondOrder[j])) {
						play.forget();
						// From the letter to its picture this time: both ways pair them.
						connect(screen.cells[1][j], screen.cells[0][i]);
						assertTrue(play.played(R.raw.ding));
						// getAssigned(i) gives the letter row j that picture i was joined to.
						assertEquals(j, pairs.getAssigned(i));
					}
				}
			}
			// completed rises by one once a set's third pair is joined.
			assertEquals(set + 1, task.completed);
		}
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(33, Lesson.bcdf.getValue(play.app));
		assertTrue(play.screen() instanceof WordSortView);
		// No erase since the last forget, so the right drags caused no mistake.
		assertFalse(play.played(R.raw.erase));
	}
}
