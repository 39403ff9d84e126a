/*
 * A rain effect whose eight drops all use one image turned 90 degrees, while falling and bursting
 * run unchanged in RainEffect.
 */
package com.nortanor.particles;

import android.graphics.Bitmap;

public class ImageRainEffect extends RainEffect
{	
	Bitmap image;
	
	public ImageRainEffect(float baseSize, float scale, int width, int height, 
			com.nortanor.multithread.ObjectPool particlePool, Bitmap[] bitmaps, Bitmap image,
			int startEffectId, int endEffectId, EffectSettings settings)
	{
		super(baseSize, scale, width, height, particlePool, bitmaps, 
				startEffectId, endEffectId, settings);
		this.image = image;
	}
	
	@Override
	public void start()
	{
		launchedParticles.clear();
		
		int columns = 8;
		
		float columnSpacing  = width / columns;
		
		for(int i=0; i<columns; i++)
		{
			Particle newParticle = (Particle)particlePool.obtain();
			// x moves by half of height minus width in integer pixels, e.g. an image 60 tall and
			// 40 wide gives +10, and a square image gives 0.
			initParticle(newParticle, Particle.LAUNCH, columnSpacing * i + (image.getHeight() - image.getWidth())/2, 
					height/2, 0, image);
			
			newParticle.rotation = 90;
			launchedParticles.add(newParticle);
		}
	}
	
}
