/*
 * Scrolls the launcher's list so that a given lesson slot is centered.
 */
package com.nortanor.kidsphonics.lite;

class ScrollToPositionRunnable implements Runnable {
	final Launcher launcher;
	final int position;
	ScrollToPositionRunnable(Launcher launcher, int position) {
		this.launcher = launcher;
		this.position = position;
	}
	
	@Override
	public void run() {
		
		// With density 1.5, width 480 and position 4: 1020 - 240 + 127.5 rounds to 908. Early
		// slots give negative values, which clamp to 0.
		int scrollTo = Math.round(launcher.density * 170 * position - launcher.screenWidth / 2 + (launcher.density * 170)/2);
		if (scrollTo < 0) {
			scrollTo = 0;
		}
		launcher.scrollView.scrollTo(scrollTo, 0);				
	}
	
}
