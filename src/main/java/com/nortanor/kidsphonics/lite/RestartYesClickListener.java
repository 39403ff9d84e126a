/*
 * Handles the yes button of Launcher's restart dialog.
 */
package com.nortanor.kidsphonics.lite;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.nortanor.market.MarketIntents;

//	Open the shop, close dialog.
class RestartYesClickListener implements View.OnClickListener {
	final Launcher launcher;
	final AlertDialog dialog;
	RestartYesClickListener(Launcher launcher, AlertDialog dialog) {
		this.launcher = launcher;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		// The shop is started from the launcher, which stays open. This differs from the restart
		// path, which finishes the launcher when the lesson starts.
		Intent intent = MarketIntents.getShopIntent();		
		launcher.startActivity(intent);
		dialog.cancel();
	}
}
