/*
 * Animation listener that, when a flip ends, posts a FlipRunnable carrying the end face to the
 * card's message queue rather than running it inside the callback.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.view.animation.Animation;

final class FlipEndListener implements Animation.AnimationListener {
	final FlipCard host;
	private final int flipEndFace;

	FlipEndListener(FlipCard card, int face) {
		host = card;
		flipEndFace = face;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		host.post(new FlipRunnable(host, flipEndFace));
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		// Deliberately empty
	}

	@Override
	public void onAnimationStart(Animation animation) {
		// Deliberately empty
	}
}
