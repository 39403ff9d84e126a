/*
 * Runs the find-the-sound drag game for a FourStepTask. The constructor makes one sprite per task
 * item and lays them out in rows of four, and the touch handlers move one held picture at a time.
 * A drop inside the box on an item that contains the sound clears that slot to null and increments
 * task.completed. When the task then reports complete, the interaction phase starts. Update, draw
 * and picking all skip null slots.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.sound.FourStepTask;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

/**
 * Select the objects that contain the sound: eight pictures under a box labelled with the sound.
 * A right picture dragged into the box counts and leaves the board; a wrong one goes back.
 */
public class DragTilesView extends WordScreen {
	private FourStepTask task;
	private volatile Sprite[] pictures;
	/**
	 * Index of the picture being dragged, or -1 when none; touch down sets it and a judged drop
	 * resets it.
	 */
	private volatile int held = -1;
	private RectF box;
	Paint fillPaint, strokePaint, textPaint;

	public DragTilesView(ScreenHost host) {
		super(host);
		textPaint = new Paint();
		textPaint.setTypeface(wordView.typeface());
		textPaint.setColor(Color.YELLOW);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(50 * density);
		textPaint.setAntiAlias(true);

		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		strokePaint = new Paint();
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setStrokeWidth(2 * density);
		strokePaint.setPathEffect(new DashPathEffect(new float[] { 8 * density, 5 * density }, 0));
		strokePaint.setAntiAlias(true);
		int[] colors = ShowWordHelper.randomColorPair();
		fillPaint.setColor(colors[1]);
		strokePaint.setColor(colors[0]);

		task = (FourStepTask) spec.getFactory();
		// A 160 by 100dp box centred across the top, 10dp below the edge.
		box = new RectF(screenWidth / 2f - 80 * density, 10 * density, screenWidth / 2f + 80 * density, 110 * density);
		// Two rows of four 80dp pictures along the bottom, one in the middle of each quarter.
		pictures = new Sprite[task.items.length];
		for (int i = 0; i < pictures.length; i++) {
			pictures[i] = task.items[i].word.createAnimation();
			// For i = 5, column 1 centres at 3/8 of the width, so left = 3W/8 - 40dp, and row 1
			// gives top = H - 90dp; items 0 to 3 sit a row higher, at H - 180dp.
			pictures[i].layout(80, density, (i % 4 * 2 + 1) * screenWidth / 8f - 40 * density,
					screenHeight - (2 - i / 4) * 90 * density, host.getContext().getResources());
		}
		animation.start();
	}

	@Override
	protected void onIntro() {
		audioPlayer.playSounds(task.introSound);
	}

	@Override
	protected void onIntroEnd() {
		// Each time the intro ends it is played again, so the instructions repeat until
		// interaction starts.
		onIntro();
	}

	@Override
	protected void onUpdate(float dt) {
		for (int i = 0; i < pictures.length; i++)
			if (pictures[i] != null)
				pictures[i].update(dt);
	}

	@Override
	protected void onDraw(float dt, Canvas canvas) {
		canvas.drawRect(box, fillPaint);
		canvas.drawRect(box, strokePaint);
		// The baseline is pushed 18dp below the box centre so the 50dp lower-case label sits about
		// in the middle.
		canvas.drawText(task.phoneme.getLabel().toLowerCase(), box.centerX(), box.centerY() + 18 * density, textPaint);
		for (int i = 0; i < pictures.length; i++)
			if (pictures[i] != null && i != held)
				pictures[i].draw(canvas, matrix);
		// The dragged picture is drawn last, over the others.
		if (held >= 0)
			pictures[held].draw(canvas, matrix);
	}

	@Override
	protected void onTouchDown(int x, int y, int pointerId) {
		// The loop stops at the first picture that accepts the drag, so only one is held even
		// where pictures overlap. A touch in the box also replays the sound, whether or not a
		// picture was picked up.
		for (int i = 0; i < pictures.length && held < 0; i++)
			if (pictures[i] != null && pictures[i].beginDrag(x, y, pointerId))
				held = i;
		if (box.contains(x, y))
			audioPlayer.playSound(task.phoneme.getResourceId());
	}

	@Override
	protected void onTouchMove(int x, int y, int pointerId) {
		if (held >= 0)
			pictures[held].drag(x, y, pointerId);
	}

	@Override
	protected void onTouchUp(int x, int y, int pointerId) {
		// The drop is judged only when endDrag accepts this pointer; otherwise held keeps its
		// value.
		if (held >= 0 && pictures[held].endDrag(x, y, pointerId)) {
			Sprite picture = pictures[held];
			if (!box.contains(x, y)) {
				// Dropped outside the box, the picture's word is spoken and the picture snaps
				// back.
				audioPlayer.playSound(picture.word.getResourceId());
				picture.resetPosition();
			} else if (task.items[held].containsSound) {
				SoundPlayer.getInstance().playDing();
				// Setting the slot to null takes the picture out of drawing, updating and picking.
				pictures[held] = null;
				task.completed++;
				if (task.isComplete())
					startInteraction();
			} else {
				SoundPlayer.getInstance().playErase();
				picture.resetPosition();
			}
			held = -1;
		}
	}

	@Override
	protected void startInteraction() {
		// Stops the intro audio before the base class changes phase.
		audioPlayer.stop();
		super.startInteraction();
	}

	@Override
	public void onDestroy() {
	}
}
