/*
 * Steps through word pairs for a match-game screen; index counts pairs done, and isComplete
 * requires exactly slots.length.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.view.MatchGameScene;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	//////////////////////////
	///////// SlotTask
	/////////////////////////
	public class SlotTask implements ScreenFactory {
		public WordPair[] slots;
		public volatile int index = 0;

		volatile boolean started = false;
		public SlotTask(WordPair[] slots) {
			this.slots = slots;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new MatchGameScene(scene);
		}

		public boolean isComplete() {
			// Exact equality, so an index pushed past slots.length never reports complete.
			return index == slots.length;
		}
		
	}
