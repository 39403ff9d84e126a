/*
 * Holds shuffled pair sets and sound-duration lookups for a matching screen, builds a ConnectView
 * on request, and counts finished sets in completed.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.view.ConnectView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	/////////////////////////
	///////// ChoiceTask
	/////////////////////////

	public class ChoiceTask implements ScreenFactory {
		public SoundDurationLookup[] choices;
		public ShuffledPairs[] sets;
		/**
		 * Volatile so a count written on one thread is seen by isComplete on another; only exact
		 * equality with sets.length reports complete.
		 */
		public volatile int completed = 0;

		public ChoiceTask(ShuffledPairs[] pairs, SoundDurationLookup[] choices) {
			this.sets = pairs;
			this.choices = choices;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new ConnectView(scene);
		}

		public boolean isComplete() {
			return completed == sets.length;
		}
	}
