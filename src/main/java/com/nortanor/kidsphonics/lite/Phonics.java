/*
 * Runs one lesson. onCreate instantiates the lesson named in the launching intent, initializes the
 * shared sound, toast, effect and word helpers, and hands the first screen from the lesson's
 * factory to the render view. Screens report back through the WordDisplay callbacks, which pass UI
 * work to runOnUiThread. Interaction start removes the overlay, and interaction end either
 * finishes the lesson or installs the next screen. The home button, the back key and a finished
 * lesson all start Launcher and finish this activity.
 */
package com.nortanor.kidsphonics.lite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.nortanor.core.DisplayScale;
import com.nortanor.core.ToastManager;
import com.nortanor.kidsphonics.lite.sound.PromptItem;
import com.nortanor.multithread.RenderView;
import com.nortanor.multithread.Task;
import com.nortanor.multithread.TouchProcessor;
import com.nortanor.particles.EffectManager;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenSpec;
import com.nortanor.sprite.TouchListener;
import com.nortanor.sprite.WordDisplay;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.concurrent.atomic.AtomicReference;

public class Phonics extends Activity implements WordDisplay {

	/**
	 * Last view passed to addView; dispatchTouchEvent gives it the first look at every touch.
	 */
	View overlayView;
	RelativeLayout rootLayout;
	RenderView renderView;
	ImageButton helpButton;
	ImageButton homeButton;
	com.nortanor.core.SoundPlayer soundPlayer;
	EffectManager effectManager;
	TouchProcessor touchProcessor;
	Typeface typeface;
	/**
	 * Holds the task last passed to addTask; the help button and onPause read it.
	 */
	AtomicReference currentScreen = new AtomicReference();
	volatile ScreenSpec currentLesson;
	public int screenHeight;
	public int screenWidth;
	public float density;
	volatile boolean introHeard = false;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, hence this order.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		

		setContentView(R.layout.phonics);
		DisplayMetrics dm = getResources().getDisplayMetrics();	
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		density = DisplayScale.getScale(dm);
		
		SoundPlayer.init(getApplicationContext());
		ToastManager.init(getApplicationContext());
		EffectManager.init(density, screenWidth, screenHeight, getResources(), SoundPlayer.getInstance());
		effectManager = EffectManager.getInstance();
		ShowWordHelper.init(this);
		
		rootLayout = (RelativeLayout) findViewById(R.id.layout);
		renderView = (RenderView)findViewById(R.id.mainview);
		soundPlayer = new com.nortanor.core.SoundPlayer(this);
		touchProcessor = new TouchProcessor();
		
	    typeface = Typeface.createFromAsset(getContext().getAssets(), "ComicRelief.ttf");

		// A missing or empty lesson name returns to the launcher. A class that fails to load or
		// instantiate is rethrown as a RuntimeException.
		String lessonClassName = getIntent().getExtras().getString("lesson");
		if (lessonClassName != null && lessonClassName.length() > 0) {		
			try {
				Class lessonClass = Class.forName(lessonClassName);			
				currentLesson = (ScreenSpec) lessonClass.newInstance();
				currentLesson.loadResources(this);
				
				ScreenFactory factory = currentLesson.getFactory();
				// Factories that are not a PromptItem reset introHeard before their screen is
				// created.
				if (!(factory instanceof PromptItem)) {
					setIntroHeard(false);
				}

				addTask(factory.create(this));
			}
			catch (Exception e) {							
				throw new RuntimeException(e);
			}
		}
		else {
			returnToLauncher();
		}

		
		homeButton = (ImageButton) findViewById(R.id.homebutton);
		homeButton.setOnClickListener(new HomeClickListener(this));
		helpButton = (ImageButton) findViewById(R.id.helpbutton);
		helpButton.setOnClickListener(new HelpClickListener(this));
	}
	
	@Override
	protected void onPause() {
		super.onPause();

		// Pausing stops rendering, destroys the current screen task and stops sound, while
		// onResume only restarts rendering.
		renderView.stop();			

		((Task)currentScreen.get()).onDestroy();
		
		soundPlayer.stop();
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		renderView.start();			
	}	
	
	final void returnToLauncher() {
		Intent appIntent = new Intent(getApplicationContext(), Launcher.class);
		startActivity(appIntent);
		finish();		
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
        // The overlay must implement TouchListener. When it consumes the event, normal view
        // dispatch is skipped.
        if (overlayView != null && ((TouchListener)overlayView).onTouch(event)) {
                return true;
        }
        else {
                return super.dispatchTouchEvent(event);
        }
	}

	@Override
	public void addTask(Task task) {
		// The task is stored for getCurrentScreen before the render view receives it.
		currentScreen.set(task);
		renderView.setScreen(task);
	}
	
	@Override
	public void addView(View view, RelativeLayout.LayoutParams layoutParams) {
		// Only the most recent overlay is tracked, and removeOverlay detaches that one view.
		overlayView = view;
		rootLayout.addView(overlayView, layoutParams);
	}	
	
	public void removeOverlay() {
		if (overlayView != null) {
			rootLayout.removeView(overlayView);
		}
	}	

	@Override
	public ScreenSpec getSpec() {		
		return currentLesson;
	}

	@Override
	public Context getContext() {
		return getBaseContext();
	}

	@Override
	public TouchProcessor getTouchProcessor() {		
		return touchProcessor;
	}

	@Override
	public com.nortanor.core.SoundPlayer getAudioPlayer() {
		return soundPlayer;
	}

	@Override
	public Typeface typeface() {		
		return typeface;
	}

	@Override
	public EffectManager getAnimation() {
		return effectManager;
	}
	
	@Override
	public boolean isIntroHeard() {
		return introHeard;
	}
	
	@Override
	public void setIntroHeard(boolean value) {
		introHeard = value;
	}
	
	@Override
	public void onInteractionStart() {		
		// Both callbacks change views, so each is posted to the UI thread as a runnable.
		runOnUiThread(new RemoveOverlayRunnable(this));
	}

	@Override
	public void onInteractionEnd() {
		runOnUiThread(new LessonCheckRunnable(this));
	}	

	@Override
	public void prepare() {
		SoundPlayer.init(getApplicationContext());
	}

	@Override
	public void showWord(int imageResId, String word) {
		runOnUiThread(new ErrorDialogRunnable(this, imageResId, word));
	}
	
	@Override
	public void onBackPressed() {
		// Launcher is started and this activity finished before sound is stopped.
		returnToLauncher();
		soundPlayer.stop();
	}
	
	public Task getCurrentScreen() {
		return (Task)currentScreen.get();
	}
	
}
