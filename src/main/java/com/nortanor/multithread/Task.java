package com.nortanor.multithread;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

/**
 * One screen run by RenderView, which calls update then draw each frame on its thread.
 */
public abstract class Task {
	protected volatile TouchProcessor touchProcessor;

	public Task() {
		this.touchProcessor = new TouchProcessor();
	}

	/**
	 * Uses the host's TouchProcessor instead of creating its own.
	 */
	public Task(ThreadHost host) {
		this.touchProcessor = host.getTouchProcessor();
	}

	public abstract void startHint();

	public abstract void update(float delta);

	public abstract void draw(float delta, Canvas canvas);

	public boolean handleTouch(View view, MotionEvent event) {
		return touchProcessor.recordTouch(view, event);
	}

	public abstract void onDestroy();
}
