/*
 * Runs after an interaction ends. A finished lesson shows its badge toast, plays praise and
 * returns to the launcher. Otherwise the overlay is cleared and the next screen is installed from
 * the lesson's factory.
 */
package com.nortanor.kidsphonics.lite;

import com.nortanor.core.ToastManager;
import com.nortanor.kidsphonics.lite.sound.PromptItem;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.sprite.feedback.SoundPlayer;

class LessonCheckRunnable implements Runnable {
	final Phonics phonics;
	LessonCheckRunnable(Phonics phonics) {
		this.phonics = phonics;
	}
	
	@Override
	public void run() {
		if (phonics.currentLesson.isFinished()) {
			ToastManager.getInstance().showReward(
				phonics.currentLesson.getMeasure().getBadgeId(phonics.getApplicationContext())).show();
			
			SoundPlayer.getInstance().playPraise();
			phonics.returnToLauncher();
		}
		else {
			phonics.removeOverlay();			
			ScreenFactory factory = phonics.currentLesson.getFactory();
			// Same rule as Phonics.onCreate: only factories that are not a PromptItem reset
			// introHeard.
			if (!(factory instanceof PromptItem)) {
				phonics.setIntroHeard(false);
			}
			phonics.addTask(factory.create(phonics));			
		}				
	}
}
