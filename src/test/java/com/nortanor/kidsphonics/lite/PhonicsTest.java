/*
 * Plays lessons in the Phonics activity through the Play rule: it opens a lesson at a saved
 * screen, steps frames, and reads the clips played and private fields by reflection. It checks
 * that help replays the instruction clips. It checks that solving the last xyz screen ends the
 * lesson with a badge toast, a praise clip and a return to a launcher that shows xyz complete. It
 * checks that pause stops the drawing loop, and that home and back stop the sound.
 */
package com.nortanor.kidsphonics.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.widget.ImageView;

import com.nortanor.kidsphonics.lite.sound.LetterGrid;
import com.nortanor.kidsphonics.lite.view.LetterGridView;

import com.nortanor.multithread.RenderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class PhonicsTest {
	@Rule
	public final Play play = new Play();

	/**
	 * bcdf screen 2 starts with the prompt clip followed by the b sound.
	 */
	static final List<Integer> INSTRUCTIONS = List.of(R.raw.selecttheobjectsthatcontainthesound, R.raw.b);

	@Test
	public void helpReplaysTheInstructions() {
		Phonics phonics = play.open(Lesson.bcdf, 2);
		// Runs 2.1 seconds of frames before the played clips are read.
		play.frames(2.1f);
		assertEquals(INSTRUCTIONS, play.clips());
		RectF box = (RectF) Play.field(play.screen(), "box");
		// Tapping the box plays only the b sound, which replaces the recorded list.
		play.tap(box.centerX(), box.centerY());
		assertEquals(List.of(R.raw.b), play.clips());
		phonics.helpButton.performClick();
		assertEquals(INSTRUCTIONS, play.clips());
	}

	@Test
	public void finishingTheLastScreenGivesTheBadgeAndPraiseThenTheLauncherShowsItComplete() {
		// Completion 24 and screen 24 leave xyz one screen short of its 25, so solving this grid
		// finishes the lesson.
		Lesson.xyz.setCompleted(play.app, 24);
		Phonics phonics = play.open(Lesson.xyz, 24);
		play.frames(2.1f);
		RectF area = (RectF) Play.field(play.screen(LetterGridView.class), "gridRect");
		LetterGrid grid = (LetterGrid) phonics.getSpec().getFactory();
		// Cells are square, each the grid width over cols; each word is found by dragging from the
		// centre of its first cell to its last, in row-major order as listed in wordIds.
		float cell = area.width() / grid.cols;
		for (int word = 0; word < grid.items.length; word++) {
			List<float[]> cells = new ArrayList<>();
			for (int r = 0; r < grid.rows; r++) {
				for (int c = 0; c < grid.cols; c++) {
					if (grid.wordIds[r][c] == word) {
						cells.add(new float[] { area.left + (c + .5f) * cell, area.top + (r + .5f) * cell });
					}
				}
			}
			float[] first = cells.get(0), last = cells.get(cells.size() - 1);
			play.drag(first[0], first[1], last[0], last[1]);
		}
		assertTrue(grid.allFound());
		// Gives the closing sequence a bounded number of checks to finish the activity.
		assertTrue(play.until(phonics::isFinishing, 30));

		ImageView badge = ShadowToast.getLatestToast().getView().findViewById(R.id.image);
		assertEquals(R.drawable.badge4, shadowOf(badge.getDrawable()).getCreatedFromResId());
		boolean praised = false;
		// Any one of these praise clips having played is enough to pass.
		for (int praise : new int[] { R.raw.amazing, R.raw.awesome, R.raw.beautiful, R.raw.excellent, R.raw.goodies,
				R.raw.niceone, R.raw.waytogo, R.raw.yahoo, R.raw.yippee }) {
			praised |= play.played(praise);
		}
		assertTrue(praised);
		Intent back = shadowOf(phonics).getNextStartedActivity();
		assertEquals(Launcher.class.getName(), back.getComponent().getClassName());
		assertEquals(25, Lesson.xyz.getValue(play.app));
		Launcher launcher = play.startLauncher();
		// Cell 5 of the strip, xyz, now shows the completed colour.
		assertSame(launcher.completedGradient, ((List<?>) Play.field(launcher.launchBar, "items")).get(5));
	}

	boolean drawing(Phonics phonics) {
		// The render view's running flag shows whether its drawing loop is on.
		return ((AtomicBoolean) Play.field(phonics.renderView, "running")).get();
	}

	@Test
	public void homeAndBackReturnToTheLauncherWithTheSoundStopped() {
		Phonics phonics = play.open(Lesson.bcdf, 2);
		assertTrue(drawing(phonics));
		play.phonics.pause();
		assertFalse(drawing(phonics));
		play.phonics.resume();
		assertTrue(drawing(phonics));

		play.frames(2.1f);
		phonics.homeButton.performClick();
		assertEquals(Launcher.class.getName(), shadowOf(phonics).getNextStartedActivity().getComponent().getClassName());
		assertTrue(phonics.isFinishing());
		play.phonics.pause();
		// currentIndex of -1 after pause shows no clip is left playing.
		assertEquals(-1, Play.field(phonics.getAudioPlayer(), "currentIndex"));

		phonics = play.open(Lesson.bcdf, 2);
		play.frames(2.1f);
		phonics.onBackPressed();
		assertEquals(Launcher.class.getName(), shadowOf(phonics).getNextStartedActivity().getComponent().getClassName());
		assertTrue(phonics.isFinishing());
		assertEquals(-1, Play.field(phonics.getAudioPlayer(), "currentIndex"));
	}
}
