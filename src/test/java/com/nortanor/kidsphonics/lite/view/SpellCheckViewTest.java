/*
 * Tests the spell-check step of bcdf at index 5, where a carousel of letter cards is flipped to
 * the right letter and a check button pressed. flip() drags across the card and then polls,
 * sleeping and stepping a frame, until the selection has changed and frontIndex equals
 * activeIndex. The test checks that a wrong check erases and keeps the screen, the order the cards
 * turn in, and that the next spelling screen skips its instructions.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.Phoneme;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.kidsphonics.lite.view.memory.TileCarousel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpellCheckViewTest {
	@Rule
	public final Play play = new Play();

	/** Swipes the carousel up or down; its tiles turn by the wall clock, so waits until the turn is half done. */
	private TimedSound flip(TileCarousel carousel, RectF card, boolean up) throws InterruptedException {
		TimedSound before = carousel.selectedWord();
		// Up drags from the card's bottom edge to its top, down the other way.
		play.drag(card.centerX(), up ? card.bottom : card.top, card.centerX(), up ? card.top : card.bottom);
		// At most 40 waits of 50 ms, two seconds of real time, since the turn follows the wall
		// clock.
		for (int wait = 0; wait < 40 && (carousel.selectedWord() == before
				|| !Play.field(carousel, "frontIndex").equals(Play.field(carousel, "activeIndex"))); wait++) {
			Thread.sleep(50);
			play.frames(Play.FRAME);
		}
		return carousel.selectedWord();
	}

	@Test
	public void theCheckPassesOnlyWithTheRightCardAndTheLessonMovesOn() throws InterruptedException {
		play.open(Lesson.bcdf, 5);
		SpellCheckView screen = play.screen(SpellCheckView.class);
		TileCarousel carousel = (TileCarousel) Play.field(screen, "carousel");
		RectF card = (RectF) Play.field(carousel, "bounds");
		// The check button is itself read through Play.field, then its bounds from it.
		RectF check = (RectF) Play.field(Play.field(screen, "checkButton"), "bounds");
		assertTrue(play.until(() -> play.clips().equals(List.of(R.raw.flipthecardstocorrectthespelling,
				R.raw.presscheckmark)), 3));
		assertTrue(play.until(() -> play.clips().equals(List.of(R.raw.box)), 6));
		play.phonics.get().findViewById(R.id.helpbutton).performClick();
		// Help names the card to find and says the target sound b.
		assertEquals(List.of(R.raw.findthecard, R.raw.b), play.clips());
		play.tap(card.centerX(), card.centerY());
		// A tap on the card says its letter, S at the start.
		assertEquals(List.of(R.raw.s), play.clips());

		assertSame(Phoneme.S, carousel.selectedWord());
		play.tap(check.centerX(), check.centerY());
		assertTrue(play.played(R.raw.erase));
		// Three seconds after the wrong check the same screen is still shown.
		play.frames(3);
		assertSame(screen, play.screen());
		// Cards S, L, F, B: up turns to the next, down to the one before, round the end.
		assertSame(Phoneme.L, flip(carousel, card, true));
		assertSame(Phoneme.S, flip(carousel, card, false));
		// Down from S wraps round to B, the last card.
		assertSame(Phoneme.B, flip(carousel, card, false));
		play.forget();
		play.tap(check.centerX(), check.centerY());
		assertTrue(play.played(R.raw.ding));
		// An animation runs after the right check, before the screen changes.
		assertFalse(play.phonics.get().getAnimation().isFinished());
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(6, Lesson.bcdf.getValue(play.app));
		// The next spelling screen only says its word: the instructions were heard.
		assertTrue(play.until(() -> play.clips().contains(R.raw.tub)
				|| play.clips().contains(R.raw.flipthecardstocorrectthespelling), 3));
		assertEquals(List.of(R.raw.tub), play.clips());
		assertTrue(play.screen() instanceof SpellCheckView);
	}
}
