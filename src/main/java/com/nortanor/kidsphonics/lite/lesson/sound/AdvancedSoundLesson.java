package com.nortanor.kidsphonics.lite.lesson.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.view.CvcWordView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenHost;

/**
 * SoundLesson whose screen is a CvcWordView instead of a PhonemeTextView; the data fields are the
 * same.
 */
public class AdvancedSoundLesson extends SoundLesson {

	public AdvancedSoundLesson(String phoneme, String grapheme,
			PhonicsWord[] objs, SoundClip[] sounds, SoundClip[][] sounds2) {
		super(phoneme, grapheme, objs, sounds, sounds2);
	}
	
	@Override
	public Task create(ScreenHost scene) {
		return new CvcWordView(scene);
	}

}
