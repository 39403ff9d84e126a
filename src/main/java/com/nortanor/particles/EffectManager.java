/*
 * Holds one shared manager that loads the star, fire and rocket bitmaps, builds every effect over
 * a single particle pool, and forwards each frame to whichever effect was chosen last. init must
 * run before anything else. After that, start picks one of twelve firework effects at random and
 * startBounce picks one of two bounce effects, and update, onTouch, draw, isFinished and
 * playStartSound all go to that effect. Effect objects are built once and reused, so each pick
 * restarts an existing instance rather than creating a new one.
 */
package com.nortanor.particles;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.nortanor.core.BitmapUtils;
import com.nortanor.core.DrawableIds;

import java.util.Random;

/**
 * getInstance() returns null until init() has run. update, draw and the other per-frame calls also
 * need start or startBounce to have set currentEffect first.
 */
public class EffectManager {
	
	/**
	 * Set only by init, and stays null until then.
	 */
	private static EffectManager instance;
	
	/**
	 * Seven colours each, shared by reference with every effect built in createEffects.
	 */
	Bitmap[] starBitmaps;
	Bitmap[] fireBitmaps;
	/**
	 * The single image used for the launched particles of the image-based effects.
	 */
	Bitmap rocketBitmap;
	
	int screenWidth;
	int screenHeight;
	/**
	 * Pixel size before scaling; bitmaps are rounded to baseSize * scale, e.g. 60 * 1.5 = 90 px.
	 */
	int baseSize = 60;
	
	float scale;
	
	/**
	 * Receives every forwarded per-frame call and is replaced only by start and startBounce.
	 */
	Effect currentEffect;
	
	Effect[] effects;
	Effect[] bounceEffects;
	
	/**
	 * One pool passed to every effect, and each effect obtains and releases its particles here.
	 */
	com.nortanor.multithread.ObjectPool particlePool;
	
	Random random = new Random();
	
	private EffectManager()
	{
	}
	
	public static EffectManager getInstance()
	{
		return instance;
	}
	
	public static void init(float scale, int screenWidth, int screenHeight, Resources resources, 
			EffectSettings settings)
	{
		// Later calls are ignored, even with different sizes or settings, so the screen dimensions
		// from the first call stay in force.
		if(instance == null)
		{
			instance = new EffectManager();
			instance.scale = scale;
			
			instance.screenWidth = screenWidth;
			instance.screenHeight = screenHeight;
			
			ParticleFactory particleModel = new ParticleFactory();
			// Every effect draws from this one pool, and the factory supplies its new Particle
			// objects.
			instance.particlePool = new com.nortanor.multithread.ObjectPool(particleModel, 100);
			
			//create parts of scene to animate
			instance.loadStarBitmaps(resources);
			instance.loadFireBitmaps(resources);
			instance.loadRocketBitmap(resources);
			// Must follow the bitmap loads, because effect constructors store the array and image
			// references as they are at that moment, and loading afterwards would leave them
			// holding null.
			instance.createEffects(settings);
		}
	}
	
	private void loadRocketBitmap(Resources resources)
	{
		int scaledSize = Math.round(baseSize * scale);
		rocketBitmap = BitmapUtils.loadScaledBitmap(resources, DrawableIds.rocket_effect, 
				scaledSize, scaledSize);
	}
	
