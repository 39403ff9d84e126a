package com.nortanor.kidsphonics.lite;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts each launcher entry of the app under Robolectric as Android's launcher starts it, in
 * landscape as the manifest asks, and writes what each shows to target/screens: launcher.png for
 * the lessons and settings.png for the settings.
 * Run it with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// The path is relative to the working directory. The result of mkdirs is ignored when the
		// folder already exists.
		new File("target/screens").mkdirs();
		for (ResolveInfo entry : app.getPackageManager().queryIntentActivities(new Intent(main).setPackage(app.getPackageName()), 0)) {
			Intent launch = new Intent(main).setClassName(entry.activityInfo.packageName, entry.activityInfo.name)
					.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			// The manifest's class name must load and extend Activity, or asSubclass throws
			// ClassCastException.
			Class<? extends Activity> activity = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
			View shown = Robolectric.buildActivity(activity, launch).setup().get().getWindow().getDecorView();
			// The decor view's size comes from the w800dp-h480dp qualifiers. A zero size would
			// make createBitmap throw.
			Bitmap bitmap = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
			shown.draw(new Canvas(bitmap));
			// "SettingsActivity" becomes "settings" and "Launcher" becomes "launcher".
			String name = activity.getSimpleName().replace("Activity", "").toLowerCase();
			try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
				// PNG is lossless, so the quality value of 100 is ignored.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
	}
}
