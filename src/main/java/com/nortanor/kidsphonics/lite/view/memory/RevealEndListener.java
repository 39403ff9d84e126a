/*
 * When a word card's spin ends, hides its label, makes it unclickable and unfocusable, clears its
 * background and redraws. If the flag given at construction is true, it then calls
 * checkAllRevealed on the card's adapter.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

final class RevealEndListener implements Animation.AnimationListener {
	final WordCard host;
	final boolean checkScreen;

	RevealEndListener(WordCard card, boolean checkForEndOfLesson) {
		host = card;
		checkScreen = checkForEndOfLesson;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		host.label.setClickable(false);
		host.label.setFocusable(false);
		host.label.setVisibility(View.GONE);
		host.label.setBackgroundColor(Color.TRANSPARENT);
		host.label.invalidate();
		host.invalidate();

		if (checkScreen) {
			host.adapter.checkAllRevealed();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// Empty
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Empty
	}
}
