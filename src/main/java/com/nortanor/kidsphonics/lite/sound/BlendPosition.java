/*
 * Describes one word-choice screen: the words to place, an optional custom prompt, and how many
 * words are answered. It creates a WordChoiceView for the host and counts as complete once index
 * has reached the number of words.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.WordChoiceView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	/////////////////////////////
	///////// BlendPosition (WordChoiceView)
	/////////////////////////////

	public class BlendPosition implements ScreenFactory {
		public BlendWord[] words;
		/**
		 * Played instead of the default prompt when not null.
		 */
		public SoundClip[] customClips;
		/**
		 * Count of words already answered, starting at 0. It is volatile so a write on one thread
		 * is seen on another. isComplete needs it to equal words.length exactly.
		 */
		public volatile int index;

		public BlendPosition(BlendWord[] words, SoundClip[] customClips) {
			this.words = words;
			this.customClips = customClips;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new WordChoiceView(scene);
		}

		public boolean isComplete() {
			return index == words.length;
		}
	}
