/*
 * Tests the word-search grid's placement of words in wordIds and keywordCells. It also checks how
 * the found flags change wordAt, firstUnfound and allFound. steps() loads every screen of the five
 * courses by writing each course's saved index before loading it, and the other tests in this
 * package reuse it.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.lesson.course.BlendSession;
import com.nortanor.kidsphonics.lite.lesson.course.ConsonantCourse;
import com.nortanor.kidsphonics.lite.lesson.course.LessonSequence;
import com.nortanor.kidsphonics.lite.lesson.course.ShortVowelSession;
import com.nortanor.kidsphonics.lite.lesson.course.SilentECourse;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LetterGridTest {
	/**
	 * Eight filler letters, one full row, used to pad the grid to five rows.
	 */
	static final String[] FILL = { "X", "X", "X", "X", "X", "X", "X", "X" };

	@Test
	public void wordsArePlacedAcrossOrDownAndShowOnlyOnceFound() {
		LetterGrid grid = new LetterGrid(new String[][] {
				{ "C", "A", "T", "X", "X", "X", "X", "S" },
				{ "U", "X", "X", "X", "X", "X", "X", "U" },
				{ "B", "X", "X", "X", "X", "X", "X", "N" }, FILL, FILL },
				new PhonicsWord[] { PhonicsWord.cat, PhonicsWord.cub, PhonicsWord.sun }, new String[] { "A", "U" });
		// cub, placed after cat, takes their shared cell; sun does not wrap past the last column.
		assertArrayEquals(new int[] { 1, 0, 0, -1, -1, -1, -1, 2 }, grid.wordIds[0]);
		// Row 2 holds cub's B at column 0 (word 1) and sun's N at column 7 (word 2).
		assertArrayEquals(new int[] { 1, -1, -1, -1, -1, -1, -1, 2 }, grid.wordIds[2]);
		// Only the keyword letters are tagged: cat's A at row 0, column 1.
		assertArrayEquals(new int[] { -1, 0, -1, -1, -1, -1, -1, -1 }, grid.keywordCells[0]);
		// The U at row 1 is tagged for cub in column 0 and for sun in column 7.
		assertArrayEquals(new int[] { 1, -1, -1, -1, -1, -1, -1, 2 }, grid.keywordCells[1]);

		// Before anything is found, wordAt reports -1 even on a word's cell.
		assertEquals(-1, grid.wordAt(0, 1));
		assertEquals(0, grid.firstUnfound());
		grid.found[0] = true;
		grid.found[1] = true;
		assertEquals(0, grid.wordAt(0, 1));
		// Cell (0, 0) lies in both cat and cub and reports 1, the word placed later.
		assertEquals(1, grid.wordAt(0, 0));
		// Column 7 of row 0 is sun's, but sun is not found yet, so the answer is -1.
		assertEquals(-1, grid.wordAt(0, 7));
		assertEquals(-1, grid.wordAt(4, 4));
		// With words 0 and 1 found, the lowest unfound index is 2.
		assertEquals(2, grid.firstUnfound());
		assertFalse(grid.allFound());
		grid.found[2] = true;
		// With all words found, firstUnfound returns -1.
		assertEquals(-1, grid.firstUnfound());
		assertTrue(grid.allFound());
	}

	/**
	 * Whether the id appears in any cell of the two-dimensional table.
	 */
	static boolean holds(int[][] cells, int id) {
		return Arrays.stream(cells).flatMapToInt(Arrays::stream).anyMatch(cell -> cell == id);
	}

	/** The screens of the five courses, as each lesson loads them from its saved index. */
	static List<ScreenFactory> steps() {
		Application app = RuntimeEnvironment.getApplication();
		List<ScreenFactory> steps = new ArrayList<>();
		// The list runs course by course, screen by screen in index order.
		for (ScreenSpec course : new ScreenSpec[] { new ConsonantCourse(), new LessonSequence(), new ShortVowelSession(),
				new SilentECourse(), new BlendSession() }) {
			for (int i = 0; i < course.getScreenCount(); i++) {
				((Lesson) course.getMeasure()).setValue(app, i);
				course.loadResources(app);
				steps.add(course.getFactory());
			}
		}
		return steps;
	}

	@Test
	public void everyCourseWordSearchHoldsEachOfItsWordsWithItsKeyword() {
		for (ScreenFactory step : steps()) {
			if (step instanceof LetterGrid) {
				LetterGrid grid = (LetterGrid) step;
				// Each word id must own at least one letter cell and at least one keyword cell in
				// the grid.
				for (int id = 0; id < grid.items.length; id++) {
					assertTrue(grid.items[id].name(), holds(grid.wordIds, id) && holds(grid.keywordCells, id));
				}
			}
		}
	}
}
