package com.nortanor.kidsphonics.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.RectF;

import com.nortanor.multithread.RenderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class PhonicsTest {
	@Rule
	public final Play play = new Play();

	static final List<Integer> INSTRUCTIONS = List.of(R.raw.selecttheobjectsthatcontainthesound, R.raw.b);

	@Test
	public void helpReplaysTheInstructions() {
		Phonics phonics = play.open(Lesson.bcdf, 2);
		play.frames(2.1f);
		assertEquals(INSTRUCTIONS, play.clips());
		RectF box = (RectF) Play.field(play.screen(), "box");
		play.tap(box.centerX(), box.centerY());
		assertEquals(List.of(R.raw.b), play.clips());
		phonics.helpButton.performClick();
		assertEquals(INSTRUCTIONS, play.clips());
	}

	boolean drawing(Phonics phonics) {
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
		assertEquals(-1, Play.field(phonics.getAudioPlayer(), "currentIndex"));

		phonics = play.open(Lesson.bcdf, 2);
		play.frames(2.1f);
		phonics.onBackPressed();
		assertEquals(Launcher.class.getName(), shadowOf(phonics).getNextStartedActivity().getComponent().getClassName());
		assertTrue(phonics.isFinishing());
		assertEquals(-1, Play.field(phonics.getAudioPlayer(), "currentIndex"));
	}
}
