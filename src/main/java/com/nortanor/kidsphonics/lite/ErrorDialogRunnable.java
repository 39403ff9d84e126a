/*
 * Shows a word feedback popup built from the lesson's typeface, an image resource and a message.
 * Phonics.showWord queues it so that it runs on the UI thread.
 */
package com.nortanor.kidsphonics.lite;

import com.nortanor.sprite.feedback.ShowWordHelper;

class ErrorDialogRunnable implements Runnable {
	final Phonics phonics;
	final int imageResId;
	final String message;
	
	ErrorDialogRunnable(Phonics phonics, int imageResId, String message) {
		this.phonics = phonics;
		this.imageResId = imageResId;
		this.message = message;
	}
	
	@Override
	public void run() {
		ShowWordHelper.show(phonics.typeface, imageResId, message).show();
	}
}
