/*
 * Plays the first bcdf step: the consonant prompt clips, then two example words, each after a
 * linking clip, with the scene's layer showing the word being said. It checks that the help button
 * does not restart the words, and that the lesson moves to a BubbleGame at value 1.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhonicsBaseSceneTest {
	@Rule
	public final Play play = new Play();

	@Test
	public void theLetterIsIntroducedWithItsWordsAndTheLessonMovesOn() {
		play.open(Lesson.bcdf, 0);
		PhonicsBaseScene screen = play.screen(PhonicsBaseScene.class);
		play.frames(Play.FRAME);
		List<Integer> prompt = List.of(R.raw.theconsonant, R.raw.bbb, R.raw.makesthesound, R.raw.b);
		assertEquals(prompt, play.clips());
		// The words wait until the prompt has been said.
		play.frames(screen.lesson.totalDuration(screen.lesson.prompts) / 1000f);
		// totalDuration is divided by 1000 to give seconds of frames; over the whole prompt no new
		// clip is added.
		assertEquals(prompt, play.clips());

		assertTrue(play.until(() -> play.clips().contains(R.raw.bear), 10));
		assertEquals(List.of(R.raw.likein, R.raw.bear), play.clips());
		assertEquals(PhonicsWord.bear, screen.layer.word);
		// The help button leaves the words playing as they are.
		play.phonics.get().findViewById(R.id.helpbutton).performClick();
		play.frames(Play.FRAME);
		// clips still lists likein and bear, so the help click played nothing new.
		assertEquals(List.of(R.raw.likein, R.raw.bear), play.clips());
		assertTrue(play.until(() -> play.clips().contains(R.raw.tub), 10));
		assertEquals(List.of(R.raw.and, R.raw.tub), play.clips());
		assertEquals(PhonicsWord.tub, screen.layer.word);
		assertTrue(play.until(() -> play.screen() != screen, 10));
		assertEquals(1, Lesson.bcdf.getValue(play.app));
		assertTrue(play.screen() instanceof BubbleGame);
	}
}
