/*
 * Runs a fixed course of 39 phonics screens on the blends sn, sp, st and sw, and keeps an index
 * into them that can be resumed. loadResources() reads the saved index from the Lesson constant
 * and keeps the Context. getFactory() hands back the screen builder at that index. advance()
 * records completion through the same Lesson and then moves the index on, and isFinished() reports
 * when the index has reached the end of steps. loadResources() has to run before advance(),
 * because advance() passes on the Context that only loadResources() stores.
 */
package com.nortanor.kidsphonics.lite.lesson.course;

import android.content.Context;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.AnswerBatch;
import com.nortanor.kidsphonics.lite.sound.BlendChoice;
import com.nortanor.kidsphonics.lite.sound.BlendPosition;
import com.nortanor.kidsphonics.lite.sound.BlendWord;
import com.nortanor.kidsphonics.lite.sound.CompletionFlag;
import com.nortanor.kidsphonics.lite.sound.CountedItem;
import com.nortanor.kidsphonics.lite.sound.CountingBatch;
import com.nortanor.kidsphonics.lite.sound.FourStepTask;
import com.nortanor.kidsphonics.lite.sound.LetterGrid;
import com.nortanor.kidsphonics.lite.sound.PatternItem;
import com.nortanor.kidsphonics.lite.sound.PhonemeDeck;
import com.nortanor.kidsphonics.lite.sound.Phoneme;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.sound.Position;
import com.nortanor.kidsphonics.lite.sound.PromptItem;
import com.nortanor.kidsphonics.lite.sound.SequenceRunner;
import com.nortanor.kidsphonics.lite.sound.SlotTask;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.kidsphonics.lite.sound.StepTask;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.kidsphonics.lite.sound.ToggledItem;
import com.nortanor.kidsphonics.lite.sound.WordPair;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenMeasure;
import com.nortanor.screen.ScreenSpec;

/**
 * Implements ScreenSpec as a cursor over steps, so the screen count, current factory, advance and
 * finish test are all answered from the array and one index.
 */
public class BlendSession implements ScreenSpec {
	/**
	 * Stored by loadResources() and read only by advance(). It stays null on a session that was
	 * never loaded, so markCompleted() would then receive null.
	 */
	Context context;
	
	/**
	 * Current screen index. It is 0 on construction and is replaced by the saved value in
	 * loadResources(). Valid screens are 0 to 38, and 39 (steps.length) means the course is done.
	 * It is volatile for visibility across threads, but advance() reads and then writes it, so two
	 * concurrent advance() calls can lose an increment.
	 */
	volatile int position;
	
	/**
	 * Progress store for this course. Its getValue() supplies the resume index, and its
	 * markCompleted() is called on every advance(). It starts as the same constant that
	 * getMeasure() returns.
	 */
	Lesson lesson = Lesson.snspstsw;
	
	/**
	 * Reports the fixed length of steps, which is 39, whatever the current index is.
	 */
	@Override
	public int getScreenCount() {
		return steps.length;
	}

	/**
	 * This must run before the first advance(), since it is the only place context is assigned.
	 */
	@Override
	public void loadResources(Context c) {
		// Sets the resume index from saved progress. A stored value at or past steps.length leaves
		// getFactory() out of range, so callers should check isFinished() first.
		position = lesson.getValue(c);
		// Kept for advance(), which hands it to markCompleted().
		context = c;
	}

	/**
	 * For a given index this returns the same shared builder on every call, because steps is built
	 * once per session. For example, a saved index of 5 returns the Lesson built with "sp".
	 */
	@Override
	public ScreenFactory getFactory() {
		// There is no bounds check here. The caller must check isFinished() first.
		return steps[position];
	}
	
	/**
	 * The steps field initializer runs before this body, so a new session already holds all 39
	 * builders. position starts at 0 until loadResources() replaces it.
	 */
	public BlendSession() {
		position = 0;
	}

	/**
	 * Each call marks the lesson and then steps forward one screen. From index 38 this lands on
	 * 39, which isFinished() accepts. It should not be called once isFinished() is true, because
	 * the equality test there does not match an index of 40 or more.
	 */
	@Override
	public void advance() {
		// Called before the increment, with the Context saved in loadResources().
		lesson.markCompleted(context);
		// A plain increment of a volatile field. The read and the write are separate, so callers
		// have to serialise advance().
		position++;
	}

