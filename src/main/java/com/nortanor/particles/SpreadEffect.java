/*
 * Launches six particles from the two bottom corners at fixed angles under gravity, and bursts
 * each one 2.8 s later, or earlier when tapped. start sets the particles up, update advances them
 * and converts touched ones into bursts, and draw paints the launched particles beneath the burst
 * particles that the base class handles.
 */
package com.nortanor.particles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class SpreadEffect extends ParticleSystem
{	
	public SpreadEffect(float baseSize, float scale, int width, int height, 
			com.nortanor.multithread.ObjectPool particlePool, Bitmap[] bitmaps, 
			int startEffectId, int stopEffectId, EffectSettings settings)
	{
		super(baseSize, scale, width, height, particlePool, bitmaps, 
				startEffectId, stopEffectId, settings);
	}
	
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
		
		if(state == Particle.MOVE)
		{
			// Angles run counter-clockwise from the right with y pointing up, hence the negated
			// velocityY; e.g. 60 degrees at scale 1 gives (125, -216.5) px/s and, after 2.8 s,
			// roughly 350 px right and 175 px up.
			float radians = (float)Math.PI / 180 * rotation;
			float speed = 250 * scale;
			
			p.velocityX = (float)(Math.cos(radians) * speed);
			p.velocityY = (float)(Math.sin(radians) * speed) * -1;
			
			p.accelX = 0;
			p.accelY = 110 * scale;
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
		
		// bitmapIndex advances twice per pass, so the six rockets take consecutive colours.
		for(int i=0; i<3; i++)
		{
			//left rocket
			Particle newParticle1 = (Particle)particlePool.obtain();
			initParticle(newParticle1, Particle.MOVE, 0, 
					height, 45 + 15 * i, bitmaps[bitmapIndex++ % bitmaps.length]);
			launchedParticles.add(newParticle1);
			
			//right rocket
			Particle newParticle2 = (Particle)particlePool.obtain();
			initParticle(newParticle2, Particle.MOVE, width, 
					height, 105 + 15 * i, bitmaps[bitmapIndex++ % bitmaps.length]);
			launchedParticles.add(newParticle2);
		}
	}
}
