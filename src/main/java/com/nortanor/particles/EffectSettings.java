/*
 * Plays sounds by id and supplies the start and stop ids for star, fire and rocket effects.
 */
package com.nortanor.particles;

public interface EffectSettings
{
	public void playSound(int id);
	public void playSoundNow(int id);

	public int getStarStartId();
	public int getStarEndId();

	public int getFireStartId();
	public int getFireEndId();

	public int getRocketStartId();
	public int getRocketEndId();
}
