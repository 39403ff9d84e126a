/*
 * Builds a consonant/vowel pattern string as the lesson audio plays: playSounds registers this
 * view as the playback listener, and each consonant or vowel clip that starts appends C or V,
 * which draw shows at textX2, textY2.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.nortanor.core.PlaybackListener;
import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.screen.ScreenHost;

public class PhonemeTextView extends PhonicsBaseScene implements PlaybackListener {
	volatile String text = "";
	float textX2;
	float textY2;
	
	public PhonemeTextView(ScreenHost host) {
		super(host);
	}

	@Override
	protected void playSounds(SoundClip[] clips) {
		soundPlayer.play(clips, this);
	}
	
	 @Override
	protected void layout() {
		 super.layout();
			
	    textPaint.setTextSize(60 * density * 1.5f);
	    textPaint.setTextAlign(Paint.Align.LEFT);
	    
	    // calc x so that "CVC" is centered
	    Rect bounds = new Rect();
		textPaint.getTextBounds("CVC", 0, 3, bounds);
		// This runs from the base constructor, and these fields keep their values because they
		// have no initializers; screenWidth/4 is integer division, so a width of 1080 gives 270,
		// and minus half of a 200 px "CVC" that is 170.
		textX2 = screenWidth/4 - (bounds.right - bounds.left)/2;
		textY2 = screenHeight * 0.60f;
	}

	@Override
	public void draw(float delta, Canvas canvas) {
		if (phase != 3) {
			canvas.drawText(text, textX2, textY2, textPaint);
			if (phase != 0) {
				layer.draw(canvas, matrix);
				this.drawHighlightedWord(canvas);
			}	
		}
	}

	@Override
	public void onClipStarted(int id) {		
		switch (id) {
		case R.raw.consonant:
			text = text + "C"; 
			break;
		case R.raw.vowel:
			text = text + "V"; 
			break;
		}
	}

	@Override
	public void onClipFinished(int id, int watermark) {
	}

	@Override
	public void onStopped() {
	}
}
