package com.nortanor.market;

import android.content.Intent;
import android.net.Uri;

import com.nortanor.kidsphonics.lite.R;

/**
 * Store pages: the shop sells the full edition, whose package is this one without ".lite"; the
 * review page is this edition's own.
 */
public class MarketIntents {
	static final String LITE = R.class.getPackage().getName();

	public static Intent getShopIntent() {
		// replace removes every ".lite"; for example, com.nortanor.kidsphonics.lite becomes
		// com.nortanor.kidsphonics.
		return details(LITE.replace(".lite", ""));
	}

	public static Intent getReviewIntent() {
		return details(LITE);
	}

	private static Intent details(String packageName) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
	}
}
