/*
 * Callbacks SoundPlayer fires as a clip sequence starts, finishes or stops.
 */
package com.nortanor.core;

public interface PlaybackListener {
    void onStopped();
    void onClipStarted(int resId);
    void onClipFinished(int resId, int index);
}
