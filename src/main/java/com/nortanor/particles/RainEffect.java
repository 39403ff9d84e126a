/*
 * Drops eight particles in evenly spaced columns from above the top edge after random delays, each
 * speeding up as it falls and bursting where it reaches the bottom. update runs the private
 * per-drop step and turns touched drops into bursts, and taps reach the drops through onTouch in
 * the base class.
 */
package com.nortanor.particles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class RainEffect extends ParticleSystem
{

	public RainEffect(float baseSize, float scale, int width, int height, 
			com.nortanor.multithread.ObjectPool particlePool, Bitmap[] bitmaps, 
			int startEffectId, int stopEffectId, EffectSettings settings)
	{
		super(baseSize, scale, width, height, particlePool, bitmaps, 
				startEffectId, stopEffectId, settings);
	}

	private void updateParticle(Particle p, float time)
	{
		//wait until lifetime before starting movement
		p.age += time;

		if(p.age > p.lifeTime)
		{
			//move particles based on velocity and acceleration
			p.velocityX += p.accelX * time;
			p.velocityY += p.accelY * time;
			p.bounds.offset(p.velocityX * time, p.velocityY * time);
		}

		//start removal sequence when it reaches the bottom
		if(p.bounds.bottom >= height)
		{
			p.state = Particle.TOUCHED;
		}
		
		//remove particle once it has left the screen
		if(p.bounds.top >= height)
		{
			p.state = Particle.DEAD;
			p.scale = 0.01f;
		}
	}

	public void initParticle(Particle p, int state, float x, float y, 
			float rotation, Bitmap bitmap)
	{
		p.state = state;
		p.bounds = new RectF(x - particleSize / 2, y - particleSize / 2,
				x + particleSize / 2, y + particleSize / 2);
		p.scale = 1.0f;
		p.rotation = 0;
		p.bitmap = bitmap;
		p.age = 0;

		//start at random points in the animation cycle
		p.lifeTime = random.nextFloat() * 1;

		// Falls at 50 to 99 px/s times scale and gains 25 * scale each second; at scale 1, a start
		// of 50 px/s reaches the bottom of a 1920-pixel screen in about 10.6 s after the delay.
		p.velocityY = (random.nextInt(50) + 50) * scale;
		p.velocityX = 0;
		p.accelX = 0;
		p.accelY = 25 * scale;

		// Replaces the given y, so every drop starts with its bottom edge at the top of the screen
		// and its left edge at x.
		p.bounds.offsetTo(x, -particleSize);
	}

	@Override
	public void update(float time)
	{
		//update launched particles
		for(int i=launchedParticles.size() - 1; i>=0; i--)
		{
			Particle particle = launchedParticles.get(i);
			updateParticle(particle, time);

			if(particle.state == Particle.DEAD)
			{
				//return particle to object pool and remove reference;
				particlePool.release(particle);
				launchedParticles.remove(i);
			}
			else if(particle.state == Particle.TOUCHED)
			{
				//spawn additional particles
				particle.state = Particle.DEAD;
				spawnBurst(particle);
				particlePool.release(particle);
				launchedParticles.remove(particle);
			}
		}

		updateParticles(time);
	}

	@Override
	public void draw(Canvas canvas, Matrix matrix)
	{
		for(int i=0; i<launchedParticles.size(); i++)
		{
			Particle p =  launchedParticles.get(i);
			p.draw(canvas, matrix);
		}

		drawParticles(canvas, matrix);
	}

	@Override
	public void start()
	{
		launchedParticles.clear();

		int columns = 8;

		// Integer division, e.g. 1000 / 8 = 125, which gives left edges from 0 to 875.
		float columnSpacing  = width / columns;

		for(int i=0; i<columns; i++)
		{
			Particle newParticle = (Particle)particlePool.obtain();
			initParticle(newParticle, Particle.LAUNCH, columnSpacing * i, 
					height/2, 0, bitmaps[bitmapIndex++ % bitmaps.length]);
			launchedParticles.add(newParticle);
		}
	}
}
