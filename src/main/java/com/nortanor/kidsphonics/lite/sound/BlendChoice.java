package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;

/**
 * One prompt of a SequenceRunner: primary + picture, or picture + secondary when primary is null,
 * makes the target word, to be picked from the choices; label is the sign shown between the two.
 */
public class BlendChoice {
	public TimedSound primary;
	public TimedSound secondary;
	public String label;
	public PhonicsWord picture;
	public PhonicsWord[] choices;
	public PhonicsWord target;
	public SoundClip[] introSound;

	/**
	 * All references are stored as given, arrays included, so later changes by the caller show
	 * through here.
	 */
	public BlendChoice(TimedSound primary, TimedSound secondary, String label, PhonicsWord picture,
			PhonicsWord[] choices, PhonicsWord target, SoundClip[] introSound) {
		this.primary = primary;
		this.secondary = secondary;
		this.label = label;
		this.picture = picture;
		this.choices = choices;
		this.target = target;
		this.introSound = introSound;
	}
}
