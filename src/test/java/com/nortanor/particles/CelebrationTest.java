/*
 * Robolectric test for the celebration after a finished screen. Step 2 of the bcdf lesson is
 * solved with the drag-tiles helper, and the ParticleSystem that EffectManager then runs is
 * inspected. A touch on a launched particle makes at least five burst particles. The finished
 * screen stays until the effect ends, then the next screen comes and the lesson value is 3.
 */
package com.nortanor.particles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.Play;
import com.nortanor.kidsphonics.lite.view.DragTilesViewTest;
import com.nortanor.multithread.Task;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CelebrationTest {
	@Rule
	public final Play play = new Play();

	@Test
	public void aFinishedScreenCelebratesTouchesBurstThenTheNextScreenFadesIn() {
		play.open(Lesson.bcdf, 2);
		play.frames(2.1f);
		DragTilesViewTest.dropTheRightPictures(play);
		Task finished = play.screen();

		// Read straight after solving: no burst particles yet, only launched ones.
		ParticleSystem effect = (ParticleSystem) EffectManager.getInstance().currentEffect;
		assertTrue(effect.burstParticles.isEmpty());
		Particle rocket = effect.launchedParticles.get(0);
		// A down at the first launched particle's centre, then one frame so the burst can happen.
		play.touch(MotionEvent.ACTION_DOWN, rocket.bounds.centerX(), rocket.bounds.centerY());
		play.frames(Play.FRAME);
		assertTrue(effect.burstParticles.size() >= 5);

		assertTrue(play.until(effect::isFinished, 20));
		// While the effect runs, the finished screen is still current, and it changes within 4
		// after the effect ends.
		assertTrue(play.screen() == finished);
		assertTrue(play.until(() -> play.screen() != finished, 4));
		assertEquals(3, Lesson.bcdf.getValue(play.app));
	}
}
