/*
 * Process-wide player holding one SoundPool whose clips init loads, reached through getInstance,
 * which returns null until init runs. playSound drops a request that comes within 10 ms of the
 * last sound, while playSoundNow ignores that gap. As an EffectSettings it maps each effect's
 * start and end to fixed entries of the loaded arrays.
 */
package com.nortanor.sprite.feedback;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.nortanor.particles.EffectSettings;
import com.nortanor.kidsphonics.lite.R;

public class SoundPlayer implements EffectSettings {

	public int[] shootSounds;
	public int[] launchSounds;
	public int[] burstSounds;
	public int[] twinkleSounds;
	
	private SoundPool pool;
	private int popId, warpId, eraseId, dingId;
	private int[] praiseSounds;
	private volatile long lastPlayTime;
	private int praiseIndex = 0;
	
	private static SoundPlayer instance;
	
	public static void init(Context context) {
		// Later calls do nothing, so the clips load once per process from the first caller's
		// Context.
		if (instance==null) {
			instance = new SoundPlayer();
			// At most two streams play at once, on the music stream.
			instance.pool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
			instance.eraseId = instance.pool.load(context, R.raw.erase, 1);
			instance.dingId = instance.pool.load(context, R.raw.ding, 1);
			instance.warpId = instance.pool.load(context, R.raw.warp1, 1);
			instance.popId = instance.pool.load(context, R.raw.pop, 1);
			// Each array size is fixed by hand and must match the loads that fill it.
			instance.praiseSounds = new int[9];
			instance.praiseSounds[0] = instance.pool.load(context, R.raw.amazing, 1);
			instance.praiseSounds[1] = instance.pool.load(context, R.raw.awesome, 1);
			instance.praiseSounds[2] = instance.pool.load(context, R.raw.beautiful, 1);
			instance.praiseSounds[3] = instance.pool.load(context, R.raw.excellent, 1);
			instance.praiseSounds[4] = instance.pool.load(context, R.raw.goodies, 1);
			instance.praiseSounds[5] = instance.pool.load(context, R.raw.niceone, 1);
			instance.praiseSounds[6] = instance.pool.load(context, R.raw.waytogo, 1);
			instance.praiseSounds[7] = instance.pool.load(context, R.raw.yahoo, 1);
			instance.praiseSounds[8] = instance.pool.load(context, R.raw.yippee, 1);
			instance.shootSounds = new int[2];
			instance.shootSounds[0] = instance.pool.load(context, R.raw.laser_cannon, 1);
			instance.shootSounds[1] = instance.pool.load(context, R.raw.quick_zap, 1);
			instance.burstSounds = new int[4];
			instance.burstSounds[0] = instance.pool.load(context, R.raw.quick_zap, 1);
			instance.burstSounds[1] = instance.pool.load(context, R.raw.burst_raineffect2, 1);
			instance.burstSounds[2] = instance.pool.load(context, R.raw.burst_raineffect3, 1);
			instance.burstSounds[3] = instance.pool.load(context, R.raw.burst1, 1);
			instance.launchSounds = new int[2];
			instance.launchSounds[0] = instance.pool.load(context, R.raw.launch_sonic, 1);
			instance.launchSounds[1] = instance.pool.load(context, R.raw.launch5, 1);
			instance.twinkleSounds = new int[5];
			instance.twinkleSounds[0] = instance.pool.load(context, R.raw.twinkle1, 1);
			instance.twinkleSounds[1] = instance.pool.load(context, R.raw.twinkle2, 1);
			instance.twinkleSounds[2] = instance.pool.load(context, R.raw.twinkle4, 1);
			instance.twinkleSounds[3] = instance.pool.load(context, R.raw.twinkle5, 1);
			instance.twinkleSounds[4] = instance.pool.load(context, R.raw.twinkle_pulse, 1);
		}
	}

	public static SoundPlayer getInstance() {
		return instance;
	}
	
	private SoundPlayer() {		
	}
	
	/**
	 * Fixed picks: fire uses twinkle 0 and burst 0, star uses twinkle 1 and burst 1, rocket uses
	 * launch 0 and shoot 0.
	 */
	@Override
	public int getFireStartId() {
		return twinkleSounds[0];
	}
	
	// skips the sound if another one started less than 10 ms ago
	@Override
	public void playSound(int id) {
		long t = System.currentTimeMillis();
		// With the last sound at 1000 ms, a request at 1005 or 1010 is dropped, not queued, and
		// one at 1011 plays.
		if (t - lastPlayTime > 10) {
			// Full volume on both channels, priority 1, no loop, normal rate.
			pool.play(id, 1, 1, 1, 0, 1f);
			// The time is read again after play, so the 10 ms gap counts from when play returned.
			lastPlayTime = System.currentTimeMillis();
		}
	}
	
	public void playPop() {
		playSound(popId);
	}
	
	public void playErase() {
		playSound(eraseId);
	}
	
	public void playDing() {
		playSound(dingId);
	}
	
	public void playPraise() {
		// The index is incremented before use, so the first call plays entry 1 and entry 0 comes
		// ninth.
		playSound(praiseSounds[++praiseIndex%praiseSounds.length]);
	}
	
	public void playWarp() {
		playSound(warpId);
	}
	
	@Override
	public int getFireEndId() {
		return burstSounds[0];
	}

	@Override
	public int getStarStartId() {
		return twinkleSounds[1];
	}

	@Override
	public int getStarEndId() {
		return burstSounds[1];
	}
	
	@Override
	public int getRocketStartId() {
		return launchSounds[0];
	}

	@Override
	public int getRocketEndId() {
		return shootSounds[0];
	}
	
	@Override
	public void playSoundNow(int id) {
		// Unlike playSound, skips the 10 ms throttle.
		pool.play(id, 1f, 1f, 1, 0, 1f);
		// Updating the time here means a playSound within 10 ms after this is dropped.
		lastPlayTime = System.currentTimeMillis();
	}
}
