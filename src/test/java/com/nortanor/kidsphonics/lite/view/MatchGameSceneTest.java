/*
 * Tests MatchGameScene, which shows two picture tiles and a board and wants the right tile dragged
 * onto it. open() loads a lesson step and reads its SlotTask. waiting() treats a state of 100 as
 * ready for a drag, and both tests poll it before dragging. The first test plays shortvowelreview
 * step 14 to the end. The second uses cvce step 1, where the target is a word, not a sound.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.SlotTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MatchGameSceneTest {
	@Rule
	public final Play play = new Play();

	MatchGameScene screen;
	SlotTask task;

	void open(Lesson lesson, int index) {
		play.open(lesson, index);
		screen = play.screen(MatchGameScene.class);
		task = (SlotTask) play.phonics.get().getSpec().getFactory();
	}

	/** Whether both pictures are in and the screen waits for a drag. */
	boolean waiting() {
		// The screen check comes first, so once another screen is shown this returns false without
		// reading state.
		return play.screen() == screen && (Integer) Play.field(screen, "state") == 100;
	}

	DraggableItem tile(int side) {
		// Side 0 is the left tile and side 1 the right, the same numbering as correctSide.
		return (DraggableItem) Play.field(screen, side == 0 ? "leftTile" : "rightTile");
	}

	void dragTo(DraggableItem tile, float x, float y) {
		play.drag(tile.sprite.bounds.centerX(), tile.sprite.bounds.centerY(), x, y);
	}

	@Test
	public void eachPictureWithTheSoundGoesInTheBoxAndTheLessonMovesOn() {
		open(Lesson.shortvowelreview, 14);
		assertTrue(play.until(this::waiting, 20));
		assertEquals(List.of(R.raw.dragtheobjectthatcontainsthesound, task.slots[0].phoneme.getResourceId(),
				R.raw.intothebox), play.clips());

		// 1 - correctSide turns 0 into 1 and 1 into 0, giving the wrong tile.
		DraggableItem wrong = tile(1 - screen.correctSide);
		RectF home = new RectF(wrong.sprite.bounds);
		dragTo(wrong, screen.boardRect.centerX(), screen.boardRect.centerY());
		assertTrue(play.played(R.raw.erase));
		assertEquals(home, wrong.sprite.bounds);
		// A wrong drop leaves task.index at 0.
		assertEquals(0, task.index);

		for (int round = 0; round < task.slots.length; round++) {
			assertTrue(play.until(this::waiting, 30));
			// Cub, igloo, sled, cup, clock: the picture whose word holds the sound's letter.
			assertEquals(round == 1 || round == 4 ? 1 : 0, screen.correctSide);
			play.forget();
			dragTo(tile(screen.correctSide), screen.boardRect.centerX(), screen.boardRect.centerY());
			assertTrue(play.played(R.raw.ding));
			// Each right drop advances index by one, ending at slots.length.
			assertEquals(round + 1, task.index);
		}
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(15, Lesson.shortvowelreview.getValue(play.app));
		assertTrue(play.screen() instanceof DragTilesView);
		assertFalse(play.played(R.raw.erase));
	}

	@Test
	public void withNoSoundTheWordNamesTheRightPictureAndADropBesideTheBoxSaysItsWord() {
		open(Lesson.cvce, 1);
		assertTrue(play.until(this::waiting, 20));
		assertEquals(List.of(R.raw.dragtheobectthatmatchestheword), play.clips());
		int right = screen.correctSide;
		// With no sound, targetWord is the enum name of the slot's first word when the left side
		// is right and of its second word when the right side is.
		assertEquals((right == 0 ? task.slots[0].first : task.slots[0].second).name(), screen.targetWord);

		DraggableItem tile = tile(right);
		RectF home = new RectF(tile.sprite.bounds);
		// A drop 100 px right of the board and 50 px up says the tile's word and sends the tile
		// home without counting.
		dragTo(tile, screen.boardRect.right + 100, home.centerY() - 50);
		assertEquals(List.of((right == 0 ? task.slots[0].first : task.slots[0].second).getResourceId()), play.clips());
		assertEquals(home, tile.sprite.bounds);
		assertEquals(0, task.index);

		// Help repeats the instruction and leaves the tile and index as they were.
		play.phonics.get().findViewById(R.id.helpbutton).performClick();
		assertEquals(List.of(R.raw.dragtheobectthatmatchestheword), play.clips());
		play.forget();
		dragTo(tile, screen.boardRect.centerX(), screen.boardRect.centerY());
		assertTrue(play.played(R.raw.ding));
		assertEquals(1, task.index);
	}
}
