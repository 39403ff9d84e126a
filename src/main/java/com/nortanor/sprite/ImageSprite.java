/*
 * Draws a word's drawable as a square bitmap sized in layout; the bitmap exists only after layout,
 * so draw and drawScaled must follow it.
 */
package com.nortanor.sprite;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.nortanor.core.BitmapUtils;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;

public class ImageSprite extends Sprite {
	Bitmap bitmap;
	int resId, size;
	Paint paint;
	
	public ImageSprite(PhonicsWord word) {
		super(word);
		resId = word.getDrawableId();
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}

	@Override
	public void update(float elapsed) {
	}

	@Override
	public void layout(float availableWidth, float scaleFactor, float left, float top,
			Resources resources) {
		super.layout(availableWidth, scaleFactor, left, top, resources);
		// Side length matches the base bounds: width 200 at factor 0.5 gives a 100-pixel bitmap.
		size = (int)(availableWidth * scaleFactor);
		bitmap = BitmapUtils.loadScaledBitmap(resources, resId, size, size);
	}

	@Override
	public void draw(Canvas g, Matrix m) {
		m.reset();
		m.setTranslate(bounds.left, bounds.top);
		g.drawBitmap(bitmap, m, null);
	}

	@Override
	public void drawScaled(Canvas g, Matrix m, float scale) {
		m.reset();
		m.setTranslate(bounds.left, bounds.top);
		// preScale scales about the top-left corner, so the sprite grows right and down; the
		// filtering paint smooths the result.
		m.preScale(scale, scale);
		g.drawBitmap(bitmap, m, paint);
	}
}
