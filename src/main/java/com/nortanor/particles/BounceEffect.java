/*
 * Fills the screen with 30 particles that each wait a random delay, swell from almost nothing to
 * three-quarter size and shrink away, bursting only when tapped. start places them at random spots
 * and update drives their growth and removal. The ParticleSystem base holds the lists, the pool
 * and the burst logic that onTouch, updateParticles and drawParticles share.
 */
package com.nortanor.particles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class BounceEffect extends ParticleSystem
{

	public BounceEffect(float baseSize, float scale, int width, int height, 
			com.nortanor.multithread.ObjectPool particlePool, Bitmap[] bitmaps, 
			int startEffectId, int stopEffectId, EffectSettings settings)
	{
		super(baseSize, scale, width, height, particlePool, bitmaps,
				startEffectId, stopEffectId, settings);
	}
	
	private void updateParticle(Particle p, float time)
	{
		//wait until lifetime before starting to grow and shrink
		p.age += time;

		// Growth starts only after the random delay; at 0.9 per second a particle reaches 0.75 in
		// about 0.83 s, then takes about 0.82 s to shrink back to zero.
		if(p.age > p.lifeTime)
		{
			p.scale += p.scaleSpeed * time;
			
			if(p.scale >= 0.75f)
			{
				// Clamping just below 0.75 and flipping the speed means the peak is reached once,
				// so the scale only falls afterwards.
				p.scale = 0.74f;
				p.scaleSpeed *= -1;
			}
		}
		
		//remove particle once it has shrunk away
		if(p.scale <= 0)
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

		if(state == Particle.LAUNCH)
		{
			//start at random points in the animation cycle
			p.lifeTime = random.nextFloat() * 0.7f;

			p.velocityY = 0;
			p.velocityX = 0;

			// Subtracting particleSize keeps the whole square on screen, with the left edge
			// landing in [0, width - particleSize).
			p.bounds.offsetTo(random.nextFloat() * (width - particleSize), 
					random.nextFloat() * (height - particleSize));
			p.scaleSpeed = 0.9f;
			p.scale = 0.001f;
		}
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

		// bitmapIndex keeps counting across calls, so with 7 bitmaps the 30 particles cycle
		// through the colours and the next start resumes where this one ended.
		for(int i=0; i<30; i++)
		{
			Particle newParticle = (Particle)particlePool.obtain();
			initParticle(newParticle, Particle.LAUNCH, width/2, 
					height/2, 0, bitmaps[bitmapIndex++ % bitmaps.length]);
			launchedParticles.add(newParticle);
		}
	}
}
