/*
 * A Lesson with the base fields and constructor unchanged that only overrides create to build a
 * PhonemeTextView. AdvancedSoundLesson extends it in turn.
 */
package com.nortanor.kidsphonics.lite.lesson.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.view.PhonemeTextView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenHost;

public class SoundLesson extends Lesson {

	public SoundLesson(String letter, String label, PhonicsWord[] words,
			SoundClip[] prompts, SoundClip[][] pairs) {
		super(letter, label, words, prompts, pairs);
	}
	
	@Override
	public Task create(ScreenHost scene) {
		return new PhonemeTextView(scene);
	}

}
