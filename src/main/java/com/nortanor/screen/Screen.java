/*
 * Runs a lesson screen as a timed state machine: a 2-second fade-in, a running intro where touches
 * go to the subclass, an interaction phase driven by the shared effect manager, and a 2-second
 * fade-out before finishing. update advances the clock and state, routes drained touch events by
 * state, then calls onUpdate. draw applies the fade layer around onDraw. Subclasses enter
 * interaction through startInteraction, and finishing advances the spec and notifies the host.
 */
package com.nortanor.screen;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import com.nortanor.core.DisplayScale;
import com.nortanor.core.SoundPlayer;
import com.nortanor.multithread.Task;
import com.nortanor.multithread.TouchEvent;
import com.nortanor.particles.EffectManager;

import java.util.List;

public abstract class Screen extends Task {

	public final ScreenHost host;

	protected SoundPlayer audioPlayer;
	protected ScreenSpec spec;
	protected EffectManager animation;
	protected Paint paint;
	public float density;
	protected volatile int state;
	protected volatile long stateTime;
	protected float screenHeight, screenWidth;
	protected Matrix matrix;

	public Screen(ScreenHost host) {
		super(host);
		this.host = host;
		this.audioPlayer = host.getAudioPlayer();
		// prepare is called before the display metrics, effect manager and spec are read from the
		// host.
		host.prepare();
		DisplayMetrics metrics = host.getContext().getResources().getDisplayMetrics();
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
		density = DisplayScale.getScale(metrics);
		this.animation = host.getAnimation();
		matrix = new Matrix();
		paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(density);
		paint.setColor(0xff00ffff);
		spec = host.getSpec();
		resetState();
	}
	
	@Override
	public void startHint() {
		// onIntro runs only in the running intro, not during the fade-in or any later state.
		if (isIntro())
			onIntro();
	}

	@Override
	public void update(float dt) {
		// Events are drained on every call, even once finished, so nothing stays queued; after
		// finishing they are simply dropped.
		List<TouchEvent> events = host.getTouchProcessor().drainEvents();
		// dt is in seconds and stateTime in milliseconds: a dt of 0.016 adds 16.
		stateTime += 1000f*dt;
		if (state != ST_FINISHED) {
			// Both fade states last 2000 ms; stateTime is not reset on entering the running intro,
			// so it keeps counting there.
			if ((state == ST_INTRO_START || state == ST_INTERACTION_END) && stateTime > 2000) {
				if (state == ST_INTRO_START) {
					state = ST_INTRO_RUNNING;
					onIntroEnd();
				}
				else if (state == ST_INTERACTION_END) {
					state = ST_FINISHED;
					finishInteraction();
				}
			}
			
			if (state == ST_INTERACTION) {
				updateInteraction(dt);
			}
			
			int len = events.size();
			for (int i=0; i<len; i++) {
				TouchEvent event = events.get(i);
				// touch down
				if(event.action == TouchEvent.TOUCH_DOWN)  {
					if (state == ST_INTERACTION) {
						animation.onTouch(event.x, event.y);
					} else if (state <= ST_INTRO_RUNNING) {
						onTouchDown(event.x, event.y, event.pointerId);
					}
				}
				// touch moved
				if(event.action == TouchEvent.TOUCH_DRAGGED) {
					if (state == ST_INTERACTION) {
						animation.onTouch(event.x, event.y);
					} if (state <= ST_INTRO_RUNNING) {
						onTouchMove(event.x, event.y, event.pointerId);
					}
				}
				// touch up
				if(event.action == TouchEvent.TOUCH_UP) {
					if (state == ST_INTERACTION) {
						animation.onTouch(event.x, event.y);
					} else if (state <= ST_INTRO_RUNNING) {
						onTouchUp(event.x, event.y, event.pointerId);
					}
				}
			}
			// onUpdate still runs on the call that reaches ST_FINISHED, because the outer check
			// was made before that transition.
			onUpdate(dt);
		}
	}

	@Override
	public void draw(float dt, Canvas canvas) {
		if (state != ST_FINISHED) {
			// A fade draws the frame into a layer; it is composited when restored below.
			int saveCount = canvas.getSaveCount();
			if (state == ST_INTRO_START || state == ST_INTERACTION_END) {
				if (state == ST_INTERACTION_END) {
					// Alpha falls from 255 to 0 over 2000 ms: at 1000 ms it is 255 - 127.5, cast
					// to 127; at 500 ms of fade-in it is 63.
					canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), 
							(int)Math.max(0, 0xff - 0xff*stateTime/2000), Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
				} else if (state == ST_INTRO_START) {
					canvas.saveLayerAlpha(0, 0, canvas.getWidth(), canvas.getHeight(), 
							(int)Math.min(0xff, 0xff*stateTime/2000), Canvas.HAS_ALPHA_LAYER_SAVE_FLAG);
				}
				
			}
			onDraw(dt, canvas);
			if (state == ST_INTERACTION) {
				animation.draw(canvas, matrix);
			}
			canvas.restoreToCount(saveCount);
		}
	}

	protected void updateInteraction(float dt) {
		animation.update(dt);
		// Once the effects finish, the fade-out starts with its clock back at 0.
		if (animation.isFinished()) {
			state = ST_INTERACTION_END;
			stateTime = 0;
		}
	}

	protected void startInteraction() {
		this.stateTime = 0;
		host.onInteractionStart();
		state = ST_INTERACTION;
		// The start sound plays last, after the host is told and the state is set.
		animation.playStartSound();
	}

	protected void finishInteraction() {
		// The spec advances before the host is told, so the host already sees it advanced.
		spec.advance();
		host.onInteractionEnd();
	}
	
	protected void resetState() {
		state = ST_INTRO_START;
		stateTime = 0;
	}

	protected boolean isIntro() {
		return state <= ST_INTRO_RUNNING;
	}

	protected abstract void onIntro();
	protected abstract void onIntroEnd();
	protected abstract void onUpdate(float dt);
	protected abstract void onTouchDown(int x, int y, int pointerId);
	protected abstract void onTouchMove(int x, int y, int pointerId);
	protected abstract void onTouchUp(int x, int y, int pointerId);
	protected abstract void onDraw(float dt, Canvas canvas);
	
	private static final int ST_INTRO_START = 101;
	private static final int ST_INTRO_RUNNING = 100;
	private static final int ST_INTERACTION = 102;
	private static final int ST_INTERACTION_END = 103;
	private static final int ST_FINISHED = 104;
}
