/*
 * Lays out the silent-e course, where a final e turns words like cub into cube, as a fixed array
 * of sixteen screen factories walked as a ScreenSpec. It opens with an AdvancedSoundLesson intro,
 * then mixes slot, step, letter-grid, list, blend, completion, sequence and counting screens. The
 * index, loadResources, getFactory, advance and isFinished logic matches ConsonantCourse. index is
 * seeded from the cvce progress store, advance reports completion before moving on, and isFinished
 * must be checked before each getFactory.
 */
package com.nortanor.kidsphonics.lite.lesson.course;

import android.content.Context;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.BlendChoice;
import com.nortanor.kidsphonics.lite.sound.CompletionFlag;
import com.nortanor.kidsphonics.lite.sound.CountingBatch;
import com.nortanor.kidsphonics.lite.sound.FlaggedItem;
import com.nortanor.kidsphonics.lite.sound.LetterGrid;
import com.nortanor.kidsphonics.lite.sound.Phoneme2;
import com.nortanor.kidsphonics.lite.sound.ListTask;
import com.nortanor.kidsphonics.lite.sound.PatternItem;
import com.nortanor.kidsphonics.lite.sound.Phoneme;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.sound.SequenceRunner;
import com.nortanor.kidsphonics.lite.sound.SlotTask;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.kidsphonics.lite.sound.SoundSequence;
import com.nortanor.kidsphonics.lite.sound.StepTask;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.kidsphonics.lite.sound.WordPair;
import com.nortanor.kidsphonics.lite.lesson.sound.AdvancedSoundLesson;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenMeasure;
import com.nortanor.screen.ScreenSpec;

/**
 * Each WordPair pairs a word with the same word plus e (tub, tube). Each ListTask marks true the
 * four of eight words with no final e. Each LetterGrid's vowel array follows its word list (tape
 * A, kite I, note O, cube U). Only the 12-by-6 grid passes a width and height, and they match its
 * rows. Each PatternItem here flags positions 1 and 3 of a four-letter word, the vowel and the
 * final e.
 */
