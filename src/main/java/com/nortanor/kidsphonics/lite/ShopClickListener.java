/*
 * Starts the shop intent from MarketIntents when the launcher's shop button is tapped. Locked
 * lessons and the restart dialog's yes button use the same intent.
 */
package com.nortanor.kidsphonics.lite;

import android.view.View;

import com.nortanor.market.MarketIntents;

class ShopClickListener implements View.OnClickListener {
	final Launcher launcher;

	ShopClickListener(Launcher launcher) {
		this.launcher = launcher;		
	}
	
	@Override
	public void onClick(View v) {
		launcher.startActivity(MarketIntents.getShopIntent());
	}
}
