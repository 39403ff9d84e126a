/*
 * Holds an intro screen's letter, label, example words and spoken clips, and builds a
 * PhonicsBaseScene for it. SoundLesson and AdvancedSoundLesson override create to build other
 * views from the same data.
 */
package com.nortanor.kidsphonics.lite.lesson.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.view.PhonicsBaseScene;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

public class Lesson implements ScreenFactory {

	public String letter;
	public String label;
	public PhonicsWord[] words;
	public SoundClip[] prompts;
	public SoundClip[][] pairs;
	
	public Lesson(String letter, String label, PhonicsWord[] words,
			SoundClip[] prompts, SoundClip[][] pairs) {
		super();
		this.letter = letter;
		this.label = label;
		this.words = words;
		this.prompts = prompts;
		this.pairs = pairs;
	}

	/**
	 * Adds each clip's getDuration in order. An empty array gives 0, and clips of 1200 and 800
	 * give 2000.
	 */
	public int totalDuration(SoundClip[] instructions) {
		int total = 0;
		for (int i=0;i<instructions.length;i++) {
			total+=instructions[i].getDuration();
		}
		
		return total;
	}
	
	@Override
	public Task create(ScreenHost scene) {
		return new PhonicsBaseScene(scene);
	}

}
