/*
 * Starts the review intent from MarketIntents when the launcher's review button is tapped. The
 * launcher stays open behind it.
 */
package com.nortanor.kidsphonics.lite;

import android.view.View;

import com.nortanor.market.MarketIntents;

class ReviewClickListener implements View.OnClickListener {
	final Launcher launcher;
	ReviewClickListener(Launcher launcher) {
		this.launcher = launcher;		
	}
	
	@Override
	public void onClick(View v) {
		launcher.startActivity(MarketIntents.getReviewIntent());
	}
}
