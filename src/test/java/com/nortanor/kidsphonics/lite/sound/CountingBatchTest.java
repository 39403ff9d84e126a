/*
 * Checks that CountingBatch.totalDuration adds the durations of the clips it is given (2000 + 500
 * = 2500) and returns 0 for none.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertEquals;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountingBatchTest {

	/**
	 * The overridden getDuration fixes each clip's length, so the sum does not depend on the real
	 * length of raw/b.
	 */
	static SoundClip clip(final int ms) {
		return new SoundClip(R.raw.b) {
			@Override
			public int getDuration() {
				return ms;
			}
		};
	}

	/** CountdownScreen waits for the intro clips (in ms) before it says the first word. */
	@Test
	public void theIntroLastsAsLongAsItsClips() {
		CountingBatch batch = new CountingBatch(new PhonicsWord[] { PhonicsWord.bee }, new TimedSound[] { Phoneme.B },
				null);
		assertEquals(2500, batch.totalDuration(new SoundClip[] { clip(2000), clip(500) }));
		assertEquals(0, batch.totalDuration(new SoundClip[0]));
	}
}
