/*
 * Starts the settings screen from its own launcher entry, drags one lesson's slider with synthetic
 * touches, and checks that the lesson's saved screen index, the row's "n of 37" label and the
 * slider's progress move together. It then checks that the home button and a back press both start
 * the Launcher. Finally it opens the lesson through Play to check which screen the lesson opens
 * at. The Play rule supplies the application and closes the Launcher and lesson activities it
 * started.
 */
package com.nortanor.kidsphonics.lite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nortanor.kidsphonics.lite.view.DragTilesView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
	@Rule
	public final Play play = new Play();

	/**
	 * Looks the settings up among the package's ACTION_MAIN/CATEGORY_LAUNCHER activities, so the
	 * test fails with the AssertionError below if the manifest stops listing it as a launcher
	 * entry.
	 */
	SettingsActivity startFromItsLauncherEntry() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(play.app.getPackageName());
		for (ResolveInfo entry : play.app.getPackageManager().queryIntentActivities(main, 0)) {
			if (entry.activityInfo.name.equals(SettingsActivity.class.getName())) {
				main.setClassName(play.app, entry.activityInfo.name);
				return Robolectric.buildActivity(SettingsActivity.class, main).setup().get();
			}
		}
		throw new AssertionError("no launcher entry for the settings");
	}

	String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void aSliderSetsWhereALessonOpens() {
		Lesson.bcdf.setValue(play.app, 2);
		SettingsActivity settings = startFromItsLauncherEntry();
		// The fifth row, index 4, is the B C D F lesson's.
		assertEquals(5, settings.settingsList.getChildCount());
		View row = settings.settingsList.getChildAt(4);
		assertEquals("B C D F ", text(row, R.id.name));
		// The saved value 2 is shown one-based, as "3 of 37".
		assertEquals("3 of 37", text(row, R.id.value));

		SeekBar slider = row.findViewById(R.id.seekbar);
		// x sits ten 37ths along the track between the paddings, so the later drag that ends there
		// should give index 10, shown as "11 of 37".
		float x = slider.getPaddingLeft() + (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) * 10f / 37;
		// Dragged to the end, it stops at the last screen.
		slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, slider.getHeight() / 2f, 0));
		slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, slider.getWidth(), slider.getHeight() / 2f, 0));
		slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, slider.getWidth(), slider.getHeight() / 2f, 0));
		// The track's far end maps to index 36, the last of 37 screens, and the preference already
		// holds it when the touch ends.
		assertEquals(36, Lesson.bcdf.getValue(play.app));
		assertEquals("37 of 37", text(row, R.id.value));
		assertEquals(36, slider.getProgress());

		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP }) {
			// This drag goes down at the left edge and ends at x, so the result must come from
			// where the finger stops.
			float at = action == MotionEvent.ACTION_DOWN ? 0 : x;
			slider.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, slider.getHeight() / 2f, 0));
		}
		assertEquals(10, Lesson.bcdf.getValue(play.app));
		assertEquals("11 of 37", text(row, R.id.value));

		settings.homeButton.performClick();
		assertEquals(Launcher.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		assertTrue(settings.isFinishing());
		// A fresh instance is needed because the first one is already finishing after the home
		// button.
		settings = startFromItsLauncherEntry();
		settings.onBackPressed();
		assertEquals(Launcher.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		// Opens the lesson the way a child would, so the saved index 10 decides which screen the
		// lesson starts on.
		play.startLauncher();
		play.button(Lesson.bcdf).performClick();
		play.start(shadowOf(play.launcher.get()).getNextStartedActivity());
		assertTrue(play.screen() instanceof DragTilesView);
	}
}
