/*
 * Sends the user from a lesson back to the launcher when the home button is tapped.
 */
package com.nortanor.kidsphonics.lite;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
	final Phonics phonics;
	
	HomeClickListener(Phonics phonics) {
		this.phonics = phonics;
	}
	
	@Override
	public void onClick(View v) {		
		phonics.returnToLauncher();
	}
}
