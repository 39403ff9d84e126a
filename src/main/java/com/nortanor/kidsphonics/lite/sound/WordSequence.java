/*
 * Bundles the items, sounds and clip rows for a word-sorting exercise with a shared cursor, and
 * builds a WordSortView for the host.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.WordSortView;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;
import com.nortanor.multithread.Task;

public class WordSequence implements ScreenFactory {
     
	
	public CountedItem[] steps;
    public TimedSound[] phonemes;
    public SoundClip[][] frameRows;
    public SoundClip[] introSound;
    /**
     * The constructor leaves this at Java's default of zero.
     */
    public volatile int position;

    public WordSequence(CountedItem[] steps, TimedSound[] comps, SoundClip[][] parts, SoundClip[] sounds) {
        this.steps = steps;
        this.phonemes = comps;
        this.frameRows = parts;
        this.introSound = sounds;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Task create(ScreenHost s) {
        return new WordSortView(s);
    }

    /**
     * True only when the cursor equals steps.length exactly; a position past the end does not
     * count as finished.
     */
    public boolean isFinished() {
        return position == steps.length;
    }
    
    
}
