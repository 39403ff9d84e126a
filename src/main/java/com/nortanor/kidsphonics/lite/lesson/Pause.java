package com.nortanor.kidsphonics.lite.lesson;

import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;

/**
 * A silent clip that holds a sound sequence for the given number of milliseconds.
 */
public class Pause extends SoundDurationLookup {
	private int ms;

	public Pause(int ms) {
		super(R.raw.silent);
		this.ms = ms;
	}

	/**
	 * Reports the requested length instead of the silent clip's own, so one resource serves any
	 * pause length.
	 */
	@Override
	public int getDuration() {
		return ms;
	}
}
