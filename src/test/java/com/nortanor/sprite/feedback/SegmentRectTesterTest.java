/*
 * Runs under Robolectric to check that SegmentRectTester.intersectsRect reports segments crossing
 * or inside a fixed square as hits, and those stopping short or passing beside it as misses.
 */
package com.nortanor.sprite.feedback;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SegmentRectTesterTest {
	/**
	 * RectF takes left, top, right and bottom, so this square spans 10 to 20 on both axes.
	 */
	final RectF rect = new RectF(10, 10, 20, 20);

	static SegmentRectTester segment(float x1, float y1, float x2, float y2) {
		SegmentRectTester tester = new SegmentRectTester();
		tester.x1 = x1;
		tester.y1 = y1;
		tester.x2 = x2;
		tester.y2 = y2;
		return tester;
	}

	@Test
	public void aSegmentMeetsARectWhenItCrossesAnEdgeOrLiesInside() {
		assertTrue(segment(0, 15, 15, 15).intersectsRect(rect));
		assertTrue(segment(0, 0, 30, 30).intersectsRect(rect));
		assertTrue(segment(12, 12, 18, 18).intersectsRect(rect));
		// The y values stay between 0 and 5, under the top edge at 10.
		assertFalse(segment(0, 0, 30, 5).intersectsRect(rect));
		// This segment ends at x 9, one short of the left edge.
		assertFalse(segment(0, 15, 9, 15).intersectsRect(rect));
	}
}
