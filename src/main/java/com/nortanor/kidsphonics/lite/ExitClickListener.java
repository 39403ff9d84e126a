/*
 * Finishes the Launcher activity when the launcher's exit button is tapped.
 */
package com.nortanor.kidsphonics.lite;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final Launcher launcher;
	ExitClickListener(Launcher launcher) {
		this.launcher = launcher;		
	}
	
	@Override
	public void onClick(View v) {
		launcher.finish();
	}
}
