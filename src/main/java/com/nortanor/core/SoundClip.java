package com.nortanor.core;

public class SoundClip {
	public int resId;
	public SoundClip() {

	}
	public SoundClip(int resId) {
		this.resId = resId;
	}
	/**
	 * Base clips report -1, so the next clip is posted at -1 minus pauseOffset ms, i.e.
	 * immediately.
	 */
	public int getDuration() {
		return -1;
	}
}
