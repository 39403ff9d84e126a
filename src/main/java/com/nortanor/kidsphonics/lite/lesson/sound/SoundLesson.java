package com.nortanor.kidsphonics.lite.lesson.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.view.PhonemeTextView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenHost;

/**
 * Lesson whose screen is a PhonemeTextView; it keeps the Lesson constructor's argument order of
 * letter, label, words, prompts and pairs.
 */
public class SoundLesson extends Lesson {

	public SoundLesson(String phoneme, String grapheme, PhonicsWord[] objs,
			SoundClip[] sounds, SoundClip[][] sounds2) {
		super(phoneme, grapheme, objs, sounds, sounds2);
	}
	
	@Override
	public Task create(ScreenHost scene) {
		return new PhonemeTextView(scene);
	}

}
