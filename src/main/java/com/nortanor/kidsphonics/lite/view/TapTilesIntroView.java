package com.nortanor.kidsphonics.lite.view;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.CompletionFlag;
import com.nortanor.kidsphonics.lite.view.memory.CardGridView;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.WordScreen;

/**
 * Memory pairs: the memory game's CardGridView is laid over the screen, which ends once the game
 * marks the flag done.
 */
public class TapTilesIntroView extends WordScreen {
	private CompletionFlag flag;

	public TapTilesIntroView(ScreenHost host) {
		super(host);
		flag = (CompletionFlag) spec.getFactory();
		// Four cards a row; six pairs take three rows of smaller cards, as CardAdapter shrinks
		// their text by 4.2/5.
		int rows = flag.phonemes.length / 2;
		int cardSize = flag.phonemes.length == 6 ? 67 : 80;
		// Built here, on the UI thread, as the host's overlay view.
		CardGridView grid = new CardGridView(wordView, flag, cardSize);
		// Example: 8 phonemes with 80dp cards give 4 rows. Width is 4*80 + 80 = 400dp and height
		// is 4*80 + 4*20 = 400dp.
		RelativeLayout.LayoutParams gridParams = new RelativeLayout.LayoutParams(
				Math.round(density * cardSize * 4 + density * 10 * 8),
				Math.round(density * cardSize * rows + density * 10 * 2 * rows));
		gridParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		host.addView(grid, gridParams);
		animation.start();
	}

	@Override
	protected void onIntro() {
		if (flag.introSound != null)
			audioPlayer.playSounds(flag.introSound);
		else
			audioPlayer.playSound(R.raw.tapthetilestofindthematches);
	}

	@Override
	protected void onIntroEnd() {
		onIntro();
	}

	@Override
	protected void onUpdate(float dt) {
		// Polled on every frame while the intro is running.
		if (isIntro() && flag.isDone())
			startInteraction();
	}

	@Override
	protected void onDraw(float dt, Canvas canvas) {}

	@Override
	protected void onTouchDown(int x, int y, int pointerId) {}

	@Override
	protected void onTouchMove(int x, int y, int pointerId) {}

	@Override
	protected void onTouchUp(int x, int y, int pointerId) {}

	@Override
	public void onDestroy() {
	}
}
