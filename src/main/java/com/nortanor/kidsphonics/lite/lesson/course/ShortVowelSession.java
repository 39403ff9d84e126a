/*
 * Runs a fixed review course of 23 phonics screens on the short vowel sounds, keeping a resumable
 * index into them. loadResources() restores the index from Lesson.shortvowelreview and stores the
 * Context. getFactory() returns the builder at the index, advance() marks completion through the
 * Lesson and then increments the index, and isFinished() tests whether the index equals the array
 * length. Callers are expected to call loadResources() first and to check isFinished() before each
 * getFactory().
 */
package com.nortanor.kidsphonics.lite.lesson.course;

import android.content.Context;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.ChoiceTask;
import com.nortanor.kidsphonics.lite.sound.CountedBatch;
import com.nortanor.kidsphonics.lite.sound.CountedItem;
import com.nortanor.kidsphonics.lite.sound.CountingBatch;
import com.nortanor.kidsphonics.lite.sound.LetterGrid;
import com.nortanor.kidsphonics.lite.sound.PatternItem;
import com.nortanor.kidsphonics.lite.sound.PhonemeDeck;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.sound.Phoneme;
import com.nortanor.kidsphonics.lite.sound.PromptItem;
import com.nortanor.kidsphonics.lite.sound.ShuffledPairs;
import com.nortanor.kidsphonics.lite.sound.SlotTask;
import com.nortanor.kidsphonics.lite.sound.CompletionFlag;
import com.nortanor.kidsphonics.lite.sound.FourStepTask;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.kidsphonics.lite.sound.StepTask;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.kidsphonics.lite.sound.ToggledItem;
import com.nortanor.kidsphonics.lite.sound.WordKey;
import com.nortanor.kidsphonics.lite.sound.WordPair;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenMeasure;
import com.nortanor.screen.ScreenSpec;

/**
 * Follows the same cursor design as BlendSession, differing only in its Lesson constant and its
 * steps.
 */
public class ShortVowelSession implements ScreenSpec {
	/**
	 * Set in loadResources() and used only as the argument to markCompleted() in advance().
	 */
	Context context;
	
	/**
	 * This is an index into steps. It ranges from 0 up to steps.length, and steps.length itself
	 * means every screen is done. It is marked volatile so that a change made by advance() on one
	 * thread is seen by getFactory() and isFinished() on another.
	 */
	volatile int position;
	
	/**
	 * Supplies the resume index through getValue() and receives each completion through
	 * markCompleted().
	 */
	Lesson lesson = Lesson.shortvowelreview;
	
	/**
	 * Always 23 here, the fixed length of steps, regardless of progress.
	 */
	@Override
	public int getScreenCount() {
		return steps.length;
	}

	/**
	 * Call this before the first advance(), since context is assigned nowhere else.
	 */
	@Override
	public void loadResources(Context c) {
		// Resumes at the saved index. If the stored value is steps.length or higher, the next
		// getFactory() throws ArrayIndexOutOfBoundsException, so callers should check isFinished()
		// first.
		position = lesson.getValue(c);
		// Stored after position, and needed by every later advance().
		context = c;
	}

	/**
	 * For a given index this returns the same builder object each time, since steps is created
	 * once per session. Index 11, for example, gives the ChoiceTask.
	 */
	@Override
	public ScreenFactory getFactory() {
		// This has no bounds check. The caller has to make sure position is less than
		// steps.length, for example by checking isFinished() before calling.
		return steps[position];
	}
	
	/**
	 * The field initializer builds all 23 entries of steps before this body sets position to 0.
	 */
	public ShortVowelSession() {
		position = 0;
	}

	@Override
	public void advance() {
		// The lesson is marked before the index moves on, so each call records one more finished
		// screen. This needs the Context from loadResources(). If advance() is called before
		// loadResources(), context is still null.
		lesson.markCompleted(context);
		// This increment is not atomic even though position is volatile. Two concurrent advance()
		// calls can lose a step, so calls are expected to be serialised.
		position++;
	}

	/**
	 * True only when position equals 23 exactly. An index past that reads as not finished, so
	 * advance() should stop once this is true.
	 */
	@Override
	public boolean isFinished() {
		return position == steps.length;
	}

