package com.nortanor.kidsphonics.lite.view.memory;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;

final class HideCardsListener implements Animation.AnimationListener {
	final FlipCard cc;
	final boolean notifyDone;
	
	HideCardsListener(final FlipCard cc, boolean notifyDone) {
		this.cc = cc;
		this.notifyDone = notifyDone;
	}

	@Override
	public void onAnimationEnd(Animation animation) {		
		cc.border.setClickable(false);
		cc.border.setFocusable(false);
		cc.border.setVisibility(View.GONE);
		cc.border.setBackgroundColor(Color.TRANSPARENT);
		cc.border.invalidate();
		cc.label.setClickable(false);
		cc.label.setFocusable(false);
		cc.label.setVisibility(View.GONE);
		cc.label.setBackgroundColor(Color.TRANSPARENT);
		cc.label.invalidate();
		cc.invalidate();
		if (notifyDone)
			cc.host.checkAllMatched();
	}
	@Override
	public void onAnimationRepeat(Animation animation) {}
	@Override
	public void onAnimationStart(Animation animation) {}		
}
