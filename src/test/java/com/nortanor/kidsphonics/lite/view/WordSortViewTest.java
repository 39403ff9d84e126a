/*
 * Robolectric test for the column-sorting screen at step 33 of the bcdf lesson, driven by a
 * WordSequence task. For each step it reads the private dragCard sprite and drags it to the wrong
 * column, then to the column of its group. It checks the sounds played, that the card returns home
 * and the task position. The screen then advances to a CountdownScreen.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.WordSequence;
import com.nortanor.sprite.Sprite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordSortViewTest {
	@Rule
	public final Play play = new Play();

	@Test
	public void eachPictureGoesInTheColumnOfItsSoundAndTheLessonMovesOn() {
		play.open(Lesson.bcdf, 33);
		WordSortView screen = play.screen(WordSortView.class);
		WordSequence task = (WordSequence) play.phonics.get().getSpec().getFactory();
		play.frames(2.1f);
		assertEquals(List.of(R.raw.sorttheobjectsbasedon, R.raw.theconsonant, R.raw.youhearatthebeginninoftheword),
				play.clips());
		assertTrue(play.until(() -> play.clips().equals(List.of(task.steps[0].word.getResourceId())), 10));

		// The column rects are read once, but dragCard is read again each step because the screen
		// shows a new sprite.
		RectF[] columns = (RectF[]) Play.field(screen, "columns");
		for (int step = 0; step < task.steps.length; step++) {
			Sprite card = (Sprite) Play.field(screen, "dragCard");
			assertEquals(task.steps[step].word, card.word);
			RectF home = new RectF(card.bounds);
			if (step == 0) {
				// A tap on a column plays its sound; a picture dropped outside them speaks its word.
				play.tap(columns[1].centerX(), columns[1].centerY());
				assertEquals(List.of(task.phonemes[1].getResourceId()), play.clips());
				// A drop at y = 30 speaks the word, plays no erase and sends the card home.
				play.drag(home.centerX(), home.centerY(), home.centerX(), 30);
				assertEquals(List.of(card.word.getResourceId()), play.clips());
				assertEquals(home, card.bounds);
				assertFalse(play.played(R.raw.erase));
			}
			// 1 - group picks the other column, so groups here must be 0 or 1.
			RectF wrong = columns[1 - task.steps[step].group];
			play.forget();
			play.drag(home.centerX(), home.centerY(), wrong.centerX(), wrong.centerY());
			assertTrue(play.played(R.raw.erase));
			assertEquals(home, card.bounds);
			assertEquals(step, task.position);

			RectF right = columns[task.steps[step].group];
			play.forget();
			play.drag(home.centerX(), home.centerY(), right.centerX(), right.centerY());
			assertTrue(play.played(R.raw.ding));
			assertFalse(play.played(R.raw.erase));
			// position rises only on a right drop; wrong drops leave it at step.
			assertEquals(step + 1, task.position);
			if (step + 1 < task.steps.length) {
				assertEquals(List.of(task.steps[step + 1].word.getResourceId()), play.clips());
			}
		}
		assertTrue(play.until(() -> play.screen() != screen, 30));
		// The lesson value moves from 33 to 34.
		assertEquals(34, Lesson.bcdf.getValue(play.app));
		assertTrue(play.screen() instanceof CountdownScreen);
	}
}
