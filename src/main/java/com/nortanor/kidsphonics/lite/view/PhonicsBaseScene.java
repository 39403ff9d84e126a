/*
 * Plays a timed phonics lesson in phases driven by update: phase 0 speaks the prompts, phase 1
 * steps through each word with its picture and highlighted spelling while its sound pair plays,
 * phase 2 advances the screen spec and reports the end, and phase 3 draws nothing. phaseTime
 * accumulates frame time, and each step ends once it passes stepDuration plus a pause.
 * soundStarted makes each step's sounds start once, and wordIndex indexes both lesson.words and
 * lesson.pairs. Subclasses change placement and drawing through layout, draw and playSounds.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.nortanor.core.DisplayScale;
import com.nortanor.core.SoundClip;
import com.nortanor.core.SoundPlayer;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.lesson.sound.Lesson;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenHost;
import com.nortanor.screen.ScreenSpec;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordDisplay;
import com.nortanor.sprite.feedback.ShowWordHelper;

public class PhonicsBaseScene extends Task {
    int screenHeight;
	int screenWidth;
	float density;
	
	WordDisplay activity;
	SoundPlayer soundPlayer;
	ScreenSpec spec;
	
	Lesson lesson;
	RectF textRect;
	Sprite layer;
	
	Paint textPaint;
	Paint highlightPaint;
	
	Matrix matrix;
	float textY;
	float textX;
	float centerX;
	float baselineY;

	volatile int phase = 0;
	volatile float phaseTime = 0;
	volatile float stepDuration;
	volatile int wordIndex = 0;
	private boolean soundStarted = false;

	public PhonicsBaseScene(ScreenHost host) {
		super(host);
		
		Resources res = host.getContext().getResources();	
		DisplayMetrics metrics = res.getDisplayMetrics();
		
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		density = DisplayScale.getScale(metrics);
		
		activity = (WordDisplay)host;
		soundPlayer = host.getAudioPlayer();
		spec = host.getSpec();
		
		lesson = (Lesson)spec.getFactory();
		matrix = new Matrix();
	    
		textPaint = new Paint();
		highlightPaint = new Paint();
		
		textPaint.setTypeface(activity.typeface());	
		textPaint.setColor(Color.YELLOW);
		textPaint.setTextSize((60) * density * 2);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setAntiAlias(true);
		
		highlightPaint.setTypeface(activity.typeface());	
		highlightPaint.setColor(Color.YELLOW);
		highlightPaint.setTextSize((60) * density);
		highlightPaint.setTextAlign(Paint.Align.LEFT);
		highlightPaint.setStyle(Paint.Style.FILL);
		highlightPaint.setAntiAlias(true);
		
		// layout must run first, because loadWordLayer places the picture at textRect, which
		// layout creates.
		layout();
		loadWordLayer();
		
		// initialize state
		phase = 0;
		stepDuration = lesson.totalDuration(lesson.prompts) / 1000;
	}

	protected void loadWordLayer() {
		layer = lesson.words[wordIndex].createAnimation();
		
		// same for all words
		float width = (150);
        // The width is 150 for every word, and the top-left corner matches textRect's.
        layer.layout(width, density, textRect.left , textRect.top, activity.getContext().getResources());
	}

	@Override
	public void startHint() {
	}
	
	@Override
	public void onDestroy() {
	}
	
	private void updateIntro() {
		if (!soundStarted) {
			soundStarted = true;
			playSounds(lesson.prompts);
		}
		
		// The intro ends 1.2 s after the prompts' total duration; the first word then gets its
		// pair's duration plus 0.75 s, plus the 1.0 s pause in updateWord.
		if (phaseTime >= stepDuration + 1.2) {
			phase = 1; 
			stepDuration = lesson.totalDuration(lesson.pairs[0]) / 1000 + 0.75f;
			phaseTime = 0;
			soundStarted = false;
			wordIndex = 0;
		}
	}
	
	private void updateWord(float tpf) {
		layer.update(tpf);
		if (!soundStarted) {
			soundStarted = true;
			playSounds(lesson.pairs[wordIndex]);
		}

		// Later words wait their duration + 0.80 + 1.0 s, so a 2000 ms pair lasts 3.8 s; after the
		// last pair, phase 2 ends the lesson.
		if (phaseTime >= stepDuration + 1.0f) {
			if (wordIndex == lesson.pairs.length - 1) {
				phase = 2;
				phaseTime = 0;
			} else {
				wordIndex++;
				loadWordLayer();
				stepDuration = lesson.totalDuration(lesson.pairs[wordIndex]) / 1000 + 0.80f;
				phaseTime = 0;
				soundStarted = false;
			}
		}
	}
	
	@Override
	public void update(float tpf) {
		ShowWordHelper.randomColorIndex();
		
		if (phase != 3) {
			phaseTime += tpf;
			if (phase == 0) {
				updateIntro();
			} else if (phase == 1) {
				updateWord(tpf);
			} else if (phase == 2) {
				// Moves to 3 first, so the advance and end callback happen only once.
				phase = 3;
				spec.advance();
				activity.onInteractionEnd();
			}
		}
	}
	
	@Override
	public void draw(float timeStep, Canvas canvas) {
		if (phase != 3) {
			canvas.drawText(lesson.label, textX, textY, textPaint );
			
			if (phase != 0) {
				layer.draw(canvas, matrix);
				this.drawHighlightedWord(canvas);
			}
		}
	}
	
	protected void drawHighlightedWord(Canvas canvas) {
		PhonicsWord word = lesson.words[wordIndex];
		StringBuilder full = new StringBuilder(word.name()); 
		// Splits the word around the first occurrence of lesson.letter and draws three runs from a
		// left edge that centers the whole word on centerX; "ship" with "sh" draws "sh" in yellow
		// and "ip" in cyan, with no prefix.
		int index = full.indexOf(lesson.letter);
		
		float wordWidth = highlightPaint.measureText(full.toString());
		
		if (index >= 0) {
			float start = highlightPaint.measureText(full.substring(0, index));
			float midway = highlightPaint.measureText(full.substring(index, index + lesson.letter.length()));
			
			float pos = centerX - wordWidth/2.0f;
			int middle = lesson.letter.length();
			
			if (index > 0) {
				highlightPaint.setColor(Color.CYAN);
				canvas.drawText(full , 0, index, pos, baselineY, highlightPaint);
				pos += start;
			}
			highlightPaint.setColor(Color.YELLOW);
			canvas.drawText(full.substring(index, index + middle), pos, baselineY, highlightPaint);
			pos += midway;
			
			if (index < full.length()) {
				highlightPaint.setColor(Color.CYAN);
				canvas.drawText(full.substring(index + middle , full.length()), pos, baselineY, highlightPaint);
			}
		} else {
			// If the letter does not occur, the whole word is drawn in yellow.
			highlightPaint.setColor(Color.YELLOW);
			canvas.drawText(word.name(), centerX - wordWidth/2.0f, baselineY, highlightPaint);
		}
			
	}
	
	protected void playSounds(SoundClip[] clips) {
		soundPlayer.playSounds(clips);
	}
	
	protected void layout() {
		textX = screenWidth/4;
		textY = screenHeight * 0.60f;

		float left = screenWidth*0.55f;
		// A 150*density square whose left edge is at 55% of the width and whose bottom is at 65%
		// of the height; the highlighted word is centered under it at 80% of the height.
		textRect = new RectF(left, (screenHeight*0.65f) - (150 * density), 
				left + 150*density, (screenHeight*0.65f));
		centerX = textRect.centerX();
		baselineY = (screenHeight * 0.80f);
	}
}
