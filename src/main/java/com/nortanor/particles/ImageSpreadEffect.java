/*
 * A spread effect whose six rockets all use one image and are turned each frame to point along
 * their velocity, while motion, timeout and bursting follow SpreadEffect.
 */
package com.nortanor.particles;

import android.graphics.Bitmap;

public class ImageSpreadEffect extends SpreadEffect
{
	Bitmap image;

	public ImageSpreadEffect(float baseSize, float scale, int width, int height, 
			com.nortanor.multithread.ObjectPool particlePool, Bitmap[] bitmaps, Bitmap image,
			int startEffectId, int stopEffectId, EffectSettings settings)
	{
		super(baseSize, scale, width, height, particlePool,
				bitmaps, startEffectId, stopEffectId, settings);
		this.image = image;
	}

	/**
	 * Overrides the SpreadEffect version, so SpreadEffect.update calls this one for the launched
	 * rockets, while burst particles still use the base class's private update.
	 */
	protected void updateParticle(Particle p, float time)
	{
		//time out the particle after x seconds
		p.age += time;
		if(p.age >= 2.8f)
		{
			p.state = Particle.TOUCHED;
		}

		//move particles based on velocity and acceleration
		p.velocityX += p.accelX * time;
		p.velocityY += p.accelY * time;
		p.bounds.offset(p.velocityX * time, p.velocityY * time);

		p.rotation = (float)Math.toDegrees(Math.atan2(p.velocityY, p.velocityX));
	}

	@Override
	public void start()
	{
		launchedParticles.clear();
		
		for(int i=0; i<3; i++)
		{

			//left rocket
			Particle newParticle1 = (Particle)particlePool.obtain();
			// Three rockets leave each bottom corner, at 45, 60 and 75 degrees on the left and
			// 105, 120 and 135 on the right, mirrored about the vertical.
			initParticle(newParticle1, Particle.MOVE, 0, 
					height, 45 + 15 * i, image);
			launchedParticles.add(newParticle1);
			
			//right rocket
			Particle newParticle2 = (Particle)particlePool.obtain();
			initParticle(newParticle2, Particle.MOVE, width, height, 105 + 15 * i, image);
			launchedParticles.add(newParticle2);
		}
	}
}
