/*
 * Shows one word as a FrameLayout holding a single rounded label. bind sets the word and colours
 * and makes the label visible. reveal runs once per bind and spins the card; its end listener
 * hides the label and may call checkAllRevealed on the adapter.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.nortanor.core.DisplayScale;
import com.nortanor.kidsphonics.lite.sound.TimedSound;

public class WordCard extends FrameLayout {

	int labelSize;
	int fontSize = 30;
	protected float density;
	public TimedSound word;

	RoundTextView label;

	/**
	 * Both paints are passed to the label by reference, so bind recolours the label by changing
	 * them.
	 */
	Paint fillPaint;
	Paint strokePaint;

	protected boolean revealed = false;
	final WordAdapter adapter;

	public WordCard(WordAdapter adapter, Context context, int[] cardColors,
			TimedSound word, int cardLabelSize, int cardFontSize, Typeface typeface) {
		super(context);

		this.adapter = adapter;
		labelSize = cardLabelSize;
		fontSize = cardFontSize;

		density = DisplayScale.getScale(getContext().getResources().getDisplayMetrics());

		strokePaint = new Paint();
		strokePaint.setStyle(Style.STROKE);
		strokePaint.setStrokeWidth(4 * density);
		strokePaint.setAlpha(255);
		strokePaint.setAntiAlias(true);
		fillPaint = new Paint();
		fillPaint.setStyle(Style.FILL);
		fillPaint.setStrokeWidth(4 * density);
		fillPaint.setAlpha(255);
		fillPaint.setAntiAlias(true);

		// The label must exist before bind sets its text and colours.
		buildLabel(context, typeface);
		bind(cardColors, word);

		setPadding(0, 0, 0, 0);
		setPersistentDrawingCache(WordCard.PERSISTENT_ANIMATION_CACHE);
	}

	private void buildLabel(Context context, Typeface typeface) {

		label = new RoundTextView(context, fillPaint, strokePaint, fontSize, typeface);
		label.setLayoutParams(new LayoutParams(labelSize, labelSize, Gravity.CENTER));
		label.setPadding(0, 0, 0, 0);
		label.setTextSize(32);
		label.setGravity(Gravity.CENTER);

		this.addView(label);
	}

	public void reveal(boolean checkScreen) {
		// revealed blocks a second reveal until bind clears it.
		if (revealed) {
			return;
		}

		revealed = true;

		this.clearAnimation();
		label.setVisibility(VISIBLE);
		label.requestFocus();
		label.invalidate();
		this.invalidate();

		// The spin centre comes from the card's current size, so it is 0,0 before layout.
		final float centerX = this.getWidth() / 2.0f;
		final float centerY = this.getHeight() / 2.0f;

		Animation spinAnimation = new SpinAnimation(centerX, centerY, 300.0f * density);

		spinAnimation.setDuration(1000);
		spinAnimation.setFillAfter(false);
		spinAnimation.setInterpolator(new AccelerateInterpolator());
		// The checkScreen flag is passed unchanged to the listener, which acts on it when the
		// one-second spin ends.
		spinAnimation.setAnimationListener(new RevealEndListener(this,
				checkScreen));

		// Animate the containing layout
		this.startAnimation(spinAnimation);
	}

	public void bind(int[] cardColors, TimedSound newWord) {
		word = newWord;
		revealed = false;

		// cardColors needs at least three entries: 0 for fill, 1 for stroke and 2 for text.
		strokePaint.setColor(cardColors[1]);
		fillPaint.setColor(cardColors[0]);
		label.setColors(fillPaint, strokePaint, cardColors[2]);
		// The label text is used as given, without the case change that FlipCard applies.
		label.setText(word.getLabel());

		label.setClickable(true);
		label.setFocusable(true);
		// Rebinding shows the label again after a reveal has hidden it.
		label.setVisibility(VISIBLE);
		label.requestFocus();

		this.clearAnimation();
		label.invalidate();
		this.invalidate();
	}

	public boolean isRevealed() {
		return revealed;
	}
}
