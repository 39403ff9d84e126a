/*
 * Plays the card screen at bcdf step 34, where each stage says a picture's word and the card with
 * its starting letter must be tapped. The eight WordCards are read from the activity's
 * overlayView, and the CountingBatch gives each stage's word and phoneme. The first stage also
 * tries a wrong card, which only says its word and reveals nothing. The test ends on lesson value
 * 35 and a SpellingView.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.CountingBatch;
import com.nortanor.kidsphonics.lite.view.memory.WordCard;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountdownScreenTest {
	@Rule
	public final Play play = new Play();

	@Test
	public void theCardOfEachPicturesSoundIsTappedAndTheLessonMovesOn() throws InterruptedException {
		play.open(Lesson.bcdf, 34);
		CountdownScreen screen = play.screen(CountdownScreen.class);
		CountingBatch batch = (CountingBatch) play.phonics.get().getSpec().getFactory();
		assertEquals(List.of(R.raw.selecttheletter, R.raw.youhearatthebeginninoftheword), play.clips());

		ViewGroup grid = (ViewGroup) Play.field(play.phonics.get(), "overlayView");
		List<WordCard> cards = new ArrayList<>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			cards.add((WordCard) grid.getChildAt(i));
		}
		assertEquals(8, cards.size());
		for (int stage = 0; stage < batch.words.length; stage++) {
			int now = stage;
			// now copies stage so the lambdas capture an effectively final value.
			assertTrue(play.until(() -> play.clips().equals(List.of(batch.words[now].getResourceId())), 10));
			String label = batch.phonemes[stage].getLabel();
			if (stage == 0) {
				// Any card whose word label differs from the stage's phoneme label counts as wrong
				// here.
				WordCard wrong = cards.stream().filter(c -> !c.word.getLabel().equals(label)).findFirst().get();
				TapTilesIntroViewTest.tap(play, wrong);
				assertEquals(List.of(wrong.word.getResourceId()), play.clips());
				assertFalse(wrong.isRevealed() || batch.isFinished());
			}
			play.forget();
			// Skipping revealed cards means that if a label appears on more than one card, a card
			// not yet used is picked.
			WordCard right = cards.stream().filter(c -> c.word.getLabel().equals(label) && !c.isRevealed())
					.findFirst().get();
			TapTilesIntroViewTest.tap(play, right);
			assertTrue(play.played(R.raw.warp1));
			assertTrue(right.isRevealed());
			// The done count reaches stage + 1 within three seconds of the right tap.
			assertTrue(play.until(() -> batch.getDoneCount() == now + 1, 3));
		}
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(35, Lesson.bcdf.getValue(play.app));
		assertTrue(play.screen() instanceof SpellingView);
	}
}
