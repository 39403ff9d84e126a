/*
 * When a card's hiding animation ends, takes both of its faces out of play and, if asked, has the
 * adapter check whether the round is finished.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

final class HideCardsListener implements Animation.AnimationListener {
	final FlipCard card;
	final boolean notifyDone;
	
	HideCardsListener(final FlipCard card, boolean notifyDone) {
		this.card = card;
		this.notifyDone = notifyDone;
	}

	@Override
	public void onAnimationEnd(Animation animation) {		
		// Border and label become unclickable, unfocusable, gone and transparent, so the emptied
		// cell neither draws nor reacts.
		card.border.setClickable(false);
		card.border.setFocusable(false);
		card.border.setVisibility(View.GONE);
		card.border.setBackgroundColor(Color.TRANSPARENT);
		card.border.invalidate();
		card.label.setClickable(false);
		card.label.setFocusable(false);
		card.label.setVisibility(View.GONE);
		card.label.setBackgroundColor(Color.TRANSPARENT);
		card.label.invalidate();
		card.invalidate();
		// Only listeners built with notifyDone set make the round-completion check.
		if (notifyDone)
			card.adapter.checkAllMatched();
	}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	@Override
	public void onAnimationStart(Animation animation) {}		
}
