/*
 * Builds the Task that runs a screen for the given host.
 */
package com.nortanor.screen;

import com.nortanor.multithread.Task;

public interface ScreenFactory {
	public Task create(ScreenHost activity);
}
