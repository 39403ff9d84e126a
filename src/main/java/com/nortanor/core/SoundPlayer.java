/*
 * Plays a sequence of raw-resource sound clips back to back on two shared MediaPlayer instances. A
 * play call stops anything running, stores the clips, listener and offset, then prepares and
 * starts clip 0 on playerA. startClip posts nextTask on the handler, and its playNext prepares and
 * starts the following clip on the other player, repeating until the last index. currentIndex is
 * the cursor shared by these calls; stop() resets it to -1 and removes the pending task, which
 * ends the chain.
 */
package com.nortanor.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

public class SoundPlayer {
    /**
     * Static, so every SoundPlayer instance drives the same two players; even indexes use playerA
     * and odd ones playerB.
     */
    static MediaPlayer playerA = new MediaPlayer();
    static MediaPlayer playerB = new MediaPlayer();
    SoundClip[] clips;
    /**
     * -1 means idle; playNext does nothing while it is negative.
     */
    int currentIndex = -1;
    Context context;
    int pauseOffset = 0;
    Runnable stopTask = new StopClipTask(this);
    Runnable nextTask = new NextClipTask(this);
    Handler handler = new Handler();
    PlaybackListener listener;

    public SoundPlayer(Context context) {
        this.context = context;
    }

    private void startClip(MediaPlayer currentPlayer, int index) {
        if (listener != null) {
            listener.onClipStarted(clips[index].resId);
        }
        if (index < clips.length) {
            // The next clip is scheduled pauseOffset ms before this one's duration ends; a clip
            // that gives no duration (-1) runs for the prepared player's length.
            int duration = clips[index].getDuration();
            // Example: a 2000 ms clip with pauseOffset 300 posts nextTask after 1700 ms, so the
            // next clip starts 300 ms before this one ends.
            handler.postDelayed(nextTask, (duration < 0 ? currentPlayer.getDuration() : duration) - pauseOffset);
        }
        if (index < clips.length) {
            currentPlayer.start();
        }
    }

    private void prepareClip(MediaPlayer player, int index) {
        try {
            if (index < clips.length) {
                player.reset();
                final AssetFileDescriptor afd = context.getResources().openRawResourceFd(clips[index].resId);
                // The offset and length pick out the resource's bytes within the opened
                // descriptor.
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());

                player.prepare();
                afd.close();
            } else {
                // An index past the end only resets the player, leaving it idle.
                player.reset();
            }
        } catch (Exception e) {
            // Any exception is logged and not rethrown; the caller carries on.
            Log.e("Media Player", "Media player exception", e);
        }
    }

    public synchronized void play() {
        prepareClip(playerA, 0);
        startClip(playerA, 0);
    }

    public void playSound(int resId) {
        play(resId, null);
    }

    public void play(int resId, PlaybackListener listener) {
        play(new SoundClip[] { new SoundClip(resId)}, listener);
    }

    public void play(SoundClip clip) {
        play(clip, null);
    }

    public void play(SoundClip clip, PlaybackListener listener) {
        play(new SoundClip[] { clip }, listener);
    }

    public void playSounds(SoundClip[] clips) {
        play(clips, null, 0);
    }

    public synchronized void play(SoundClip[] clips, PlaybackListener listener) {
        play(clips, listener, 0);
    }

    public void play(SoundClip[] clips, PlaybackListener listener, int pauseOffset) {
        // The next clip is scheduled pauseOffset ms before the current clip's duration ends
        this.pauseOffset = pauseOffset;

        // Stopping first fires onStopped on the previous listener before the new one is stored, so
        // the earlier caller learns it was cut off.
        stop();

        this.listener = listener;
        this.clips = clips;
        this.currentIndex = 0;

        prepareClip(playerA, 0);
        startClip(playerA, 0);
    }

    public synchronized void stop() {
        if (listener != null) {
            listener.onStopped();
            listener = null;
        }

        if (playerA != null && playerA.isPlaying()) {
            playerA.stop();
        }
        if (playerB != null && playerB.isPlaying()) {
            playerB.stop();
        }

        handler.removeCallbacks(nextTask);
        currentIndex = -1;
    }

    public synchronized void playNext() {

        if (currentIndex >= 0 && currentIndex < clips.length) {
            if (listener != null) {
                listener.onClipFinished(clips[currentIndex].resId, currentIndex);
            }
            if (currentIndex == (clips.length - 1)) {
                // Clearing the listener after the last onClipFinished keeps a later stop() from
                // also reporting onStopped.
                listener = null;
            }
        }

        if (currentIndex >= 0 && currentIndex < (clips.length - 1)) {

            currentIndex++;

            final MediaPlayer currentPlayer;

            // Alternate between the two players
            if (currentIndex % 2 == 0) {
                currentPlayer = playerA;
            } else {
                currentPlayer = playerB;
            }

            prepareClip(currentPlayer, currentIndex);
            startClip(currentPlayer, currentIndex);
        }
    }
}
