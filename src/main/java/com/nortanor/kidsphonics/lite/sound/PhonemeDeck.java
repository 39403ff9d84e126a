/*
 * Supplies sounds for a bubble game. The constructor builds a distractor pool from p with every
 * target and fill sound removed. nextPhoneme then draws a target or a pool sound with equal odds,
 * and isTarget checks a tapped sound against the targets by label. The static arrays group the
 * Phoneme values by category and can be passed in as p, t or fill.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.view.BubbleGame;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

///////////////////////////////////
//////////////// PhonemeDeck
//////////////////////////////////
public class PhonemeDeck implements ScreenFactory {

	/**
	 * One generator per deck, used by randomInt and both draws in nextPhoneme.
	 */
	Random random = new Random();
	/**
	 * Public static and non-final, so any change to these arrays shows up in every deck built from
	 * them.
	 */
	public static TimedSound[] consonants = {Phoneme.B, Phoneme.K_C, Phoneme.D, Phoneme.F, Phoneme.G, Phoneme.HH, Phoneme.K, Phoneme.L, Phoneme.M, Phoneme.N, Phoneme.P, 
		Phoneme.Q, Phoneme.S, Phoneme.T, Phoneme.V, Phoneme.W, Phoneme.X, Phoneme.Y, Phoneme.Z
	};
	
	public static TimedSound[] shortVowels = {Phoneme.AE_A, Phoneme.EH, Phoneme.IH, Phoneme.AO_O, Phoneme.AH};
	public static TimedSound[] longVowels = {Phoneme.EY_A, Phoneme.IY_E, Phoneme.AY_I, Phoneme.LONG_U, Phoneme.OW_O};
	
	public static TimedSound[] initialBlends = {Phoneme.BL, Phoneme.BR, Phoneme.GR, Phoneme.CL, Phoneme.CR, Phoneme.DR, Phoneme.FL, Phoneme.FR, Phoneme.GL};

	public static TimedSound[] digraphs = {Phoneme.CH, Phoneme.F_GH, Phoneme.F_PH, Phoneme.SH, Phoneme.TH, Phoneme.WH, Phoneme.NG};

	public static TimedSound[] vowelTeams = {Phoneme.EY_AI, Phoneme.EY_AY, Phoneme.IY_EA, Phoneme.IY_EE, Phoneme.AW_OU, Phoneme.AW_OW, Phoneme.OW_OA, Phoneme.OW_OE, Phoneme.UW_OO};
	public static TimedSound[] doubledConsonants = {Phoneme.DD, Phoneme.MM, Phoneme.LL, Phoneme.PP, Phoneme.SS, Phoneme.TT};

	public static TimedSound[] rControlled = {Phoneme.R_AR, Phoneme.R_ER, Phoneme.R_IR, Phoneme.R_OR, Phoneme.R_UR};
	public static TimedSound[] silentLetters = {Phoneme.KN, Phoneme.WR, Phoneme.LF_SILENT, Phoneme.MB, Phoneme.LK};

	public TimedSound[] pool;

	public TimedSound[] targets;
	public int gridSize;
	public PhonicsWord example;
	public boolean showHints;
	public SoundClip[] introSound;

	public PhonemeDeck(TimedSound[] t, TimedSound[] p, TimedSound[] fill, PhonicsWord example, boolean showHints, SoundClip[] introSound, int size) {
		// The pool is built from the raw arguments before targets is assigned, so it never reads
		// the fields.
		this.pool = this.buildPool(t, p, fill);
		this.targets = t;
		this.introSound = introSound;
		this.showHints = showHints;
		gridSize = size;
		this.example = example;
	}

	private TimedSound[] buildPool(TimedSound[] t, TimedSound[] p, TimedSound[] fill) {
		List<TimedSound> list = new ArrayList<TimedSound>();
		Collections.addAll(list, p);
		for (TimedSound ts : t) {
			// List.remove(Object) drops only the first equal element, so a sound listed twice in p
			// keeps one copy in the pool.
			list.remove(ts);
		}
		// A null fill is allowed and simply skipped; t and p must not be null.
		if (fill != null) { 
			for (TimedSound ts : fill) {
				list.remove(ts);
			}
		}
		return list.toArray(new TimedSound[list.size()]);
	}

	public int randomInt(int min, int max) {
		// min is inclusive and max exclusive, e.g. randomInt(3, 7) gives 3 to 6; max must exceed
		// min, since nextInt rejects a range of 0 or less.
		int range = max - min;
		return random.nextInt(range) + min;
	}

	public TimedSound nextPhoneme() {
		// Each branch is taken half the time, whatever the pool size; the chosen array must be
		// non-empty, or nextInt(0) throws.
		boolean useTarget = random.nextBoolean();
		return useTarget ? targets[random.nextInt(targets.length)] : pool[random.nextInt(pool.length)];
	}

	@Override	
	public Task create(ScreenHost scene) {
		return new BubbleGame(scene);
	}

	public boolean isTarget(TimedSound clicked) {
		boolean isMatch = false;
		for (TimedSound ts : targets) {
			// Compares labels, not identity, so any sound with a target's label counts as a hit.
			if (clicked.getLabel().equals(ts.getLabel())) {
				isMatch = true;
				break;
			}
		}
		return isMatch;
	}

	public SoundClip[] getIntroSound() {
		return introSound;
	}
}
