/*
 * Supplies the ordered screens of a phonics course on the consonants X, Y and Z, followed by
 * review screens that mix them with other sounds such as S, T, V and W. loadResources reads the
 * saved start position from the Lesson.xyz store and keeps the context. getFactory hands out the
 * screen at that position, and advance records a completion and moves to the next screen.
 * isFinished turns true once the position equals the number of screens. Callers must call
 * loadResources before advance, and must check isFinished before each getFactory.
 */
package com.nortanor.kidsphonics.lite.lesson.course;

import android.content.Context;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.BlendPosition;
import com.nortanor.kidsphonics.lite.sound.BlendWord;
import com.nortanor.kidsphonics.lite.sound.ChoiceTask;
import com.nortanor.kidsphonics.lite.sound.CompletionFlag;
import com.nortanor.kidsphonics.lite.sound.CountedItem;
import com.nortanor.kidsphonics.lite.sound.CountingBatch;
import com.nortanor.kidsphonics.lite.sound.FourStepTask;
import com.nortanor.kidsphonics.lite.sound.LetterGrid;
import com.nortanor.kidsphonics.lite.sound.PatternItem;
import com.nortanor.kidsphonics.lite.sound.PhonemeDeck;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.sound.Phoneme;
import com.nortanor.kidsphonics.lite.sound.Position;
import com.nortanor.kidsphonics.lite.sound.PromptItem;
import com.nortanor.kidsphonics.lite.sound.ShuffledPairs;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.kidsphonics.lite.sound.StepTask;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.kidsphonics.lite.sound.ToggledItem;
import com.nortanor.kidsphonics.lite.sound.WordKey;
import com.nortanor.kidsphonics.lite.sound.WordSequence;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenMeasure;
import com.nortanor.screen.ScreenSpec;

/**
 * A fixed course: the screen list is built once per instance, and the only mutable state is the
 * current position and the context.
 */
public class LessonSequence implements ScreenSpec {

	/*
	 * Start from beginning or previous play level.
	 */
	volatile int index = 0;

	/**
	 * Stays null until loadResources runs; advance passes it to the store as it stands.
	 */
	Context context;
	/**
	 * Holds the saved progress; loadResources reads the start index from it and advance records each
	 * completion in it.
	 */
	Lesson store = Lesson.xyz;

