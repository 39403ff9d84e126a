/*
 * Lists settings rows for a fixed set of lessons through SettingsAdapter. The home button has its
 * own listener, and the back key returns to the launcher.
 */
package com.nortanor.kidsphonics.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import com.nortanor.settings.SettingsAdapter;

public class SettingsActivity extends Activity {

	ImageButton homeButton;
	ListView settingsList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		homeButton = (ImageButton) findViewById(R.id.homebutton);
		homeButton.setOnClickListener(new SettingsClickListener(this));
		
		settingsList = (ListView)findViewById(R.id.settingslist);
		
		
		// The same five lessons that Launcher adds as unlocked headers, here in reverse order.
		Lesson [] lessonsLite = {Lesson.cvce, Lesson.snspstsw, Lesson.shortvowelreview, Lesson.xyz,  Lesson.bcdf};
		
		
		SettingsAdapter adapter = new SettingsAdapter(this, android.R.layout.simple_list_item_1, lessonsLite);
		settingsList.setAdapter(adapter);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Forces every row to redraw each time the activity resumes.
		settingsList.invalidateViews();
	}
	
	/**
	 * Starts a new Launcher and finishes this activity, as Phonics does.
	 */
	final void returnToLauncher() {
		Intent appIntent = new Intent(getApplicationContext(), Launcher.class);
		startActivity(appIntent);
		finish();	
	}
	
	@Override
	public void onBackPressed() {
		returnToLauncher();
	}
}