	private void createEffects(EffectSettings settings)
	{
		// Each entry is picked with equal chance by start. Listing an effect twice makes it
		// twice as likely to be chosen.
		effects = new Effect[] {
				new ImageSpreadEffect(baseSize, scale, screenWidth, screenHeight, 
						particlePool, fireBitmaps, rocketBitmap, settings.getRocketStartId(), 
						settings.getRocketEndId(), settings),
				new ImageSpreadEffect(baseSize, scale, screenWidth, screenHeight, 
						particlePool, starBitmaps, rocketBitmap, settings.getRocketStartId(), 
						settings.getRocketEndId(), settings),
				new SpreadEffect(baseSize, scale, screenWidth, screenHeight, 
						particlePool, starBitmaps, settings.getStarStartId(), settings.getStarEndId(), 
						settings),
				new SpreadEffect(baseSize, scale, screenWidth, screenHeight, 
						particlePool, fireBitmaps, settings.getFireStartId(), settings.getFireEndId(), 
						settings),
				new RainEffect(baseSize, scale, screenWidth, screenHeight, 
						particlePool, fireBitmaps, settings.getFireStartId(), settings.getFireEndId(), 
						settings),
				new RainEffect(baseSize, scale, screenWidth, screenHeight, 
						particlePool, starBitmaps, settings.getStarStartId(), settings.getStarEndId(), 
						settings),
				new ImageRainEffect(baseSize, scale, screenWidth, screenHeight, particlePool, 
						fireBitmaps, rocketBitmap, settings.getRocketStartId(), 
						settings.getRocketEndId(), settings),
				new ImageRainEffect(baseSize, scale, screenWidth, screenHeight, 
						particlePool, starBitmaps, rocketBitmap, settings.getRocketStartId(), 
						settings.getRocketEndId(), settings),
				new RadialBurst(baseSize, scale, screenWidth, screenHeight, 
						particlePool, starBitmaps, settings.getStarStartId(), settings.getStarEndId(), 
						settings),
				new RadialBurst(baseSize, scale, screenWidth, screenHeight, 
						particlePool, fireBitmaps, settings.getFireStartId(), settings.getFireEndId(), 
						settings),
				new ImageRadialBurst(baseSize, scale, screenWidth, screenHeight, particlePool, 
						starBitmaps, rocketBitmap, settings.getRocketStartId(), 
						settings.getRocketEndId(), settings),
				new ImageRadialBurst(baseSize, scale, screenWidth, screenHeight, particlePool, 
						fireBitmaps, rocketBitmap, settings.getRocketStartId(), 
						settings.getRocketEndId(), settings)
		};
		
		// Kept apart from effects so that bounce effects are reached only through startBounce,
		// each with a one in two chance.
		bounceEffects = new Effect[] 
		{
				new BounceEffect(baseSize, scale, screenWidth, screenHeight, particlePool, 
					fireBitmaps, settings.getFireStartId(), settings.getFireEndId(), settings),
				new BounceEffect(baseSize, scale, screenWidth, screenHeight, particlePool, 
						starBitmaps, settings.getStarStartId(), settings.getStarEndId(), settings)
		};
	}

	private void loadStarBitmaps(Resources resources)
	{
		// Index order fixes which colour each bitmapIndex step picks when the effects cycle
		// through the array by modulo.
		starBitmaps = new Bitmap[7];
		int scaledSize = Math.round(baseSize * scale);

		starBitmaps[0] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_blue, 
				scaledSize, scaledSize);
		starBitmaps[1] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_green, 
				scaledSize, scaledSize);
		starBitmaps[2] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_orange, 
				scaledSize, scaledSize);
		starBitmaps[3] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_pink, 
				scaledSize, scaledSize);
		starBitmaps[4] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_purple, 
				scaledSize, scaledSize);
		starBitmaps[5] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_red, 
				scaledSize, scaledSize);
		starBitmaps[6] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.star_yellow, 
				scaledSize, scaledSize);
	}

	private void loadFireBitmaps(Resources resources)
	{
		fireBitmaps = new Bitmap[7];
		int scaledSize = Math.round(baseSize * scale);

		fireBitmaps[0] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_blue, 
				scaledSize, scaledSize);
		fireBitmaps[1] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_green, 
				scaledSize, scaledSize);
		fireBitmaps[2] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_orange, 
				scaledSize, scaledSize);
		fireBitmaps[3] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_pink, 
				scaledSize, scaledSize);
		fireBitmaps[4] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_purple, 
				scaledSize, scaledSize);
		fireBitmaps[5] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_red, 
				scaledSize, scaledSize);
		fireBitmaps[6] = BitmapUtils.loadScaledBitmap(resources, DrawableIds.fire_yellow, 
				scaledSize, scaledSize);
	}

	public void update(float time)
	{
		currentEffect.update(time);
	}
	
	public void onTouch(float x, float y)
	{
		currentEffect.onTouch(x, y);
	}
	
	public void draw(Canvas canvas, Matrix matrix)
	{
		currentEffect.draw(canvas, matrix);
	}
	
	public void startBounce()
	{
		// nextInt gives 0 up to length - 1, so every entry can be picked.
		int index = random.nextInt(bounceEffects.length);
		currentEffect = bounceEffects[index];
		currentEffect.start();
	}
	
	public void start()
	{
		// The chosen instance keeps its bitmapIndex and any burst particles left from earlier
		// runs, since each start method clears only the launched list.
		int index = random.nextInt(effects.length);
		currentEffect = effects[index];
		currentEffect.start();
	}
	
	public boolean isFinished()
	{
		return currentEffect.isFinished();
	}
	
	public void playStartSound()
	{
		currentEffect.playStartSound();
	}
}
