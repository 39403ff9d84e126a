package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.CountdownScreen;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

////////////////////////////////////
// Tracks how many stages are done and whether the round has finished;
// the accessors are synchronized.
//
public class CountingBatch implements ScreenFactory {

	private volatile boolean finished;
	public PhonicsWord[] words;
	public TimedSound[] phonemes;
	public SoundClip[] introSound;
	/**
	 * Counts finished stages. isAllDone tests for equality with words.length, so a count that
	 * goes past it no longer reports all done.
	 */
	private volatile int doneCount;

	public CountingBatch(PhonicsWord[] words, TimedSound[] p, SoundClip[] introSound) {
		this.words = words;
		this.phonemes = p;
		this.introSound = introSound;
	}

	public synchronized int getDoneCount() {
		return doneCount;
	}

	/**
	 * Sums the durations of the clips passed in, not of the field; an empty array gives 0.
	 */
	public int totalDuration(SoundClip[] clips) {
		int t = 0;
		for (int i = 0; i < clips.length; i++) {
			t += clips[i].getDuration();
		}
		return t;
	}

	@Override	
	public Task create(ScreenHost scene) {
		return new CountdownScreen(scene);
	}

	public synchronized void setFinished(boolean finished) {
		this.finished = finished;
	}

	public synchronized boolean isAllDone() {
		return doneCount == words.length;
	}

	public synchronized boolean isFinished() {
		return finished;
	}
	
	/**
	 * Synchronized because ++ is a read-modify-write. With volatile alone, increments from two
	 * threads could be lost.
	 */
	public synchronized void incrementDone() {
		doneCount++;
	}
}
