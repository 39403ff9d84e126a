/*
 * Robolectric test for TouchProcessor. recordTouch turns MotionEvents into touch events, and
 * drainEvents returns them in arrival order, each only once. The test compares the events'
 * toString text with the expected action, pointer id and position. It also checks that an event
 * object drained one frame is reused for a later touch.
 */
package com.nortanor.multithread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TouchProcessorTest {
	final TouchProcessor touches = new TouchProcessor();

	/**
	 * Builds a two-pointer event with pointer ids 3 and 4 at (10,20) and (20,40); pointer i is at
	 * 10·(i+1), 20·(i+1).
	 */
	static MotionEvent twoFingers(int action) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i + 3;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = 10 * (i + 1);
			coords[i].y = 20 * (i + 1);
		}
		return MotionEvent.obtain(0, 0, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	static List<String> texts(List events) {
		List<String> texts = new ArrayList<>();
		for (Object event : events) {
			texts.add(event.toString());
		}
		return texts;
	}

	@Test
	public void touchesOfAFrameComeOutOnceAndInOrder() {
		// A plain obtain(x, y) gives pointer id 0, so it comes out as "touch down, 0,5,6".
		touches.recordTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 6, 0));
		// A move reports every finger; a second finger's down and a cancel keep their pointer ids.
		touches.recordTouch(null, twoFingers(MotionEvent.ACTION_MOVE));
		// The pointer index 1 is packed above ACTION_POINTER_INDEX_SHIFT, so the down reported is
		// the second finger, id 4 at 20,40.
		touches.recordTouch(null, twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT)));
		// The expected list shows the cancel as a single touch up for id 3 at 10,20.
		touches.recordTouch(null, twoFingers(MotionEvent.ACTION_CANCEL));
		List first = touches.drainEvents();
		assertEquals(List.of("touch down, 0,5,6", "touch dragged, 3,10,20", "touch dragged, 4,20,40",
				"touch down, 4,20,40", "touch up, 3,10,20"), texts(first));
		// Keeps the fifth event to check that it is reused.
		Object reused = first.get(4);

		// A second drain with no new touches is empty, so nothing comes out twice.
		assertTrue(touches.drainEvents().isEmpty());
		// Events drained a frame ago go back to the pool and carry the next touches.
		touches.recordTouch(null, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 7, 8, 0));
		List next = touches.drainEvents();
		assertEquals(List.of("touch up, 0,7,8"), texts(next));
		// The next touch comes back in the very same object.
		assertSame(reused, next.get(0));
	}
}
