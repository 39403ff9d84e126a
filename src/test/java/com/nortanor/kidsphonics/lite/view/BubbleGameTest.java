/*
 * Drives the bubble screen of bcdf step 1 from its prompt to the move to the next screen, one
 * simulated second per loop pass, tapping bubbles as they come. aSecondLater fakes the passing
 * time and firstUnder filters out bubbles a tap would not reach. The loop checks the scoring of
 * misses and pops, then the lesson value and the next screen.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.sprite.Sprite;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BubbleGameTest {
	@Rule
	public final Play play = new Play();

	/** The spawner moves, grows and spawns its bubbles by the wall clock: let a second of it pass. */
	private void aSecondLater(SpriteSpawner bubbles) {
		// Taking 1e9 nanoseconds off lastTime makes the next frame see one second gone, so the
		// loop needs no real waiting.
		bubbles.lastTime -= 1000000000L;
		play.frames(Play.FRAME);
	}

	/** A touch goes to the first bubble of the list under it, even to one already popped. */
	private static boolean firstUnder(List<Bubble> shown, Bubble bubble) {
		for (Bubble b : shown) {
			// The hit box is half of the size scaled by scale/100, plus 1 for rounding: width 100
			// at scale 50 gives 100 * 50 / 200 + 1 = 26 on each side of posX.
			if (Math.abs(b.posX - bubble.posX) <= b.width * b.scale / 200 + 1
					&& Math.abs(b.posY - bubble.posY) <= b.height * b.scale / 200 + 1) {
				// Stops at the first bubble whose box holds the point, so a bubble behind an
				// earlier one in the list reports false.
				return b == bubble;
			}
		}
		return false;
	}

	@Test
	public void poppingTheBubblesOfTheSoundEndsTheScreen() {
		play.open(Lesson.bcdf, 1);
		BubbleGame screen = play.screen(BubbleGame.class);
		SpriteSpawner bubbles = (SpriteSpawner) Play.field(screen, "bubbles");
		assertEquals(List.of(R.raw.popthebubblesthatmakethesound, R.raw.b, R.raw.silent, R.raw.asin, R.raw.bear),
				play.clips());
		RectF bear = ((Sprite) Play.field(screen, "prompt")).bounds;
		play.tap(bear.centerX(), bear.centerY());
		assertEquals(List.of(R.raw.bear), play.clips());

		// A miss costs nothing at a score of 0 and 0.3 after a pop.
		int pops = 0;
		boolean missedAtZero = false, missedLater = false;
		// At most 120 simulated seconds, and it stops as soon as the spawner is complete.
		for (int second = 0; second < 120 && !bubbles.isComplete(); second++) {
			aSecondLater(bubbles);
			// A snapshot, so the walk and firstUnder see the same bubbles for the whole second.
			List<Bubble> shown = new ArrayList<>(bubbles.sprites);
			for (Bubble bubble : shown) {
				// Skips bubbles already handled, bubbles too small (scale under 20) and bubbles
				// too near the top (posY under 80).
				if (bubbles.isComplete() || bubble.isDone() || bubble.isMissed() || bubble.scale < 20 || bubble.posY < 80
						|| !firstUnder(shown, bubble)) {
					continue;
				}
				float score = bubbles.score;
				// The flags force this order: a miss at score 0, one pop, a miss after that pop,
				// then every other splitting bubble is popped; splitting bubbles carry the letter
				// B.
				if (bubble.splits && missedAtZero && (pops == 0 || missedLater)) {
					play.forget();
					play.tap(bubble.posX, bubble.posY);
					assertEquals("B", bubble.letter.getLabel());
					assertTrue(bubble.isSplit() && play.played(R.raw.pop));
					assertEquals(score + 1, bubbles.score, 1e-4);
					pops++;
				} else if (!bubble.splits && (!missedAtZero || pops > 0 && !missedLater)) {
					play.tap(bubble.posX, bubble.posY);
					assertTrue(bubble.isMissed() && !bubble.isSplit());
					assertEquals(List.of(bubble.letter.getResourceId()), play.clips());
					// At 0 a miss leaves the score at 0 and does not take it below 0; after a pop
					// a miss takes 0.3 off.
					assertEquals(missedAtZero ? score - 0.3f : 0, bubbles.score, 1e-4);
					missedLater = missedAtZero;
					missedAtZero = true;
				}
			}
		}
		assertTrue(missedLater);
		// The spawner completes after exactly nine pops.
		assertEquals(9, pops);
		// An animation is still running after the last pop, so the screen change has to be waited
		// for.
		assertFalse(play.phonics.get().getAnimation().isFinished());
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(2, Lesson.bcdf.getValue(play.app));
		assertTrue(play.screen() instanceof DragTilesView);
	}
}
