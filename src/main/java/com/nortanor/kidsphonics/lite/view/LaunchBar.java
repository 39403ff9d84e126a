/*
 * Draws a horizontal bar with one coloured cell per entry of items, where each entry is used as a
 * Shader, spread evenly across the screen width. A white triangle sits under the cell at pointer.
 * A touch that goes down within two cells of the pointer starts a drag. Moving or releasing maps x
 * to a cell and asks the hosting Launcher activity to scroll there. setProgressArray must run
 * before the bar is drawn or touched, since items and itemWidth start unset.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.nortanor.core.DisplayScale;
import com.nortanor.kidsphonics.lite.Launcher;

import java.util.List;

public class LaunchBar extends ImageView {

    protected final float density = DisplayScale.getScale(
    		getContext().getResources().getDisplayMetrics());
    protected final float screenWidth = getContext().getResources().
    		getDisplayMetrics().widthPixels;

	Paint shaderPaint = new Paint();
	Paint pointerPaint = new Paint();
	RectF rect = new RectF();
	Path pointerPath = new Path();
	List items;
	/**
	 * The index of the highlighted cell, set from outside through setPointer or by dragging.
	 */
	int pointer;
	float itemWidth;
	boolean dragging;

	public LaunchBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private void release(MotionEvent event) {
		if (dragging) {
			float x = event.getX();
			// The cell under x, capped at the last item. For example, with 10 items of 72 px,
			// x=700 gives 9 and x=750 gives 10, which is capped to 9.
			pointer = Math.min((items.size() - 1), (int)(x / itemWidth));
			((Launcher)getContext()).scrollToPosition(pointer);
		}
		dragging = false;
	}

	private void drag(MotionEvent event) {
		if (dragging) {
			int oldPointer = pointer;
			float x = event.getX();
			pointer = Math.min((items.size() - 1), (int)(x / itemWidth));
			// The Launcher is asked to scroll only when the finger crosses into a different cell.
			if (oldPointer != pointer) {
				((Launcher)getContext()).scrollToPosition(pointer);
			}
		}
	}

	private void press(MotionEvent event) {
		float x = event.getX();
		// With itemWidth 72 and pointer 3, only x strictly between 72 and 360 starts a drag.
		if (x < (pointer+2)*itemWidth && x > (pointer-2)*itemWidth) {
			dragging = true;
		}

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		for (int i=0;i<items.size();i++) {
			rect.left = i*itemWidth;
			rect.top = 0;
			rect.right = (i+1)*(itemWidth);
			rect.bottom = 20*density;
			shaderPaint.setShader((Shader)items.get(i));
			canvas.drawRect(rect, shaderPaint);
		}

		float h = 10*density;
		float d = 20*density;
		// The triangle's tip sits at the cell centre just under the 20-unit colour strip, and its
		// base is 10 units wide and 10 units lower.
		float x = (pointer*itemWidth)+itemWidth/2;

		pointerPath.reset();
		pointerPath.moveTo(x,d);
		pointerPath.lineTo(x+(h/2),d+h);
		pointerPath.lineTo(x-(h/2),d+h);
		pointerPath.lineTo(x, d);
		pointerPaint.setColor(Color.WHITE);
		canvas.drawPath(pointerPath, pointerPaint);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Ignores the specs: the bar is always as wide as the screen and 40 scaled units tall.
		setMeasuredDimension((int)screenWidth, DisplayScale.scaleValue(40, density));
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
	    switch (event.getAction() & MotionEvent.ACTION_MASK) {
	    case MotionEvent.ACTION_DOWN:
	    case MotionEvent.ACTION_POINTER_DOWN:
			press(event);
			invalidate();
			break;
	    case MotionEvent.ACTION_UP:
	    case MotionEvent.ACTION_POINTER_UP:
	    case MotionEvent.ACTION_CANCEL:
	    	release(event);
			invalidate();
			break;
	    case MotionEvent.ACTION_MOVE:
	    	drag(event);
			invalidate();
			break;
	    }
	    return true;
	}

	public void setPointer(int pointer) {
		this.pointer = pointer;
		postInvalidate();
	}

	public void setProgressArray(List items) {
		this.items = items;
		postInvalidate();

		itemWidth = screenWidth / items.size();
	}

}