	/**
	 * Uses equality rather than >=, so this is true exactly when position is 39. A saved value
	 * above that reads as not finished.
	 */
	@Override
	public boolean isFinished() {
		return position == steps.length;
	}

	/**
	 * Returns the class constant directly rather than the lesson field. Both are Lesson.snspstsw
	 * as long as the field is not reassigned.
	 */
	@Override
	public ScreenMeasure getMeasure() {
		return Lesson.snspstsw;
	}
	
	
	
	/**
	 * Screens in the order they are shown. A saved index points at a slot here, so inserting,
	 * removing or reordering entries changes which screen stored progress resumes on. Entries 0 to
	 * 19 are four five-screen blocks for sn, sp, st and sw: an intro Lesson, a PhonemeDeck, a
	 * FourStepTask with eight ToggledItems of which four are true, a BlendPosition, and a
	 * LetterGrid whose 6 rows of 12 letters match the trailing 12 and 6. In each PromptItem the
	 * int is the index of the piece holding the blend, for example 0 for {"SN","AKE"} and 1 for
	 * {"GHO","ST"}. In each PatternItem the boolean array has one slot per letter, with true on
	 * the two blend letters (stone gives true, true, false, false, false).
	 */
	ScreenFactory[] steps = new ScreenFactory[] {
		// 0. 
		new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("sn", "sn", new PhonicsWord[]{PhonicsWord.snake}, 
															new SoundClip[]{new SoundDurationLookup(R.raw.sss),
		    														         new SoundDurationLookup(R.raw.nnn),
																			 new SoundDurationLookup(R.raw.makesthesound),
																			 new SoundDurationLookup(R.raw.sn)
		    															},
															new SoundClip[][]{
																	new SoundClip[]{
																		new SoundDurationLookup(R.raw.likein),
																		new SoundDurationLookup(R.raw.snake)
																}
		}),
		// 1.
		new PhonemeDeck(new TimedSound[]{Phoneme.SN}, PhonemeDeck.initialBlends, null, PhonicsWord.snake, false, null, 8),
		// 2.
		new FourStepTask(new ToggledItem[]{
				new ToggledItem(PhonicsWord.snout, true), new ToggledItem(PhonicsWord.goat, false),
				new ToggledItem(PhonicsWord.snake, true), new ToggledItem(PhonicsWord.fish, false),
				new ToggledItem(PhonicsWord.snowman, true), new ToggledItem(PhonicsWord.jump, false),
				new ToggledItem(PhonicsWord.snail, true), new ToggledItem(PhonicsWord.umbrella, false),
				
		}, 
		Phoneme.SN,
		new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),
				 new SoundDurationLookup(R.raw.sn)
		}),
		// 3.
		new BlendPosition(new BlendWord[]{
						 	new BlendWord(PhonicsWord.snail, Phoneme.SN, Position.beginning),
						 	new BlendWord(PhonicsWord.snowman, Phoneme.SN, Position.beginning), 
						 	new BlendWord(PhonicsWord.snake, Phoneme.SN, Position.beginning)},
						 null
		),
		// 4.
		new LetterGrid(new String[][]{
							new String[]{"T", "D", "K", "U", "S", "K", "M", "Q", "B", "Q", "N", "J"},
							new String[]{"S", "N", "A", "K", "E", "G", "E", "S", "O", "Y", "S", "Q"},
							new String[]{"K", "Y", "O", "T", "Y", "X", "Q", "S", "U", "X", "N", "A"},
							new String[]{"Q", "Z", "S", "N", "O", "W", "M", "A", "N", "H", "A", "K"},
							new String[]{"R", "W", "V", "T", "Q", "B", "V", "V", "F", "U", "I", "R"},
							new String[]{"M", "X", "X", "M", "N", "K", "H", "D", "Q", "G", "L", "W"},
						 }, 
		               new PhonicsWord[]{PhonicsWord.snake, PhonicsWord.snail, PhonicsWord.snowman},
		               new String[]{"SN"},
		               12,
		               6
		),
		// 5.
		new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("sp", "sp", new PhonicsWord[]{PhonicsWord.spear}, 
				                                             new SoundClip[]{new SoundDurationLookup(R.raw.sss),
																			  new SoundDurationLookup(R.raw.ppp),
																			  new SoundDurationLookup(R.raw.makesthesound),
																			  new SoundDurationLookup(R.raw.sp)
																			 },
															 new SoundClip[][]{
																new SoundClip[]{
																	new SoundDurationLookup(R.raw.likein),
																	new SoundDurationLookup(R.raw.spear)
			    	}
		}),
		// 6.
		new PhonemeDeck(new TimedSound[]{Phoneme.SP}, PhonemeDeck.initialBlends, null, PhonicsWord.spoon, false, null, 8),
	    // 7.
		new FourStepTask(new ToggledItem[]{
				new ToggledItem(PhonicsWord.spatula, true), new ToggledItem(PhonicsWord.boy, false),
				new ToggledItem(PhonicsWord.spiral, true), new ToggledItem(PhonicsWord.spoon, true),
				new ToggledItem(PhonicsWord.cloud, false), new ToggledItem(PhonicsWord.cat, false),
				new ToggledItem(PhonicsWord.spear, true), new ToggledItem(PhonicsWord.girl, false),
				
		}, 
		Phoneme.SP,
		new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),
				 new SoundDurationLookup(R.raw.sp)
		}),
		// 8.
		new BlendPosition(new BlendWord[]{
				 	new BlendWord(PhonicsWord.spatula, Phoneme.SP, Position.beginning),
				 	new BlendWord(PhonicsWord.spiral, Phoneme.SP, Position.beginning), 
				 	new BlendWord(PhonicsWord.spoon, Phoneme.SP, Position.beginning)},
				 null
		),
		// 9.
		new LetterGrid(new String[][]{
				new String[]{"L", "S", "R", "I", "L", "U", "I", "F", "B", "C", "W", "V"},
				new String[]{"K", "N", "Y", "S", "P", "O", "O", "N", "A", "F", "F", "S"},
				new String[]{"L", "O", "L", "I", "B", "R", "L", "O", "Q", "C", "A", "P"},
				new String[]{"F", "U", "F", "R", "B", "Y", "Y", "U", "U", "I", "M", "E"},
				new String[]{"V", "T", "S", "N", "A", "I", "L", "B", "A", "Z", "E", "A"},
				new String[]{"H", "X", "M", "O", "O", "Z", "H", "T", "M", "Z", "H", "R"},
			 }, 
               new PhonicsWord[]{PhonicsWord.spear, PhonicsWord.spoon, PhonicsWord.snout, PhonicsWord.snail},
               new String[]{"SN", "SP"},
               12,
               6
		),
		// 10.
		new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("st", "st", new PhonicsWord[]{PhonicsWord.stamp, PhonicsWord.nest}, 
				                                             new SoundClip[]{new SoundDurationLookup(R.raw.sss),
				    														 new SoundDurationLookup(R.raw.ttt),
				    														 new SoundDurationLookup(R.raw.makesthesound),
                                                                             new SoundDurationLookup(R.raw.st)
																			 },
			    									 		 new SoundClip[][]{
																new SoundClip[]{
																	new SoundDurationLookup(R.raw.likein),
																	new SoundDurationLookup(R.raw.stamp)
			    	                                       	 },
			    	                                       	 new SoundClip[]{
			    	                                       	 	new SoundDurationLookup(R.raw.and),
			    	                                       	 	new SoundDurationLookup(R.raw.nest)
			    	                                       	 }
		}),
		// 11.
		new PhonemeDeck(new TimedSound[]{Phoneme.ST}, PhonemeDeck.initialBlends, null, PhonicsWord.straw, false, null, 8),
		// 12.
		new FourStepTask(new ToggledItem[]{
				new ToggledItem(PhonicsWord.down, false), new ToggledItem(PhonicsWord.whale, false),
				new ToggledItem(PhonicsWord.star, true), new ToggledItem(PhonicsWord.open, false),
				new ToggledItem(PhonicsWord.mustard, true), new ToggledItem(PhonicsWord.stop, true),
				new ToggledItem(PhonicsWord.chest, true), new ToggledItem(PhonicsWord.pear, false),
				
		}, 
		Phoneme.ST,
		new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),
				 new SoundDurationLookup(R.raw.st)
		}),
		// 13.
		new BlendPosition(new BlendWord[]{
				 	new BlendWord(PhonicsWord.ghost, Phoneme.ST, Position.end),
				 	new BlendWord(PhonicsWord.star, Phoneme.ST, Position.beginning), 
				 	new BlendWord(PhonicsWord.mustard, Phoneme.ST, Position.middle),
				 	new BlendWord(PhonicsWord.stop, Phoneme.ST, Position.beginning),
				 	new BlendWord(PhonicsWord.chest, Phoneme.ST, Position.end)},
				 null
		),
		// 14.
		new LetterGrid(new String[][]{
				new String[]{"T", "Y", "M", "N", "D", "D", "H", "E", "P", "K", "S", "R"},
				new String[]{"I", "Z", "M", "E", "K", "Q", "I", "E", "Z", "V", "T", "H"},
				new String[]{"D", "F", "D", "S", "J", "S", "T", "O", "P", "N", "A", "R"},
				new String[]{"G", "Y", "D", "T", "W", "T", "G", "P", "Q", "O", "R", "E"},
				new String[]{"F", "Q", "C", "D", "P", "A", "I", "H", "Q", "F", "M", "F"},
				new String[]{"S", "T", "A", "M", "P", "K", "F", "B", "K", "R", "S", "F"},
			 }, 
               new PhonicsWord[]{PhonicsWord.star, PhonicsWord.stop, PhonicsWord.nest, PhonicsWord.stamp},
               new String[]{"ST"},
               12,
               6
		),	
		// 15.
		new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("sw", "sw", new PhonicsWord[]{PhonicsWord.swan}, 
				                                             new SoundClip[]{new SoundDurationLookup(R.raw.sss),
				    														 new SoundDurationLookup(R.raw.www),
				    														 new SoundDurationLookup(R.raw.makesthesound),
                                                                             new SoundDurationLookup(R.raw.sw)
                                                                             },
																			 new SoundClip[][]{
																				new SoundClip[]{
																					new SoundDurationLookup(R.raw.likein),
																					new SoundDurationLookup(R.raw.swan)
			    	}
		}),
		// 16.
		new PhonemeDeck(new TimedSound[]{Phoneme.SW}, PhonemeDeck.initialBlends, null, PhonicsWord.swan, false, null, 8),
		// 17.
		new FourStepTask(new ToggledItem[]{
				new ToggledItem(PhonicsWord.sweater, true), new ToggledItem(PhonicsWord.urchin, false),
				new ToggledItem(PhonicsWord.sweep, true), new ToggledItem(PhonicsWord.swan, true),
				new ToggledItem(PhonicsWord.shark, false), new ToggledItem(PhonicsWord.cake, false),
				new ToggledItem(PhonicsWord.swing, true), new ToggledItem(PhonicsWord.wave, false),
				
		}, 
		Phoneme.SW,
		new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),
				 new SoundDurationLookup(R.raw.sw)
		}),
		// 18.
		new BlendPosition(new BlendWord[]{
				 	new BlendWord(PhonicsWord.swing, Phoneme.SW, Position.beginning),
				 	new BlendWord(PhonicsWord.sweep, Phoneme.SW, Position.beginning), 
				 	new BlendWord(PhonicsWord.sweater, Phoneme.SW, Position.beginning)},
				 null
		),
		// 19.
		new LetterGrid(new String[][]{
				new String[]{"U", "B", "X", "R", "A", "T", "F", "N", "R", "P", "S", "F"},
				new String[]{"E", "D", "Y", "T", "G", "H", "U", "B", "A", "A", "W", "L"},
				new String[]{"S", "U", "B", "P", "Z", "D", "A", "E", "V", "F", "I", "Q"},
				new String[]{"W", "S", "W", "E", "A", "T", "E", "R", "H", "G", "N", "F"},
				new String[]{"A", "X", "C", "M", "A", "L", "Z", "I", "D", "Y", "G", "E"},
				new String[]{"N", "R", "I", "F", "U", "Y", "L", "L", "W", "Y", "D", "E"},
			 }, 
               new PhonicsWord[]{PhonicsWord.swan, PhonicsWord.sweater, PhonicsWord.swing},
               new String[]{"SW"},
               12,
               6
		),
		// 20.
		new PromptItem(PhonicsWord.snake, new String[]{"SN", "AKE"}, 0, new TimedSound[]{Phoneme.SP, Phoneme.ST, Phoneme.SW, Phoneme.SN}, null),	
		// 21.
		new PromptItem(PhonicsWord.spear, new String[]{"SP", "EAR"}, 0, new TimedSound[]{Phoneme.ST, Phoneme.SP, Phoneme.SW, Phoneme.SN}, null),	
		// 22.
		new PromptItem(PhonicsWord.stick, new String[]{"ST", "ICK"}, 0, new TimedSound[]{Phoneme.TR, Phoneme.FL, Phoneme.ST, Phoneme.BR}, null),	
		// 23.
		new SlotTask(new WordPair[]{
				new WordPair(PhonicsWord.snake, PhonicsWord.grass, Phoneme.SN),
			    new WordPair(PhonicsWord.stop, PhonicsWord.car, Phoneme.ST),
				new WordPair(PhonicsWord.slide, PhonicsWord.swing, Phoneme.SW),
				new WordPair(PhonicsWord.fry, PhonicsWord.spatula, Phoneme.SP)
		}), 
		// 24.
		new CompletionFlag(new TimedSound[]{PhonicsWord.snail, PhonicsWord.star, PhonicsWord.spoon, PhonicsWord.swan, PhonicsWord.snout, PhonicsWord.stop}, null),
		// 25.
		new SequenceRunner(new BlendChoice[]{
				new BlendChoice(Phoneme.S, null, "+", PhonicsWord.nail, new PhonicsWord[]{PhonicsWord.snail, PhonicsWord.bucket, PhonicsWord.koala}, PhonicsWord.snail, new SoundClip[]{new SoundDurationLookup(R.raw.sss), new SoundDurationLookup(R.raw.plus), new SoundDurationLookup(R.raw.nail), new SoundDurationLookup(R.raw.equals)}),
		}),
		// 26.
		new SequenceRunner(new BlendChoice[]{
				new BlendChoice(Phoneme.S, null, "+", PhonicsWord.top, new PhonicsWord[]{PhonicsWord.scissors, PhonicsWord.sled, PhonicsWord.stop}, PhonicsWord.stop, new SoundClip[]{new SoundDurationLookup(R.raw.sss), new SoundDurationLookup(R.raw.plus), new SoundDurationLookup(R.raw.top), new SoundDurationLookup(R.raw.equals)}),
		}),
		// 27.
		new PromptItem(PhonicsWord.spiral, new String[]{"SP", "IRAL"}, 0, new TimedSound[]{Phoneme.SW, Phoneme.ST, Phoneme.SN, Phoneme.SP}, null),	
		// 28.
		new PromptItem(PhonicsWord.snowman, new String[]{"SN", "OWMAN"}, 0, new TimedSound[]{Phoneme.SW, Phoneme.ST, Phoneme.SN, Phoneme.SP}, null),	
		// 29.
		new PromptItem(PhonicsWord.stamp, new String[]{"ST", "AMP"}, 0, new TimedSound[]{Phoneme.SW, Phoneme.SM, Phoneme.SN, Phoneme.ST}, null),	
		// 30.
		new AnswerBatch(new CountedItem[]{
			new CountedItem(PhonicsWord.snowman, 0), new CountedItem(PhonicsWord.stamp, 2), new CountedItem(PhonicsWord.spear, 1),
			new CountedItem(PhonicsWord.sweep, 3), new CountedItem(PhonicsWord.snake, 0), new CountedItem(PhonicsWord.stop, 2),
			new CountedItem(PhonicsWord.spiral, 1), new CountedItem(PhonicsWord.snout, 0), new CountedItem(PhonicsWord.star, 2),
			new CountedItem(PhonicsWord.swan, 3), new CountedItem(PhonicsWord.spatula, 1), new CountedItem(PhonicsWord.swing, 3)
	    }, 
		new String[]{"sn", "sp", "st", "sw"}, 
		new int[]{R.raw.sn, R.raw.sp, R.raw.st, R.raw.sw},
		null,
		new SoundClip[]{new SoundDurationLookup(R.raw.sorttheobjectsbasedon),
							new SoundDurationLookup(R.raw.theblend),
							new SoundDurationLookup(R.raw.youhearatthebeginninoftheword)
		}),
	  // 31.
	  new StepTask(new PatternItem[]{
			new PatternItem(PhonicsWord.stone, new boolean[]{true, true, false, false, false}, new int[]{1, 0, -1, -1, -1}, 
					new String[]{"sn", "sp", "st", "sw"},
					null),
			new PatternItem(PhonicsWord.spear, new boolean[]{true, true, false, false, false}, new int[]{1, 0, -1, -1, -1}, 
					new String[]{"sn", "sp", "st", "sw"},
					null),
			new PatternItem(PhonicsWord.snail, new boolean[]{true, true, false, false, false}, new int[]{1, 0, -1, -1, -1}, 
					new String[]{"sn", "sp", "st", "sw"},
					null),
			new PatternItem(PhonicsWord.sweep, new boolean[]{true, true, false, false, false}, new int[]{1, 0, -1, -1, -1}, 
					new String[]{"sn", "sp", "st", "sw"},
					null),
	}),
	  // 32.
	  new CountingBatch(new PhonicsWord[]{PhonicsWord.snake, PhonicsWord.spiral, PhonicsWord.stop, PhonicsWord.stamp,
      									PhonicsWord.sweater, PhonicsWord.spear, PhonicsWord.snowman, PhonicsWord.swing},
                                         new Phoneme[]{Phoneme.SN, Phoneme.SP, Phoneme.ST, Phoneme.ST, Phoneme.SW,
                                                       Phoneme.SP, Phoneme.SN, Phoneme.SW},
                                       new SoundClip[]{new SoundDurationLookup(R.raw.selecttheblend),
		 								new SoundDurationLookup(R.raw.youhearatthebeginninoftheword)}),
	  // 33.
	  new SequenceRunner(new BlendChoice[]{
		new BlendChoice(Phoneme.S, null,"+", PhonicsWord.pear, new PhonicsWord[]{PhonicsWord.spear, PhonicsWord.sphere, PhonicsWord.scale}, PhonicsWord.spear,
				new SoundClip[]{new SoundDurationLookup(R.raw.sss), new SoundDurationLookup(R.raw.plus), new SoundDurationLookup(R.raw.pear), new SoundDurationLookup(R.raw.equals)}),
	}),
	  // 34.
	  new PromptItem(PhonicsWord.swan, new String[]{"SW", "AN"}, 0, new TimedSound[]{Phoneme.ST, Phoneme.SN, Phoneme.SP, Phoneme.SW}, null),	
	  // 35.
	  new PromptItem(PhonicsWord.swing, new String[]{"SW", "ING"}, 0, new TimedSound[]{Phoneme.SP, Phoneme.ST, Phoneme.SN, Phoneme.SW}, null),	
	  // 36.
	  new PromptItem(PhonicsWord.ghost, new String[]{"GHO", "ST"}, 1, new TimedSound[]{Phoneme.SP, Phoneme.ST, Phoneme.SW, Phoneme.SN}, null),	
	  // 37.
	  new SequenceRunner(new BlendChoice[]{
		new BlendChoice(Phoneme.S, null,"+", PhonicsWord.weep, new PhonicsWord[]{PhonicsWord.sweater, PhonicsWord.sweep, PhonicsWord.swing}, PhonicsWord.sweep, 
				new SoundClip[]{new SoundDurationLookup(R.raw.sss), new SoundDurationLookup(R.raw.plus), new SoundDurationLookup(R.raw.weep), new SoundDurationLookup(R.raw.equals)}),
	}),
	  // 38.
	  new SequenceRunner(new BlendChoice[]{
		new BlendChoice(Phoneme.S, null,"+", PhonicsWord.top, new PhonicsWord[]{PhonicsWord.stone, PhonicsWord.stop, PhonicsWord.octopus}, PhonicsWord.stop, 
				new SoundClip[]{new SoundDurationLookup(R.raw.sss), new SoundDurationLookup(R.raw.plus), new SoundDurationLookup(R.raw.top), new SoundDurationLookup(R.raw.equals)}),
	}),
	};
	
}
