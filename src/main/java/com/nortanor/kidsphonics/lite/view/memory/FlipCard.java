/*
 * Shows a memory card as a FrameLayout with a rounded back border and a rounded word label stacked
 * inside, only one of them visible at a time. bind sets the word, letter case and colours and
 * shows the border. flipToSide runs a short rotation whose listener finishes the flip. reveal
 * shows the label and spins the card, and a listener handles what follows. The busy flag is set by
 * reveal and cleared only by bind; it blocks repeated reveals and makes isShowingBack report
 * false.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.nortanor.core.DisplayScale;
import com.nortanor.kidsphonics.lite.sound.TimedSound;

import java.util.Locale;

public class FlipCard extends FrameLayout {

	protected int labelSize;
	int fontSize = 30;
	protected float density;
	public TimedSound word;
	public boolean upperCase;

	RoundBorderView border;
	RoundTextView label;

	/**
	 * These paints are handed to the child views by reference, so recolouring them in bind changes
	 * what those views draw.
	 */
	Paint outerFill;
	Paint outerStroke;
	Paint innerFill;
	Paint innerStroke;

	protected boolean showingBack = false;
	protected boolean busy = false;

	final CardAdapter adapter;

	public FlipCard(CardAdapter adapter, Context context, int[] cardColors,
			TimedSound word, boolean upperCase, int cardLabelSize,
			int cardFontSize, Typeface typeface) {
		super(context);

		this.adapter = adapter;
		labelSize = cardLabelSize;
		fontSize = cardFontSize;

		density = DisplayScale.getScale(getContext().getResources().getDisplayMetrics());

		innerStroke = new Paint();
		innerStroke.setStyle(Style.STROKE);
		innerStroke.setStrokeWidth(4 * density);
		innerStroke.setAlpha(255);
		innerStroke.setAntiAlias(true);
		innerFill = new Paint();
		innerFill.setStyle(Style.FILL);
		innerFill.setStrokeWidth(4 * density);
		innerFill.setAlpha(255);
		innerFill.setAntiAlias(true);

		outerStroke = new Paint();
		outerStroke.setStyle(Style.STROKE);
		outerStroke.setStrokeWidth(6 * density);
		outerStroke.setAlpha(255);
		outerStroke.setAntiAlias(true);
		outerFill = new Paint();
		outerFill.setStyle(Style.FILL);
		outerFill.setStrokeWidth(6 * density);
		outerFill.setAlpha(255);
		outerFill.setAntiAlias(true);

		buildViews(context, typeface);
		bind(cardColors, word, upperCase);

		setPadding(0, 0, 0, 0);
		setPersistentDrawingCache(FlipCard.PERSISTENT_ANIMATION_CACHE);
	}

	/**
	 * Starts the flip animation; the animation listener finishes the flip.
	 */
	private void startFlip(final int flipEndFace, float startAngle,
			float endAngle) {
		// The centre comes from the current size, so a flip started before layout pivots at 0,0.
		final float centerX = this.getWidth() / 2.0f;
		final float centerY = this.getHeight() / 2.0f;

		FlipAnimation rotation = new FlipAnimation(startAngle, endAngle,
				centerX, centerY, 200.0f * density, true);
		// Lasts 300 ms and is not kept after it ends, so the card draws unrotated again once it
		// finishes.
		rotation.setDuration(300);
		rotation.setFillAfter(false);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new FlipEndListener(this, flipEndFace));
		this.startAnimation(rotation);
	}

	private void buildViews(Context context, Typeface typeface) {
		label = new RoundTextView(context, innerFill, innerStroke, fontSize,
				typeface);
		label.setLayoutParams(new LayoutParams(labelSize, labelSize,
				Gravity.CENTER));
		label.setPadding(0, 0, 0, 0);
		// This size does not last, because RoundTextView.onDraw sets its own text size on every
		// draw.
		label.setTextSize(32);
		label.setGravity(Gravity.CENTER);

		border = new RoundBorderView(context, outerStroke, outerFill, density);
		border.setLayoutParams(new LayoutParams(labelSize, labelSize));
		border.setPadding(0, 0, 0, 0);

		this.addView(border);
		this.addView(label);
	}

	public void flipToSide(int face) {
		// Any positive face shows the back, rotates from 0 to -90 degrees and passes the face on.
		// Zero or a negative face rotates from 0 to 90 degrees and passes -1.
		if (face > 0) {
			showingBack = true;
		} else {
			showingBack = false;
		}

		if (showingBack) {
			startFlip(face, 0.0f, -90.0f);
		}
		if (!showingBack) {
			startFlip(-1, 0.0f, 90.0f);
		}

	}

	public void reveal(boolean checkCardsChosen) {
		// Only the first reveal after bind runs; later calls return until bind resets busy.
		if (busy)
			return;
		busy = true;

		this.clearAnimation();
		// The label replaces the border before the spin starts, so the spin shows the word.
		border.setVisibility(View.GONE);
		label.setVisibility(View.VISIBLE);
		label.requestFocus();
		border.invalidate();
		label.invalidate();
		this.invalidate();

		final float centerX = this.getWidth() / 2.0f;
		final float centerY = this.getHeight() / 2.0f;

		Animation spinAnimation = new SpinAnimation(centerX, centerY, 300.0f * density);

		spinAnimation.setDuration(1000);
		spinAnimation.setFillAfter(false);
		spinAnimation.setInterpolator(new AccelerateInterpolator());
		spinAnimation.setAnimationListener(new HideCardsListener(this,
				checkCardsChosen));

		// Animate the containing layout
		this.startAnimation(spinAnimation);
	}

	public void bind(int[] cardColors, TimedSound newWord, boolean newUpperCase) {
		word = newWord;
		upperCase = newUpperCase;

		showingBack = false;
		busy = false;

		// The colours are crossed. Entry 0 fills the label and strokes the border, entry 1 does
		// the reverse, and entry 2 colours the text, so at least three entries are needed.
		innerStroke.setColor(cardColors[1]);
		innerFill.setColor(cardColors[0]);
		outerStroke.setColor(cardColors[0]);
		outerFill.setColor(cardColors[1]);
		label.setColors(innerFill, innerStroke, cardColors[2]);
		border.setPaints(outerFill, outerStroke);
		// Locale.ENGLISH keeps the case change independent of the device's default locale.
		if (upperCase) {
			label.setText(word.getLabel().toUpperCase(Locale.ENGLISH));
		} else {
			label.setText(word.getLabel().toLowerCase(Locale.ENGLISH));
		}

		label.setClickable(true);
		label.setFocusable(true);
		border.setClickable(true);
		border.setFocusable(true);

		// A freshly bound card shows its back: the label is hidden and the border visible.
		label.setVisibility(View.GONE);
		border.setVisibility(View.VISIBLE);
		border.requestFocus();

		this.clearAnimation();
		label.invalidate();
		border.invalidate();
		this.invalidate();
	}

	public boolean isShowingBack() {
		// Reports false once a reveal has started, even if the back was showing.
		return showingBack && !busy;
	}

	public boolean isBusy() {
		return busy;
	}
}
