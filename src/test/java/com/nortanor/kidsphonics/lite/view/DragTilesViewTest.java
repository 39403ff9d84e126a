/*
 * Plays bcdf step 2, where pictures are dragged into a box only if their word holds the sound b.
 * dropTheRightPictures is static and takes the Play, so it works on whatever drag-tiles screen
 * play shows. It reads the FourStepTask items and the screen's pictures and box through
 * Play.field. The test drags each wrong picture first, which must erase and go back, then the four
 * right ones.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.FourStepTask;
import com.nortanor.sprite.Sprite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DragTilesViewTest {
	@Rule
	public final Play play = new Play();

	/** Drags each picture that has the sound into the box, each with its ding. */
	public static void dropTheRightPictures(Play play) {
		FourStepTask task = (FourStepTask) play.phonics.get().getSpec().getFactory();
		// pictures[i] and task.items[i] share an index: the item says whether that sprite's word
		// has the sound.
		Sprite[] pictures = (Sprite[]) Play.field(play.screen(), "pictures");
		RectF box = (RectF) Play.field(play.screen(), "box");
		for (int i = 0; i < pictures.length; i++) {
			if (task.items[i].containsSound) {
				// forget comes before each drag so played(ding) checks only this drop.
				play.forget();
				play.drag(pictures[i].bounds.centerX(), pictures[i].bounds.centerY(), box.centerX(), box.centerY());
				assertTrue(play.played(R.raw.ding));
			}
		}
	}

	@Test
	public void theFourPicturesWithTheSoundGoInTheBoxAndTheLessonMovesOn() {
		play.open(Lesson.bcdf, 2);
		DragTilesView screen = play.screen(DragTilesView.class);
		FourStepTask task = (FourStepTask) play.phonics.get().getSpec().getFactory();
		play.frames(2.1f);
		assertEquals(List.of(R.raw.selecttheobjectsthatcontainthesound, R.raw.b), play.clips());

		Sprite[] pictures = (Sprite[]) Play.field(screen, "pictures");
		RectF box = (RectF) Play.field(screen, "box");
		for (int i = 0; i < pictures.length; i++) {
			if (!task.items[i].containsSound) {
				// A copy is taken before the drag, so the later compare checks the picture is back
				// where it started.
				RectF home = new RectF(pictures[i].bounds);
				play.drag(home.centerX(), home.centerY(), box.centerX(), box.centerY());
				assertTrue(play.played(R.raw.erase));
				assertEquals(home, pictures[i].bounds);
			}
		}
		assertEquals(0, task.completed);
		dropTheRightPictures(play);
		// Four right pictures, one completion each.
		assertEquals(4, task.completed);
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(3, Lesson.bcdf.getValue(play.app));
		assertTrue(play.screen() instanceof WordChoiceView);
		// No erase since the last forget inside dropTheRightPictures, so the right drops made no
		// mistake.
		assertFalse(play.played(R.raw.erase));
	}
}