	/**
	 * Returns the constant itself rather than the lesson field. The two match while the field
	 * keeps its initial value.
	 */
	@Override
	public ScreenMeasure getMeasure() {
		return Lesson.shortvowelreview;
	}
	
	
	
	/**
	 * Screens in display order, indexed by position, so changing the order or count shifts what
	 * saved progress resumes on. Entries 5 to 10 are six PromptItems under one label, which is why
	 * the next label jumps to 11. In each PatternItem the boolean array has one slot per letter,
	 * with true on the vowel, so truck gives false, false, true, false, false. The CountedBatch
	 * numbers index its five-entry Phoneme array, so drum with 4 maps to AH. The CountingBatch
	 * pairs eight words with eight phonemes by position. The final LetterGrid is 5 rows of 8
	 * letters and passes no size arguments.
	 */
	ScreenFactory[] steps = new ScreenFactory[] {
		// 0. step task
		new FourStepTask(new ToggledItem[]{
							new ToggledItem(PhonicsWord.ant, true), new ToggledItem(PhonicsWord.bed, false),
							new ToggledItem(PhonicsWord.pan, true), new ToggledItem(PhonicsWord.tap, true),
							new ToggledItem(PhonicsWord.web, false), new ToggledItem(PhonicsWord.blink, false),
							new ToggledItem(PhonicsWord.camel, true), new ToggledItem(PhonicsWord.nest, false),
							
		},
		Phoneme.AE_A,
		new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontain),
						new SoundDurationLookup(R.raw.theshort),
						new SoundDurationLookup(R.raw.ey),
						new SoundDurationLookup(R.raw.sound),
						new SoundDurationLookup(R.raw.ae)
		}),
		// 1. phoneme deck
		 new PhonemeDeck(new TimedSound[]{Phoneme.AE_A}, PhonemeDeck.shortVowels, null, PhonicsWord.axe, false, null, 8),
		// 2. pattern task
		 new StepTask(new PatternItem[]{
		 		new PatternItem(PhonicsWord.jump, new boolean[]{false, true, false, false}, new int[]{-1, -1, -1, -1},
		 					    new String[]{"u", "e", "i", "o"}, null),
		 		new PatternItem(PhonicsWord.desk, new boolean[]{false, true, false, false}, new int[]{-1, -1, -1, -1},
		 						new String[]{"e", "o", "i", "u"}, null),
		 		new PatternItem(PhonicsWord.ant, new boolean[]{true, false, false}, new int[]{-1, -1, -1},
		 						new String[]{"a", "i", "e", "u"}, null),
		 		new PatternItem(PhonicsWord.truck, new boolean[]{false, false, true, false, false}, new int[]{-1, -1, -1, -1, -1},
		 						new String[]{"u", "o", "e", "i"}, null),
		 		new PatternItem(PhonicsWord.log, new boolean[]{false, true, false}, new int[]{-1, -1, -1},
		 						new String[]{"i", "o", "u", "a"}, null),
		 		new PatternItem(PhonicsWord.grid, new boolean[]{false, false, true, false}, new int[]{-1, -1, -1, -1},
						new String[]{"i", "a", "e", "u"}, null),
		 }),
		 // 3. step task
		 new FourStepTask(new ToggledItem[]{
				 	new ToggledItem(PhonicsWord.desk, true), new ToggledItem(PhonicsWord.down, false),
				 	new ToggledItem(PhonicsWord.lemon, true), new ToggledItem(PhonicsWord.gem, true),
				 	new ToggledItem(PhonicsWord.plum, false), new ToggledItem(PhonicsWord.king, false),
				 	new ToggledItem(PhonicsWord.belt, true), new ToggledItem(PhonicsWord.up, false),
		 }, Phoneme.EH, new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontain),
						new SoundDurationLookup(R.raw.theshortesound),
						new SoundDurationLookup(R.raw.eh)
		 				}),
		 // 4. phoneme deck
		 new PhonemeDeck(new TimedSound[]{Phoneme.EH}, PhonemeDeck.shortVowels, null, PhonicsWord.egg, false, null, 8),
		 // 5. prompt items
		 new PromptItem(PhonicsWord.web, new String[]{"W", "E", "B"}, 1, new TimedSound[]{Phoneme.AH_U, Phoneme.EH, Phoneme.AE_A, Phoneme.AO_O}, null),
		 new PromptItem(PhonicsWord.melt, new String[]{"M", "E", "LT"}, 1, new TimedSound[]{Phoneme.IH, Phoneme.EH, Phoneme.AE_A, Phoneme.AO_O}, null),
		 new PromptItem(PhonicsWord.slug, new String[]{"SL", "U", "G"}, 1, new TimedSound[]{Phoneme.EH, Phoneme.AH_U, Phoneme.AE_A, Phoneme.AO_O}, null),
		 new PromptItem(PhonicsWord.fish, new String[]{"F", "I", "SH"}, 1, new TimedSound[]{Phoneme.AO_O, Phoneme.EH, Phoneme.AE_A, Phoneme.IH}, null),
		 new PromptItem(PhonicsWord.octopus, new String[]{"O", "CTOPUS"}, 0, new TimedSound[]{Phoneme.AH_U, Phoneme.EH, Phoneme.AE_A, Phoneme.AO_O}, null),
		 new PromptItem(PhonicsWord.glass, new String[]{"GL", "A", "SS"}, 1, new TimedSound[]{Phoneme.EH, Phoneme.IH, Phoneme.AE_A, Phoneme.AO_O}, null),
		 // 11. choice task
		 new ChoiceTask(new ShuffledPairs[]{
			new ShuffledPairs(new WordKey[]{new WordKey(PhonicsWord.apple, Phoneme.AE_A),
											new WordKey(PhonicsWord.elephant, Phoneme.EH),
											new WordKey(PhonicsWord.up, Phoneme.AH_U)
			}),
			new ShuffledPairs(new WordKey[]{new WordKey(PhonicsWord.octopus, Phoneme.AO_O),
					new WordKey(PhonicsWord.iguana, Phoneme.IH),
					new WordKey(PhonicsWord.axe, Phoneme.AE_A)
			})
		}, null),
		// 12.
		new FourStepTask(new ToggledItem[]{
				new ToggledItem(PhonicsWord.knit, true), new ToggledItem(PhonicsWord.sweep, false),
				new ToggledItem(PhonicsWord.city, true), new ToggledItem(PhonicsWord.whistle, true),
				new ToggledItem(PhonicsWord.corn, false), new ToggledItem(PhonicsWord.scale, false),
				new ToggledItem(PhonicsWord.scissors, true), new ToggledItem(PhonicsWord.chomp, false),
			},
		Phoneme.IH, new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontain),
					new SoundDurationLookup(R.raw.theshortisound),
					new SoundDurationLookup(R.raw.ih)
	}),
		// 13. Phoneme Deck
		new PhonemeDeck(new TimedSound[]{Phoneme.IH}, PhonemeDeck.shortVowels, null, PhonicsWord.iguana, false, null, 8),
		// 14. slot task
		 new SlotTask(new WordPair[]{
			new WordPair(PhonicsWord.cub, PhonicsWord.box, Phoneme.AH),
		    new WordPair(PhonicsWord.house, PhonicsWord.igloo, Phoneme.IH),
			new WordPair(PhonicsWord.sled, PhonicsWord.pin, Phoneme.EH),
			new WordPair(PhonicsWord.cup, PhonicsWord.castle,  Phoneme.AH_U),
			new WordPair(PhonicsWord.king, PhonicsWord.clock, Phoneme.AO_O)
		}), 
		// 15.
		new FourStepTask(new ToggledItem[]{
				new ToggledItem(PhonicsWord.zebra, false), new ToggledItem(PhonicsWord.stop, true),
				new ToggledItem(PhonicsWord.right, false), new ToggledItem(PhonicsWord.octopus, true),
				new ToggledItem(PhonicsWord.key, false), new ToggledItem(PhonicsWord.rocket, true),
				new ToggledItem(PhonicsWord.pot, true), new ToggledItem(PhonicsWord.prism, false),
			},
		Phoneme.AO_O, new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontain),
						new SoundDurationLookup(R.raw.theshortosound),
						new SoundDurationLookup(R.raw.ao)
		}),
		// 16.
		 new PhonemeDeck(new TimedSound[]{Phoneme.AO_O}, PhonemeDeck.shortVowels, null, PhonicsWord.octopus, false, null, 8),
		// 17.
		 new CompletionFlag(new TimedSound[]{PhonicsWord.ant, PhonicsWord.egg, PhonicsWord.pig, PhonicsWord.up, PhonicsWord.dog, PhonicsWord.fox}, null),
		// 18.
		new FourStepTask(new ToggledItem[]{
				new ToggledItem(PhonicsWord.up, true), new ToggledItem(PhonicsWord.puppy, true),
				new ToggledItem(PhonicsWord.grow, false), new ToggledItem(PhonicsWord.umbrella, true),
				new ToggledItem(PhonicsWord.snail, false), new ToggledItem(PhonicsWord.dice, false),
				new ToggledItem(PhonicsWord.tub, true), new ToggledItem(PhonicsWord.whale, false),
			},
		Phoneme.AH_U, new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontain),
						new SoundDurationLookup(R.raw.theshortusound),
						new SoundDurationLookup(R.raw.ah)
		}),
		// 19.
		 new PhonemeDeck(new TimedSound[]{Phoneme.AH_U}, PhonemeDeck.shortVowels, null, PhonicsWord.umbrella, false, null, 8),
		// 20.
		new CountedBatch(new CountedItem[]{
			new CountedItem(PhonicsWord.cat, 0), new CountedItem(PhonicsWord.net, 1), new CountedItem(PhonicsWord.chick,2), new CountedItem(PhonicsWord.box, 3),
			new CountedItem(PhonicsWord.drum, 4), new CountedItem(PhonicsWord.not, 3), new CountedItem(PhonicsWord.jam, 0), new CountedItem(PhonicsWord.pin, 2),
			new CountedItem(PhonicsWord.hat, 0), new CountedItem(PhonicsWord.six, 2), new CountedItem(PhonicsWord.egg, 1), new CountedItem(PhonicsWord.lock, 3),
			new CountedItem(PhonicsWord.sun, 4), new CountedItem(PhonicsWord.web, 1), new CountedItem(PhonicsWord.tub, 4)
	    }, 
	    new Phoneme[]{Phoneme.AE_A, Phoneme.EH, Phoneme.IH, Phoneme.AO_O, Phoneme.AH}, 
	    new SoundClip[]{new SoundDurationLookup(R.raw.sorttheobjectsbasedon),
							new SoundDurationLookup(R.raw.thevowel),
							new SoundDurationLookup(R.raw.youhearintheword)
		}),
		// 21.
		new CountingBatch(new PhonicsWord[]{PhonicsWord.slug, PhonicsWord.clock, PhonicsWord.cat, PhonicsWord.frog,
				                            PhonicsWord.chick, PhonicsWord.nest, PhonicsWord.plum, PhonicsWord.twin},
						  new Phoneme[]{Phoneme.AH_U, Phoneme.AO_O, Phoneme.AE_A, Phoneme.AO_O, Phoneme.IH, Phoneme.EH,
								        Phoneme.AH_U, Phoneme.IH},
		                new SoundClip[]{new SoundDurationLookup(R.raw.selectthevowel),
										new SoundDurationLookup(R.raw.youhearinthemiddleoftheword)}),
		// 22.
		new LetterGrid(new String[][]{
		    new String[]{"J", "C", "N", "E", "S", "T", "A", "Y"},
		    new String[]{"X", "L", "M", "B", "M", "V", "N", "P"},
		    new String[]{"P", "P", "M", "V", "V", "L", "T", "T"},
		    new String[]{"R", "I", "M", "V", "V", "S", "Q", "U"},
		    new String[]{"O", "G", "J", "N", "Z", "N", "E", "B"},
		}, new PhonicsWord[]{PhonicsWord.nest, PhonicsWord.ant, PhonicsWord.pig, PhonicsWord.tub},
		   new String[]{"A","I","U","E"}),		
	};
	
}
