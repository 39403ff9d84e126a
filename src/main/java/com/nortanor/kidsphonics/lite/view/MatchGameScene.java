/*
 * Runs a two-choice matching round: two word tiles slide in from opposite screen edges, each
 * speaking its word, and the player drags the tile holding the target sound or word onto the
 * central board. An integer state drives it: 0 slides the left tile, 1 slides the right tile, 3
 * plays the spoken instructions and 100 waits for a drop; dragging works only in 3 and 100. A
 * correct drop advances pairSet.index and calls startInteraction, after which finishInteraction
 * either ends the scene when pairSet is complete or builds the next round with setupRound.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.RectF;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.SlotTask;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.kidsphonics.lite.sound.WordPair;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.SoundPlayer;
import com.nortanor.sprite.feedback.ShowWordHelper;

public class MatchGameScene extends WordScreen {
	final int margin = 50;
	final int tileSize = 128;
	final int stateIntro = 0;
	final int stateFirstSound = stateIntro + 1;
	final int stateSecondSound = stateFirstSound + 2;
	final int slideSpeed = 160;
	
	/**
	 * Keeps each timed sound to one play per step; it is cleared whenever a new step begins.
	 */
	volatile boolean promptDone = false;
	/**
	 * Once set, by a correct drop or by the instructions finishing, updateSecondSound skips
	 * onIntro and goes straight to state 100.
	 */
	volatile boolean roundComplete = false;
	volatile float soundDuration;
	volatile float elapsed = 0;
	
	private volatile DraggableItem leftTile;
	private volatile DraggableItem rightTile;

	volatile int correctSide = 0; // 0 = left, 1 = right
	
	Paint textPaint;
	Paint fillPaint;
	Paint strokePaint;
	RectF boardRect;
	RectF labelRect;
	private float tileOffset;
	
	int pairIndex = 0;
	/**
	 * slots holds the pairs and index picks the current round, which a correct drop increments.
	 */
	SlotTask pairSet = (SlotTask)spec.getFactory();
	private volatile WordPair currentPair;
	
	String targetWord;
	
	public MatchGameScene(ScreenHost host) {
		super(host);

		textPaint = new Paint();
		textPaint.setTypeface(wordView.typeface());
		textPaint.setColor(Color.CYAN);
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setTextSize(50 * density);
		textPaint.setAntiAlias(true);
		
		fillPaint = new Paint();
		
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2*density);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setPathEffect(new DashPathEffect(new float[] { 8 * density, 5 * density }, 0));
		
		setupRound();	
	}
	
	private void layoutBoxes(Resources resources) {	
		float boardTop = (screenHeight/2.0f) - (density * tileSize);
		
		boardRect = new RectF((screenWidth/2.0f) - (density * 70), 
				0.2f * boardTop * density,
				(screenWidth/2.0f) + (density * 70), 
				boardTop * 0.2f * density + 140 * density);
		
		// Inset that centers a tile on the 140*density board: with density 2, (280 - 256) / 2 = 12
		// pixels on each side.
		tileOffset = (boardRect.width() - (density * tileSize)) / 2.0f;
		
		labelRect = new RectF(boardRect.left, boardRect.bottom, boardRect.right, 
				boardRect.bottom + 40*density);
	}

	private void setupRound() {
		Resources r = host.getContext().getResources();
		
		layoutBoxes(r); // always does the same layout for now

		currentPair = pairSet.slots[pairSet.index];
		
		// Laid out at x = -2 tile widths, the left tile slides right at +slideSpeed until it
		// reaches its anchor half a tile from the edge; with density 2 that is 640 px at 320 px/s,
		// about 2 s.
		leftTile = new DraggableItem(this, currentPair.first.createAnimation(), 
				tileSize*density/2,
				screenHeight - density*tileSize,
				tileSize, density, slideSpeed, -(tileSize*density)*2, r);

		// Mirror image of the left tile: it is laid out at the right screen edge and has negative
		// speed, so it slides left to an anchor one and a half tiles in from that edge.
		rightTile = new DraggableItem(this, currentPair.second.createAnimation(),  
				screenWidth - density*tileSize - (tileSize*density/2),
				screenHeight - density*tileSize,
				tileSize, density, -slideSpeed, screenWidth, r); 

		String p = null;
		if (pairSet.slots[pairSet.index].phoneme != null) {
			p = pairSet.slots[pairSet.index].phoneme.getLabel().toLowerCase();
		}

		if (p == null) {
			// The cast binds before %, so a negative truncated millis value gives -1; the next
			// line turns that into 1, leaving 0 or 1.
			correctSide = (int) System.currentTimeMillis() % 2;
			if (correctSide < 0) correctSide *= -1;
		} else {
			// With a phoneme, the left tile is correct when its word name contains the lowercased
			// label (label "A" and word "cat" give 0); otherwise the right tile is correct.
			correctSide = (pairSet.slots[pairSet.index].first.name().indexOf(p) > -1) ? 0 : 1;
		}
					
		if (p == null) {
			// Without a phoneme the prompt is the correct tile's own word; with one it is the
			// phoneme label.
			targetWord = (correctSide==0)?pairSet.slots[pairSet.index].first.name():pairSet.slots[pairSet.index].second.name();
		} else {
			targetWord = p;
		}
		
		// Because of the pre-increment the first round uses color row 1; column 1 fills the board,
		// column 0 outlines it, and the row wraps at the table length.
		fillPaint.setColor(ShowWordHelper.colorPairs[++pairIndex%ShowWordHelper.colorPairs.length][1]);
		strokePaint.setColor(ShowWordHelper.colorPairs[pairIndex%ShowWordHelper.colorPairs.length][0]);
		
		animation.start();
		promptDone = false;
		
		leftTile.moving = true;
		state = 0;
	}
	
	/**
	 * Sums the clip durations, which onIntro divides by 1000 as milliseconds; an empty array gives
	 * 0.
	 */
	public int totalDuration(SoundClip[] clips) {
		int total = 0;
		for (int i = 0; i < clips.length; ++i) {
			total += clips[i].getDuration();
		}
		return total;
	}

	@Override
	public void startHint() {
		// A hint replays the instructions only while a drop is awaited, which moves the scene back
		// to state 3.
		if (state == 100) {
			onIntro();
		}
	}
	
	@Override
	public void onTouchDown(int x, int y, int pointerId) {
		// The left tile gets the first chance; the right tile is tried only when the left one does
		// not take the pointer.
		if (state == 100 || state == 3) {
			if (leftTile.tryTouchDown(x, y, pointerId)) {
				
			} else if (rightTile.tryTouchDown(x, y, pointerId)) {
					
			}
		}
	}

	@Override
	public void onUpdate(float tpf) {
		elapsed += tpf;
		// Sprite animation advances every frame here, while the slide movement in
		// DraggableItem.update runs only in states 0 and 1.
		leftTile.sprite.update(tpf);
		
		rightTile.sprite.update(tpf);
		
		// Half a second after the instructions end, a drop is awaited; promptDone is set so the
		// check below does not replay the phoneme.
		if (state == 3 && elapsed > soundDuration + .5f) {
			state = 100;
			promptDone = roundComplete = true;
		}
		
		// Entered with promptDone false from updateSecondSound, this speaks the target phoneme
		// once.
		if (state == 100 && pairSet.slots[pairSet.index].phoneme != null) {
			if (!promptDone) {
				audioPlayer.playSound(pairSet.slots[pairSet.index].phoneme.getResourceId());
				promptDone = true;
			}
		}
		
		if (state == 0) {
			updateFirstSound(tpf);
		}
		
		if (state == 1) {
			updateSecondSound(tpf);
		}
	}

	@Override
	public void onDraw(float tpf, Canvas canvas) {
		// The label stays hidden while the tiles slide in and for the first half second of state
		// 100, since updateSecondSound resets elapsed on entry.
		if (this.isIntro() && 
			state != 0 && state != 1 &&
				!(state == 100 && elapsed < 0.5f))
			canvas.drawText(targetWord, labelRect.centerX(), labelRect.bottom, textPaint);
		
		canvas.drawRect(boardRect, fillPaint);
        canvas.drawRect(boardRect, strokePaint);
        
        leftTile.draw(canvas, matrix);
        
        rightTile.draw(canvas, matrix);
	}
	
	@Override
	protected void onIntro() {
		state = 3;
		elapsed = 0;
		SoundClip[] s;
		if (pairSet.slots[pairSet.index].phoneme != null) {
			s = new SoundClip[] {
				new SoundDurationLookup(R.raw.dragtheobjectthatcontainsthesound),
				new SoundDurationLookup(pairSet.slots[pairSet.index].phoneme.getResourceId()),
				new SoundDurationLookup(R.raw.intothebox)
			};
		} else {
			s = new SoundClip[] {
					new SoundDurationLookup(R.raw.dragtheobectthatmatchestheword)
				};
		}
		// Seconds until onUpdate leaves state 3: clips of 1800, 400 and 900 ms give 3.1 s, so a
		// drop is awaited after 3.6 s.
		soundDuration = totalDuration(s)/1000.0f;
		audioPlayer.playSounds(s);
	}

	@Override
	public void onDestroy() {
		
	}
	
	protected void updateFirstSound(float tpf) {
		leftTile.update(tpf, null);
		if (!promptDone && elapsed > 0.8) {
			audioPlayer.playSound(pairSet.slots[pairSet.index].first.getResourceId());
			promptDone = true;
		}

		// When the left tile reaches its anchor, the right tile's slide and its 0.9 s sound timer
		// start from zero.
		if (!leftTile.moving) {
			state = 1;
			rightTile.moving = true;
			elapsed = 0;
			promptDone = false;
		}
	}
	
	@Override
	public void onTouchMove(int x, int y, int pointerId) {
		if (state == 100 || state == 3) {
			leftTile.touchMove(x, y, pointerId);
			rightTile.touchMove(x, y, pointerId);
		}
	}

	@Override
	protected void onIntroEnd() {
		state = 0;		
	}

	protected void updateSecondSound(float tpf) {
		rightTile.update(tpf, null);
		if (!promptDone && elapsed > 0.90) {
			audioPlayer.playSound(pairSet.slots[pairSet.index].second.getResourceId());
			promptDone = true;
		}

		// The slide must be finished and 1.8 s must have passed, so a short slide still leaves
		// time for the second word.
		if (!rightTile.moving && elapsed > 1.8f) {
			promptDone = false;
			if (!roundComplete) 
				onIntro();
			else {
				state = 100;
				elapsed = 0;
				promptDone = false;
			}
		}
	}

	@Override
	public void onTouchUp(int x, int y, int pointerId) {
		// Each tile's release is checked: a drop off the board replays that tile's word and sends
		// it back, and a drop on the wrong tile plays the erase sound.
		if (state == 100 || state == 3) {
			if (leftTile.tryTouchUp(x, y, pointerId)) {
				// check hit board left
				if (RectF.intersects(leftTile.sprite.bounds, boardRect)) {
					if (correctSide == 0) {
						// Called a second time to clear the hit before the tile is pinned at the
						// board's inset position.
						leftTile.tryTouchUp(x, y, pointerId); // to reset hit
						leftTile.moveTo(boardRect.left + tileOffset, 
								boardRect.top + tileOffset);
						rightTile.resetSprite();
						pairSet.index++;
						roundComplete = true;
						SoundPlayer.getInstance().playDing();
						startInteraction();
					} else {
						SoundPlayer.getInstance().playErase();
						leftTile.resetSprite(); 
					}
				} else {
					audioPlayer.playSound(pairSet.slots[pairSet.index].first.getResourceId());
					leftTile.resetSprite(); 
				}
			}
			
			if (rightTile.tryTouchUp(x, y, pointerId)) {
				// check hit board right
				if (RectF.intersects(rightTile.sprite.bounds, boardRect)) {
					if (correctSide == 1) {
						rightTile.tryTouchUp(x, y, pointerId); // to reset hit
						rightTile.moveTo(boardRect.left + tileOffset,
								boardRect.top + tileOffset);
						leftTile.resetSprite();
						pairSet.index++;
						roundComplete = true;
						SoundPlayer.getInstance().playDing();
						startInteraction();
					} else {
						SoundPlayer.getInstance().playErase();
						rightTile.resetSprite(); 
					}
				} else {			
					audioPlayer.playSound(pairSet.slots[pairSet.index].second.getResourceId());
					rightTile.resetSprite(); 
				}
			}
		}	
	}	
	
	@Override
	protected void startInteraction() {
		audioPlayer.stop();
		super.startInteraction();
	}
	
	@Override
	protected void finishInteraction() {
		// While pairs remain, a new round is laid out and the base state reset instead of the
		// scene ending.
		if (pairSet.isComplete()) {
			super.finishInteraction();
		} else {
			setupRound();
			resetState();
		}
	}
}
