/*
 * Sends eight particles inward from the four screen corners in straight lines at constant speed,
 * and bursts each one after 3 s. It reuses the update and draw of SpreadEffect, which call the
 * updateParticle and initParticle overridden here.
 */
package com.nortanor.particles;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class RadialBurst extends SpreadEffect
{
	public RadialBurst (float baseSize, float scale, int width, int height, 
			com.nortanor.multithread.ObjectPool particlePool, Bitmap[] bitmaps, 
			int startEffectId, int stopEffectId, EffectSettings settings)
	{
		super(baseSize, scale, width, height, particlePool, bitmaps, 
				startEffectId, stopEffectId, settings);
	}
	
	protected void spawnParticle(float x, float y, float rotation)
	{
		Particle p = (Particle)particlePool.obtain();
		initParticle(p, Particle.MOVE, x, y, 
				(rotation + 360) % 360, bitmaps[bitmapIndex++ % bitmaps.length]);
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
	}

	@Override
	public void initParticle(Particle p, int state, float x, float y, float rotation, Bitmap bitmap)
	{
		p.state = state;
		p.bounds = new RectF(x - particleSize / 2, y - particleSize / 2,
				x + particleSize / 2, y + particleSize / 2);
		p.scale = 1.0f;
		p.rotation = 0;
		p.bitmap = bitmap;
		p.age = 0;

		if(state == Particle.MOVE)
		{
			float radians = (float)Math.PI / 180 * rotation;
			// Dividing the diagonal by 6 gives a speed that covers half the diagonal in the 3 s
			// lifetime; e.g. 1080×1920 gives about 367 px/s and about 1101 px.
			float speed = (float)Math.sqrt(width * width + height * height)/6;

			p.velocityX = (float)(Math.cos(radians) * speed);
			p.velocityY = (float)(Math.sin(radians) * speed) * -1;

			p.accelX = 0;
			p.accelY = 0;
		}
	}

	@Override
	public void start()
	{
		launchedParticles.clear();
		// The angle of the diagonal; each corner aims two particles 15 degrees either side of the
		// line to the opposite corner, e.g. about 60.6 degrees on a 1080×1920 screen.
		float startAngle = (float)Math.toDegrees(Math.atan2(height,width));

		int offSet = 15;
		spawnParticle(0, height, startAngle + offSet);
		spawnParticle(0, height, startAngle - offSet);
		// Angles use y pointing up because velocityY is negated, so 360 - startAngle from the
		// top-left corner points down and to the right.
		spawnParticle(0, 0, 360 - startAngle + offSet);
		spawnParticle(0, 0, 360 - startAngle - offSet);
		spawnParticle(width, 0, 180 + startAngle + offSet);
		spawnParticle(width, 0, 180 + startAngle - offSet);
		spawnParticle(width, height, 180 - startAngle + offSet);
		spawnParticle(width, height, 180 - startAngle - offSet);
	}
}
