/*
 * Checks that the resource id of every Phoneme2 constant resolves to the raw type, so each sound
 * points at a clip under res/raw.
 */
package com.nortanor.kidsphonics.lite.sound;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Phoneme2Test {
	@Test
	public void everySoundPlaysARawClip() {
		for (Phoneme2 sound : Phoneme2.values()) {
			// The constant's name is the failure message, naming the sound that breaks.
			assertEquals(sound.name(), "raw",
					RuntimeEnvironment.getApplication().getResources().getResourceTypeName(sound.getResourceId()));
		}
	}
}
