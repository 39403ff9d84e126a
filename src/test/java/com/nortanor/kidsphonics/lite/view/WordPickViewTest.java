/*
 * Robolectric test for the vowel-sorting screen at step 20 of the shortvowelreview lesson, driven
 * by a CountedBatch task. For each item it reads the screen's private picture sprite and drags it
 * to a wrong card, then to the card of its group. It checks erase or ding, that the sprite returns
 * home, the completed count and the next word spoken. On the first item it also checks a card tap
 * and a stray drop.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.CountedBatch;
import com.nortanor.sprite.Sprite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordPickViewTest {
	@Rule
	public final Play play = new Play();

	@Test
	public void eachPictureGoesOnItsVowelCardAndTheLessonMovesOn() {
		play.open(Lesson.shortvowelreview, 20);
		WordPickView screen = play.screen(WordPickView.class);
		CountedBatch task = (CountedBatch) play.phonics.get().getSpec().getFactory();
		play.frames(2.1f);
		assertEquals(List.of(R.raw.sorttheobjectsbasedon, R.raw.thevowel, R.raw.youhearintheword), play.clips());
		assertTrue(play.until(() -> play.clips().equals(List.of(task.items[0].word.getResourceId())), 10));

		// The card rects are read once, but the picture is read again for each item because the
		// screen shows a new sprite each time.
		RectF[] cards = (RectF[]) Play.field(screen, "cardRects");
		for (int item = 0; item < task.items.length; item++) {
			Sprite picture = (Sprite) Play.field(screen, "picture");
			assertEquals(task.items[item].word, picture.word);
			RectF home = new RectF(picture.bounds);
			if (item == 0) {
				// A tap on a card plays its sound; a picture dropped outside them speaks its word.
				play.tap(cards[1].centerX(), cards[1].centerY());
				assertEquals(List.of(task.phonemes[1].getResourceId()), play.clips());
				// A drop at y = 30 speaks the word, plays no erase and sends the picture back
				// home.
				play.drag(home.centerX(), home.centerY(), home.centerX(), 30);
				assertEquals(List.of(picture.word.getResourceId()), play.clips());
				assertEquals(home, picture.bounds);
				assertFalse(play.played(R.raw.erase));
			}
			// The wrong card is the next one after the right one, wrapping round with modulo. For
			// example, with three cards group 2 gives card 0.
			RectF wrong = cards[(task.items[item].group + 1) % cards.length];
			play.forget();
			play.drag(home.centerX(), home.centerY(), wrong.centerX(), wrong.centerY());
			assertTrue(play.played(R.raw.erase));
			assertEquals(home, picture.bounds);
			assertEquals(item, task.completed);

			RectF right = cards[task.items[item].group];
			play.forget();
			play.drag(home.centerX(), home.centerY(), right.centerX(), right.centerY());
			assertTrue(play.played(R.raw.ding));
			assertFalse(play.played(R.raw.erase));
			// completed counts items placed, and it rises only on the right card.
			assertEquals(item + 1, task.completed);
			if (item + 1 < task.items.length) {
				// The next word is said as soon as the right drop lands.
				assertEquals(List.of(task.items[item + 1].word.getResourceId()), play.clips());
			}
		}
		assertTrue(play.until(() -> play.screen() != screen, 30));
		// The lesson value moves from 20 to 21 and a CountdownScreen follows.
		assertEquals(21, Lesson.shortvowelreview.getValue(play.app));
		assertTrue(play.screen() instanceof CountdownScreen);
	}
}
