/*
 * Plays the first cvce step: CvcWordView says its prompt clips and builds "CVC" into text one
 * letter at a time. Then it plays the word pair cub and cube, and a MatchGameScene takes over at
 * lesson value 1.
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
public class CvcWordViewTest {
	@Rule
	public final Play play = new Play();

	@Test
	public void cvcBuildsUpWithTheClipsThenTheWordPairsPlay() {
		play.open(Lesson.cvce, 0);
		CvcWordView screen = play.screen(CvcWordView.class);
		play.frames(Play.FRAME);
		assertEquals(List.of(R.raw.addingetotheend, R.raw.consonant, R.raw.vowel, R.raw.consonant,
				R.raw.changesthevowelshorttolong), play.clips());
		// text starts empty, shows C within five seconds, and shows all three letters within five
		// seconds more.
		assertEquals("", screen.text);
		assertTrue(play.until(() -> screen.text.length() == 1, 5));
		assertEquals("C", screen.text);
		assertTrue(play.until(() -> screen.text.length() == 3, 5));
		assertEquals("CVC", screen.text);

		// Each word comes with its linking clip, likefrom before cub and to before cube, and layer
		// shows the word being said.
		assertTrue(play.until(() -> play.clips().contains(R.raw.cub), 10));
		assertEquals(List.of(R.raw.likefrom, R.raw.cub), play.clips());
		assertEquals(PhonicsWord.cub, screen.layer.word);
		assertTrue(play.until(() -> play.clips().contains(R.raw.cube), 10));
		assertEquals(List.of(R.raw.to, R.raw.cube), play.clips());
		assertEquals(PhonicsWord.cube, screen.layer.word);
		assertTrue(play.until(() -> play.screen() != screen, 10));
		// text still reads CVC when the screen is left, so the build is not cleared at the end.
		assertEquals("CVC", screen.text);
		assertEquals(1, Lesson.cvce.getValue(play.app));
		assertTrue(play.screen() instanceof MatchGameScene);
	}
}
