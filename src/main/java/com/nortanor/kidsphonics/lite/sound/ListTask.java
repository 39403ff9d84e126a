/*
 * Holds flagged entries, left and right category sounds with their clips, and intro clips for a
 * two-bin sort screen. It builds a TwoBinSortScreen, and it tracks progress through entries with
 * position.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.TwoBinSortScreen;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	/////////////////////////
	//////// ListTask
	////////////////////////

	public class ListTask implements ScreenFactory {
		public FlaggedItem[] entries;
		public TimedSound rightCategory;
		public TimedSound leftCategory;
		public SoundClip[] leftSound;
		public SoundClip[] rightSound;
		public SoundClip[] introSound;
		/**
		 * Index of the next entry to sort; volatile so the screen's updates are visible to
		 * isFinished.
		 */
		public volatile int position;

		/**
		 * Argument order differs from field order: secondary and t1 fill the left side, primary
		 * and t2 the right, and t3 is the intro.
		 */
		public ListTask(FlaggedItem[] items, TimedSound secondary, TimedSound primary,
				SoundClip[] t1, SoundClip[] t2, SoundClip[] t3) {
			this.entries = items;
			this.rightCategory = primary;
			this.leftCategory = secondary;
			this.introSound = t3;
			this.leftSound = t1;
			this.rightSound = t2;
		}

		/**
		 * Total duration of the given clips; an empty array gives 0.
		 */
		public int soundDuration(SoundClip[] t) {
			int sum = 0;
			for (int i = 0; i < t.length; i++) {
				sum += t[i].getDuration();
			}
			return sum;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new TwoBinSortScreen(scene);
		}

		/**
		 * Complete only at exact equality, so overshooting entries.length never reports complete.
		 */
		public boolean isFinished() {
			return position == entries.length;
		}
	}
