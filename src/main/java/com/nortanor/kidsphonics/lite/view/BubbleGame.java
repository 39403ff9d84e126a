/*
 * Runs a bubble-popping screen for the PhonemeDeck that the course spec currently supplies, drawn
 * over an underwater background with a radial gradient. The constructor sizes the letter text,
 * builds an optional prompt sprite for the example word, loads the bitmaps, starts the
 * SpriteSpawner and animation, and plays the intro. Each touch goes first to the prompt and then
 * to the spawner. Once the spawner reports complete, startInteraction stops the audio and the
 * spawner is stopped. Each frame updates and draws the background, then the prompt, then the
 * bubbles, in that order.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.nortanor.core.BitmapUtils;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.lesson.Pause;
import com.nortanor.kidsphonics.lite.sound.PhonemeDeck;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;

public class BubbleGame extends WordScreen {

	private Bitmap background;
	private Paint textPaint;
	private SpriteSpawner bubbles;
	/**
	 * The cast means the spec's current screen must be a PhonemeDeck when this screen is built.
	 */
	private PhonemeDeck lesson = (PhonemeDeck) spec.getFactory();
	private int textSize;
	private Sprite prompt;
	
	RectF bounds;

	public BubbleGame(ScreenHost host) {
		super(host);

		int colorTop[] = ShowWordHelper.randomColorQuad();

		textPaint = new Paint();
		textPaint.setTypeface(wordView.typeface());
		textPaint.setColor(Color.WHITE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textSize = 36;
		// Any target label of two or more characters drops the size from 36 to 28, before density
		// scaling.
		if (longestWordLength(lesson.targets) >= 2) {
			textSize = 28;
		}
		textPaint.setTextSize(textSize*density);
		textPaint.setAntiAlias(true);
		// This paint must exist before setup, which assigns its gradient shader.
		fillPaint = new Paint();
		fillPaint.setDither(true);

		initPrompt();

		// setup passes textPaint and textSize to the SpriteSpawner, so it has to run after they
		// are set.
		setup(wordView.typeface(), colorTop);			

		state = 100;

		onIntro();
	}

	Paint fillPaint;
	private void drawBackground(Canvas canvas) {
		matrix.reset();
		canvas.drawRect(bounds, fillPaint);

		// Bottom-aligns the background bitmap; the gradient fills whatever is above it.
		matrix.setTranslate(0, screenHeight-background.getHeight());
		canvas.drawBitmap(background, matrix, null);	
	}

	public int longestWordLength(TimedSound[] words) {
		int max = 0;
		for(TimedSound s : words) {
			if(s.getLabel().length() > max) {
				max = s.getLabel().length();
			}
		}
		return max;
	}

	@Override
	public void onTouchDown(int x, int y, int pointerId) {
		if (prompt != null) {
			prompt.beginDrag(x, y, pointerId);
		}
		bubbles.handleTouchDown(x, y, pointerId);
	}
	
	@Override
	public void onTouchMove(int x, int y, int pointerId) {}

	@Override
	public void onTouchUp(int x, int y, int pointerId) {
		if (prompt!=null) {
			// endDrag returns true when the prompt's drag ends on it, and that replays the example
			// word.
			if (prompt.endDrag(x, y, pointerId)) {
				audioPlayer.playSound(prompt.word.getResourceId());
			}
		}
		bubbles.handleTouchUp(x, y, pointerId);

		// Completion is checked after every touch-up, so the interaction starts on the release
		// that finishes the round.
		if (bubbles.isComplete()) {
			startInteraction();
			bubbles.stop();
		}

	}

	@Override
	public void onUpdate(float deltaSec) {
		bubbles.update();
		if (prompt != null) {
			prompt.update(deltaSec);
		}
	}

	@Override
	public void onDraw(float deltaSec, Canvas canvas) {
		drawBackground(canvas);
		if (prompt!=null) {
			prompt.draw(canvas, matrix);
		}
		bubbles.draw(canvas);
	}

	@Override
	public void onDestroy() {
	}

	protected void setup(Typeface typeface, int colorTop[]) {

		int size[] = BitmapUtils.getResourceSize(
				host.getContext().getResources(), R.drawable.undertheseabottom);
		// Both image dimensions are scaled by the same factor, screenWidth divided by the image
		// width.
		float scale = screenWidth / size[0];
		background = BitmapUtils.loadScaledBitmap(
				host.getContext().getResources(), R.drawable.undertheseabottom,
				Math.round(size[0]*scale), Math.round(size[1]*scale));

		bounds = new RectF(0,0,screenWidth, screenHeight);
		// The gradient is centred at the top middle with a radius of half the screen width. CLAMP
		// extends the outer colour past that radius.
		RadialGradient rg = new RadialGradient(
				screenWidth/2, 0, 
				screenWidth/2, 0xff37abc8, 0xff1a4475, Shader.TileMode.CLAMP);
		fillPaint.setShader(rg);

		Bitmap bubble = BitmapUtils.loadScaledBitmap(
				host.getContext().getResources(), R.drawable.onebubble,
				Math.round(60*density), Math.round(60*density));
		// The bubble bitmap is 60 density-scaled pixels square; the spawner receives the same text
		// paint and size used for the labels.
		bubbles = new SpriteSpawner(bubble, density, screenWidth, screenHeight,
				textPaint, textSize, lesson, audioPlayer);

		animation.start();
		bubbles.start();
	}

	protected void initPrompt() {
		if (lesson.example != null) {
			prompt = lesson.example.createAnimation();
			// The x argument subtracts half of 50*density from the screen centre.
			prompt.layout(50f, density, screenWidth/2 - (50f*density)/2f,
					0, host.getContext().getResources());
		}
	}

	@Override
	protected void onIntro() {
		// Custom intro sounds take priority; otherwise the intro names targets[0], and adds the
		// example word when one is set. An empty targets array throws here.
		if (lesson.getIntroSound() != null) {
			audioPlayer.playSounds(lesson.getIntroSound());
		} else if (lesson.example != null) {
			audioPlayer.playSounds(new SoundDurationLookup[] {
					new SoundDurationLookup(R.raw.popthebubblesthatmakethesound),
					new SoundDurationLookup(lesson.targets[0].getResourceId()),
					new Pause(150),
					new SoundDurationLookup(R.raw.asin),
					new SoundDurationLookup(lesson.example.getResourceId())});			
		} else {
			SoundDurationLookup clip = new SoundDurationLookup(
					R.raw.popthebubblesthatmakethesound);
			audioPlayer.playSounds(new SoundDurationLookup[] { clip,
					new SoundDurationLookup(lesson.targets[0].getResourceId())});
		}		
	}

	@Override
	protected void onIntroEnd() {}
	
	@Override
	protected void startInteraction() {
        audioPlayer.stop();
        super.startInteraction();
	}
}
