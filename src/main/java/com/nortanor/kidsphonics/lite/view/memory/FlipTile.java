/*
 * Draws one word tile of a carousel and animates its rotation about the tile's top edge. tick
 * advances the angle by elapsed wall-clock time and tells the owning TileCarousel, once per run,
 * when the angle crosses 90. draw renders the shared track bitmap in two clipped halves under a
 * camera rotation, adds the word only while its face points forward, and draws the divider bars. A
 * run starts only through startForward or startBackward.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.nortanor.kidsphonics.lite.sound.TimedSound;

public class FlipTile {
	/**
	 * Screen x positions of the divider bars; the carousel passes the same array to every tile.
	 */
	int dividerX[];
	TimedSound word;

	private RectF dividerRect;

	private RectF topClip;
	private RectF bottomClip;

	private Bitmap textBitmap;
	private Bitmap trackBitmap;
	private Canvas textCanvas;

	/**
	 * Rotation in degrees. A finished run clamps it to 0 or 360.
	 */
	private volatile float angle;
	private volatile long lastTickMs = -1;
	private volatile boolean forward = true;
	private volatile boolean running = false;
	private volatile boolean forwardNotified = false;
	private volatile boolean backwardNotified = false;

	private Camera camera;
	private Matrix flipMatrix;
	private Matrix drawMatrix;

	private Paint dividerPaint;
	private Paint textPaint;

	private TileCarousel carousel;

	private RectF bounds;
	private float unit;

	public FlipTile(TileCarousel host, RectF bounds, float unit,
			TimedSound word, int[] dividerX, Typeface typeface,
			int[] colors, Bitmap trackBitmap) {
		carousel = host;
		this.bounds = bounds;
		this.unit = unit;
		this.word = word;
		this.dividerX = dividerX;

		flipMatrix = new Matrix();
		drawMatrix = new Matrix();
		camera = new Camera();

		// The top clip covers the first 8 units of the tile and the bottom clip covers the rest.
		// The divider rect reaches 8 units above and below the top edge, and its x range is set
		// for each divider.
		topClip = new RectF(bounds.left, bounds.top, bounds.right, bounds.top
				+ 8 * unit);
		bottomClip = new RectF(bounds.left, bounds.top + 8 * unit,
				bounds.right, bounds.bottom);
		dividerRect = new RectF(bounds.left, bounds.top - (8 * unit),
				bounds.right, bounds.top + (8 * unit));

		dividerPaint = new Paint();
		dividerPaint.setStyle(Style.FILL_AND_STROKE);
		dividerPaint.setStrokeWidth(1 * unit);
		dividerPaint.setColor(colors[1]);
		dividerPaint.setAntiAlias(true);

		textPaint = new Paint();
		textPaint.setTypeface(typeface);
		textPaint.setColor(colors[2]);
		textPaint.setTextAlign(Align.CENTER);
		textPaint.setTextSize(52 * unit);
		textPaint.setAntiAlias(true);
		this.trackBitmap = trackBitmap;

		// The word is drawn once into a bitmap the size of the tile and reused on every frame.
		textBitmap = Bitmap.createBitmap(Math.round(bounds.right - bounds.left),
				Math.round(bounds.bottom - bounds.top), Config.ARGB_8888);
		textCanvas = new Canvas(textBitmap);

		drawLabel();
	}

	private void applyFlipMatrix(Canvas canvas, int pivotX, int pivotY) {
		camera.save();
		camera.translate(0.0f, 0.0f, (8 * unit) - 8);
		camera.rotateX(angle);
		camera.rotateY(0.0f);
		camera.rotateZ(0.0f);
		camera.translate(0.0f, 0.0f, 4 * unit);

		camera.getMatrix(flipMatrix);
		// Shifting the pivot to the origin before the rotation and back after it makes the tile
		// turn about pivotX, pivotY instead of the canvas origin.
		flipMatrix.preTranslate(-pivotX, -pivotY);
		flipMatrix.postTranslate(pivotX, pivotY);
		canvas.concat(flipMatrix);
		camera.restore();
	}

	private void drawDividers(Canvas canvas) {
		for (int i = 0; i < dividerX.length; i++) {
			dividerRect.left = dividerX[i] - (2 * unit);
			dividerRect.right = dividerX[i] + (2 * unit);
			canvas.drawRoundRect(dividerRect, Math.round(2 * unit),
					Math.round(2 * unit), dividerPaint);
		}
	}

	private void drawLabel() {
		textCanvas.drawText(word.getLabel(), (bounds.right - bounds.left) / 2,
				(bounds.bottom - bounds.top) / 2, textPaint);
	}

	public void tick() {
		if (running) {
			if (forward) {
				// Notifies the carousel only once per forward run, on the first tick at or past 90
				// degrees.
				if (angle >= 90 && !forwardNotified) {
					carousel.settleAfterNext();
					forwardNotified = true;
				}
				if (angle >= 360) {
					running = false;
					angle = 360;
					lastTickMs = -1;
				} else {
					// Example: 16 ms since the last tick adds 16 × 360 / 2000 = 2.88 degrees, so a
					// run from 0 reaches 360 in about two seconds.
					int deltaMs = (int) (System.currentTimeMillis() - lastTickMs);
					angle += deltaMs * 360.0f / 2000.0f;
					lastTickMs = System.currentTimeMillis();
				}
			} else {
				if (angle <= 90 && !backwardNotified) {
					carousel.settleAfterPrevious();
					backwardNotified = true;
				}
				if (angle <= 0) {
					running = false;
					angle = 0;
					lastTickMs = -1;
				} else {
					int deltaMs = (int) (System.currentTimeMillis() - lastTickMs);
					angle -= deltaMs * 360.0f / 2000.0f; // 2 seconds for flip
					lastTickMs = System.currentTimeMillis();
				}
			}
		}
	}

	public void draw(Canvas canvas) {
		int pivotX = (int) (bounds.left + ((bounds.right - bounds.left) / 2));
		// The pivot is the top-centre of the tile, so the tile swings about its top edge.
		int pivotY = (int) bounds.top;
		// Draw the top half of the tile
		canvas.save();
		applyFlipMatrix(canvas, pivotX, pivotY);
		canvas.clipRect(topClip);
		drawMatrix.setTranslate(bounds.left, bounds.top);
		canvas.drawBitmap(trackBitmap, drawMatrix, null);

		canvas.restore();
		drawDividers(canvas);

		// Draw the lower half of the tile including the flipped text
		canvas.save();
		applyFlipMatrix(canvas, pivotX, pivotY);
		canvas.clipRect(bottomClip);
		drawMatrix.setTranslate(bounds.left, bounds.top);
		canvas.drawBitmap(trackBitmap, drawMatrix, null);

		drawMatrix.setTranslate(bounds.left, bounds.top);
		// Between 90 and 270 degrees the face points away, so only the bare track shows.
		if (angle < 90 || angle > 270) {
			// Only draw the text if the text is front side up
			canvas.drawBitmap(textBitmap, drawMatrix, null);
		}
		canvas.restore();
		// Past 180 degrees the dividers are drawn a second time so they stay above the lower half.
		if (angle > 180) {
			drawDividers(canvas);
		}
	}

	public void startForward() {
		lastTickMs = System.currentTimeMillis();
		forward = true;
		running = true;
		// A tile resting at 360 restarts from 0; otherwise the run continues from the current
		// angle.
		if (angle >= 360) {
			angle = 0;
		}
		forwardNotified = false;
	}

	public void startBackward() {
		lastTickMs = System.currentTimeMillis();
		forward = false;
		running = true;
		// A tile resting at 0 restarts from 360, so a backward run goes from 360 down to 0.
		if (angle <= 0) {
			angle = 360;
		}
		backwardNotified = false;
	}
}
