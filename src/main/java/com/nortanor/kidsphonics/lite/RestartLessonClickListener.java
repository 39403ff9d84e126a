/*
 * Handles the restart dialog's restart button: it resets the lesson's stored value, relaunches the
 * lesson through the launcher, then cancels the dialog.
 */
package com.nortanor.kidsphonics.lite;

import android.app.AlertDialog;
import android.view.View;

class RestartLessonClickListener implements View.OnClickListener {
	final Launcher launcher;
	final AlertDialog dialog;
	final Lesson lesson;
	RestartLessonClickListener(Launcher launcher, Lesson lesson, AlertDialog dialog) {
		this.launcher = launcher;
		this.lesson = lesson;		
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		// The reset must come before onLessonClicked, which compares this value with the limit.
		lesson.setValue(launcher.getBaseContext(), 0);
		launcher.onLessonClicked(lesson);
		dialog.cancel();
	}
	
}
