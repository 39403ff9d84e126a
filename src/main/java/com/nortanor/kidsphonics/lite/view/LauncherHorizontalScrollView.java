/*
 * Passes each new horizontal scroll offset to the hosting Launcher's updatePointer before the
 * normal HorizontalScrollView handling, so the view's context must be a Launcher.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.nortanor.kidsphonics.lite.Launcher;

public class LauncherHorizontalScrollView extends HorizontalScrollView {

	public LauncherHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		((Launcher)getContext()).updatePointer(l);
		super.onScrollChanged(l, t, oldl, oldt);
	}

}
