package com.nortanor.kidsphonics.lite.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.sound.WordSequence;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the word-sorting exercise. Each word is shown on a card and is
 * then moved into the corresponding column.
 */
public class WordSortView extends WordScreen {

	private volatile List[] matchedWords;
	private Paint labelPaint = new Paint();
	private RectF[] columns;
	private volatile Sprite dragCard;
	private static final int W = 130;
	private static final int H = 140;
	private int[] lineOffsets;
	private WordSequence wordSet;

	/**
	 * Time to wait in addition to the intro sound time, before saying the
	 * first word.
	 */
	private static final float DELAY_TIME = 0.5f;

	/**
	 * Seconds elapsed in the intro state.
	 */
	volatile float elapsedTime = 0.0f;

	/**
	 * Count of time in seconds for this sequence.
	 */
	float targetTime;

	Paint fillPaint;
	Paint strokePaint;

	/**
	 * Constructor.
	 * 
	 * @param host
	 */
	public WordSortView(ScreenHost host) {
		super(host);

		labelPaint.setTypeface(wordView.typeface());
        labelPaint.setColor(Color.CYAN);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(28f * density);
        labelPaint.setAntiAlias(true);

		fillPaint = new Paint();
		fillPaint.setStyle(Paint.Style.FILL);
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(1 * density);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setPathEffect(new DashPathEffect(new float[] { 8 * density,
				5 * density }, 0));
		strokePaint.setAntiAlias(true);
		fillPaint.setAntiAlias(true);
		
		int[] pair = ShowWordHelper.randomColorPair();
		fillPaint.setColor(pair[1]);
		strokePaint.setColor(pair[0]);
		wordSet = (WordSequence) spec.getFactory();

		// Index 0 and 1 hold the words already sorted into the left and right columns.
		matchedWords = new ArrayList[2];
		for (int i = 0; i < 2; i++) {
			matchedWords[i] = new ArrayList();
		}
		layoutColumns();
	}

	/**
	 * Draw labels for each word with the correct phonic highlighted.
	 * 
	 * @param canvas
	 */
	private void drawLabels(Canvas canvas) {
		float start;
		float baseline;
		for (int c = 0; c < 2; c++) {
			int len = matchedWords[c].size();
			for (int i = 0; i < len; i++) {
				labelPaint.setTextAlign(Paint.Align.LEFT);
				PhonicsWord w = (PhonicsWord) matchedWords[c].get(i);
				StringBuilder word = new StringBuilder(w.name());
				// The phoneme label, lowercased, is located in the word; if it is absent, end is
				// -1 and substring throws.
				int end = word
						.indexOf(wordSet.phonemes[c].getLabel().toLowerCase());
				float width = labelPaint.measureText(word.toString());
				float prefixWidth = labelPaint.measureText(word.substring(0, end));
				float phonemeWidth = labelPaint.measureText(word.substring(end,
						end + wordSet.phonemes[c].getLabel().toLowerCase().length()));
				// The whole word is centered in the column, then drawn in up to three pieces:
				// prefix in cyan, phoneme in yellow, remainder in cyan.
				float offset = (columns[c].width() - width) / 2;
				start = columns[c].left + offset;
				int phoneLen = wordSet.phonemes[c].getLabel().length();
				int ptr = 0;
				if (end > 0) {
					labelPaint.setColor(Color.CYAN);
					baseline = columns[c].top;
					// lineOffsets has three entries, so a column can show at most three matched
					// words.
					canvas.drawText(word, ptr, end, start, lineOffsets[i]
							+ baseline, labelPaint);
					start += prefixWidth;
					ptr += end;
				}
				labelPaint.setColor(Color.YELLOW);
				baseline = columns[c].top;
				canvas.drawText(word, ptr, ptr + phoneLen, start, lineOffsets[i]
						+ baseline, labelPaint);
				ptr += phoneLen;
				start += phonemeWidth;
				if (ptr < word.length()) {
					labelPaint.setColor(Color.CYAN);
					baseline = columns[c].top;
					canvas.drawText(word, ptr, word.length(), start,
							lineOffsets[i] + baseline, labelPaint);
				}
			}
		}
	}

