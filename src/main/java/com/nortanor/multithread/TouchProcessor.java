/*
 * Collects touch input from the UI thread into pendingEvents and hands it to a consumer in
 * batches. recordTouch turns each MotionEvent into pooled TouchEvents. drainEvents returns the
 * previous batch to the pool and moves the pending events into readyEvents. Both methods lock on
 * this, so the pool and both lists are never used concurrently.
 */
package com.nortanor.multithread;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TouchProcessor {
	ObjectPool eventPool;

	List readyEvents = new ArrayList();

	List pendingEvents = new ArrayList();

	public TouchProcessor() {
		ObjectFactory factory = new TouchEventFactory(this);
		eventPool = new ObjectPool(factory, 100);
	}

	public List drainEvents() {
		synchronized (this) {
			// Events from the previous call go back to the pool here, and the same list object is
			// returned each time. A caller must therefore be done with the old batch before
			// draining again.
			int len = readyEvents.size();
			for (int i = 0; i < len; i++)
				eventPool.release(readyEvents.get(i));
			readyEvents.clear();
			readyEvents.addAll(pendingEvents);
			pendingEvents.clear();
			return readyEvents;
		}
	}

	public boolean recordTouch(View view, MotionEvent event) {
		synchronized (this) {
			int action = event.getAction() & MotionEvent.ACTION_MASK;
			int pointerIndex = event.getActionIndex();
			int pointerId = event.getPointerId(pointerIndex);
			switch (action) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				TouchEvent e1 = (TouchEvent) eventPool.obtain();
				e1.action = TouchEvent.TOUCH_DOWN;
				e1.pointerId = pointerId;
				e1.x = (int)event.getX(pointerIndex);
				e1.y = (int)event.getY(pointerIndex);
				pendingEvents.add(e1);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				TouchEvent e2 = (TouchEvent) eventPool.obtain();
				e2.action = TouchEvent.TOUCH_UP;
				e2.pointerId = pointerId;
				e2.x = (int)event.getX(pointerIndex);
				e2.y = (int)event.getY(pointerIndex);
				pendingEvents.add(e2);
				break;
			case MotionEvent.ACTION_MOVE:
				// A move carries every pointer, so one dragged event is recorded per pointer; two
				// fingers yield two events.
				int pointerCount = event.getPointerCount();
				for (int i = 0; i < pointerCount; i++) {
					pointerIndex = i;
					pointerId = event.getPointerId(pointerIndex);
					TouchEvent e3 = (TouchEvent) eventPool.obtain();
					e3.action = TouchEvent.TOUCH_DRAGGED;
					e3.pointerId = pointerId;
					e3.x = (int)event.getX(pointerIndex);
					e3.y = (int)event.getY(pointerIndex);
					pendingEvents.add(e3);
				}
				break;
			}
			return true;
		}
	}

}
