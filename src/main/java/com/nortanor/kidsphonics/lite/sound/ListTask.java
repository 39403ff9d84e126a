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
		public FlaggedItem[] items;
		public TimedSound primary;
		public TimedSound secondary;
		public SoundClip[] firstTiles;
		public SoundClip[] secondTiles;
		public SoundClip[] thirdTiles;
		public volatile int completed;

		/**
		 * Note the argument order: secondary comes before primary.
		 */
		public ListTask(FlaggedItem[] items, TimedSound secondary, TimedSound primary,
				SoundClip[] t1, SoundClip[] t2, SoundClip[] t3) {
			this.items = items;
			this.primary = primary;
			this.secondary = secondary;
			this.thirdTiles = t3;
			this.firstTiles = t1;
			this.secondTiles = t2;
		}

		/**
		 * Total duration of the given tiles; an empty array gives 0.
		 */
		public int sumTiles(SoundClip[] t) {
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
		 * Complete only at exact equality, so overshooting items.length never reports complete.
		 */
		public boolean isComplete() {
			return completed == items.length;
		}
	}
