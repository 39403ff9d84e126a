/*
 * Shows the lesson menu: a horizontal row of lesson buttons, a progress bar with one colored
 * segment per lesson, and exit, review and shop buttons. onCreate measures the screen and builds
 * the shared gradients, bitmap and typeface. Then initLessons adds each lesson through addLesson,
 * which keeps button order, lessonPositions and progressArray in step. Tapping an unlocked lesson
 * starts Phonics, or offers a restart dialog once the lesson's value reaches its limit; tapping a
 * locked lesson opens the shop. Scroll offsets map back to a lesson index for the bar pointer.
 */
package com.nortanor.kidsphonics.lite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.nortanor.core.BitmapUtils;
import com.nortanor.core.DisplayScale;
import com.nortanor.kidsphonics.lite.view.LaunchBar;
import com.nortanor.kidsphonics.lite.view.ProgressLevelButton;
import com.nortanor.market.MarketIntents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Launcher extends Activity implements View.OnClickListener {
	/**
	 * Screen size and display scale, set in onCreate and also read by ScrollToPositionRunnable;
	 * each lesson slot is treated as 170 times density pixels wide.
	 */
	public int screenHeight;
	public int screenWidth;
	public float density;

	LaunchBar launchBar;
	LinearLayout lessonList;
	
	HorizontalScrollView scrollView;
	ImageButton reviewButton;
	ImageButton shopButton;
	ImageButton exitButton;
	/**
	 * Maps each lesson to its list index, and to whether it is unlocked. Only addLesson fills
	 * them, so every button's lesson has an entry.
	 */
	Map lessonPositions;
	Map lessonUnlocked;
	/**
	 * Placeholder image shared by all locked buttons, loaded once at 170 by 120 scaled units.
	 */
	Bitmap inactiveBitmap;
	Shader completedGradient;
	Shader partialGradient;
	Shader lockedGradient;
	Typeface typeface;
	/**
	 * Backgrounds and text colors are read at the same colorIndex, so both arrays must keep the
	 * same length (six).
	 */
	int [] buttonBackgrounds = {
		R.drawable.launchbuttonbackgroundred,
		R.drawable.launchbuttonbackgroundorange,
		R.drawable.launchbuttonbackgroundyellow,
		R.drawable.launchbuttonbackgroundgreen,
		R.drawable.launchbuttonbackgroundblue,
		R.drawable.launchbuttonbackgroundpurple
	};
	
	int [] buttonColors = {
		0xff800000,
			0xff803300,
		0xff806600,
		0xff008000,
		0xff003380,
		0xff660080,
	};	
	
	/**
	 * colorIndex cycles 0 to 5. lessonCount is the next list index and, after initLessons, the
	 * number of lessons.
	 */
	int colorIndex = 0;
	int lessonCount = 0;
	private ArrayList progressArray = 	new ArrayList();
	
	/**
	 * Adds 42 lessons, and only the five added through addHeaderLesson are unlocked. The order
	 * here sets each lesson's list index, which is the value Lesson.setLastLesson saves, so
	 * reordering shifts saved positions.
	 */
	private void initLessons() {
		lessonPositions = new HashMap();
		lessonUnlocked = new HashMap();
		inactiveBitmap = BitmapUtils.loadScaledBitmap(getResources(),
			R.drawable.inactive,
			(int) (170 * density),
			(int) (120 * density));
		
		addHeaderLesson(Lesson.bcdf);
		addLesson(Lesson.ghjk, false);
		addLesson(Lesson.lmn, false);
		addLesson(Lesson.pqrs, false);
		addLesson(Lesson.tvw, false);
		
		addHeaderLesson(Lesson.xyz);
		addLesson(Lesson.shorta, false);
		addLesson(Lesson.shorte, false);
		addLesson(Lesson.shorti, false);
		addLesson(Lesson.shorto, false);
		addLesson(Lesson.shortu, false);
		
		addHeaderLesson(Lesson.shortvowelreview);
		addLesson(Lesson.cvc, false);
		addLesson(Lesson.longa, false);
		addLesson(Lesson.longe, false);
		addLesson(Lesson.longi, false);
		addLesson(Lesson.longo, false);
		addLesson(Lesson.longu, false);
		addLesson(Lesson.longvowelreview, false);
		
		addHeaderLesson(Lesson.cvce);
		addLesson(Lesson.syllables, false);
		addLesson(Lesson.longy, false);
		addLesson(Lesson.blclfl, false);
		addLesson(Lesson.glplsl, false);
		addLesson(Lesson.brcrdr, false);
		addLesson(Lesson.frgrprtr, false);
		addLesson(Lesson.scsksm, false);
		
		addHeaderLesson(Lesson.snspstsw);
		addLesson(Lesson.ftldltmp, false);
		addLesson(Lesson.ndnknt, false);
		addLesson(Lesson.chshthwh, false);
		addLesson(Lesson.ghphng, false);		
		addLesson(Lesson.vowelplusr, false);		
		addLesson(Lesson.softcg, false);
		
		addLesson(Lesson.aiay, false);		
		addLesson(Lesson.eeea, false);
		addLesson(Lesson.ieigh, false);
		addLesson(Lesson.oaoeow, false);
		addLesson(Lesson.oioy, false);
		addLesson(Lesson.ouow, false);
		addLesson(Lesson.oo, false);
		addLesson(Lesson.silentgklb, false);

	}

	private void addLesson(Lesson lesson, boolean unlocked) {
		// A lesson counts as complete only when it is unlocked and its limit is 1. Complete
		// lessons pass their badge; all others pass -1.
		boolean complete = unlocked && lesson.getLimit(getApplicationContext()) == 1;		
		int badge = complete ? lesson.getBadgeId(getApplicationContext()) : -1;
		ProgressLevelButton button = new ProgressLevelButton(this,
			buttonBackgrounds[colorIndex], lesson, badge, density, typeface, buttonColors[colorIndex], unlocked, inactiveBitmap);
	
		// Checked in this order, so a locked lesson never shows as complete.
		if (!unlocked) {
			progressArray.add(lockedGradient);
		}
		else if (complete) {
			progressArray.add(completedGradient);	
		}
		else {
			progressArray.add(partialGradient);
		}
		
		
		button.setOnClickListener(this);

		lessonList.addView(button);	
		
		// The index is taken before lessonCount grows, so the first lesson is 0. For example, the
		// sixth lesson gets index 5 and colorIndex 5, and colorIndex then wraps to 0.
		lessonPositions.put(lesson, lessonCount);
		lessonUnlocked.put(lesson, unlocked);		
		colorIndex = (colorIndex + 1) % (buttonBackgrounds.length);		
		lessonCount++;		
	}

	private void addHeaderLesson(Lesson lesson) {
		addLesson(lesson, true);
	}
	
	/**
	 * Finds the lesson under the screen center. With width 480, density 1.5 and scroll 300: (240 +
	 * 300) / 255 = 2.1, which truncates to 2. The result is clamped to 0 through lessonCount - 1.
	 */
	public void updatePointer(int scrollPosition) {
		//	Scroll Position
		int position = (int)((screenWidth / 2 + scrollPosition) / (170 * density));
		if (position < 0) {
			position = 0;
		}
		
		if (position >= lessonCount) {
			position = lessonCount - 1;
		}
		
		launchBar.setPointer(position);			
	}
	
	public void onLessonClicked(Lesson lesson) {
		if ((Boolean)lessonUnlocked.get(lesson)) {
			Intent appIntent = new Intent(getApplicationContext(), Phonics.class);
			int value = lesson.getValue(getApplicationContext());
			int limit = lesson.getBufferedValue();
			// Play continues while the stored value is below the buffered limit; at or above it
			// the restart dialog is shown instead.
			if (value < limit) {
				// Phonics instantiates this class name by reflection. The list index is saved so
				// the next launch scrolls back to this lesson, and the launcher finishes because
				// Phonics starts a new one when it returns.
				appIntent.putExtra("lesson", lesson.getClassName());
				startActivity(appIntent);
				
				int position = (Integer)lessonPositions.get(lesson);
				Lesson.setLastLesson(getApplicationContext(), position);
				finish();
			}
			else {
				Dialog dialog = createRestartDialog(lesson);
				dialog.show();
			}
		}
		else {
			startActivity(MarketIntents.getShopIntent());
		}
	}
		
	/**
	 * The yes button opens the shop. The no button, relabelled "Restart <title>", resets and
	 * starts the lesson. Both listeners get the dialog so that they can cancel it.
	 */
	public Dialog createRestartDialog(Lesson lesson) {
		LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.restart,(ViewGroup) findViewById(R.id.layout_root));
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setView(layout);
		AlertDialog dialog = builder.create();
		dialog.setTitle(lesson.getTitle() + " lesson completed.");
		
		Button button = (Button)layout.findViewById(R.id.yes_button);
		button.setOnClickListener(new RestartYesClickListener(this, dialog));
		button = (Button)layout.findViewById(R.id.no_button);
		button.setText("Restart " + lesson.getTitle());
		button.setOnClickListener(new RestartLessonClickListener(this, lesson, dialog));
		
		return dialog;
	}

	public void scrollToPosition(int position) {
		// Posted to the scroll view instead of run immediately, so the scroll happens later rather
		// than during onCreate.
		scrollView.post(new ScrollToPositionRunnable(this, position));
	}
	
	@Override
	public void onClick(View v) {
		onLessonClicked(((ProgressLevelButton) v).item);
	}	
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Density must be known before initLessons scales the bitmap. The typeface, gradients and
		// lessonList must also exist before addLesson uses them.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.launch);
	    
	    //Get the current size of the screen.
	    DisplayMetrics dm = getResources().getDisplayMetrics();	
	    screenHeight = dm.heightPixels;
	    screenWidth = dm.widthPixels;
	    density = DisplayScale.getScale(dm);
			
	    lessonList = (LinearLayout) findViewById(R.id.list);
	    typeface = Typeface.createFromAsset(getAssets(), "ComicRelief.ttf");
	    
	    // Vertical gradients 20 scaled pixels tall, clamped beyond that height.
	    completedGradient = new LinearGradient(0, 0, 0, Math.round(20 * density), 0xFF5AA02C, 0xFF005500 , Shader.TileMode.CLAMP);
	    partialGradient = new LinearGradient(0, 0, 0, Math.round(20 * density), 0xFFFFEEAA, 0xFFFFDD55 , Shader.TileMode.CLAMP);
	    lockedGradient = new LinearGradient(0, 0, 0, Math.round(20 * density), 0xFFAAAAAA, 0xFF666666 , Shader.TileMode.CLAMP);
	    
	    
	    
	    initLessons();		
		
		exitButton = (ImageButton) findViewById(R.id.exit);
		exitButton.setOnClickListener(new ExitClickListener(this));
		reviewButton = (ImageButton) findViewById(R.id.review);
		reviewButton.setOnClickListener(new ReviewClickListener(this));
		shopButton = (ImageButton) findViewById(R.id.shop);
		shopButton.setOnClickListener(new ShopClickListener(this));
		
		scrollView = (HorizontalScrollView) findViewById(R.id.scroll);

		//	Start with the last lesson started, or the first one
		int lastLesson = Lesson.getLastLesson(getApplicationContext());
		scrollToPosition(lastLesson);
		
		FrameLayout frame = (FrameLayout)findViewById(R.id.seekbarframe);
		frame.getLayoutParams().height = (int) (density * 80);
		
		launchBar = (LaunchBar) findViewById(R.id.seekbar);
		// progressArray is full only after initLessons. The pointer starts at the restored lesson,
		// matching the initial scroll.
		launchBar.setProgressArray(progressArray);
		launchBar.setPointer(lastLesson);
	}

}
