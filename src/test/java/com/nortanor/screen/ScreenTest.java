/*
 * Robolectric tests for the Screen base class, using a dynamic proxy as its host. The proxy
 * returns the touch processor, application, EffectManager and a spec from its getters, and logs
 * every other call by name. Recording subclasses Screen and logs intro, introEnd and touch downs.
 * The tests check the 2000 ms fade-in, the alpha at the halfway point, touches and hints held back
 * until the intro ends, and how a celebration takes touches and ends the interaction.
 */
package com.nortanor.screen;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MotionEvent;

import com.nortanor.multithread.TouchProcessor;
import com.nortanor.particles.EffectManager;
import com.nortanor.sprite.feedback.SoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
	final List<String> log = new ArrayList<>();
	final TouchProcessor touches = new TouchProcessor();
	final Application app = RuntimeEnvironment.getApplication();

	/** Answers what Screen asks of its host and logs every call that only tells it something. */
	<T> T logging(Class<T> type) {
		// getSpec returns another logging proxy, so calls on the spec are logged too.
		// getAudioPlayer returns null; any other name is logged and returns null.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "getTouchProcessor": return touches;
			case "getContext": return app;
			case "getAnimation": return EffectManager.getInstance();
			case "getSpec": return logging(ScreenSpec.class);
			case "getAudioPlayer": return null;
			default:
				log.add(method.getName());
				return null;
			}
		}));
	}

	/**
	 * Fills the canvas with red on each draw, so pixel colour and alpha show how the screen blends
	 * its fade.
	 */
	class Recording extends Screen {
		Recording() {
			// Building the screen logs "prepare" through the host, and the second test clears that
			// first.
			super(logging(ScreenHost.class));
		}
		protected void onIntro() { log.add("intro"); }
		protected void onIntroEnd() { log.add("introEnd"); }
		protected void onUpdate(float dt) { }
		protected void onTouchDown(int x, int y, int pointerId) { log.add("down " + x + "," + y); }
		protected void onTouchMove(int x, int y, int pointerId) { }
		protected void onTouchUp(int x, int y, int pointerId) { }
		protected void onDraw(float dt, Canvas canvas) { canvas.drawColor(Color.RED); }
		public void onDestroy() { }
	}

	void tap(int x, int y) {
		// Records straight into the shared TouchProcessor, which the screen reads through the
		// host's getTouchProcessor.
		touches.recordTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void halfWayThroughTheFadeInTheScreenShowsAtHalfItsAlpha() {
		// The singletons are set up before the screen is built, since the host's getAnimation
		// returns EffectManager.getInstance().
		SoundPlayer.init(app);
		EffectManager.init(1, 480, 320, app.getResources(), SoundPlayer.getInstance());
		Recording screen = new Recording();
		Bitmap frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(frame);
		// Two updates of 0.5 bring the fade to 1.0 s of 2.0 s. Clearing to transparent before the
		// second draw leaves only that draw in the bitmap.
		screen.update(0.5f);
		screen.draw(0.5f, canvas);
		screen.update(0.5f);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		screen.draw(0.5f, canvas);
		// A save count of 1 means draw restored every save it made.
		assertEquals(1, canvas.getSaveCount());
		assertEquals(Color.RED & 0xffffff, frame.getPixel(1, 1) & 0xffffff);
		// Red at half alpha: 0x7f give or take 1 of 255.
		assertEquals(0x7f, Color.alpha(frame.getPixel(1, 1)), 1);
	}

	@Test
	public void aScreenFadesInTakesTouchesCelebratesThenEnds() {
		SoundPlayer.init(app);
		EffectManager.init(1, 480, 320, app.getResources(), SoundPlayer.getInstance());
		Recording screen = new Recording();
		assertEquals(List.of("prepare"), log);
		log.clear();

		// Touches and the help hook wait for the 2000 ms fade-in.
		tap(1, 2);
		screen.update(1.0f);
		screen.startHint();
		screen.update(1.1f);
		tap(3, 4);
		screen.update(0.1f);
		screen.startHint();
		assertEquals(List.of("introEnd", "down 3,4", "intro"), log);
		log.clear();

		// A round ends: the celebration starts and touches now go to it, not to the screen.
		screen.animation.start();
		screen.startInteraction();
		tap(3, 4);
		for (int frame = 0; frame < 1000 && !log.contains("onInteractionEnd"); frame++) {
			screen.update(0.05f);
		}
		assertEquals(List.of("onInteractionStart", "advance", "onInteractionEnd"), log);
		// After the interaction ends, startHint logs nothing more, so the log stays at 3.
		screen.startHint();
		assertEquals(3, log.size());
	}
}
