/*
 * Starts a card's flip animation toward a side: a side above -1 shows the label and turns the card
 * in from edge-on, while -1 shows the border and turns it from 90 to 180 degrees.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

final class FlipRunnable implements Runnable {
	final FlipCard card;
	private final int face; 
	
	public FlipRunnable(final FlipCard card, int face) {
		this.card = card;
		this.face = face;
	}
	
	@Override
	public void run() {
		final float xCenter = card.getWidth() / 2.0f;
		final float yCenter = card.getHeight() / 2.0f;
		FlipAnimation rotation;		
		
		// a negative face turns the card face down again
		if (face > -1) {
			// Only side 1 plays the word at the start of the flip.
			if (face == 1)
				card.adapter.playWord(card.word);			
			card.border.setVisibility(View.GONE);
			card.label.setVisibility(View.VISIBLE);
			card.label.requestFocus();
			// Depth is 200 units scaled by density, so the card swings forward from the same
			// apparent distance on any screen.
			rotation = new FlipAnimation(-90.0f, 0.0f, xCenter, yCenter, card.density * 200.0f, false);
		} else {
			card.label.setVisibility(View.GONE);
			card.border.setVisibility(View.VISIBLE);
			card.border.requestFocus();
			rotation = new FlipAnimation(90.0f, 180.0f, xCenter, yCenter, card.density * 200.0f, false);
		}
		rotation.setDuration(300L);
		// Nothing is held after the 300 ms run; FlipEndListener2 sets the final visibility
		// instead.
		rotation.setFillAfter(false);
		rotation.setInterpolator(new DecelerateInterpolator());
		rotation.setAnimationListener(new FlipEndListener2(card, face));
		card.startAnimation(rotation);
	}
}
