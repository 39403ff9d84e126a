/*
 * Tests the word search at snspstsw step 4. open() loads the screen and its LetterGrid and steps
 * past the intro. swipe() turns grid cells into screen points, using gridRect's width over the
 * column count as the size of one square cell. One test finds all three words and moves on to a
 * PhonicsBaseScene. Another checks that each letter is drawn inside its cell on an 800 by 600
 * screen. The third covers the help hint and moves that count for nothing.
 */
package com.nortanor.kidsphonics.lite.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.TextView;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.LetterGrid;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LetterGridViewTest {
	@Rule
	public final Play play = new Play();

	LetterGridView screen;
	LetterGrid grid;

	void open() {
		play.open(Lesson.snspstsw, 4);
		screen = play.screen(LetterGridView.class);
		grid = (LetterGrid) play.phonics.get().getSpec().getFactory();
		play.frames(2.1f);
	}

	/** Drags from the centre of one cell to the centre of another. */
	void swipe(int r1, int c1, int r2, int c2) {
		// One size serves rows and columns. For example, a grid 1000 wide with 10 columns gives
		// cell 100, so cell (1, 0) maps to left + 50, top + 150.
		float cell = screen.gridRect.width() / grid.cols;
		play.drag(screen.gridRect.left + (c1 + .5f) * cell, screen.gridRect.top + (r1 + .5f) * cell,
				screen.gridRect.left + (c2 + .5f) * cell, screen.gridRect.top + (r2 + .5f) * cell);
	}

	@Test
	public void findingEveryWordEndsTheSearchAndATapShowsAPicturesWord() {
		open();
		assertEquals(List.of(R.raw.dragacrossanddown, R.raw.tapanimage), play.clips());

		RectF tile = screen.tileRects[1];
		play.tap(tile.centerX(), tile.centerY());
		assertEquals(List.of(R.raw.snail), play.clips());
		TextView word = ShadowToast.getLatestToast().getView().findViewById(R.id.showwordtext);
		assertEquals("SNAIL", word.getText().toString());

		swipe(0, 0, 0, 2);
		assertTrue(play.played(R.raw.erase));
		// A swipe that spells no word leaves all three found flags false.
		assertArrayEquals(new boolean[3], grid.found);

		play.forget();
		// Row 1 from column 0 to column 4 covers five cells and finds the first word, so found[0]
		// turns true.
		swipe(1, 0, 1, 4);
		assertTrue(play.played(R.raw.ding));
		assertArrayEquals(new boolean[] { true, false, false }, grid.found);
		// Drawn upwards, the column still reads SNAIL.
		swipe(5, 10, 1, 10);
		swipe(3, 2, 3, 8);
		// The three right swipes together mark every word.
		assertTrue(grid.allFound());
		assertTrue(play.until(() -> play.screen() != screen, 30));
		assertEquals(5, Lesson.snspstsw.getValue(play.app));
		assertTrue(play.screen() instanceof PhonicsBaseScene);
		assertFalse(play.played(R.raw.erase));
	}

	/** On a screen of another shape than 3:2, too. */
	@Test
	@Config(qualifiers = "w800dp-h600dp")
	public void eachLetterIsDrawnInsideItsCell() {
		open();
		float cell = screen.gridRect.width() / grid.cols;
		List<float[]> letters = new ArrayList<>();
		// The Canvas subclass records each drawText position and does not call super, so nothing
		// is painted.
		screen.draw(Play.FRAME, new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawText(String text, float x, float y, Paint paint) {
				letters.add(new float[] { x, y });
			}
		});
		// One drawText per cell; the loop below reads them in row-major order, with i / cols as
		// the row and i % cols as the column.
		assertEquals(grid.rows * grid.cols, letters.size());
		for (int i = 0; i < letters.size(); i++) {
			float top = screen.gridRect.top + (i / grid.cols) * cell;
			// The bounds are half-open in opposite ways: y may equal the cell's bottom but not its
			// top, and x may equal its left but not its right.
			assertTrue(i + " at " + letters.get(i)[1], letters.get(i)[1] > top && letters.get(i)[1] <= top + cell);
			float left = screen.gridRect.left + (i % grid.cols) * cell;
			assertTrue(i + " at " + letters.get(i)[0], letters.get(i)[0] >= left && letters.get(i)[0] < left + cell);
		}
	}

	@Test
	public void helpHintsTheFirstWordNotFoundAndNonAnswersCountNothing() {
		open();
		// With the first word already found, help goes to the next word not found, index 1.
		swipe(1, 0, 1, 4);
		play.phonics.get().findViewById(R.id.helpbutton).performClick();
		assertEquals(List.of(R.raw.snail), play.clips());
		assertEquals(1, screen.hintIndex);
		// The hint lasts a limited time and has cleared to -1 by 1.3 seconds.
		play.frames(1.3f);
		assertEquals(-1, screen.hintIndex);

		// A word already found counts again for nothing; a tap on one cell is no guess.
		play.forget();
		swipe(1, 0, 1, 4);
		assertTrue(play.played(R.raw.erase));
		play.forget();
		// Start and end in the same cell: no erase, so it is not judged as a guess.
		swipe(2, 2, 2, 2);
		assertFalse(play.played(R.raw.erase));
		// A press on a picture that slides off it shows no word.
		RectF tile = screen.tileRects[2];
		// Pressed on the picture and released over the grid centre.
		play.drag(tile.centerX(), tile.centerY(), tile.centerX(), screen.gridRect.centerY());
		assertEquals(List.of(R.raw.snail), play.clips());
		assertArrayEquals(new boolean[] { true, false, false }, grid.found);
	}
}
