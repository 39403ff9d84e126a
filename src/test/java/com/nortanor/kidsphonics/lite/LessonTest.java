/*
 * Checks Lesson's progress as stored in the default shared preferences, where each value is a
 * string kept under the lesson's name. It also checks how a course advances through that progress.
 * Values read outside 0 to the lesson's screen count are clamped, and text that does not parse
 * reads as 0. Only the five open lessons report a screen count.
 */
package com.nortanor.kidsphonics.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.nortanor.kidsphonics.lite.lesson.course.SilentECourse;
import com.nortanor.kidsphonics.lite.sound.CountingBatch;
import com.nortanor.kidsphonics.lite.sound.SequenceRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonTest {
	final Application app = RuntimeEnvironment.getApplication();
	final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	@Test
	public void progressIsKeptUnderTheLessonsNameAndClampedToItsScreens() {
		// Worked clamps: bcdf keeps 12, xyz's -3 reads as 0, cvce's 99 reads as its 16 screens,
		// and the text x reads as 0.
		prefs.edit().putString("bcdf", "12").putString("xyz", "-3").putString("cvce", "99").putString("snspstsw", "x").commit();
		assertEquals(12, Lesson.bcdf.getValue(app));
		assertEquals(0, Lesson.xyz.getValue(app));
		assertEquals(16, Lesson.cvce.getValue(app));
		assertEquals(0, Lesson.snspstsw.getValue(app));

		// The completion count sits beside it; the lesson is complete once it reaches its screens.
		Lesson.shortvowelreview.setCompleted(app, 22);
		assertEquals(0, Lesson.shortvowelreview.getLimit(app));
		// At 22 of 23 screens the limit is 0; markCompleted stores 23 under
		// shortvowelreviewcompleted, writes 1 under the progress key, and the limit becomes 1.
		Lesson.shortvowelreview.markCompleted(app);
		assertEquals("23", prefs.getString("shortvowelreviewcompleted", null));
		assertEquals("1", prefs.getString("shortvowelreview", null));
		assertEquals(1, Lesson.shortvowelreview.getLimit(app));

		assertEquals(0, Lesson.getLastLesson(app));
		Lesson.setLastLesson(app, 27);
		assertEquals(27, Lesson.getLastLesson(app));
		prefs.edit().putString("lastlesson", "x").commit();
		// A last-lesson value that is not a number reads as 0.
		assertEquals(0, Lesson.getLastLesson(app));
	}

	@Test
	public void onlyTheFiveLiteLessonsHaveScreens() {
		Lesson[] open = { Lesson.bcdf, Lesson.xyz, Lesson.shortvowelreview, Lesson.cvce, Lesson.snspstsw };
		// Screen counts of the open lessons, in strip order.
		int[] screens = { 37, 25, 23, 16, 39 };
		for (int i = 0; i < open.length; i++) {
			assertEquals(screens[i], open[i].getMax());
		}
		try {
			// ghjk has no screens, so getMax throws.
			Lesson.ghjk.getMax();
			fail("a locked lesson has no screens");
		} catch (RuntimeException expected) {
		}
	}

	@Test
	public void aCourseRunsOnFromItsSavedScreenUntilAllArePassed() {
		// Saved at 14 of cvce's 16 screens, the course shows a SequenceRunner. One advance moves
		// it to 15 and a CountingBatch, and a second finishes it at 16 with the completion count
		// at 2.
		Lesson.cvce.setValue(app, 14);
		SilentECourse course = new SilentECourse();
		course.loadResources(app);
		assertSame(Lesson.cvce, course.getMeasure());
		assertTrue(course.getFactory() instanceof SequenceRunner);
		course.advance();
		assertEquals(15, Lesson.cvce.getValue(app));
		assertFalse(course.isFinished());
		assertTrue(course.getFactory() instanceof CountingBatch);
		course.advance();
		assertTrue(course.isFinished());
		assertEquals(16, Lesson.cvce.getValue(app));
		assertEquals(2, Lesson.cvce.getCompleted(app));
	}
}