public class SilentECourse implements ScreenSpec {
	/**
	 * Position in lessons, handled the same way as in ConsonantCourse: loaded from scheme, raised
	 * by advance(), and equal to lessons.length when done.
	 */
	volatile int index=0;
/**
 * The progress store for this course; getMeasure returns the same Lesson.cvce constant
 * directly.
 */
Lesson scheme=Lesson.cvce;
/**
 * Fields come from initialisers, so a new instance starts at index 0 with a null context.
 */
public SilentECourse() {
		super();
	}
/**
 * Stored by loadResources and passed to scheme.markCompleted by advance, so it stays null until
 * loadResources has run.
 */
Context context;
/**
 * Entries are read by position from a stored index, so changes to their order or count move where
 * saved progress resumes. The BlendChoice rounds pass null first and Phoneme2.silent_e second, the
 * reverse of the consonant rounds. Each answer is one of its three options, so plan plus e gives
 * plane among pants, plane and plant. The CompletionFlag and CountingBatch entries take
 * PhonicsWord values as TimedSound, and the CountingBatch's second array repeats its eight words
 * in the same order.
 */
ScreenFactory[] lessons = {
new AdvancedSoundLesson("e","e",new PhonicsWord[]{
        PhonicsWord.cub,PhonicsWord.cube},
        new SoundClip[]{
              new SoundDurationLookup(R.raw.addingetotheend),
              new SoundDurationLookup(R.raw.consonant),
              new SoundDurationLookup(R.raw.vowel),
              new SoundDurationLookup(R.raw.consonant),
              new SoundDurationLookup(R.raw.changesthevowelshorttolong)},
        new SoundClip[][]{
        
           {new SoundDurationLookup(R.raw.likefrom),new SoundDurationLookup(R.raw.cub)},
           {new SoundDurationLookup(R.raw.to),new SoundDurationLookup(R.raw.cube)}
        }), 
new SlotTask(new WordPair[]{
		new WordPair(PhonicsWord.tub,PhonicsWord.tube,null),
		new WordPair(PhonicsWord.cub,PhonicsWord.cube,null),
		new WordPair(PhonicsWord.pin,PhonicsWord.pine,null),
		new WordPair(PhonicsWord.twin,PhonicsWord.twine,null),
		new WordPair(PhonicsWord.cap,PhonicsWord.cape,null)
		}),

new StepTask(new PatternItem[]{
        new PatternItem(PhonicsWord.rope,new boolean[]{false,true,false,true},new int[]{-1,3,-1,-1},new String[]{"a","e","u","o"},null),
        new PatternItem(PhonicsWord.gate,new boolean[]{false,true,false,true},new int[]{-1,3,-1,-1},new String[]{"a","e","o","u"},null),
        new PatternItem(PhonicsWord.wave,new boolean[]{false,true,false,true},new int[]{-1,3,-1,-1},new String[]{"a","e","i","u"},null),
        new PatternItem(PhonicsWord.pine,new boolean[]{false,true,false,true},new int[]{-1,3,-1,-1},new String[]{"a","e","i","o"},null)
     }),
new LetterGrid(new String[][]{
                {"H","F","A","X","T","K","S","B"},
                {"N","O","T","E","A","I","P","R"},
                {"G","L","I","O","P","T","R","A"},
                {"L","I","A","N","E","E","X","R"},
                {"E","W","C","U","B","E","T","Z"}
               },
               new PhonicsWord[]{PhonicsWord.tape,PhonicsWord.kite,PhonicsWord.note,PhonicsWord.cube},
               new String[]{"A","I","O","U"}),
new ListTask(new FlaggedItem[]{
		new FlaggedItem(PhonicsWord.cub,true),
		new FlaggedItem(PhonicsWord.cube,false),
		new FlaggedItem(PhonicsWord.tube,false),
		new FlaggedItem(PhonicsWord.tub,true),
		new FlaggedItem(PhonicsWord.plum,true),
		new FlaggedItem(PhonicsWord.plume,false),
		new FlaggedItem(PhonicsWord.cute,false),
		new FlaggedItem(PhonicsWord.cut,true)
	},Phoneme.AH_U,Phoneme.LONG_U,
	new SoundClip[]{new SoundDurationLookup(R.raw.ah),
			new SoundDurationLookup(R.raw.asin),
			new SoundDurationLookup(R.raw.cub)},
	new SoundClip[]{new SoundDurationLookup(R.raw.uuu),
			new SoundDurationLookup(R.raw.asin),
			new SoundDurationLookup(R.raw.cube)},
	new SoundClip[]{new SoundDurationLookup(R.raw.sorttheobjectsbasedonthe),
			new SoundDurationLookup(R.raw.uuu),
			new SoundDurationLookup(R.raw.sound),
			new SoundDurationLookup(R.raw.itcontains)
			}),

new SequenceRunner(new BlendChoice[] { 
		new BlendChoice(null,Phoneme2.silent_e,"+",PhonicsWord.plan,new PhonicsWord[] {PhonicsWord.pants,PhonicsWord.plane,PhonicsWord.plant},PhonicsWord.plane,
   				new SoundClip[]{   new SoundDurationLookup(R.raw.plan),
			       				   new SoundDurationLookup(R.raw.plus),
			       				   new SoundDurationLookup(R.raw.eee),
			       			       new SoundDurationLookup(R.raw.equals)})

	                                
}),
    
new SequenceRunner(new BlendChoice[] { 
		new BlendChoice(null,Phoneme2.silent_e,"+",PhonicsWord.cut,new PhonicsWord[] {PhonicsWord.cute,PhonicsWord.cube,PhonicsWord.cat},PhonicsWord.cute,
   				new SoundClip[]{   new SoundDurationLookup(R.raw.cut),
			       				   new SoundDurationLookup(R.raw.plus),
			       				   new SoundDurationLookup(R.raw.eee),
			       			       new SoundDurationLookup(R.raw.equals)})

	                                
}),    
new CompletionFlag(new TimedSound[]{
    	PhonicsWord.tub,
        PhonicsWord.tube,
        PhonicsWord.pan,
        PhonicsWord.pane
	         
        },null),
new SoundSequence(new PhonicsWord[]{
                    PhonicsWord.cane,
                    PhonicsWord.vane,
                    PhonicsWord.kite,
                    PhonicsWord.cute
                    
 }),
 new ListTask(new FlaggedItem[]{
     		new FlaggedItem(PhonicsWord.cap,true),
     		new FlaggedItem(PhonicsWord.cape,false),
     		new FlaggedItem(PhonicsWord.tape,false),
     		new FlaggedItem(PhonicsWord.tap,true),
     		new FlaggedItem(PhonicsWord.vane,false),
     		new FlaggedItem(PhonicsWord.van,true),
     		new FlaggedItem(PhonicsWord.can,true),
     		new FlaggedItem(PhonicsWord.cane,false)
     	},Phoneme.AE_A,Phoneme.EY_A,
     	new SoundClip[]{new SoundDurationLookup(R.raw.ae),
     			new SoundDurationLookup(R.raw.asin),
     			new SoundDurationLookup(R.raw.cap)},
     	new SoundClip[]{new SoundDurationLookup(R.raw.ey),
     			new SoundDurationLookup(R.raw.asin),
     			new SoundDurationLookup(R.raw.cape)},
     	new SoundClip[]{new SoundDurationLookup(R.raw.sorttheobjectsbasedonthe),
     			new SoundDurationLookup(R.raw.aaa),
     			new SoundDurationLookup(R.raw.sound),
     			new SoundDurationLookup(R.raw.itcontains)
     			}),
new SlotTask(new WordPair[]{
		new WordPair(PhonicsWord.plan,PhonicsWord.plane,null),
		new WordPair(PhonicsWord.plum,PhonicsWord.plume,null),
		new WordPair(PhonicsWord.kit,PhonicsWord.kite,null),
		new WordPair(PhonicsWord.cut,PhonicsWord.cute,null),
		new WordPair(PhonicsWord.glob,PhonicsWord.globe,null)
		}),


new CompletionFlag(new TimedSound[]{
        PhonicsWord.cub,
        PhonicsWord.cube,
        PhonicsWord.cap,
        PhonicsWord.cape,
        PhonicsWord.not,
        PhonicsWord.note
        
}, null),

new LetterGrid(new String[][]{
                {"N","D","N","C","B","Q","H","D","P","N","I","P"},
                {"C","H","F","R","B","M","H","V","L","F","T","Z" },
                {"K","G","L","O","B","E","R","Y","U","N","W","L"},
                {"F","E","F","S","R","H","Y","H","M","P","I","R" },
                {"V","U","P","L","A","N","E","I","E","Z","N","N" },
                {"I","Y","H","E","O","F","F","O","K","B","E","N"},
               },
               new PhonicsWord[]{PhonicsWord.globe,PhonicsWord.plane,PhonicsWord.plume,PhonicsWord.twine},
               new String[]{"O","A","U","I"},
               12,6),
new SequenceRunner(new BlendChoice[] { 
		new BlendChoice(null,Phoneme2.silent_e,"+",PhonicsWord.kit,new PhonicsWord[] {PhonicsWord.kite,PhonicsWord.knife,PhonicsWord.carrot},PhonicsWord.kite,
   				new SoundClip[]{   new SoundDurationLookup(R.raw.kit),
			       				   new SoundDurationLookup(R.raw.plus),
			       				   new SoundDurationLookup(R.raw.eee),
			       			       new SoundDurationLookup(R.raw.equals)})

	                                
}),    
new SequenceRunner(new BlendChoice[] { 
		new BlendChoice(null,Phoneme2.silent_e,"+",PhonicsWord.glob,new PhonicsWord[] {PhonicsWord.glove,PhonicsWord.glow,PhonicsWord.globe},PhonicsWord.globe,
   				new SoundClip[]{   new SoundDurationLookup(R.raw.glob),
			       				   new SoundDurationLookup(R.raw.plus),
			       				   new SoundDurationLookup(R.raw.eee),
			       			       new SoundDurationLookup(R.raw.equals)})

	                                
}),    
new CountingBatch(new PhonicsWord[] { PhonicsWord.cute,PhonicsWord.pane,PhonicsWord.note,PhonicsWord.kite,PhonicsWord.cube,PhonicsWord.pine,PhonicsWord.cape,PhonicsWord.tube },
new TimedSound[]{PhonicsWord.cute,PhonicsWord.pane,PhonicsWord.note,PhonicsWord.kite,PhonicsWord.cube,PhonicsWord.pine,PhonicsWord.cape,PhonicsWord.tube},
new SoundClip[]{new SoundDurationLookup(R.raw.tapthetilethatmatchestheword)})
};

@Override
public int getScreenCount() {
	// Returns 16 for this array. This and isFinished both go by lessons.length, so they follow any
	// edit to the array.
	return lessons.length;
}

@Override
public void loadResources(Context context) {
	
	// Resumes from whatever the cvce store returns for this context; 0 starts at the
	// AdvancedSoundLesson intro.
	index = scheme.getValue(context);
	this.context = context;
}

@Override
public ScreenFactory getFactory() {
	
	// Throws once index equals lessons.length; check isFinished() first.
	return  lessons[index];
}

@Override
public void advance() {
	// Reported before the increment, using the Context kept by loadResources.
	scheme.markCompleted(context);
	// After the last screen, index goes from 15 to 16 and isFinished turns true.
	index++;
}

@Override
public boolean isFinished() {
	// Only exact equality ends the course, so a stored value above 16 would read as unfinished and
	// still make getFactory throw.
	return index==lessons.length;
}

@Override
public ScreenMeasure getMeasure() {
	// Returns the constant itself rather than the scheme field, so reassigning scheme would not
	// change what this reports.
	return Lesson.cvce;
	
}
}
