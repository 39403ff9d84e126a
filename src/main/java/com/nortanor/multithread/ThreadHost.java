/*
 * Gives tasks a shared TouchProcessor, a SoundPlayer and the Context.
 */
package com.nortanor.multithread;

import android.content.Context;

import com.nortanor.core.SoundPlayer;

public interface ThreadHost {
	SoundPlayer getAudioPlayer();
	TouchProcessor getTouchProcessor();
	Context getContext();

}
