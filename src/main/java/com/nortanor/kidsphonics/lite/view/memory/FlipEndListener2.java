/*
 * Settles a card's visible face when its flip animation ends and, after a flip to side 2, asks the
 * adapter to test for a match.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.view.View;
import android.view.animation.Animation;

final class FlipEndListener2 implements Animation.AnimationListener {
	final FlipCard card;
	int flipCount;
	
	FlipEndListener2(final FlipCard card, int flipCount) {
		this.card = card;
		this.flipCount = flipCount;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// Under the card's lock, a busy card shows neither border nor label, a card showing its
		// back keeps the label, and any other card shows the border.
		synchronized (card) {
			if (card.busy) {
				card.border.setVisibility(View.GONE);
				card.label.setVisibility(View.GONE);
				card.label.invalidate();
				card.border.invalidate();
				card.invalidate();
			} else if (card.showingBack) {
				card.border.setVisibility(View.GONE);
				card.label.setVisibility(View.VISIBLE);
				card.label.requestFocus();
				card.label.invalidate();
				card.border.invalidate();
				card.invalidate();				
			} else {
				card.label.setVisibility(View.GONE);
				card.border.setVisibility(View.VISIBLE);
				card.border.requestFocus();
				card.label.invalidate();
				card.border.invalidate();
				card.invalidate();				
			}
		} if (flipCount > 1)
			card.adapter.tryMatchPair(card);
	}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	@Override
	public void onAnimationStart(Animation animation) {}
}
