/*
 * Robolectric tests for the two-bin sorting screen at step 4 of the cvce lesson, driven by a
 * ListTask. open() loads the screen and checks that the task's intro clips played. The screen then
 * demonstrates two placements by itself, and the tests drag its single dragTile into leftBin or
 * rightBin. They check the task position, the bin contents, the category clips for bin and label
 * taps, a stray drop and the help button.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.ListTask;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TwoBinSortScreenTest {
	@Rule
	public final Play play = new Play();

	/**
	 * Set by open(), which each test must call before anything else.
	 */
	TwoBinSortScreen screen;
	ListTask task;

	void open() {
		play.open(Lesson.cvce, 4);
		screen = play.screen(TwoBinSortScreen.class);
		task = (ListTask) play.phonics.get().getSpec().getFactory();
		play.frames(2.1f);
		assertEquals(ids(task.introSound), play.clips());
	}

	/**
	 * Maps clips to resource ids in array order, so the result can be compared with play.clips();
	 * an empty array gives an empty list.
	 */
	static List<Integer> ids(SoundClip[] clips) {
		List<Integer> ids = new ArrayList<>();
		for (SoundClip clip : clips) {
			ids.add(clip.resId);
		}
		return ids;
	}

	void dragTo(RectF bin) {
		// Reads the tile's bounds at call time, so each drag starts from wherever the current tile
		// sits.
		play.drag(screen.dragTile.bounds.centerX(), screen.dragTile.bounds.centerY(), bin.centerX(), bin.centerY());
	}

	@Test
	public void afterTheDemonstrationEachWordGoesInItsBinAndTheLessonMovesOn() {
		open();
		// The demonstration puts the first word left and the second right, then says the third.
		assertTrue(play.until(() -> task.position == 2, 20));
		assertEquals(List.of(PhonicsWord.cub), screen.leftItems);
		assertEquals(List.of(PhonicsWord.cube), screen.rightItems);
		assertEquals(List.of(PhonicsWord.tube.getResourceId()), play.clips());
		RectF home = new RectF(screen.dragTile.bounds);
		// Tube belongs right, so dropping it left plays erase, returns it to its copied home
		// bounds and keeps position at 2.
		dragTo(screen.leftBin);
		assertTrue(play.played(R.raw.erase));
		assertEquals(home, screen.dragTile.bounds);
		assertEquals(2, task.position);

		for (int i = 2; i < task.entries.length; i++) {
			play.forget();
			// belongsLeft picks the bin; each right drop plays ding and moves position by exactly
			// one.
			dragTo(task.entries[i].belongsLeft ? screen.leftBin : screen.rightBin);
			assertTrue(play.played(R.raw.ding));
			assertEquals(i + 1, task.position);
		}
		assertEquals(List.of(PhonicsWord.cub, PhonicsWord.tub, PhonicsWord.plum, PhonicsWord.cut), screen.leftItems);
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(5, Lesson.cvce.getValue(play.app));
		assertTrue(play.screen() instanceof WordBuildScreen);
		// forget() ran before every drop in the loop, so this only shows that no drop after the
		// first wrong one played erase.
		assertFalse(play.played(R.raw.erase));
	}

	@Test
	public void theDemonstrationTakesNoTouchesThenBinsHelpAndAStrayDropSpeak() {
		open();
		dragTo(screen.rightBin);
		// During the demonstration a drag plays neither erase nor ding, and position stays 0.
		assertFalse(play.played(R.raw.erase) || play.played(R.raw.ding));
		assertEquals(0, task.position);
		assertTrue(play.until(() -> task.position == 2, 20));

		// A tap on the left bin plays the left category; a tap on the right label plays the right
		// one.
		play.tap(screen.leftBin.centerX(), screen.leftBin.centerY());
		assertEquals(List.of(task.leftCategory.getResourceId()), play.clips());
		play.tap(screen.rightLabelRect.centerX(), screen.rightLabelRect.centerY());
		assertEquals(List.of(task.rightCategory.getResourceId()), play.clips());
		RectF home = new RectF(screen.dragTile.bounds);
		// A drop 250 to the right of home only speaks the word, and the tile goes back home.
		play.drag(home.centerX(), home.centerY(), home.centerX() + 250, home.centerY());
		assertEquals(List.of(PhonicsWord.tube.getResourceId()), play.clips());
		assertEquals(home, screen.dragTile.bounds);
		// Help replays the whole intro without changing the position.
		play.phonics.get().findViewById(R.id.helpbutton).performClick();
		assertEquals(ids(task.introSound), play.clips());
		assertEquals(2, task.position);
	}
}
