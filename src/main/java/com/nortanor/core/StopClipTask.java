/*
 * Runnable that calls SoundPlayer.play(), restarting the stored sequence from clip 0.
 */
package com.nortanor.core;

class StopClipTask implements Runnable {
    final SoundPlayer player;

    StopClipTask(SoundPlayer player) {
        this.player = player;
    }

    public void run() {
        player.play();
    }
}
