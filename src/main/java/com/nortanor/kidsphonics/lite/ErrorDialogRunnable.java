package com.nortanor.kidsphonics.lite;

import android.app.Dialog;

import com.nortanor.sprite.feedback.ShowWordHelper;

class ErrorDialogRunnable implements Runnable {
	final Phonics phonics;
	final int index;
	final String message;
	
	ErrorDialogRunnable(Phonics phonics, int index, String message) {
		this.phonics = phonics;
		this.index = index;
		this.message = message;
	}
	
	@Override
	public void run() {
		Dialog dialog = ShowWordHelper.show(phonics.typeface, index, message);										
		dialog.show();
	}
}
