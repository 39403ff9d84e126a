package com.nortanor.kidsphonics.lite.view.animations;

import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;

/**
 * Two frames, closed then open, shown half a second each.
 */
public class OpenAnimation extends FrameAnimation {

	public OpenAnimation(PhonicsWord animationWord) {
		// The two arrays are paired by position: open1 with 0.5f, open2 with 1.0f.
		super(animationWord, new int[] {R.drawable.open1, R.drawable.open2}, new float[] {0.5f, 1.0f});
	}
}