	/**
	 * Play order, 25 entries. X, Y and Z each get a letter Lesson, a PhonemeDeck, a FourStepTask,
	 * a BlendPosition and two PromptItems, making 18 screens. Seven review screens follow, ending
	 * with the LetterGrid. loadResources uses the saved value as a raw index into this array, so
	 * inserting, removing or reordering entries changes where saved progress resumes. In these
	 * entries, a ToggledItem flag is true exactly for words containing the task's letter. Each
	 * PromptItem integer is the index of the segment holding that letter. Each CountedItem integer
	 * is the position of the word's first sound in the TimedSound array that follows it.
	 */
	ScreenFactory lessons[] = {
			//letter fundamentals
			new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("x",
					"Xx",
					new PhonicsWord[] { PhonicsWord.xray, PhonicsWord.box },
					new SoundClip[] {
						new SoundDurationLookup(R.raw.theconsonant),
						new SoundDurationLookup(R.raw.xxx),
						new SoundDurationLookup(R.raw.makesthesound),
						new SoundDurationLookup(R.raw.x) },
					new SoundClip[][] {
						{ new SoundDurationLookup(R.raw.likein),
							new SoundDurationLookup(R.raw.xray) },
						{ new SoundDurationLookup(R.raw.and),
							new SoundDurationLookup(R.raw.box) } } ),
			new PhonemeDeck( new TimedSound[] { Phoneme.X }, PhonemeDeck.consonants,
					null, PhonicsWord.xray, true, null, 8),
			new FourStepTask( new ToggledItem[] {
					new ToggledItem( PhonicsWord.box, true ),
					new ToggledItem( PhonicsWord.apron, false ),
					new ToggledItem( PhonicsWord.axe, true ),
					new ToggledItem( PhonicsWord.xray, true ),
					new ToggledItem( PhonicsWord.phone, false ),
					new ToggledItem( PhonicsWord.six, true ),
					new ToggledItem( PhonicsWord.giraffe, false ),
					new ToggledItem( PhonicsWord.whistle, false ) }, Phoneme.X,
					new SoundClip[] {
					new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),
					new SoundDurationLookup(R.raw.x)}),
			new BlendPosition( new BlendWord[] {
					new BlendWord( PhonicsWord.fox, Phoneme.X, Position.end ),
					new BlendWord( PhonicsWord.sixty, Phoneme.X, Position.middle ),
					new BlendWord( PhonicsWord.box, Phoneme.X, Position.end ),
					new BlendWord( PhonicsWord.six, Phoneme.X, Position.end ) }, null),
			new PromptItem( PhonicsWord.axe, new String[] { "A", "X", "E" }, 1,
					new TimedSound[] {Phoneme.Z, Phoneme.T, Phoneme.Y, Phoneme.X }, null ),
			new PromptItem( PhonicsWord.fox, new String[] { "FO", "X" }, 1,
					new TimedSound[] {Phoneme.RR, Phoneme.X, Phoneme.Y, Phoneme.Z }, null ),
			new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("y",
					"Yy",
					new PhonicsWord[] { PhonicsWord.yak },
					new SoundClip[] {
							new SoundDurationLookup(R.raw.theconsonant),
							new SoundDurationLookup(R.raw.yyy),
							new SoundDurationLookup(R.raw.makesthesound),
						new SoundDurationLookup(R.raw.y) },
					new SoundClip[][] {
							{ new SoundDurationLookup(R.raw.likein),
									new SoundDurationLookup(R.raw.yak) } } ),
			new PhonemeDeck( new TimedSound[] { Phoneme.Y }, PhonemeDeck.consonants,
					null, PhonicsWord.yak, true, null, 8),
			new FourStepTask( new ToggledItem[] {
					new ToggledItem( PhonicsWord.yoyo, true ),
					new ToggledItem( PhonicsWord.fence, false ),
					new ToggledItem( PhonicsWord.yak, true ),
					new ToggledItem( PhonicsWord.yellow, true ),
					new ToggledItem( PhonicsWord.horse, false ),
					new ToggledItem( PhonicsWord.yolk, true ),
					new ToggledItem( PhonicsWord.drop, false ),
					new ToggledItem( PhonicsWord.up, false ) }, Phoneme.Y,
					new SoundClip[] {
					new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),
					new SoundDurationLookup(R.raw.y)}),
			new BlendPosition( new BlendWord[] {
					new BlendWord( PhonicsWord.yolk, Phoneme.Y, Position.beginning ),
					new BlendWord( PhonicsWord.yellow, Phoneme.Y, Position.beginning ),
					new BlendWord( PhonicsWord.yak, Phoneme.Y, Position.beginning ) }, null),
			new PromptItem( PhonicsWord.yoyo, new String[] { "YO", "Y", "O" }, 1,
					new TimedSound[] {Phoneme.Z, Phoneme.T, Phoneme.Y, Phoneme.X }, null ),
			new PromptItem( PhonicsWord.yellow, new String[] { "Y", "ELLOW" }, 0,
					new TimedSound[] {Phoneme.B, Phoneme.Y, Phoneme.F, Phoneme.Z }, null ),
			new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("z",
					"Zz",
					new PhonicsWord[] { PhonicsWord.zebra, PhonicsWord.prize },
					new SoundClip[] {
							new SoundDurationLookup(R.raw.theconsonant),
							new SoundDurationLookup(R.raw.zzz),
							new SoundDurationLookup(R.raw.makesthesound),
							new SoundDurationLookup(R.raw.z) },
					new SoundClip[][] {
							{ new SoundDurationLookup(R.raw.likein),
									new SoundDurationLookup(R.raw.zebra) },
							{ new SoundDurationLookup(R.raw.and),
									new SoundDurationLookup(R.raw.prize) } } ),
			new PhonemeDeck( new TimedSound[] { Phoneme.Z }, PhonemeDeck.consonants,
					null, PhonicsWord.zip, true, null, 8),
			new FourStepTask( new ToggledItem[] {
					new ToggledItem( PhonicsWord.zip, true ),
					new ToggledItem( PhonicsWord.yellow, false ),
					new ToggledItem( PhonicsWord.zigzag, true ),
					new ToggledItem( PhonicsWord.prize, true ),
					new ToggledItem( PhonicsWord.one, false ),
					new ToggledItem( PhonicsWord.zebra, true ),
					new ToggledItem( PhonicsWord.blimp, false ),
					new ToggledItem( PhonicsWord.jar, false ) }, Phoneme.Z,
					new SoundClip[] {
					new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),
					new SoundDurationLookup(R.raw.z)}),
			new BlendPosition( new BlendWord[] {
					new BlendWord( PhonicsWord.zip, Phoneme.Z, Position.beginning ),
					new BlendWord( PhonicsWord.zebra, Phoneme.Z, Position.beginning ) }, null),
			new PromptItem( PhonicsWord.prize, new String[] { "PRI", "Z", "E" }, 1,
					new TimedSound[] {Phoneme.S, Phoneme.T, Phoneme.Y, Phoneme.Z }, null ),
			new PromptItem( PhonicsWord.zebra, new String[] { "Z", "EBRA" }, 0,
					new TimedSound[] {Phoneme.RR, Phoneme.Z, Phoneme.Y, Phoneme.X }, null ),
			new CompletionFlag( new TimedSound[] {Phoneme.X, Phoneme.Y,
					Phoneme.Z, Phoneme.W, Phoneme.T, Phoneme.V }, null ),
			new ChoiceTask( new ShuffledPairs[] {
					new ShuffledPairs( new WordKey[] {
					new WordKey( PhonicsWord.xray, Phoneme.X ),
					new WordKey( PhonicsWord.yoyo, Phoneme.Y ),
					new WordKey( PhonicsWord.zip, Phoneme.Z ) } ),
					new ShuffledPairs( new WordKey[] {
							new WordKey( PhonicsWord.vane, Phoneme.V ),
							new WordKey( PhonicsWord.yak, Phoneme.Y ),
							new WordKey( PhonicsWord.zigzag, Phoneme.Z ) } ) }, null ),
			new WordSequence( new CountedItem[] {
					new CountedItem( PhonicsWord.vase, 1 ),
					new CountedItem( PhonicsWord.yoyo, 0 ),
					new CountedItem( PhonicsWord.volcano, 1 ),
					new CountedItem( PhonicsWord.yellow, 0 ),
					new CountedItem( PhonicsWord.violin, 1 ),
					new CountedItem( PhonicsWord.yak, 0 )}, new TimedSound[] { Phoneme.Y, Phoneme.V },
					null, new SoundClip[] {
					new SoundDurationLookup(R.raw.sorttheobjectsbasedon),
					new SoundDurationLookup(R.raw.theconsonant),
					new SoundDurationLookup(R.raw.youhearatthebeginninoftheword)}),
			new CountingBatch( new PhonicsWord[] {
					PhonicsWord.zip, PhonicsWord.table,
					PhonicsWord.sandal, PhonicsWord.vane,
					PhonicsWord.we, PhonicsWord.xray,
					PhonicsWord.yellow, PhonicsWord.smear },
					new Phoneme[] { Phoneme.Z, Phoneme.T, Phoneme.S, Phoneme.V,
					Phoneme.W, Phoneme.X, Phoneme.Y, Phoneme.S } ,
					new SoundClip[] {
					new SoundDurationLookup(R.raw.selecttheletter),
					new SoundDurationLookup(R.raw.youhearatthebeginninoftheword )}),
			new StepTask( new PatternItem[] {
					new PatternItem( PhonicsWord.axe, new boolean[] {false, true, false }, new int[] {-1, -1, -1 }, new String[] {"x", "c", "t", "r" }, null),
					new PatternItem( PhonicsWord.zigzag, new boolean[] {true, false, false, true, false, false }, new int[] {-1, -1, -1, -1, -1, -1 }, new String[] {"z", "z", "x", "y" }, null),
					new PatternItem( PhonicsWord.yolk, new boolean[] {true, false, false, false}, new int[] {-1, -1, -1, -1 }, new String[] {"y", "w", "z", "x" }, null),
					new PatternItem( PhonicsWord.fox, new boolean[] {false, false, true}, new int[] {-1, -1, -1 }, new String[] {"x", "y", "z", "r" }, null),
					new PatternItem( PhonicsWord.yoyo, new boolean[] {true, false, true, false}, new int[] {-1, -1, -1, -1 }, new String[] {"y", "y", "x", "z" }, null),
					}),
		    new WordSequence( new CountedItem[] {
					new CountedItem( PhonicsWord.zigzag, 1 ),
					new CountedItem( PhonicsWord.sandal, 0 ),
					new CountedItem( PhonicsWord.six, 0 ),
					new CountedItem( PhonicsWord.zip, 1 ),
					new CountedItem( PhonicsWord.zebra, 1 ),
					new CountedItem( PhonicsWord.soap, 0 )}, new TimedSound[] { Phoneme.S, Phoneme.Z },
					null, new SoundClip[] {
					new SoundDurationLookup(R.raw.sorttheobjectsbasedon),
					new SoundDurationLookup(R.raw.theconsonant),
					new SoundDurationLookup(R.raw.youhearatthebeginninoftheword)}),
		    new LetterGrid( new String[][] {
		    		{ "Z", "I", "P", "U", "R", "X", "V", "C" },
		    		{ "J", "E", "C", "R", "S", "R", "C", "T" },
		    		{ "X", "E", "H", "A", "B", "A", "B", "U" },
		    		{ "J", "Y", "A", "K", "W", "Y", "Y", "O" },
		    		{ "W", "J", "S", "A", "L", "V", "F", "Y" }}, new PhonicsWord[] {
		    		PhonicsWord.zip, PhonicsWord.xray, PhonicsWord.yak },
		    		new String[] { "X", "Y", "Z" } )
	};

	@Override
	public int getScreenCount() {
		// Returns 25 with the array as listed; this counts every screen, not the ones left from
		// the current index.
		return lessons.length;
	}

	@Override
	public void loadResources(Context context) {
		// The stored value is used unchecked, so it must lie between 0 and lessons.length. A value
		// of 0 starts the course from the beginning. A value equal to lessons.length resumes
		// straight into the finished state.
		index = store.getValue(context);
		// Kept for advance, which needs a context to save progress; advance before loadResources
		// passes a null context.
		this.context = context;		
	}

	@Override
	public ScreenFactory getFactory() {
		// Throws ArrayIndexOutOfBoundsException once index reaches lessons.length, so isFinished
		// should be checked first.
		return lessons[index];
	}

	@Override
	public void advance() {
		// The completion is recorded before the position moves, once for each call.
		store.markCompleted(context);
		// Callers should advance only while isFinished is false. Past the end, index exceeds
		// lessons.length and the equality test in isFinished no longer matches.
		index++;
	}

	@Override
	public boolean isFinished() {
		// Starting from 0, this becomes true after 25 calls to advance; from a saved index of 20,
		// it takes 5.
		return index == lessons.length;
	}

	@Override
	public ScreenMeasure getMeasure() {
		// This is the same object that store is initialised to, so measuring and saving progress
		// both go through Lesson.xyz.
		return Lesson.xyz;
	}

}
