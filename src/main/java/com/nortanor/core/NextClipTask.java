/*
 * Runnable posted on SoundPlayer's handler that advances playback through playNext.
 */
package com.nortanor.core;

class NextClipTask implements Runnable {
    final SoundPlayer player;

    NextClipTask(SoundPlayer player) {
        this.player = player;
    }

    public void run() {
        player.playNext();
    }
}
