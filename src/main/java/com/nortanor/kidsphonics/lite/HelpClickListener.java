/*
 * Starts the hint on the lesson's current screen when the help button is tapped.
 */
package com.nortanor.kidsphonics.lite;

import android.view.View;

class HelpClickListener implements View.OnClickListener {
	final Phonics phonics;
	HelpClickListener(Phonics phonics) {
		this.phonics = phonics;
	}
	
	@Override
	public void onClick(View v) {		
		// No screen may have been set yet, so the hint is skipped rather than called on null.
		if (phonics.getCurrentScreen() != null) {
			phonics.getCurrentScreen().startHint();
		}		
	}
}