	/**
	 * Figure out which column contains the most of the card.
	 * 
	 * @return the column id of the column that intersects the card most.
	 */
	private int bestColumn() {
		RectF intersect = new RectF();
		float best = 0.0f;
		int id = -1;

		for (int i = 0; i < columns.length; i++) {
			// The card goes to the column with the largest overlap area; -1 means it overlaps
			// neither.
			if (RectF.intersects(dragCard.bounds, columns[i])) {
				intersect.left = dragCard.bounds.left;
				intersect.top = dragCard.bounds.top;
				intersect.right = dragCard.bounds.right;
				intersect.bottom = dragCard.bounds.bottom;
				intersect.intersect(columns[i]);
				float area = (intersect.right - intersect.left)
						* (intersect.bottom - intersect.top);
				if (area > best) {
					best = area;
					id = i;
				}
			}
		}
		return id;
	}

	/**
	 * Called when user touches the screen. If a card is being shown, start
	 * dragging the card. If, instead, the tap is on one of the columns,
	 * replay the appropriate phoneme.
	 * 
	 * @param x
	 *            Location of the pointer on the canvas.
	 * @param y
	 *            Location of the pointer on the canvas.
	 * @param pointer
	 *            Id of the pointer that touched the canvas.
	 */
	@Override
	public void onTouchDown(int x, int y, int pointer) {
		if (dragCard != null) {
			dragCard.beginDrag(x, y, pointer);

		}
		for (int i = 0; i < columns.length; i++) {
			if (columns[i].contains(x, y)) {
				audioPlayer.playSound(wordSet.phonemes[i].getResourceId());
			}
		}
	}

	/**
	 * Standard update method.
	 * 
	 * @param dt
	 *            Duration elapsed since last update (in seconds).
	 */
	@Override
	public void onUpdate(float dt) {
		// state 3 is the intro, 100 waits for the player
		if (state == 3) {
			elapsedTime += dt;
			// The first word is spoken only after the intro frames finish plus a half-second
			// pause.
			if (elapsedTime > targetTime + DELAY_TIME) {
				audioPlayer.playSound(wordSet.steps[wordSet.position].word.getResourceId());
				state = 100;
				elapsedTime = 0;
			}
		}
		// dragCard is updated only during the intro phase, so loadCard must run before, or update
		// throws on null.
		if (isIntro()) {
			dragCard.update(dt);
			if (wordSet.isFinished()) {
				startInteraction();
			}
		}
	}

	/**
	 * Standard drawing method.
	 * 
	 * @param dt
	 *            Duration elapsed since last update (in seconds).
	 */
	@Override
	public void onDraw(float dt, Canvas canvas) {
		// Draw the two columns
        for (int i = 0; i < columns.length; i++) {
            canvas.drawRect(columns[i], fillPaint);
            canvas.drawRect(columns[i], strokePaint);
            // A divider line a quarter of the column height down separates the label from the
            // sorted words.
            canvas.drawLine(columns[i].left, columns[i].top + H * density
                    / 4, columns[i].right, columns[i].top + H * density / 4,
                    strokePaint);
        }
        // draw the target words.
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.YELLOW);
        for (int i = 0; i < wordSet.phonemes.length; i++) {
            canvas.drawText(wordSet.phonemes[i].getLabel().toLowerCase(),
                    columns[i].centerX(), columns[i].top + H * density / 5,
                    labelPaint);
        }
        drawLabels(canvas);
        if(isIntro()) {
        	dragCard.draw(canvas,matrix);
        }
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onIntro() {
        state = 3;
		elapsedTime = 0;
		if (wordSet.introSound != null) {
			audioPlayer.playSounds(wordSet.introSound);

		}
	}

