package com.nortanor.kidsphonics.lite;

import android.widget.Toast;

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
		Toast dialog = ShowWordHelper.show(phonics.typeface, index, message);										
		dialog.show();
	}
}
