/*
 * Tests the blend sorting at snspstsw step 30, where one picture at a time is dragged onto the
 * card of the blend its word starts with. open() reads the AnswerBatch and the cards, then waits
 * for the intro and the first word, snowman. picture() reads the field again on each call. One
 * test sorts every item. The other checks that a card tap, a drop beside the cards and the help
 * button count nothing.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.AnswerBatch;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.sprite.Sprite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhonicsMatchViewTest {
	@Rule
	public final Play play = new Play();

	PhonicsMatchView screen;
	AnswerBatch task;
	RectF[] cards;

	void open() {
		play.open(Lesson.snspstsw, 30);
		screen = play.screen(PhonicsMatchView.class);
		task = (AnswerBatch) play.phonics.get().getSpec().getFactory();
		cards = (RectF[]) Play.field(screen, "cards");
		play.frames(2.1f);
		assertEquals(List.of(R.raw.sorttheobjectsbasedon, R.raw.theblend, R.raw.youhearatthebeginninoftheword),
				play.clips());
		assertTrue(play.until(() -> play.clips().equals(List.of(R.raw.snowman)), 10));
	}

	Sprite picture() {
		return (Sprite) Play.field(screen, "picture");
	}

	void dragTo(float x, float y) {
		play.drag(picture().bounds.centerX(), picture().bounds.centerY(), x, y);
	}

	@Test
	public void eachPictureGoesOnItsBlendsCardAndTheLessonMovesOn() {
		open();
		RectF home = new RectF(picture().bounds);
		// For the first picture card 3 is a wrong card: the drop erases and the picture returns
		// home.
		dragTo(cards[3].centerX(), cards[3].centerY());
		assertTrue(play.played(R.raw.erase));
		assertEquals(home, picture().bounds);
		assertEquals(0, task.completed);

		for (int i = 0; i < task.items.length; i++) {
			play.forget();
			// items[i].group indexes cards, picking the right card for the current picture.
			RectF card = cards[task.items[i].group];
			dragTo(card.centerX(), card.centerY());
			assertTrue(play.played(R.raw.ding));
			assertEquals(i + 1, task.completed);
			// After each drop but the last, the next picture's word is said.
			if (i + 1 < task.items.length) {
				assertEquals(List.of(task.items[i + 1].word.getResourceId()), play.clips());
			}
		}
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(31, Lesson.snspstsw.getValue(play.app));
		assertTrue(play.screen() instanceof SpellingView);
		assertFalse(play.played(R.raw.erase));
	}

	@Test
	public void aCardTapSaysItsBlendAndAPictureDroppedBesideTheCardsSaysItsWord() {
		open();
		// A tap on card 2 says its blend, st.
		play.tap(cards[2].centerX(), cards[2].centerY());
		assertEquals(List.of(R.raw.st), play.clips());
		RectF home = new RectF(picture().bounds);
		// 250 px right of the picture hits no card, so the word is said again and the picture goes
		// home.
		dragTo(home.centerX() + 250, home.centerY());
		assertEquals(List.of(PhonicsWord.snowman.getResourceId()), play.clips());
		assertEquals(home, picture().bounds);
		play.phonics.get().findViewById(R.id.helpbutton).performClick();
		assertEquals(List.of(R.raw.sorttheobjectsbasedon, R.raw.theblend, R.raw.youhearatthebeginninoftheword),
				play.clips());
		assertEquals(0, task.completed);
		// None of these actions counted as an answer or made a right or wrong sound.
		assertFalse(play.played(R.raw.erase) || play.played(R.raw.ding));
	}
}
