/*
 * Steps through pattern items for a spelling screen; a volatile index counts finished steps, and
 * completion needs index to equal steps.length exactly.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.view.SpellingView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	/////////////////////////////
	///////// StepTask
	///////////////////////////// 

	public class StepTask implements ScreenFactory {
		public PatternItem[] steps;
		public volatile int index;

		public StepTask(PatternItem[] items) {
			this.steps = items;
			this.index = 0;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new SpellingView(scene);
		}

		public boolean isComplete() {
			return index == steps.length;
		}
	}
