/*
 * A SoundLesson that builds a CvcWordView as its screen. It keeps the same letter, label, words,
 * prompts and pairs.
 */
package com.nortanor.kidsphonics.lite.lesson.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.view.CvcWordView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenHost;

public class AdvancedSoundLesson extends SoundLesson {

	public AdvancedSoundLesson(String letter, String label,
			PhonicsWord[] words, SoundClip[] prompts, SoundClip[][] pairs) {
		super(letter, label, words, prompts, pairs);
	}
	
	@Override
	public Task create(ScreenHost scene) {
		return new CvcWordView(scene);
	}

}
