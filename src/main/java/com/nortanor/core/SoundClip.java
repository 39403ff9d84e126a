package com.nortanor.core;

public class SoundClip {
	public int resId;
	public SoundClip() {

	}
	public SoundClip(int resId) {
		this.resId = resId;
	}
	/**
	 * Base clips report -1: they know no length, so the player uses the length of the clip it
	 * prepared.
	 */
	public int getDuration() {
		return -1;
	}
}
