package com.nortanor.kidsphonics.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.ProgressLevelButton;
import com.nortanor.multithread.Task;
import com.nortanor.sprite.feedback.SoundPlayer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The host's part in the tests, played by Robolectric: starts the Launcher from the package's
 * launcher intent, opens a lesson with the intent the Launcher sends, gives touches to the
 * current screen's Task.handleTouch and runs frames through Task.update and draw, moving the main
 * looper's clock with them so that clips end on time. Closes what it started after each test.
 */
public class Play extends ExternalResource {
	/**
	 * One frame is 50 ms of game time and 50 ms of main-looper time. frames(1) therefore runs
	 * about 20 frames.
	 */
	public static final float FRAME = 0.05f;
	public final Application app = RuntimeEnvironment.getApplication();
	public ActivityController<Launcher> launcher;
	public ActivityController<Phonics> phonics;
	/**
	 * The frames draw into this off-screen 800 by 480 bitmap.
	 */
	final Canvas canvas = new Canvas(Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888));

	@Override
	protected void before() {
		// Robolectric decodes no audio: every clip is said to last 100 ms.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// No player exists before the first lesson has created one, and pool() would fail on it.
		// Clearing the pool makes played() report only this test's sounds.
		if (SoundPlayer.getInstance() != null) {
			shadowOf(pool()).clearPlayed();
		}
	}

	@Override
	protected void after() {
		// The lesson is closed before the Launcher. Controllers that were never started are null
		// and are skipped. Activities that are already destroyed are left alone.
		for (ActivityController<? extends Activity> started : new ActivityController<?>[] { phonics, launcher }) {
			if (started != null && !started.get().isDestroyed()) {
				started.pause().stop().destroy();
			}
		}
	}

	public Launcher startLauncher() {
		// This is the intent the device's launcher uses, so the test starts whichever activity the
		// manifest marks as the entry point.
		Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		launcher = Robolectric.buildActivity(Launcher.class, main).setup();
		return launcher.get();
	}

	public ProgressLevelButton button(Lesson lesson) {
		ViewGroup list = launcher.get().findViewById(R.id.list);
		for (int i = 0; i < list.getChildCount(); i++) {
			// Every child of the list must be a ProgressLevelButton; any other view throws
			// ClassCastException here.
			if (((ProgressLevelButton) list.getChildAt(i)).item == lesson) {
				return (ProgressLevelButton) list.getChildAt(i);
			}
		}
		throw new AssertionError(lesson + " has no button");
	}

	/** Opens a lesson at a saved screen: the lesson's own preference, then a tap on its button. */
	public Phonics open(Lesson lesson, int screen) {
		// The screen index is saved before the Launcher starts, so the lesson opens at it.
		lesson.setValue(app, screen);
		startLauncher();
		button(lesson).performClick();
		// This is the intent the Launcher asked to start on the click. It is null if the click
		// started nothing.
		return start(shadowOf(launcher.get()).getNextStartedActivity());
	}

	public Phonics start(Intent intent) {
		phonics = Robolectric.buildActivity(Phonics.class, intent).setup();
		return phonics.get();
	}

	public Task screen() {
		return phonics.get().getCurrentScreen();
	}

	public <T> T screen(Class<T> type) {
		return type.cast(screen());
	}

	public void frames(float seconds) {
		for (float t = 0; t < seconds; t += FRAME) {
			// The screen is looked up each frame because an update can move the lesson to another
			// screen.
			Task task = screen();
			task.update(FRAME);
			task.draw(FRAME, canvas);
			// (long) (0.05f * 1000) is 50 ms. A 100 ms clip ends after two frames.
			ShadowLooper.idleMainLooper((long) (FRAME * 1000), TimeUnit.MILLISECONDS);
		}
	}

	/** Runs frames until the condition holds; false if it did not within the given seconds. */
	public boolean until(BooleanSupplier condition, float seconds) {
		// The condition is checked before each frame, so one that already holds runs no frame. It
		// is checked once more after the last frame.
		for (float t = 0; t < seconds; t += FRAME) {
			if (condition.getAsBoolean()) {
				return true;
			}
			frames(FRAME);
		}
		return condition.getAsBoolean();
	}

	public void touch(int action, float x, float y) {
		// Effect sounds within 10 ms of real time of the last one are dropped; a finger is slower.
		try {
			// Because of this wait, a tap takes at least 22 ms of real time and a drag at least 77
			// ms.
			Thread.sleep(11);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
		screen().handleTouch(phonics.get().findViewById(R.id.mainview), event);
		// Each touch gets one frame so the screen reacts before the next touch.
		frames(FRAME);
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int step = 1; step <= 5; step++) {
			// There are five even steps. From x 0 to 100 the moves go to 20, 40, 60, 80 and 100,
			// so the last move lands on the target.
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 5, fromY + (toY - fromY) * step / 5);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
	}

	/** The clips of the sequence the lesson's player plays now, as raw resource ids. */
	public List<Integer> clips() {
		List<Integer> ids = new ArrayList<>();
		// This reads the player's private field. A null array, when nothing is queued, gives an
		// empty list.
		SoundClip[] clips = (SoundClip[]) field(phonics.get().getAudioPlayer(), "clips");
		for (SoundClip clip : clips == null ? new SoundClip[0] : clips) {
			ids.add(clip.resId);
		}
		return ids;
	}

	/** Whether an effect sound (ding, erase, ...) was played since the test began or since forget(). */
	public boolean played(int rawId) {
		return shadowOf(pool()).wasResourcePlayed(rawId);
	}

	public void forget() {
		shadowOf(pool()).clearPlayed();
	}

	static android.media.SoundPool pool() {
		// The field is found by name at run time. Renaming it in SoundPlayer breaks these tests
		// only when they run.
		return (android.media.SoundPool) field(SoundPlayer.getInstance(), "pool");
	}

	/** A field of the owner's class or of a class it extends, however private. */
	public static Object field(Object owner, String name) {
		// The walk climbs the superclasses so that inherited private fields are found too. If two
		// classes declare the same name, the nearest one wins.
		for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(owner);
			} catch (NoSuchFieldException notHere) {
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e);
			}
		}
		throw new AssertionError(owner.getClass() + " has no field " + name);
	}
}
