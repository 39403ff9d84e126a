/*
 * Robolectric test for the memory-match screen at step 31 of the bcdf lesson. Its FlipCard views
 * sit in the activity's overlayView and get taps through the activity's dispatchTouchEvent. It
 * checks that a mismatched pair turns back when a third card is tapped, and that a matched pair
 * plays warp1 and becomes busy. It also checks that the CompletionFlag is done once every pair is
 * found, and that a ConnectView follows with the lesson value at 32.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.CompletionFlag;
import com.nortanor.kidsphonics.lite.view.memory.FlipCard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TapTilesIntroViewTest {
	@Rule
	public final Play play = new Play();

	/** A tap on an overlay's card as the activity gets it: through dispatchTouchEvent. */
	static void tap(Play play, View card) throws InterruptedException {
		// getLocationOnScreen gives the card's top-left corner in screen coordinates, and the tap
		// lands half a width and half a height from it, at the card's centre.
		int[] at = new int[2];
		card.getLocationOnScreen(at);
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			Thread.sleep(11);
			play.phonics.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
					at[0] + card.getWidth() / 2f, at[1] + card.getHeight() / 2f, 0));
		}
		// One frame after the up lets the screen act on the tap before the caller asserts.
		play.frames(1);
	}

	@Test
	public void matchingPairsAreFoundAndTheLessonMovesOn() throws InterruptedException {
		play.open(Lesson.bcdf, 31);
		TapTilesIntroView screen = play.screen(TapTilesIntroView.class);
		CompletionFlag flag = (CompletionFlag) play.phonics.get().getSpec().getFactory();
		play.frames(2.1f);
		assertEquals(List.of(R.raw.tapthetilestofindthematches), play.clips());

		ViewGroup grid = (ViewGroup) Play.field(play.phonics.get(), "overlayView");
		List<FlipCard> cards = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			cards.add((FlipCard) grid.getChildAt(i));
		}
		// Eight cards. The partner lookups below call get() on a filtered stream, so every card
		// needs another card with the same word.
		assertEquals(8, cards.size());
		// Two cards of different sounds stay unmatched and turn back when a third is tapped.
		FlipCard first = cards.get(0);
		// Words are compared by identity, so other is the first card with a different word and
		// partner is another card with the same word as first.
		FlipCard other = cards.stream().filter(c -> c.word != first.word).findFirst().get();
		FlipCard partner = cards.stream().filter(c -> c != first && c.word == first.word).findFirst().get();
		tap(play, first);
		assertEquals(List.of(first.word.getResourceId()), play.clips());
		tap(play, other);
		assertTrue(first.isShowingBack() && other.isShowingBack());
		// A third tap turns the mismatched two back and neither is busy. No match yet, so warp1
		// has not played.
		tap(play, partner);
		assertFalse(first.isShowingBack() || other.isShowingBack() || first.isBusy() || other.isBusy());
		assertFalse(play.played(R.raw.warp1));
		// Tapping first again while partner is face up makes a match: warp1 plays and both cards
		// go busy. Other pairs remain, so the flag is not done.
		tap(play, first);
		assertTrue(play.played(R.raw.warp1));
		assertTrue(first.isBusy() && partner.isBusy());
		assertFalse(flag.isDone());

		// Each other card with its partner: the pair spins away.
		for (FlipCard card : cards) {
			for (FlipCard pair : cards) {
				// A matched card is busy, so each pair is tapped once. When the outer loop reaches
				// the second card of a pair, it is skipped.
				if (pair != card && pair.word == card.word && !card.isBusy()) {
					play.forget();
					tap(play, card);
					tap(play, pair);
					assertTrue(play.played(R.raw.warp1));
					assertTrue(card.isBusy() && pair.isBusy());
				}
			}
		}
		// Once the last pair is matched, the flag is done within 3, and the screen then changes to
		// ConnectView.
		assertTrue(play.until(flag::isDone, 3));
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(32, Lesson.bcdf.getValue(play.app));
		assertTrue(play.screen() instanceof ConnectView);
	}
}
