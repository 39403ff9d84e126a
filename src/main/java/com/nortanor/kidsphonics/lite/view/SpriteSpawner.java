/*
 * Launches letter bubbles in batches of three from the bottom center and keeps them moving,
 * bouncing and drawn until stop is called. update measures real time with System.nanoTime, drops
 * the oldest bubble once it leaves the screen, and spawns a new batch every 4 s. Touches go to the
 * first bubble that claims them. Releasing a split bubble scores a point, and the game is complete
 * when score reaches the deck's gridSize.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortanor.core.SoundPlayer;
import com.nortanor.kidsphonics.lite.sound.PhonemeDeck;
import com.nortanor.kidsphonics.lite.sound.TimedSound;

import java.util.LinkedList;

public class SpriteSpawner {
	LinkedList<Bubble> sprites = new LinkedList<Bubble>();
	Bitmap bitmap;
	float scale;
	float width;
	float baseY;
	Paint paint;
	int textSize;
	PhonemeDeck spriteConfig;
	SoundPlayer soundPlayer;
	
	volatile long lastTime;
	volatile int spawnTimer; // time in ms from when sprites last spawned
	volatile boolean stopped;
	volatile float score;
	
	public SpriteSpawner(Bitmap bitmap, float scale, float w, float y, Paint paint, int textSize, 
			PhonemeDeck phonemeDeck, SoundPlayer soundPlayer) {
		this.bitmap = bitmap;
		this.scale = scale;
		this.width = w;
		this.baseY = y;
		this.paint = paint;
		this.textSize = textSize;
		spriteConfig = phonemeDeck;
		this.soundPlayer = soundPlayer;
	}
    
	private void spawnSprites() {
		if ( !stopped ) { 
			// The three bubbles start 50*scale apart, at left, center and right, with horizontal
			// velocities drawn from (-15..-5), (-5..5) and (5..15) times scale so they fan out,
			// and an upward vertical velocity from (-30..-20)*scale.
			TimedSound phoneme1 = spriteConfig.nextPhoneme();
			Bubble sprite = new Bubble(bitmap, phoneme1, scale, paint, textSize, 
					spriteConfig.isTarget(phoneme1), spriteConfig.showHints);
			sprites.add(sprite);
	        sprite.launch((width/2) - (50 * scale), baseY, 
	        		spriteConfig.randomInt(-15,-5) * scale, 
	        		spriteConfig.randomInt(-30, -20) * scale, 
	        		0, spriteConfig.randomInt(20, 35));
	        
	        TimedSound phoneme2 = spriteConfig.nextPhoneme();
	        sprite = new Bubble(bitmap, phoneme2, scale, paint, textSize, 
				spriteConfig.isTarget(phoneme2), spriteConfig.showHints);
	        sprites.add(sprite);
	        sprite.launch((width/2),baseY, 
	        		spriteConfig.randomInt(-5, 5) * scale, 
	        		spriteConfig.randomInt(-30, -20) * scale, 
	        		0, spriteConfig.randomInt(20, 35));
	        
	        TimedSound phoneme3 = spriteConfig.nextPhoneme();
	        sprite = new Bubble(bitmap, phoneme3, scale, paint, textSize, 
				spriteConfig.isTarget(phoneme3), spriteConfig.showHints);
	        sprites.add(sprite);
	        sprite.launch((width/2) + (50 * scale), baseY, 
	        		spriteConfig.randomInt(5, 15) * scale, 
	        		spriteConfig.randomInt(-30, -20) * scale,
	        	    0, spriteConfig.randomInt(20, 35));
		}
	}
	
	public void start() {
		// Resets the clock so the first update sees no large delta, then spawns the first batch at
		// once.
		lastTime = System.nanoTime();
		spawnTimer = 0;
        spawnSprites();
	}
	
	public void stop() {
		stopped = true;
	}
	
    public void handleTouchDown(float x, float y, int which) {
		for (Bubble s: sprites) {
			if (s.touchDown(x, y, which)) return;
		}
    }
    
    public void handleTouchUp(float x, float y, int which) {
		for (Bubble s: sprites) {
			if (s.touchUp(x, y, which)) {
				if (s.isSplit()) {
					score++;
				} else {
					soundPlayer.playSound(s.letter.getResourceId());			
					if (s.isMissed() && score > 0) {
						// A missed bubble costs 0.3 while the score is positive, so 2 becomes 1.7;
						// only the first bubble that handles the release counts.
						score-= 0.30f;
					}
				}
				break;
			}
		}	
    }
    
    public void update() {
		if ( !stopped) {
	    	// Nanosecond delta, kept as a long so that a gap of seconds does not overflow.
	    	long deltaNs = System.nanoTime() - lastTime;

			// Only the list head is checked, so at most one bubble is removed per frame.
			if ( sprites.size() > 0 && !sprites.getFirst().isOnScreen() ) {
				// remove the oldest sprite if it falls off screen
				sprites.removeFirst();
			}
			
			// The timer is checked before this frame's time is added, so a batch appears on the
			// frame after the timer passes 4000.
			if ( spawnTimer > 4000 ) { // spawn 3 sprites every 4 seconds
				spawnSprites();
				spawnTimer = 0;
			}
			
			// The compound assignment narrows to int, so each frame adds whole milliseconds: a
			// 16.7 ms frame adds 16.
			spawnTimer += (deltaNs/1000000.0f);
			
			for (Bubble s: sprites) {
				s.update(deltaNs);
			}
			
			for (Bubble s: sprites) {
				s.bounce(sprites);
			}

			lastTime = System.nanoTime();
		}
    }
    
	public void draw(Canvas canvas) {
		if ( !stopped) { 
			for (Bubble s: sprites) {
				s.draw(canvas);
			}
		}
	}

	public boolean isComplete() {
		return score >= spriteConfig.gridSize;
	}
}
