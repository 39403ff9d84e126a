/*
 * Robolectric tests for the word-building screen, where a sound plus a picture makes a word. The
 * task is a SequenceRunner whose index counts finished rounds. Each round speaks a prompt such as
 * ccc, plus, ape, equals. The test drags a letterTiles sprite onto slotRect and checks erase or
 * ding, the index, the next prompt and the screen that follows.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.SequenceRunner;
import com.nortanor.sprite.Sprite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordBuildScreenTest {
	@Rule
	public final Play play = new Play();

	private void dragToSlot(WordBuildScreen screen, int tile) {
		// Drags from the centre of the tile's current bounds to the slot's centre.
		RectF from = screen.letterTiles[tile].bounds;
		play.drag(from.centerX(), from.centerY(), screen.slotRect.centerX(), screen.slotRect.centerY());
	}

	@Test
	public void theSoundPlusThePictureMakeTheWordDraggedIntoTheSlot() {
		play.open(Lesson.bcdf, 15);
		WordBuildScreen screen = play.screen(WordBuildScreen.class);
		SequenceRunner task = (SequenceRunner) play.phonics.get().getSpec().getFactory();
		List<Integer> intro = List.of(R.raw.ccc, R.raw.plus, R.raw.ape, R.raw.equals);
		// The prompt for step 15 is ccc, plus, ape, equals, and the test waits up to 3 for exactly
		// that list.
		assertTrue(play.until(() -> play.clips().equals(intro), 3));
		Sprite tomato = screen.letterTiles[0];
		RectF home = new RectF(tomato.bounds);
		// A tap on tile 0 only says its word, tomato, and leaves the tile in place.
		play.tap(home.centerX(), home.centerY());
		assertEquals(List.of(R.raw.tomato), play.clips());
		play.phonics.get().findViewById(R.id.helpbutton).performClick();
		assertEquals(intro, play.clips());

		// Tile 0 is wrong: erase plays, the tile returns home and the index stays 0. Tile 2 is
		// right: ding plays and the index becomes 1.
		dragToSlot(screen, 0);
		assertTrue(play.played(R.raw.erase));
		assertEquals(home, tomato.bounds);
		assertEquals(0, task.index);
		play.forget();
		dragToSlot(screen, 2);
		assertTrue(play.played(R.raw.ding));
		assertEquals(1, task.index);
		// After a right answer an animation is running, so the next prompt comes a little later.
		assertFalse(play.phonics.get().getAnimation().isFinished());

		// Round two's prompt is ccc, plus, up, equals. Tile 2 is right again and this drop
		// finishes the task.
		assertTrue(play.until(() -> play.clips().equals(List.of(R.raw.ccc, R.raw.plus, R.raw.up, R.raw.equals)), 30));
		play.forget();
		dragToSlot(screen, 2);
		assertTrue(play.played(R.raw.ding));
		assertTrue(task.isDone());
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(16, Lesson.bcdf.getValue(play.app));
		// The lesson value moves from 15 to 16 and a PhonicsBaseScene follows.
		assertTrue(play.screen() instanceof PhonicsBaseScene);
	}

	@Test
	public void withNoSoundBeforeItThePictureComesFirstAndTheSilentEAfterIt() {
		play.open(Lesson.cvce, 5);
		WordBuildScreen screen = play.screen(WordBuildScreen.class);
		SequenceRunner task = (SequenceRunner) play.phonics.get().getSpec().getFactory();
		// At step 5 of cvce no sound comes first, so the prompt starts with the picture word:
		// plan, plus, eee, equals.
		assertTrue(play.until(() -> play.clips().equals(List.of(R.raw.plan, R.raw.plus, R.raw.eee, R.raw.equals)), 3));
		RectF plan = screen.pictureTile.bounds;
		// Layout order left to right: picture, then hitRect, then slot.
		assertTrue(plan.right < screen.hitRect.left && screen.hitRect.right < screen.slotRect.left);
		play.tap(plan.centerX(), plan.centerY());
		assertEquals(List.of(R.raw.plan), play.clips());
		// A tap on hitRect plays the silent-e sound, eee.
		play.tap(screen.hitRect.centerX(), screen.hitRect.centerY());
		assertEquals(List.of(R.raw.eee), play.clips());

		// Tile 1 is the right answer and finishes this one-round task.
		dragToSlot(screen, 1);
		assertTrue(play.played(R.raw.ding));
		assertTrue(task.isDone());
	}
}
