/*
 * Runs the sort-by-blend game for an AnswerBatch. There is one card per batch word along the
 * bottom and one picture at a time, taken from batch.items[batch.completed]. A drop on the card
 * equal to that item's group advances completed and loads the next picture, or starts interaction
 * after the last one; any other drop sends the picture back. Each frame, onDraw rebuilds every
 * card's list from items 0 to completed-1. The intro plays the batch clips, then speaks the
 * current word once their summed length plus half a second has passed.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.sound.AnswerBatch;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

/**
 * Sorting game: drag each picture onto the card of the blend its word starts with. Each correct
 * drop lists the word on that card.
 */
public class PhonicsMatchView extends WordScreen {
	private AnswerBatch batch;
	private volatile Sprite picture;
	private RectF[] cards;
	/**
	 * Seconds left before the current word is spoken after the intro clips.
	 */
	private volatile float wait;
	Paint fillPaint, strokePaint, textPaint;

	public PhonicsMatchView(ScreenHost host) {
		super(host);
		textPaint = new Paint();
		textPaint.setTypeface(wordView.typeface());
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(22 * density);
		textPaint.setAntiAlias(true);

		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(1 * density);
		strokePaint.setPathEffect(new DashPathEffect(new float[] { 8 * density, 5 * density }, 0));
		strokePaint.setAntiAlias(true);
		int[] colors = ShowWordHelper.randomColorPair();
		fillPaint.setColor(colors[1]);
		strokePaint.setColor(colors[0]);

		batch = (AnswerBatch) spec.getFactory();
		// One 110 by 120dp card in the middle of each equal slice of the bottom edge.
		cards = new RectF[batch.words.length];
		for (int i = 0; i < cards.length; i++) {
			// For three cards, i = 1 centres at 3W/6 = W/2, so left = W/2 - 55dp; each card is
			// 110dp wide and runs from H - 125dp to H - 5dp.
			float left = (2 * i + 1) * screenWidth / (2 * cards.length) - 55 * density;
			cards[i] = new RectF(left, screenHeight - 125 * density, left + 110 * density, screenHeight - 5 * density);
		}
		loadPicture();
		animation.start();
	}

	private void loadPicture() {
		// Uses the item at index completed. The constructor calls this first, and onTouchUp calls
		// it after each correct drop that leaves the batch incomplete.
		picture = batch.items[batch.completed].word.createAnimation();
		// A 128dp picture centred across the screen, its top 128dp above the middle.
		picture.layout(128, density, screenWidth / 2f - 64 * density, screenHeight / 2f - 128 * density, host.getContext().getResources());
	}

	@Override
	protected void onIntro() {
		audioPlayer.playSounds(batch.introSound);
		// With intro clips of 1200 and 800 ms, wait = 0.5 + 1.2 + 0.8 = 2.5 seconds.
		wait = 0.5f;
		for (int i = 0; i < batch.introSound.length; i++)
			wait += batch.introSound[i].getDuration() / 1000f;
	}

	@Override
	protected void onIntroEnd() {
		onIntro();
	}

	@Override
	protected void onUpdate(float dt) {
		picture.update(dt);
		// The countdown runs only while wait is positive, so the word plays once, on the frame it
		// crosses zero; onIntroEnd calls onIntro, which resets wait, so the word follows each
		// replay of the intro.
		if (isIntro() && wait > 0 && (wait -= dt) <= 0)
			audioPlayer.playSound(picture.word.getResourceId());
	}

	@Override
	protected void onDraw(float dt, Canvas canvas) {
		for (int i = 0; i < cards.length; i++) {
			canvas.drawRect(cards[i], fillPaint);
			canvas.drawRect(cards[i], strokePaint);
			// A line a quarter of the way down each card separates the blend title above from the
			// word list below.
			canvas.drawLine(cards[i].left, cards[i].top + cards[i].height() / 4, cards[i].right, cards[i].top + cards[i].height() / 4, strokePaint);
			textPaint.setColor(Color.YELLOW);
			// The blend title's baseline sits one fifth of the way down the card.
			canvas.drawText(batch.words[i], cards[i].centerX(), cards[i].top + cards[i].height() / 5, textPaint);
		}
		// The sorted words are items 0 to completed-1, listed on their cards in that order.
		int[] lines = new int[cards.length];
		textPaint.setColor(Color.CYAN);
		for (int k = 0; k < batch.completed; k++) {
			RectF card = cards[batch.items[k].group];
			// lines counts the words already drawn per group: a group's first word goes at 2.5/5
			// of the card height, the second at 3.5/5, the third at 4.5/5.
			canvas.drawText(batch.items[k].word.name(), card.centerX(),
					card.top + card.height() * (2.5f + lines[batch.items[k].group]++) / 5, textPaint);
		}
		if (isIntro())
			picture.draw(canvas, matrix);
	}

	@Override
	protected void onTouchDown(int x, int y, int pointerId) {
		// Every touch is offered to the single picture, and a touch on a card also plays that
		// card's sound.
		picture.beginDrag(x, y, pointerId);
		for (int i = 0; i < cards.length; i++)
			if (cards[i].contains(x, y))
				audioPlayer.playSound(batch.cardSounds[i]);
	}

	@Override
	protected void onTouchMove(int x, int y, int pointerId) {
		picture.drag(x, y, pointerId);
	}

	@Override
	protected void onTouchUp(int x, int y, int pointerId) {
		if (picture.endDrag(x, y, pointerId)) {
			int card = -1;
			// If cards overlapped, the last containing card would win; -1 means the drop missed
			// every card.
			for (int i = 0; i < cards.length; i++)
				if (cards[i].contains(x, y))
					card = i;
			if (card == batch.items[batch.completed].group) {
				SoundPlayer.getInstance().playDing();
				batch.completed++;
				if (batch.isComplete()) {
					startInteraction();
				} else {
					loadPicture();
					// The new picture's word is spoken right away, so the child hears the next
					// word to sort.
					audioPlayer.playSound(picture.word.getResourceId());
				}
			} else if (card < 0) {
				audioPlayer.playSound(picture.word.getResourceId());
				picture.resetPosition();
			} else {
				SoundPlayer.getInstance().playErase();
				picture.resetPosition();
			}
		}
	}

	@Override
	protected void startInteraction() {
		audioPlayer.stop();
		super.startInteraction();
	}

	@Override
	public void onDestroy() {
	}
}
