/*
 * Runs a vertical carousel of FlipTile word tiles drawn directly onto a canvas, all sharing one
 * track bitmap rendered in the constructor. Touches go through beginTouch and endTouch. An upward
 * swipe flips the active tile forward, a downward swipe flips the previous tile back, and anything
 * else is a tap that plays the front word's sound. During a flip, the tile calls settleAfterNext
 * or settleAfterPrevious once, which moves the active, previous and front indexes. Tiles advance
 * only when tick is called.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Typeface;

import com.nortanor.core.SoundPlayer;
import com.nortanor.kidsphonics.lite.sound.TimedSound;

public class TileCarousel {
	RectF bounds;
	/**
	 * The touch region is widened by half the width on each side, one height above and two thirds
	 * of a height below.
	 */
	RectF hitBounds;
	float unit;

	FlipTile[] tiles;

	/**
	 * frontIndex is drawn last, so it sits on top, and it is the tile that taps play. activeIndex
	 * is the next tile to flip forward and prevIndex the next to flip back.
	 */
	volatile int frontIndex = 0;
	volatile int activeIndex = 0;
	volatile int prevIndex;
	volatile int animatingIndex = -1;

	/**
	 * -1 = no flip yet, 0 = forward flip, 1 = backward flip
	 */
	volatile int direction = -1;

	SoundPlayer soundPlayer;

	private volatile int touchId = -1;
	private volatile boolean tapPending = false;
	private volatile long downTime = 0;
	private volatile float downX, downY;

	public TileCarousel(Context context, RectF onScreenBounds,
			float unitMeasure, TimedSound[] words, Typeface typeface,
			int[] colors, SoundPlayer soundPlayer) {
		this.soundPlayer = soundPlayer;
		bounds = onScreenBounds;
		float width = bounds.right - bounds.left;
		float height = bounds.bottom - bounds.top;

		// Example: bounds 100 wide and 60 high at (0,0) give hit bounds from x -50 to 150 and from
		// y -60 to 100.
		hitBounds = new RectF(bounds.left - (width / 2), bounds.top - height,
				bounds.right + (width / 2), (bounds.bottom + (height * 2 / 3)));

		unit = unitMeasure;
		tiles = new FlipTile[words.length];
		float trackHeight = (bounds.bottom - bounds.top) * 2 / 3;
		float trackWidth = bounds.right - bounds.left;
		int centerX = (int) (bounds.left + ((bounds.right - bounds.left) / 2));

		int[] dividerX;
		// Long words
		if (words[0].getLabel().length() > 2) {
			dividerX = new int[] { (int) (bounds.left + 13 * unit),
					centerX, (int) (bounds.right - 13 * unit) };
		} else {
			dividerX = new int[] { (int) (bounds.left + 13 * unit),
					(int) (bounds.right - 13 * unit) };
		}

		// Draw the generic elements of the tile once.
		Bitmap trackBitmap = Bitmap.createBitmap(Math.round(trackWidth),
				Math.round(trackHeight), Config.ARGB_8888);
		Canvas drawing = new Canvas(trackBitmap);

		RectF trackRect = new RectF(0, 0, trackWidth, trackHeight);
		// Base track

		Paint fillPaint = new Paint();
		fillPaint.setStyle(Style.FILL);
		fillPaint.setStrokeWidth(2 * unit);
		fillPaint.setColor(colors[0]);
		fillPaint.setAntiAlias(true);
		fillPaint.setDither(true);

		Paint strokePaint = new Paint();
		strokePaint.setStyle(Style.STROKE);
		strokePaint.setStrokeWidth(2 * unit);
		strokePaint.setColor(colors[1]);
		strokePaint.setAntiAlias(true);
		strokePaint.setDither(true);

		drawTrack(drawing, dividerX, unit, trackRect, fillPaint, strokePaint);

		// Make a tile for each word, sharing the track bitmap
		for (int i = 0; i < words.length; i++) {
			tiles[i] = new FlipTile(this, onScreenBounds, unit, words[i],
					dividerX, typeface, colors, trackBitmap);
		}
		activeIndex = 0;
		// Starting with the last tile as the previous one makes a first backward swipe wrap
		// around.
		prevIndex = words.length - 1;
		animatingIndex = -1;
	}

	private void drawTrack(Canvas drawing,
			int[] dividerX, float unit, RectF trackRect, Paint fillPaint,
			Paint strokePaint) {
		// Draw with cutouts for the dividers
		drawing.save();
		final Path path = new Path();
		for (int i = 0; i < dividerX.length; i++) {
			// Divider x values are screen positions, so bounds.left is subtracted to get bitmap
			// coordinates. The DIFFERENCE clip cuts these circles out of the fill, and they are
			// outlined afterwards.
			path.addCircle(dividerX[i] - bounds.left, 12 * unit, 8 * unit,
					Path.Direction.CW);
		}

		drawing.clipPath(path, Region.Op.DIFFERENCE);

		drawing.drawRoundRect(trackRect, 8 * unit, 8 * unit, fillPaint);
		drawing.drawRoundRect(trackRect, 10 * unit, 10 * unit, strokePaint);

		for (int i = 0; i < dividerX.length; i++) {
			drawing.drawCircle(dividerX[i] - bounds.left, 12 * unit,
					8 * unit, strokePaint);
		}
		drawing.restore();

	}

	private void flipNext() {
		tiles[activeIndex].startForward();
		animatingIndex = activeIndex;
		// activeIndex moves on only when the flipping tile calls settleAfterNext.
		prevIndex = animatingIndex;
		direction = 0; // forward

	}

	private void flipPrevious() {
		tiles[prevIndex].startBackward();
		animatingIndex = prevIndex;
		activeIndex = animatingIndex;
		direction = 1; // backward
	}

	public TimedSound selectedWord() {
		return tiles[activeIndex].word;
	}

	public void onPointerDown(int x, int y, int id) {
		beginTouch(x, y, id);

	}

	public void drawTiles(Canvas canvas) {

		// The order ends with frontIndex so it is drawn on top. With four tiles and frontIndex 2,
		// the order is 1, 0, 3, 2.
		for (int t = frontIndex - 1; t >= 0; t--) {
			tiles[t].draw(canvas);
		}
		for (int t = tiles.length - 1; t >= frontIndex; t--) {
			tiles[t].draw(canvas);
		}

	}

	public void tick() {
		for (FlipTile tile : tiles) {
			tile.tick();
		}
	}

	public boolean beginTouch(int x, int y, int id) {
		if (hitBounds.contains(x, y)) {
			if (bounds.contains(x, y)) {
				// A tap can only happen if the touch starts inside the tile itself, not just
				// inside the wider hit region.
				tapPending = true;
			}
			touchId = id;
			downTime = System.nanoTime();
			downX = x;
			downY = y;
			return true;
		}
		return false;
	}

	public void onPointerUp(int x, int y, int id) {
		endTouch(x, y, id);
	}

	public void settleAfterPrevious() {
		if (direction == 1) {
			activeIndex = animatingIndex;
			// Adding tiles.length before subtracting keeps the index non-negative. With 3 tiles,
			// animatingIndex 0 gives prevIndex 2.
			prevIndex = (animatingIndex + tiles.length - 1) % tiles.length;
			frontIndex = activeIndex;
		}
	}

	public void settleAfterNext() {
		// Ignored unless the last flip was forward, so a notification that arrives after the
		// direction changed does nothing.
		if (direction == 0) {
			prevIndex = animatingIndex;
			activeIndex = (animatingIndex + 1) % tiles.length;
			frontIndex = (animatingIndex + 1) % tiles.length;
		}
	}

	public void endTouch(int x, int y, int id) {
		if (touchId == id) {
			// Swiping up or down chooses the control
			float deltaX = Math.abs(x - downX);
			float deltaY = Math.abs(y - downY);
			// pixels per second
			float speed = (downY - y) * 1e9f / (System.nanoTime() - downTime);
			if (deltaY > deltaX) {
				// A forward flip needs more than 10 units of upward travel and a speed above 5
				// units per second; the downward case mirrors this.
				if ((downY - y) > (10 * unit) && speed > 5 * unit) {
					flipNext();
				} else if ((downY - y) < (-10 * unit) && speed < -5 * unit) {
					flipPrevious();
				} else {
					// Short or slow vertical motion is a press
					handleTap(x, y);
				}
			} else {
				handleTap(x, y);
			}

			touchId = -1;
			tapPending = false;
		}
	}

	private void handleTap(int x, int y) {
		if (tapPending && bounds.contains(x, y)) {
			tapPending = false;
			// Handle a click on the current front facing word
			FlipTile tile = tiles[frontIndex];

			soundPlayer.playSound(tile.word.getResourceId());
		}
	}
}
