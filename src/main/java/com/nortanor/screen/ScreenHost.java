/*
 * Services a Screen reads from its host in its constructor (prepare, spec, effect manager), plus
 * callbacks for when interaction starts and ends.
 */
package com.nortanor.screen;

import android.view.View;
import android.widget.RelativeLayout;

import com.nortanor.multithread.Task;
import com.nortanor.multithread.ThreadHost;
import com.nortanor.particles.EffectManager;

public interface ScreenHost extends ThreadHost {
	void onInteractionStart();
	void onInteractionEnd();
	void addView(View view, RelativeLayout.LayoutParams layoutParams);
	void prepare();
	void addTask(Task screen);
	ScreenSpec getSpec();
	EffectManager getAnimation();	
}
