/*
 * Shares the bookkeeping of every touch-driven effect. A tap marks launched particles as touched,
 * subclass update methods turn touched ones into five-particle bursts through spawnBurst, and
 * updateParticles and drawParticles advance and paint those bursts. All particles come from the
 * shared pool and go back to it. The private updateParticle and initParticle here serve only the
 * burst particles, because the subclasses' methods of the same name cannot override private
 * methods.
 */
package com.nortanor.particles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Base for the touch-driven effects: particles launched by start() live in launchedParticles, and
 * their bursts live in burstParticles.
 */
public abstract class ParticleSystem implements Effect
{
	/**
	 * A shared counter for cycling through bitmaps by modulo; it is never reset, so colours
	 * continue from one run to the next.
	 */
	int bitmapIndex;

	Random random = new Random();

	List<Particle> burstParticles = new ArrayList<Particle>();
	List<Particle> launchedParticles = new ArrayList<Particle>();

	com.nortanor.multithread.ObjectPool particlePool;

	int width;
	int height;

	float scale;
	float particleSize;

	Bitmap[] bitmaps;

	int startEffectId;
	int stopEffectId;
	EffectSettings settings;

	public ParticleSystem(float baseSize, float scale, int width, int height, 
			com.nortanor.multithread.ObjectPool particlePool, Bitmap[] bitmaps, 
			int startEffectId, int stopEffectId, EffectSettings settings)
	{
		this.scale = scale;
		this.width = width;
		this.height = height;

		this.particlePool = particlePool;
		this.bitmaps = bitmaps;

		// For example, a base of 60 at scale 1.5 gives 90-pixel squares.
		particleSize = baseSize * scale;
		
		this.stopEffectId = stopEffectId;
		this.startEffectId = startEffectId;

		this.settings = settings;
	}

	private void updateParticle(Particle p, float time)
	{
		//move particles based on velocity and acceleration
		p.age += time;
		p.velocityX += p.accelX * time;
		p.velocityY += p.accelY * time;
		p.bounds.offset(p.velocityX * time, p.velocityY * time);
		// Shrinks at 1/1.5 per second, so the scale drops under 0.01 after about 1.49 s, before
		// the 1.6 s age limit.
		p.scale -= time / 1.5;

		if(p.age >= 1.6f)
		{
			p.state = Particle.DEAD;
			p.age = 0;
		}

		if(p.scale < .01f)
		{
			p.state = Particle.DEAD;
			p.age = 0;
		}
	}

	private void initParticle(Particle p, int state, float x, float y, float rotation, Bitmap bitmap)
	{
		p.state = state;
		p.bounds = new RectF(x - particleSize / 2, y - particleSize / 2,
				x + particleSize / 2, y + particleSize / 2);
		p.scale = 1.0f;
		p.bitmap = bitmap;
		p.age = 0;
		p.rotation = rotation;

		// Launches at a random velocity within [-100, 99] * scale horizontally and [-99, 100] *
		// scale vertically, and gravity of 100 * scale then pulls it down.
		p.velocityX = (random.nextInt(200) - 100) * scale;
		p.velocityY = -(random.nextInt(200) - 100) * scale;
		p.accelX = 0;
		p.accelY = 100 * scale;
	}

	public void updateParticles(float time)
	{
		//update the burst particles and release the dead ones
		for (int i = burstParticles.size() - 1; i >= 0; i--)
		{
			Particle particle = burstParticles.get(i);
			updateParticle(particle, time);

			if (particle.state == Particle.DEAD)
			{
				//return particle to object pool and remove reference;
				particlePool.release(particle);
				burstParticles.remove(i);
			}
		}
	}

	public void onTouch(float x, float y)
	{
		for(int i=launchedParticles.size() - 1; i>=0; i--)
		{
			Particle particle = launchedParticles.get(i);
			// The hit test uses the unscaled bounds, so a particle drawn smaller still responds
			// over its full particleSize square.
			if (particle.bounds.contains(x, y))
			{
				particle.state = Particle.TOUCHED;
			}

			if(particle.state == Particle.DEAD)
			{
				particlePool.release(particle);
				launchedParticles.remove(i);
			}
		}
	}

	public void drawParticles(Canvas canvas, Matrix matrix)
	{
		for (int i = 0; i < burstParticles.size(); i++)
		{
			Particle p =  burstParticles.get(i);
			p.draw(canvas, matrix);
		}
	}

	protected void spawnBurst(Particle p)
	{
		// Plays one sound per burst, not one per particle.
		settings.playSound(stopEffectId);

		for(int i=0; i<5; i++)
		{
			Particle newParticle = (Particle)particlePool.obtain();
			initParticle(newParticle, Particle.TOUCHED, p.bounds.centerX(), 
					p.bounds.centerY(), 0, bitmaps[bitmapIndex++ % bitmaps.length]);
			burstParticles.add(newParticle);
		}
	}

	@Override
	public boolean isFinished()
	{
		return launchedParticles.isEmpty() && burstParticles.isEmpty();
	}

	@Override
	public void playStartSound()
	{
		settings.playSoundNow(startEffectId);
	}
}
