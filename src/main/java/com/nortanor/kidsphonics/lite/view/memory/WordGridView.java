/*
 * Shows a batch's words as a four-column grid of 80-unit cards and turns touches into reveal
 * attempts. The word sought is the batch phoneme at its done count. When a finger is released over
 * a card, the grid calls WordAdapter.tryReveal, and a correct card marks the batch finished.
 * Touches outside the grid, or after the whole batch is done, are ignored.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.GridView;

import com.nortanor.core.DisplayScale;
import com.nortanor.kidsphonics.lite.sound.CountingBatch;
import com.nortanor.sprite.TouchListener;
import com.nortanor.sprite.WordDisplay;

public class WordGridView extends GridView implements TouchListener { 
	float density;	
	CountingBatch group;
	WordAdapter adapter;
	
	public WordGridView(WordDisplay host, CountingBatch group) {
		super(host.getContext());
		this.group = group;		
		density = DisplayScale.getScale(getResources().getDisplayMetrics());		
		int cardColumnWidth = Math.round(80 * density);
		int gridPadding = Math.round(10 * density);

		setSelector(new StateListDrawable());
		setNumColumns(4);
		setGravity(Gravity.CENTER);
		setStretchMode(NO_STRETCH);
		setColumnWidth(cardColumnWidth);
		setVerticalSpacing(gridPadding * 2);
		setHorizontalSpacing(gridPadding * 2);
		setPadding(gridPadding, gridPadding, gridPadding, gridPadding);
		adapter = new WordAdapter(host, cardColumnWidth);
		// Words are set before setAdapter because the grid reads getCount, which needs the
		// shuffled array, as soon as it has an adapter.
		adapter.setWords(group.phonemes);
		setAdapter(adapter);
	}
	
	private boolean isInsideScreen(float x, float y) {
		int[] locationOnScreen = new int[2];
		this.getLocationOnScreen(locationOnScreen);
		int offsetX = locationOnScreen[0];
		int offsetY = locationOnScreen[1];
		int maxX = offsetX + this.getWidth();
		int maxY = offsetY + this.getHeight();
		return !(x < offsetX || x > maxX || y < offsetY || y > maxY);
	}

	private synchronized boolean handleCardTap(final int index) {
		// Only positions 0 to 7 are cards; the -1 from a gap is rejected here.
		if (index < 0 || index > 7)
			return false;
		// Once the batch is finished, further taps reveal nothing yet still count as handled.
		if (!group.isFinished() && ((WordAdapter) getAdapter()).tryReveal(index, group.phonemes[group.getDoneCount()])) 
			group.setFinished(true);
		// Any in-range tap returns true, matched or not, so the touch is consumed.
		return true;
	}
	
	@Override
	public boolean onTouch(final MotionEvent motionEvent) {
		boolean processed = false;
		// Index of the pointer that raised the event, packed into the action bits.
		int pointerId = (motionEvent.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
		float x = motionEvent.getX(pointerId);
		float y = motionEvent.getY(pointerId);
		if (isInsideScreen(x, y) && !group.isAllDone()) {
			if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
				processed = true;
			} else {
				// The bounds test uses the event's own coordinates; subtracting the grid's left
				// and top gives the point passed to pointToPosition.
				x -= this.getLeft();
				y -= this.getTop();

				int toggledPosition = pointToPosition(Math.round(x), Math.round(y));
				switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_UP:
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_POINTER_UP:
					processed = handleCardTap(toggledPosition); 					
					break;
				case MotionEvent.ACTION_DOWN:
				case MotionEvent.ACTION_MOVE:
				case MotionEvent.ACTION_OUTSIDE:
				case MotionEvent.ACTION_POINTER_DOWN:
					break;
				}
			}
		} return processed;
	}
}
