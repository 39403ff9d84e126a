/*
 * Runs the current Task on a background thread. start launches run, which loops while running is
 * set and passes each frame's elapsed seconds to update, then to draw on a black-cleared canvas
 * locked from the surface holder. Android delivers touches on the UI thread and hands them to the
 * same Task. The Task is read without a null check, so setScreen must be called before start, any
 * touch or stop.
 */
package com.nortanor.multithread;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class RenderView extends SurfaceView implements Runnable {
	Thread thread = null;
	
	AtomicBoolean running = new AtomicBoolean();

	AtomicReference screen = new AtomicReference();

	SurfaceHolder holder;

	public RenderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		holder = getHolder();
		running.set(false);
	}

	public void start() {
		if (thread == null) {
			running.set(true);
			thread = new Thread(this);
			thread.start();
		}
	}

	/**
	 * Clears running so the loop in run ends, then joins, retrying on interrupt, and only then
	 * destroys the task. Nulling thread lets start create a new one.
	 */
	public void stop() {
		running.set(false);
		boolean retry = true;
		if (thread != null) {
			while (retry) {
				try {
					thread.join();
					retry = false;
					thread = null;
				} catch (InterruptedException ignored) {
				}
			}
		}
		((Task) screen.get()).onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return ((Task) screen.get()).handleTouch(this, event);
	}

	public void run() {
		long startTime = System.nanoTime();
		while (running.get()) {
			// Frames are skipped, not waited for, until the surface is valid.
			if (!holder.getSurface().isValid())
				continue;
			// Seconds since the last frame; for example, 16,666,667 ns gives about 0.0167.
			float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
			startTime = System.nanoTime();

			((Task) screen.get()).update(deltaTime);
			
			Canvas canvas = holder.lockCanvas();
			canvas.drawRGB(0, 0, 0);
			((Task) screen.get()).draw(deltaTime, canvas);
			holder.unlockCanvasAndPost(canvas);
		}
	}

	public void setScreen(Task screen) {
		this.screen.set(screen);
	}

	
}
