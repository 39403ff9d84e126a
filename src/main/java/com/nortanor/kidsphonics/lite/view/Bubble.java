/*
 * Models one rising bubble sprite with a centre position, a velocity, a scale held as a percent
 * with a growth rate, and an optional letter drawn on it. launch places the bubble and resets its
 * touch. update moves it by a nanosecond time step, and draw paints the bitmap scaled about its
 * centre. A finger must go down and come up inside the bubble, with the same pointer id, to pop
 * it. A popped bubble that splits becomes five shrinking child bubbles with a pop sound; one that
 * does not split is marked missed. isDone becomes true once the bubble has split or risen above
 * the top edge.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Bubble {

	Random random = new Random();
	Bitmap image;
	int width, height;
	Bubble[] children;
	volatile float scale, growth, posX, posY, velX, velY;
	Matrix matrix = new Matrix();
	volatile boolean hasChildren = false, missed = false;
	TimedSound letter;
	Paint paint;
	int textSize;
	boolean splits, upperCase;
	float spread;
	/*
	 * > -1 for finger that last touched sprite (still does
	 * not mean sprite has been touched in entirety).
	 */
	volatile int touchId;

	public Bubble(Bitmap image, float spread) {
		this.spread = spread;
		this.image = image;

		width = image.getWidth();
		height = image.getHeight();
	}

	public Bubble(Bitmap image, TimedSound letter,
			float spread, Paint paint, int textSize, boolean splits,
			boolean upperCase) {
		this(image, spread);
		this.letter = letter;
		this.paint = paint;
		this.textSize = textSize;
		this.splits = splits;
		this.upperCase = upperCase;
	}

	/**
	 * The half-extents are width*scale/200 because scale is a percent. For example, at scale 50 a
	 * 60 px bitmap spans 15 px on each side of posX.
	 */
	private boolean contains(float x, float y) {
		return x >= posX - width*scale/200 && x <= posX + width*scale/200 &&
				y >= posY - height*scale/200 && y <= posY + height*scale/200;
	}

	private void spawnChildren() {
		children = new Bubble[5];
		for (int i = 0;i < children.length;i++) {
			children[i] = new Bubble(image, spread);
			float speedX = randomSpeed()*spread;
			float speedY = randomSpeed()*spread;
			// The rate is between -30 and -21 percent per second, so children launched at scale 25
			// shrink away in about 0.8 to 1.2 seconds.
			float scaleRate = random.nextInt(10)-30;
			children[i].launch(posX, posY, speedX, speedY,
					25, scaleRate);
		}
		hasChildren = true;
		SoundPlayer.getInstance().playPop();
	}

	public void launch(float x, float y, float xSpeed, float ySpeed,
			float scale, float growth) {
		this.scale = scale;
		this.growth = growth;
		posX = x;
		// posY is the centre, so moving it down by half the scaled height makes y the top edge of
		// the bubble.
		posY = y+height*this.scale/200;
		velX = xSpeed;
		velY = ySpeed;

		// -1 means no finger is currently holding this bubble.
		touchId = -1;
	}

	public void update(long deltaNs) {
		// deltaNs is in nanoseconds. Scale is held between 0 and 100.
		scale = Math.min(100, scale + growth * deltaNs / 1000000000f);
		if (scale < 0)
			scale = 0;
		// Velocities are in pixels per second. For example, velX 40 over a 16,000,000 ns frame
		// moves the bubble 0.64 px.
		posX += velX * deltaNs / 1000000000f;
		posY += velY * deltaNs / 1000000000f;

		if (hasChildren) {
			for (Bubble c: children) {
				c.update(deltaNs);
			}
		}
	}

	public void draw(Canvas canvas) {
		// Once split, the parent is no longer painted and only its children are drawn.
		if (!hasChildren && scale > .1f) {
			matrix.setTranslate(posX - width*scale/200, posY - height*scale/200);
			matrix.preScale( scale / 100, scale / 100 );
			canvas.drawBitmap(image, matrix, null);

			if (letter != null) {
				paint.setTextSize(textSize * spread * scale / 100);
				canvas.drawText(upperCase ?
						letter.getLabel().toUpperCase(Locale.ENGLISH) :
						letter.getLabel().toLowerCase(Locale.ENGLISH),
						posX, posY + (height*scale)/600f, paint);
			}
		}

		if (hasChildren) {
			for (Bubble c: children) {
				c.draw(canvas);
			}
		}
	}	

	public void bounce(List bubbles) {
		if (!isDone()) {
			for (Bubble b :(List<Bubble>) bubbles) {
				if (b != this && !b.isDone()) {
					float dx = b.posX - posX;
					float dy = b.posY - posY;
					float distance = (float) Math.sqrt(dx * dx + dy * dy);
					// The bubbles overlap when the distance between centres is at most the sum of
					// their scaled half-widths. Only when b sits at or below this bubble does this
					// one take b's vertical speed minus 5 and swap horizontal speeds with it.
					if (distance <= b.width * b.scale / 200 + width*scale/200) {
						if (dy >= 0) {
							velY = b.velY-5;
							float s1 = velX;
							velX = b.velX;
							b.velX = s1;
						}
					}
				}
			}
		}
	}

	public boolean isOnScreen() {
		// This uses the unscaled height, so the bubble counts as off screen only when its centre
		// is more than a full bitmap height above the top.
		if (posY + height < 0) {
			return false;
		}
		return true;
	}

	public boolean touchDown(float x, float y, int touchId) {
		boolean touchedBubble = false;
		if (contains(x, y)) {
			this.touchId = touchId;
			touchedBubble = true;
		}
		return touchedBubble;
	}

	public boolean touchUp(float x, float y, int touchId) {
		boolean bubblePopped = false;
		// Only the finger recorded by touchDown can pop the bubble, and the hold is cleared
		// whether or not the release lands inside.
		if (this.touchId == touchId) {
			if (contains(x, y) && !hasChildren) {
				if (splits) {
					spawnChildren();
				} else {
					missed = true;
				}
				bubblePopped = true;
			}
			this.touchId = -1;
		}
		return bubblePopped;
	}

	public boolean isDone() {
		return hasChildren || posY + height < 0;
	}

	public boolean isSplit() {
		return hasChildren;
	};

	public boolean isMissed() {
		return missed;
	}

	public int randomSpeed() {
		// The magnitude is between 20 and 49, with a random sign.
		int interval = random.nextInt(30)+20;
		if (random.nextBoolean()) {
			return interval;
		} else {
			return -1*interval;
		}
	}

}
