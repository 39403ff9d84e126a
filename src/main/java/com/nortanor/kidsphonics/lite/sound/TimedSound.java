package com.nortanor.kidsphonics.lite.sound;

/**
 * Something playable that carries its resource id, label and picture id.
 */
public interface TimedSound {
	public int getResourceId();
	public String getLabel();
	public int getImageId();
}
