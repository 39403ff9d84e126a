/*
 * Tests whether the public segment (x1,y1)-(x2,y2) touches a rectangle: a crossing of any of its
 * four edges, or both ends inside it.
 */
package com.nortanor.sprite.feedback;

import android.graphics.RectF;

public class SegmentRectTester {

	public float x1 = -1, y1 = -1, x2 = -1, y2 = -1;
	public int segmentId = -1;
	
	private boolean segmentsIntersect(float a0, float a1, float b0, float b1, float c0, float c1, float d0, float d1) {
		boolean result = true;
		float r0 = a1-c1, r1 = a0-c0, r2 = d0-c0, r3 = d1-c1, r4 = b0-a0, r5 = b1-a1;
		float s = (r0*r2-r1*r3), t = (r0*r4 - r1*r5);
		// den is the cross product of the two directions; zero means parallel, counted as no hit.
		// For (0,0)-(2,0) against (1,-1)-(1,1), s = t = 2/4 = 0.5, so they cross.
		float den = (r4*r3 - r5*r2);
		if (den == 0) {
			result = false;
		} else {
			s = s/den;	// t, s will overwrite the 2 numerators with 
			t = t/den;	// the correct value when we divide by denominator
			if (s < 0 || s > 1 || t < 0 || t > 1)
				result = false;
		}
		return result;
	}

	
	public boolean intersectsRect(RectF rect) {
		return (segmentsIntersect(x1, y1, x2, y2, rect.left, rect.top, rect.right, rect.top) ||
				segmentsIntersect(x1, y1, x2, y2, rect.right, rect.top, rect.right, rect.bottom) ||
				segmentsIntersect(x1, y1, x2, y2, rect.right, rect.bottom, rect.left, rect.bottom) ||
				segmentsIntersect(x1, y1, x2, y2, rect.left, rect.bottom, rect.left, rect.top) ||
				(rect.contains(x1, y1) && rect.contains(x2, y2)));
	}
	
}
