/*
 * Tests the spelling board at cvce step 8, where the letters of each word of a SoundSequence are
 * dragged onto slots in order. open() waits past the instruction, and awaitWord() waits until only
 * the round's word is heard. dragTile() moves a tile's centre to a slot's centre or to a point
 * near the corner. One test spells every word and moves to a TwoBinSortScreen at value 9. The
 * other checks slot presses, the picture tap and drops that are not answers.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.sound.SoundSequence;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SpellingBoardViewTest {
	@Rule
	public final Play play = new Play();

	SpellingBoardView screen;
	SoundSequence task;

	void open() {
		play.open(Lesson.cvce, 8);
		screen = play.screen(SpellingBoardView.class);
		task = (SoundSequence) play.phonics.get().getSpec().getFactory();
		play.frames(2.1f);
		assertEquals(List.of(R.raw.spellinginstr), play.clips());
	}

	/** Waits until the word of the round is said, which ends its introduction. */
	void awaitWord(PhonicsWord word) {
		assertTrue(play.until(() -> play.clips().equals(List.of(word.getResourceId())), 30));
	}

	Rect[] tiles() {
		return (Rect[]) Play.field(screen, "tiles");
	}

	/** Drags the tile that shows letters[tile] to a slot (or anywhere when slot is -1). */
	void dragTile(int tile, int slot) {
		Rect from = tiles()[tile];
		// Slot -1 aims at the centre (1, 1) of a 2 by 2 rect at the origin, a point the test
		// treats as outside every slot.
		Rect to = slot < 0 ? new Rect(0, 0, 2, 2) : ((Rect[]) Play.field(screen, "slots"))[slot];
		play.drag(from.centerX(), from.centerY(), to.centerX(), to.centerY());
	}

	@Test
	public void eachWordIsSpelledLetterByLetterAndTheLessonMovesOn() {
		open();
		awaitWord(PhonicsWord.cane);
		Rect home = new Rect(tiles()[1]);
		// Tile 1 into slot 0 is out of order: it erases, goes home and nextSlot stays 0.
		dragTile(1, 0);
		assertTrue(play.played(R.raw.erase));
		assertEquals(home, tiles()[1]);
		assertEquals(0, Play.field(screen, "nextSlot"));

		for (int round = 0; round < task.steps.length; round++) {
			awaitWord(task.steps[round]);
			assertSame(task.steps[round], screen.word);
			// Row 0 of getPhonemes holds one clip per letter, and each one is said as its letter
			// lands.
			int[] clips = screen.word.getPhonemes()[0];
			for (int letter = 0; letter < screen.letters.length; letter++) {
				play.forget();
				// Tile i goes to slot i, so the tiles are laid out in spelling order.
				dragTile(letter, letter);
				assertTrue(play.played(R.raw.ding));
				assertEquals(List.of(clips[letter]), play.clips());
				// nextSlot counts the letters placed so far, one per right drop.
				assertEquals(letter + 1, Play.field(screen, "nextSlot"));
			}
			// position goes up by one after the last letter of a round.
			assertEquals(round + 1, task.position);
		}
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(9, Lesson.cvce.getValue(play.app));
		assertTrue(play.screen() instanceof TwoBinSortScreen);
		assertFalse(play.played(R.raw.erase));
	}

	boolean[] matched() {
		return (boolean[]) Play.field(screen, "matched");
	}

	@Test
	public void aSlotTapLightsItsLinkedSlotsAndSaysItsSoundAndThePictureSaysTheWord() {
		open();
		awaitWord(PhonicsWord.cane);
		Rect[] slots = (Rect[]) Play.field(screen, "slots");
		// Only a press, so matched can be read while the finger is still down.
		play.touch(MotionEvent.ACTION_DOWN, slots[1].centerX(), slots[1].centerY());
		// The a of cane is long because of the silent e, so both light up.
		assertArrayEquals(new boolean[] { false, true, false, true }, matched());
		assertEquals(List.of(PhonicsWord.cane.getPhonemes()[0][1]), play.clips());
		play.touch(MotionEvent.ACTION_UP, slots[1].centerX(), slots[1].centerY());
		// 0.4 seconds after the release the highlights have cleared.
		play.frames(0.4f);
		assertArrayEquals(new boolean[4], matched());

		Rect board = (Rect) Play.field(screen, "boardBounds");
		play.tap(board.centerX(), board.centerY());
		assertEquals(List.of(R.raw.cane), play.clips());
		Rect home = new Rect(tiles()[0]);
		// A drop near the corner plays neither sound, leaves the tile at home and does not change
		// nextSlot.
		dragTile(0, -1);
		assertEquals(home, tiles()[0]);
		assertFalse(play.played(R.raw.erase) || play.played(R.raw.ding));
		assertEquals(0, Play.field(screen, "nextSlot"));

		// A placed tile dragged away goes back to its slot, and the slot stays where it was.
		dragTile(0, 0);
		// Copied after the tile is placed, so the compare shows slot 0 did not move when the tile
		// was dragged off.
		Rect slot = new Rect(slots[0]);
		dragTile(0, -1);
		assertEquals(slot, slots[0]);
		assertEquals(slot, tiles()[0]);
		// The placed letter still counts: nextSlot stays at 1.
		assertEquals(1, Play.field(screen, "nextSlot"));
	}
}
