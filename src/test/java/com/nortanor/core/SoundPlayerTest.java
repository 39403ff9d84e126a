/*
 * Checks SoundPlayer's timing and listener calls under Robolectric, where the test advances the
 * main looper by hand. A clip passed as a SoundClip lasts its getDuration. A clip passed by
 * resource id lasts what the shadow media player reports. The log records start, end with the
 * clip's index, and stop events, in order.
 */
package com.nortanor.core;

import static org.junit.Assert.assertEquals;

import com.nortanor.kidsphonics.lite.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {
	final List<String> log = new ArrayList<>();
	final PlaybackListener listener = new PlaybackListener() {
		public void onStopped() { log.add("stopped"); }
		public void onClipStarted(int resId) { log.add("start " + resId); }
		public void onClipFinished(int resId, int index) { log.add("end " + resId + " " + index); }
	};
	final SoundPlayer player = new SoundPlayer(RuntimeEnvironment.getApplication());
	final SoundClip[] clips = { clip(R.raw.b, 300), clip(R.raw.d, 200) };

	/** The host's part: Robolectric decodes no audio, so it is told each clip's length. */
	@Before
	public void clipsHaveALength() {
		// Every source reports a length of 100 ms, which the single-id test depends on.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
	}

	static SoundClip clip(int resId, final int ms) {
		return new SoundClip(resId) {
			@Override
			public int getDuration() {
				return ms;
			}
		};
	}

	/**
	 * Advances the main looper's clock by ms milliseconds and runs whatever falls due.
	 */
	static void wait(int ms) {
		ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
	}

	@Test
	public void eachClipStartsWhenTheOneBeforeHasRunItsDuration() {
		player.play(clips, listener);
		// At 299 ms the 300 ms clip b is still playing; one more millisecond ends it and starts d,
		// and 200 more end d with index 1.
		wait(299);
		assertEquals(Arrays.asList("start " + R.raw.b), log);
		wait(1);
		wait(200);
		assertEquals(Arrays.asList("start " + R.raw.b, "end " + R.raw.b + " 0", "start " + R.raw.d,
				"end " + R.raw.d + " 1"), log);
		// A finished sequence has dropped its listener: stopping it reports nothing.
		player.stop();
		assertEquals(4, log.size());
	}

	@Test
	public void aClipGivenByItsIdEndsWhenItsOwnLengthHasRun() {
		player.play(R.raw.b, listener);
		// At 99 ms of the 100 ms length set above, only the start is logged.
		wait(99);
		assertEquals(Arrays.asList("start " + R.raw.b), log);
		wait(1);
		assertEquals(Arrays.asList("start " + R.raw.b, "end " + R.raw.b + " 0"), log);
	}

	@Test
	public void stopReportsAndCancelsTheRestOfTheSequence() {
		player.play(clips, listener);
		// Stopping right after the start logs stopped once, and no end or later start follows even
		// after two seconds.
		player.stop();
		wait(2000);
		assertEquals(Arrays.asList("start " + R.raw.b, "stopped"), log);
	}
}
