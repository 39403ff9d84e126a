/*
 * Detaches the lesson's overlay view; onInteractionStart queues it to run on the UI thread.
 */
package com.nortanor.kidsphonics.lite;

class RemoveOverlayRunnable implements Runnable {
	final Phonics phonics;
	RemoveOverlayRunnable(Phonics phonics) {
		this.phonics = phonics;
	}
	
	@Override
	public void run() {
		phonics.removeOverlay();
	}
}
