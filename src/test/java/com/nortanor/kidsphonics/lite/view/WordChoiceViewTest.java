/*
 * Robolectric tests for the choice screen at step 3 of the bcdf lesson, driven by a BlendPosition
 * task. The screen speaks a prompt and a word, and the child taps the box for where the sound b
 * falls in it. The first test walks through boy, bird, web and bee, and checks the speaker, help,
 * a wrong box and the advance to BubbleGame. The second test sends raw touches through the
 * activity to check that a word near the Home corner can still be touched and that Help and Home
 * still work.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.View;

import com.nortanor.kidsphonics.lite.Launcher;
import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Phonics;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.BlendPosition;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordChoiceViewTest {
	@Rule
	public final Play play = new Play();

	private void tapBox(WordChoiceView screen, int box) {
		// Taps the centre of the box's bounds.
		play.tap(screen.choiceBounds[box].centerX(), screen.choiceBounds[box].centerY());
	}

	@Test
	public void eachWordIsPlacedInTheBoxOfItsSoundAndTheLessonMovesOn() {
		play.open(Lesson.bcdf, 3);
		WordChoiceView screen = play.screen(WordChoiceView.class);
		BlendPosition task = (BlendPosition) play.phonics.get().getSpec().getFactory();
		List<Integer> prompt = List.of(R.raw.selectthebox_hearthesound, R.raw.b, R.raw.atthebeginning, R.raw.middle,
				R.raw.orendoftheword);
		assertTrue(play.until(() -> play.clips().equals(prompt), 3));
		// Boxes wait for the prompt to end, then the word is said.
		tapBox(screen, 0);
		assertEquals(0, task.index);
		assertTrue(play.until(() -> play.clips().equals(List.of(R.raw.boy)), 10));
		// The speaker replays the sound being sought, b.
		play.tap(screen.speakerBounds.centerX(), screen.speakerBounds.centerY());
		assertEquals(List.of(R.raw.b), play.clips());
		play.phonics.get().findViewById(R.id.helpbutton).performClick();
		// Help replays the full prompt followed by the current word.
		List<Integer> again = new ArrayList<>(prompt);
		again.add(R.raw.boy);
		assertEquals(again, play.clips());

		tapBox(screen, 2);
		assertTrue(play.played(R.raw.erase));
		assertEquals(0, task.index);
		// A wrong box plays erase and is marked -1 in choiceResults, and the index does not move.
		assertEquals(-1, screen.choiceResults[2]);
		int[] words = { R.raw.boy, R.raw.bird, R.raw.web, R.raw.bee };
		for (int i = 0; i < words.length; i++) {
			int word = words[i];
			assertTrue(play.until(() -> play.clips().contains(word), 10));
			play.forget();
			// The box index is the ordinal of the word's position, so the enum order must match
			// the box order.
			tapBox(screen, task.words[i].position.ordinal());
			assertTrue(play.played(R.raw.ding));
			assertEquals(i + 1, task.index);
			// An animation runs after each right answer.
			assertFalse(play.phonics.get().getAnimation().isFinished());
		}
		assertTrue(play.until(() -> play.screen() != screen, 30));
		// The lesson value moves from 3 to 4.
		assertEquals(4, Lesson.bcdf.getValue(play.app));
		assertTrue(play.screen() instanceof BubbleGame);
	}

	/** A finger on the screen, sent through the activity so that the Home and Help buttons lie over the screen. */
	private void finger(Phonics phonics, float x, float y) {
		// Down then up, each followed by one frame, so the screen sees a whole tap.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			phonics.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
			play.frames(Play.FRAME);
		}
	}

	@Test
	public void theWordBesideTheHomeCornerIsTouchedAndTheCornersStillWork() {
		Phonics phonics = play.open(Lesson.bcdf, 3);
		WordChoiceView screen = play.screen(WordChoiceView.class);
		assertTrue(play.until(() -> play.clips().contains(R.raw.orendoftheword), 3));
		tapBox(screen, 0);
		assertTrue(play.until(() -> play.clips().equals(List.of(R.raw.boy)), 10));
		// The speaker's top-left corner still plays b. The activity is not finishing and starts
		// nothing, so the Home button did not take this touch.
		finger(phonics, screen.speakerBounds.left, screen.speakerBounds.top);
		assertEquals(List.of(R.raw.b), play.clips());
		assertFalse(phonics.isFinishing());
		assertNull(shadowOf(phonics).getNextStartedActivity());

		View help = phonics.findViewById(R.id.helpbutton);
		finger(phonics, help.getLeft() + help.getWidth() / 2f, help.getTop() + help.getHeight() / 2f);
		// Help restarts the prompt, so its first clip comes again.
		assertEquals(R.raw.selectthebox_hearthesound, (int) play.clips().get(0));
		View home = phonics.findViewById(R.id.homebutton);
		finger(phonics, home.getLeft() + home.getWidth() / 2f, home.getTop() + home.getHeight() / 2f);
		// Home finishes the activity and starts the Launcher.
		assertTrue(phonics.isFinishing());
		assertEquals(Launcher.class.getName(), shadowOf(phonics).getNextStartedActivity().getComponent().getClassName());
	}
}
