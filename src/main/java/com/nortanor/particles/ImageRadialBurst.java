/*
 * A radial burst whose launched particles all share one image and turn each frame to face their
 * direction of travel, while their bursts still cycle through the colour bitmaps.
 */
package com.nortanor.particles;

import android.graphics.Bitmap;

public class ImageRadialBurst extends RadialBurst
{
	Bitmap image;

	public ImageRadialBurst(float baseSize, float scale, int width, int height, 
			com.nortanor.multithread.ObjectPool particlePool, Bitmap[] bitmaps, Bitmap image,
			int startEffectId, int stopEffectId, EffectSettings settings)
	{
		super(baseSize, scale, width, height, particlePool, bitmaps,
				startEffectId, stopEffectId, settings);
		this.image = image;
	}

	@Override 
	protected void spawnParticle(float x, float y, float rotation)
	{
		Particle p = (Particle)particlePool.obtain();
		initParticle(p, Particle.MOVE, x, y, (rotation + 360) % 360, image);
		launchedParticles.add(p);
	}

	@Override
	protected void updateParticle(Particle p, float time)
	{
		//time out the particle after x seconds
		p.age += time;
		if(p.age >= 3)
		{
			p.state = Particle.TOUCHED;
		}

		//move particles based on velocity and acceleration
		p.velocityX += p.accelX * time;
		p.velocityY += p.accelY * time;
		p.bounds.offset(p.velocityX * time, p.velocityY * time);

		// atan2 works in screen coordinates, where y grows downward, so a velocity of (0, 100)
		// gives 90 degrees and postRotate turns the image clockwise.
		p.rotation = (float)Math.toDegrees(Math.atan2(p.velocityY, p.velocityX));
	}
}
