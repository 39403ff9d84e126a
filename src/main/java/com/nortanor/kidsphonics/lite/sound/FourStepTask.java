/*
 * Holds one target sound, a set of toggled items and intro clips for a drag-tiles screen, and
 * counts finished drags in completed.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.DragTilesView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	/////////////////////////
	///////// FourStepTask
	/////////////////////////

	public class FourStepTask implements ScreenFactory {
		public TimedSound phoneme;
		public ToggledItem[] items;
		public SoundClip[] introSound;
		public volatile int completed = 0;

		public FourStepTask(ToggledItem[] items, TimedSound phoneme, SoundClip[] introSound) {
			this.items = items;
			this.phoneme = phoneme;
			this.introSound = introSound;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new DragTilesView(scene);
		}

		public boolean isComplete() {
			// The target is the fixed number 4, not items.length; for example, six items still
			// report complete after four counts, and a fifth count makes it false again.
			return completed == 4;
		}
	}
