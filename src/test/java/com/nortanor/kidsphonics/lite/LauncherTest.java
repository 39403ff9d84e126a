/*
 * Drives the Launcher activity through the Play rule and Robolectric shadows, reading private
 * fields by reflection. It checks the 42-tile lesson strip, which five lessons are open, the
 * badges and cell colours, and the pointer that follows the scroll position. It also checks what
 * each click starts: a lesson, the store, or the finished-lesson dialog.
 */
package com.nortanor.kidsphonics.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.Button;

import com.nortanor.kidsphonics.lite.lesson.course.ConsonantCourse;
import com.nortanor.kidsphonics.lite.view.ProgressLevelButton;
import com.nortanor.kidsphonics.lite.view.WordChoiceView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
	/**
	 * The shop page is for the package without .lite, and the review page is for this package.
	 */
	static final String SHOP = "market://details?id=com.nortanor.kidsphonics";
	static final String REVIEW = "market://details?id=com.nortanor.kidsphonics.lite";

	@Rule
	public final Play play = new Play();

	int pointer(Launcher launcher) {
		return (Integer) Play.field(launcher.launchBar, "pointer");
	}

	String started(Launcher launcher) {
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		// Returns null when nothing was started, so a click that only opens a dialog can be told
		// apart from one that starts an activity.
		return intent == null ? null : intent.getAction() + " " + intent.getDataString();
	}

	@Test
	public void theLauncherShowsTheLessonsFiveOpenScrolledToTheLastStarted() {
		// Lesson 11 is saved as the last one started and bcdf is filled to its maximum; these set
		// the starting scroll and the first cell's colour.
		Lesson.setLastLesson(play.app, 11);
		Lesson.bcdf.setCompleted(play.app, Lesson.bcdf.getMax());
		Launcher launcher = play.startLauncher();

		assertEquals(42, launcher.lessonList.getChildCount());
		List<Lesson> open = new ArrayList<>();
		for (int i = 0; i < launcher.lessonList.getChildCount(); i++) {
			Lesson lesson = ((ProgressLevelButton) launcher.lessonList.getChildAt(i)).item;
			if ((Boolean) launcher.lessonUnlocked.get(lesson)) {
				open.add(lesson);
			}
		}
		assertEquals(List.of(Lesson.bcdf, Lesson.xyz, Lesson.shortvowelreview, Lesson.cvce, Lesson.snspstsw), open);
		List<?> cells = (List<?>) Play.field(launcher.launchBar, "items");
		assertEquals(42, cells.size());
		// Cell 0 is bcdf, now complete; cell 1 is locked; cell 5 is xyz, open but unfinished, so
		// it shows as partial.
		assertSame(launcher.completedGradient, cells.get(0));
		assertSame(launcher.lockedGradient, cells.get(1));
		assertSame(launcher.partialGradient, cells.get(5));
		assertNotNull(Play.field(play.button(Lesson.bcdf), "badge"));
		assertNull(Play.field(play.button(Lesson.xyz), "badge"));
		assertEquals(11, pointer(launcher));
		// The middle of tile 11, at 11.5 tiles of 170dp, lands at the screen centre: with density
		// 1 and width 480 the scroll is 1955 - 240 = 1715.
		assertEquals(Math.round(launcher.density * 170 * 11.5f - launcher.screenWidth / 2), launcher.scrollView.getScrollX());
	}

	@Test
	public void thePointerFollowsTheLessonStrip() {
		Launcher launcher = play.startLauncher();
		// Scrolling so the start of tile 20 sits at the screen centre moves the pointer to 20.
		launcher.scrollView.scrollTo(Math.round(launcher.density * 170 * 20 - launcher.screenWidth / 2), 0);
		assertEquals(20, pointer(launcher));
	}

	@Test
	public void draggingThePointerScrollsTheLessonStrip() {
		Launcher launcher = play.startLauncher();
		// The bar is split into 42 equal cells across the screen width, and the touches below are
		// given in cell units; the looper runs after each event so posted scrolls take effect.
		float cell = launcher.screenWidth / 42f;
		for (Object[] touch : new Object[][] { { MotionEvent.ACTION_DOWN, 0.5f }, { MotionEvent.ACTION_MOVE, 15.2f },
				{ MotionEvent.ACTION_MOVE, 30.4f }, { MotionEvent.ACTION_UP, 30.4f } }) {
			launcher.launchBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, (Integer) touch[0], cell * (Float) touch[1], 5, 0));
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(Math.round(launcher.density * 170 * 30.5f - launcher.screenWidth / 2), launcher.scrollView.getScrollX());
		assertEquals(30, pointer(launcher));
	}

	@Test
	public void anOpenLessonStartsAtItsSavedScreenAndIsRemembered() {
		Lesson.bcdf.setValue(play.app, 3);
		Launcher launcher = play.startLauncher();
		// snspstsw sits at index 27 in the strip, so clicking it saves 27 as the last lesson and
		// closes the launcher.
		play.button(Lesson.snspstsw).performClick();
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(27, Lesson.getLastLesson(play.app));
		assertTrue(launcher.isFinishing());

		play.button(Lesson.bcdf).performClick();
		intent = shadowOf(launcher).getNextStartedActivity();
		// bcdf opens ConsonantCourse; replaying the intent shows that its saved screen 3 is a
		// WordChoiceView.
		assertEquals(ConsonantCourse.class.getName(), intent.getStringExtra("lesson"));
		assertEquals(0, Lesson.getLastLesson(play.app));
		play.start(intent);
		assertTrue(play.screen() instanceof WordChoiceView);
	}

	@Test
	public void aLockedLessonOpensOnlyTheStore() {
		Launcher launcher = play.startLauncher();
		// ghjk is not among the five open lessons, so the click goes to the shop and the launcher
		// stays open.
		play.button(Lesson.ghjk).performClick();
		assertEquals(Intent.ACTION_VIEW + " " + SHOP, started(launcher));
		assertFalse(launcher.isFinishing());
	}

	@Test
	public void aFinishedLessonAsksToRestartOrShop() {
		// At its maximum, xyz counts as finished, so a click opens a dialog instead of starting
		// anything.
		Lesson.xyz.setValue(play.app, Lesson.xyz.getMax());
		Launcher launcher = play.startLauncher();
		play.button(Lesson.xyz).performClick();
		assertNull(started(launcher));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("X Y Z lesson completed.", shadowOf(dialog).getTitle().toString());
		((Button) dialog.findViewById(R.id.yes_button)).performClick();
		assertEquals(Intent.ACTION_VIEW + " " + SHOP, started(launcher));

		play.button(Lesson.xyz).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		Button restart = dialog.findViewById(R.id.no_button);
		assertEquals("Restart X Y Z", restart.getText().toString());
		restart.performClick();
		assertEquals(0, Lesson.xyz.getValue(play.app));
		assertEquals(Lesson.xyz.getClassName(), shadowOf(launcher).getNextStartedActivity().getStringExtra("lesson"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void shopReviewAndExitButtons() {
		Launcher launcher = play.startLauncher();
		launcher.shopButton.performClick();
		assertEquals(Intent.ACTION_VIEW + " " + SHOP, started(launcher));
		launcher.reviewButton.performClick();
		assertEquals(Intent.ACTION_VIEW + " " + REVIEW, started(launcher));
		assertFalse(launcher.isFinishing());
		// Only exit finishes the launcher; the store buttons leave it open.
		launcher.exitButton.performClick();
		assertTrue(launcher.isFinishing());
	}
}
