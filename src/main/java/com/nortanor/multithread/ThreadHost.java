package com.nortanor.multithread;

import android.content.Context;

import com.nortanor.core.SoundPlayer;

/**
 * Gives a Task its TouchProcessor, Android context and sound player.
 */
public interface ThreadHost {
	SoundPlayer getScaleMetrics();
	TouchProcessor getTouchProcessor();
	Context getContext();

}
