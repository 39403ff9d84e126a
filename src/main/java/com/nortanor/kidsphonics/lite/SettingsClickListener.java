/*
 * Click listener that sends its settings screen back to the launcher through returnToLauncher.
 */
package com.nortanor.kidsphonics.lite;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {
	final SettingsActivity activity;
	
	SettingsClickListener (SettingsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.returnToLauncher();
	}		
}