	/**
	 * Drag the current card.
	 * 
	 * @param x
	 *            Location of the pointer on the canvas.
	 * @param y
	 *            Location of the pointer on the canvas.
	 * @param pointer
	 *            Id of the pointer that moved on the canvas.
	 */
	@Override
	public void onTouchMove(int x, int y, int pointer) {
         if(isIntro() && dragCard != null) dragCard.drag(x, y, pointer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onIntroEnd() {
		onIntro();
		loadCard();
	}

	/**
	 * Standard touch up handler. If a card is being dragged and this is the
	 * right column, play new word.
	 * 
	 * @param x
	 *            Location of the pointer on the canvas.
	 * @param y
	 *            Location of the pointer on the canvas.
	 * @param pointer
	 *            Id of the pointer that moved on the canvas.
	 */
	@Override
	public void onTouchUp(int x, int y, int pointer) {
        if (isIntro() && dragCard != null && dragCard.endDrag(x, y, pointer)) {
			int column = bestColumn();
			// Each step names its correct column; a match records the word and moves to the next
			// step.
			if (wordSet.steps[wordSet.position].group == column) {
				SoundPlayer.getInstance().playDing();
				matchedWords[column].add(wordSet.steps[wordSet.position].word);
				wordSet.position++;
				if (wordSet.isFinished()) {
					startInteraction();
				} else {
					nextCard();
				}
			} else if (column < 0){
				// Dropping outside both columns repeats the card's sound instead of the error
				// sound.
				audioPlayer.playSound(dragCard.word.getResourceId());
                dragCard.resetPosition();
			} else {
                SoundPlayer.getInstance().playErase();
                dragCard.resetPosition();
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDestroy() {

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void startInteraction() {
		// Pending sounds are stopped before the parent starts the interaction, so they do not play
		// over it.
		audioPlayer.stop();
		super.startInteraction();
	}

	protected void layoutColumns() {
		float top = screenHeight / 2.0f;

		columns = new RectF[2];
		columns[0] = new RectF(screenWidth / 4f - W * density / 2, top,
				screenWidth / 4f + W * density / 2, top + H * density);
		columns[1] = new RectF(3 * screenWidth / 4f - W * density / 2, top,
				3 * screenWidth / 4f + W * density / 2, top + H * density);
		// The column height is split into fifths; the words start at 2.5 fifths and then step one
		// fifth, e.g. H=140 at density 1 gives 28, so offsets are 70, 98 and 126.
		int len = Math.round(columns[0].height() / 5f);
		int offset = Math.round(len * 2.5f);

		lineOffsets = new int[3];
		lineOffsets[0] = offset;
		lineOffsets[1] = (offset += len);
		lineOffsets[2] = (offset += len);

		targetTime = totalDuration();
	}

	/**
	 * Return the total duration of phoneme animation + sound frames.
	 * 
	 * @return the total time for this word pair
	 */
	public float totalDuration() {
		float result = 0f;
		if (wordSet.introSound != null) {
			int time = 0;
			for (int i = 0; i < wordSet.introSound.length; i++) {
				time += wordSet.introSound[i].getDuration();
			}
			// Frame durations are summed in milliseconds and turned into seconds, e.g. 1500 + 2000
			// gives 3.5.
			result = time / 1000.0f;
		}
		return result;
	}

	/**
	 * Load a new card into place.
	 */
	protected void loadCard() {
		dragCard = wordSet.steps[wordSet.position].word.createAnimation();
		// The 128-dp card is centered horizontally, with its top 128 dp above the screen middle so
		// it sits above the columns.
		dragCard.layout(128, density, screenWidth / 2.0f - 128 * density / 2, screenHeight / 2.0f
				- 128 * density, host.getContext().getResources());
		animation.startBounce();
	}

	/**
	 * Load the next card and say its word.
	 */
	protected void nextCard() {
		loadCard();
		audioPlayer.playSound(wordSet.steps[wordSet.position].word.getResourceId());
		state = 100;
		elapsedTime = 0;
	}

}
