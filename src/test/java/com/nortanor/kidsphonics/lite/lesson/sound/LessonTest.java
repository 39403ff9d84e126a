/*
 * Checks that totalDuration adds the clips' durations in milliseconds (800 + 1200 + 500 = 2500)
 * and returns 0 for an empty array.
 */
package com.nortanor.kidsphonics.lite.lesson.sound;

import static org.junit.Assert.assertEquals;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.lesson.Pause;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
	@Test
	public void theTimeOfTheClipsIsTheSumOfTheirDurations() {
		Lesson lesson = new Lesson("b", "Bb", null, null, null);
		assertEquals(2500, lesson.totalDuration(new SoundClip[] { new Pause(800), new Pause(1200), new Pause(500) }));
		assertEquals(0, lesson.totalDuration(new SoundClip[0]));
	}
}
