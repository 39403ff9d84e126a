/*
 * Lays out the b, c, d and f consonant course as one fixed array of screen factories and steps
 * through it as a ScreenSpec. Each letter gets an intro lesson, a PhonemeDeck, an eight-item
 * FourStepTask, a BlendPosition, a second PhonemeDeck and prompt items, and c and d also get a
 * SequenceRunner blend round. Six mixed review screens follow. index picks the current screen:
 * loadResources seeds it from the scheme progress store and keeps the Context, getFactory returns
 * lessons[index], and advance reports to scheme before moving on. Call loadResources before
 * advance, and check isFinished before every getFactory.
 */
package com.nortanor.kidsphonics.lite.lesson.course;

import android.content.Context;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.Lesson;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.BlendChoice;
import com.nortanor.kidsphonics.lite.sound.BlendPosition;
import com.nortanor.kidsphonics.lite.sound.BlendWord;
import com.nortanor.kidsphonics.lite.sound.CompletionFlag;
import com.nortanor.kidsphonics.lite.sound.CountedItem;
import com.nortanor.kidsphonics.lite.sound.CountingBatch;
import com.nortanor.kidsphonics.lite.sound.FourStepTask;
import com.nortanor.kidsphonics.lite.sound.ChoiceTask;
import com.nortanor.kidsphonics.lite.sound.PatternItem;
import com.nortanor.kidsphonics.lite.sound.Phoneme;
import com.nortanor.kidsphonics.lite.sound.PhonemeDeck;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.sound.Position;
import com.nortanor.kidsphonics.lite.sound.PromptItem;
import com.nortanor.kidsphonics.lite.sound.SequenceRunner;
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
 * The review screens keep several data rules. Each CountedItem's int indexes its WordSequence's
 * Phoneme array: bee 0 is B and dog 1 is D in the first one, and fox 1 is F and cat 0 is K_C in
 * the second. CountingBatch's word and phoneme arrays run in parallel, eight each, with word i
 * starting with phoneme i. Each StepTask PatternItem has one boolean and one -1 per letter of its
 * word (three for bed, six for carrot), only the first flag true, and the word's first letter
 * listed first among four options.
 */
public class ConsonantCourse implements ScreenSpec {
/**
 * Position in lessons; it is loaded from scheme, moved forward by advance(), and equals
 * lessons.length once the course is finished.
 */
volatile int index=0;
/**
 * This field is typed by the imported app-level Lesson, which is why the intro screens in lessons
 * spell out the screen class's full package name. loadResources reads index from it and advance
 * reports to it.
 */
Lesson scheme=Lesson.bcdf;
/**
 * Everything is set by field initialisers, so a new instance starts at index 0 with no Context
 * until loadResources runs.
 */
public ConsonantCourse() {
		super();
	}
/**
 * Set only by loadResources, so advance() needs loadResources to have run first.
 */
Context context;
/**
 * Entries are read by position, so inserting, removing or reordering screens changes which screen
 * a stored index from scheme.getValue resumes on. In each PromptItem the int picks the String
 * segment holding the letter (box splits B|OX with 0, tub splits TU|B with 1), and its four-sound
 * array contains the target phoneme once. Each FourStepTask marks four of eight items true, the
 * words containing its letter. Each BlendChoice answer appears among its three options. Each
 * letter's PhonemeDeck pair passes true then false with different words, and the c decks add
 * Phoneme.K beside K_C.
 */
ScreenFactory[] lessons = {
new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("b","Bb",new PhonicsWord[]{PhonicsWord.bear,PhonicsWord.tub},new SoundClip[]{new SoundDurationLookup(R.raw.theconsonant),new SoundDurationLookup(R.raw.bbb),new SoundDurationLookup(R.raw.makesthesound),new SoundDurationLookup(R.raw.b)},new SoundClip[][]{{new SoundDurationLookup(R.raw.likein),new SoundDurationLookup(R.raw.bear)},{new SoundDurationLookup(R.raw.and),new SoundDurationLookup(R.raw.tub)}}),
new PhonemeDeck(new TimedSound[] { Phoneme.B } ,PhonemeDeck.consonants,null,PhonicsWord.bear,true,null,8),
new FourStepTask(new ToggledItem[]{new ToggledItem(PhonicsWord.ball,true),new ToggledItem(PhonicsWord.dolphin,false),new ToggledItem(PhonicsWord.blimp,true),new ToggledItem(PhonicsWord.bike,true),
                                  new ToggledItem(PhonicsWord.tent,false),new ToggledItem(PhonicsWord.shark,false),new ToggledItem(PhonicsWord.bubbles,true),new ToggledItem(PhonicsWord.yoyo,false)}
								 ,Phoneme.B,new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),new SoundDurationLookup(R.raw.b)}),
new BlendPosition(new BlendWord[] { 
						        		new BlendWord(PhonicsWord.boy,Phoneme.B,Position.beginning),
						        		new BlendWord(PhonicsWord.bird,Phoneme.B,Position.beginning),
						        		new BlendWord(PhonicsWord.web,Phoneme.B,Position.end),
						        		new BlendWord(PhonicsWord.bee,Phoneme.B,Position.beginning)
						        	},
						        	null),
new PhonemeDeck(new TimedSound[] { Phoneme.B } ,PhonemeDeck.consonants,null,PhonicsWord.bird,false,null,8),
new PromptItem(PhonicsWord.box,new String[]{"B","OX"}, 0, new TimedSound[] { Phoneme.S,Phoneme.L,Phoneme.F,Phoneme.B },null),
new PromptItem(PhonicsWord.tub,new String[]{"TU","B"}, 1, new TimedSound[] { Phoneme.G,Phoneme.M,Phoneme.B,Phoneme.T},null),
new PromptItem(PhonicsWord.bow,new String[]{"B","OW"}, 0, new TimedSound[] { Phoneme.K_C,Phoneme.B,Phoneme.T,Phoneme.M},null) ,
new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("c","Cc",new PhonicsWord[]{PhonicsWord.camel,PhonicsWord.toucan},new SoundClip[]{new SoundDurationLookup(R.raw.theconsonant),new SoundDurationLookup(R.raw.ccc),new SoundDurationLookup(R.raw.makesthesound),new SoundDurationLookup(R.raw.k)},new SoundClip[][]{{new SoundDurationLookup(R.raw.likein),new SoundDurationLookup(R.raw.camel)},{new SoundDurationLookup(R.raw.and),new SoundDurationLookup(R.raw.toucan)}}),
new PhonemeDeck(new TimedSound[] { Phoneme.K_C } ,PhonemeDeck.consonants,new TimedSound[]{Phoneme.K},PhonicsWord.camel,true,null,8),
new FourStepTask (new ToggledItem[] { new ToggledItem(PhonicsWord.camel,true),new ToggledItem(PhonicsWord.pear,false),new ToggledItem(PhonicsWord.carrot,true),new ToggledItem(PhonicsWord.cart,true),
                        new ToggledItem(PhonicsWord.sheep,false),new ToggledItem(PhonicsWord.gift,false),new ToggledItem(PhonicsWord.cake,true),new ToggledItem(PhonicsWord.nail,false)}
                  	  ,Phoneme.K_C,new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),new SoundDurationLookup(R.raw.k)}),
new BlendPosition(new BlendWord[] { 
    		                		new BlendWord(PhonicsWord.cage,Phoneme.K_C,Position.beginning),
    		                		new BlendWord(PhonicsWord.toucan,Phoneme.K_C,Position.middle),
    		                		new BlendWord(PhonicsWord.camel,Phoneme.K_C,Position.beginning)
				                },
				                null),
new PhonemeDeck(new TimedSound[] { Phoneme.K_C } ,PhonemeDeck.consonants,new TimedSound[]{Phoneme.K},PhonicsWord.cap,false,null,8),
new PromptItem(PhonicsWord.candle,new String[]{"C","ANDLE"}, 0, new TimedSound[] { Phoneme.S,Phoneme.L,Phoneme.K_C,Phoneme.B },null),
new PromptItem(PhonicsWord.cake,new String[]{"C","AKE"}, 0, new TimedSound[] { Phoneme.T,Phoneme.K_C,Phoneme.M,Phoneme.L},null) ,
new SequenceRunner(new BlendChoice[] { 	new BlendChoice(Phoneme.K_C,null,"+",PhonicsWord.ape,new PhonicsWord[] {PhonicsWord.tomato, PhonicsWord.kangaroo, PhonicsWord.cape},PhonicsWord.cape,
               								new SoundClip[]{new SoundDurationLookup(R.raw.ccc),new SoundDurationLookup(R.raw.plus),new SoundDurationLookup(R.raw.ape),new SoundDurationLookup(R.raw.equals)}),
    		                                new BlendChoice(Phoneme.K_C,null,"+",PhonicsWord.up,new PhonicsWord[] {PhonicsWord.cake,PhonicsWord.bus,PhonicsWord.cup},PhonicsWord.cup,
    		                                new SoundClip[]{new SoundDurationLookup(R.raw.ccc),new SoundDurationLookup(R.raw.plus),new SoundDurationLookup(R.raw.up),new SoundDurationLookup(R.raw.equals)})
				                }),
new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("d","Dd",new PhonicsWord[]{PhonicsWord.dolphin,PhonicsWord.bed},new SoundClip[]{new SoundDurationLookup(R.raw.theconsonant),new SoundDurationLookup(R.raw.ddd),new SoundDurationLookup(R.raw.makesthesound),new SoundDurationLookup(R.raw.d)},new SoundClip[][]{{new SoundDurationLookup(R.raw.likein),new SoundDurationLookup(R.raw.dolphin)},{new SoundDurationLookup(R.raw.and),new SoundDurationLookup(R.raw.bed)}}),
new PhonemeDeck(new TimedSound[] { Phoneme.D } ,PhonemeDeck.consonants,null,PhonicsWord.dolphin,true,null,8),
new FourStepTask(new ToggledItem[]{new ToggledItem(PhonicsWord.dog,true),new ToggledItem(PhonicsWord.glasses,false),new ToggledItem(PhonicsWord.duck,true),new ToggledItem(PhonicsWord.down,true),
                                  new ToggledItem(PhonicsWord.town,false),new ToggledItem(PhonicsWord.fish,false),new ToggledItem(PhonicsWord.drum,true),new ToggledItem(PhonicsWord.unicorn,false)}
								 ,Phoneme.D,new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),new SoundDurationLookup(R.raw.d)}),
new BlendPosition(new BlendWord[] { 
						        		new BlendWord(PhonicsWord.door,Phoneme.D,Position.beginning),
						        		new BlendWord(PhonicsWord.bread,Phoneme.D,Position.end),
						        		new BlendWord(PhonicsWord.grid,Phoneme.D,Position.end),
						        		new BlendWord(PhonicsWord.dolphin,Phoneme.D,Position.beginning)
						        	},
							        null),
new PhonemeDeck(new TimedSound[] { Phoneme.D } ,PhonemeDeck.consonants,null, PhonicsWord.door,false,null,8),
new PromptItem(PhonicsWord.road,new String[]{"ROA","D"}, 1, new TimedSound[] { Phoneme.M,Phoneme.N,Phoneme.T,Phoneme.D },null),
new PromptItem(PhonicsWord.sled,new String[]{"SLE","D"}, 1, new TimedSound[] { Phoneme.B,Phoneme.F,Phoneme.D,Phoneme.K_C},null) ,
new SequenceRunner(new BlendChoice[] { 	new BlendChoice(Phoneme.D,null,"+",PhonicsWord.ice,new PhonicsWord[] {PhonicsWord.wave, PhonicsWord.dice, PhonicsWord.pepper},PhonicsWord.dice,
              									new SoundClip[]{new SoundDurationLookup(R.raw.ddd),new SoundDurationLookup(R.raw.plus),new SoundDurationLookup(R.raw.ice),new SoundDurationLookup(R.raw.equals)})
			})  ,
new com.nortanor.kidsphonics.lite.lesson.sound.Lesson("f","Ff",new PhonicsWord[]{PhonicsWord.fox,PhonicsWord.knife},new SoundClip[]{new SoundDurationLookup(R.raw.theconsonant),new SoundDurationLookup(R.raw.fff),new SoundDurationLookup(R.raw.makesthesound),new SoundDurationLookup(R.raw.f)},new SoundClip[][]{{new SoundDurationLookup(R.raw.likein),new SoundDurationLookup(R.raw.fox)},{new SoundDurationLookup(R.raw.and),new SoundDurationLookup(R.raw.knife)}}),
new PhonemeDeck(new TimedSound[] { Phoneme.F } ,PhonemeDeck.consonants,null,PhonicsWord.fox,true,null,8),
new FourStepTask(new ToggledItem[]{new ToggledItem(PhonicsWord.five,true),new ToggledItem(PhonicsWord.rainbow,false),new ToggledItem(PhonicsWord.gift,true),new ToggledItem(PhonicsWord.frog,true),
                                  new ToggledItem(PhonicsWord.bulb,false),new ToggledItem(PhonicsWord.mushroom,false),new ToggledItem(PhonicsWord.feather,true),new ToggledItem(PhonicsWord.pie,false)}
								 ,Phoneme.F,new SoundClip[]{new SoundDurationLookup(R.raw.selecttheobjectsthatcontainthesound),new SoundDurationLookup(R.raw.f)}),
new BlendPosition(new BlendWord[] { 
						        		new BlendWord(PhonicsWord.fish,Phoneme.F,Position.beginning),
						        		new BlendWord(PhonicsWord.leaf,Phoneme.F,Position.end),
						        		new BlendWord(PhonicsWord.fan,Phoneme.F,Position.beginning)
						        	},
							       null),
new PhonemeDeck(new TimedSound[] { Phoneme.F } ,PhonemeDeck.consonants,null,PhonicsWord.feather,false,null,8),
new PromptItem(PhonicsWord.fox,new String[]{"F","OX"}, 0, new TimedSound[] { Phoneme.S,Phoneme.L,Phoneme.F,Phoneme.B },null),
new PromptItem(PhonicsWord.fan,new String[]{"F","AN"}, 0, new TimedSound[] { Phoneme.T,Phoneme.F,Phoneme.P,Phoneme.K_C},null) ,
new CompletionFlag(new TimedSound[] { Phoneme.B,Phoneme.K_C, Phoneme.D,Phoneme.F },null),
new ChoiceTask(new ShuffledPairs[]{
       				     new ShuffledPairs(new WordKey[]{new WordKey(PhonicsWord.candy,Phoneme.K_C),new WordKey(PhonicsWord.dog,Phoneme.D),new WordKey(PhonicsWord.fly,Phoneme.F)}),
       				     new ShuffledPairs(new WordKey[]{new WordKey(PhonicsWord.bee,Phoneme.B),new WordKey(PhonicsWord.cap,Phoneme.K_C),new WordKey(PhonicsWord.duck,Phoneme.D)})
      				     }, 
null             ),
new WordSequence(new CountedItem[]{
               		             	new CountedItem(PhonicsWord.bee,0),
               		                new CountedItem(PhonicsWord.dog,1),
               	 	                new CountedItem(PhonicsWord.down,1),
		                            new CountedItem(PhonicsWord.box,0),
		                            new CountedItem(PhonicsWord.bus,0),
		                            new CountedItem(PhonicsWord.duck,1)},
		                new Phoneme[]{Phoneme.B,Phoneme.D},
		                 null,
                		new SoundClip[]{new SoundDurationLookup(R.raw.sorttheobjectsbasedon),new SoundDurationLookup(R.raw.theconsonant),new SoundDurationLookup(R.raw.youhearatthebeginninoftheword)}),
new CountingBatch(new PhonicsWord[] { PhonicsWord.camera,PhonicsWord.car,PhonicsWord.down,PhonicsWord.fox,PhonicsWord.bear,PhonicsWord.fork,PhonicsWord.dog,PhonicsWord.bird },
                                      new Phoneme[]{Phoneme.K_C,Phoneme.K_C,Phoneme.D,Phoneme.F,Phoneme.B,Phoneme.F,Phoneme.D,Phoneme.B},
                                      new SoundClip[]{new SoundDurationLookup(R.raw.selecttheletter),new SoundDurationLookup(R.raw.youhearatthebeginninoftheword)}),
new StepTask(new PatternItem[]{
              	 new PatternItem(PhonicsWord.bed  ,new boolean[]{true,false,false},new int[]{-1,-1,-1},new String[]{"b","d","c","f"},null),
             	 new PatternItem(PhonicsWord.carrot  ,new boolean[]{true,false,false,false,false,false},new int[]{-1,-1,-1,-1,-1,-1},new String[]{"c","d","f","g"},null),
           	     new PatternItem(PhonicsWord.fan ,new boolean[]{true,false,false},new int[]{-1,-1,-1},new String[]{"f","d","c","b"},null),
            	 new PatternItem(PhonicsWord.dolphin  ,new boolean[]{true,false,false,false,false,false,false},new int[]{-1,-1,-1,-1,-1,-1,-1},new String[]{"d","f","g","c"},null)
              }),
new WordSequence(new CountedItem[]{
           		            	new CountedItem(PhonicsWord.fox,1),
           		                new CountedItem(PhonicsWord.cat,0),
           	 	                new CountedItem(PhonicsWord.car,0),
           	                    new CountedItem(PhonicsWord.cow,0),
           		                new CountedItem(PhonicsWord.fish,1),
           		                new CountedItem(PhonicsWord.fan,1)},
            	               new Phoneme[]{Phoneme.K_C,Phoneme.F},
            	                 null,
                           	new SoundClip[]{new SoundDurationLookup(R.raw.sorttheobjectsbasedon),new SoundDurationLookup(R.raw.theconsonant),new SoundDurationLookup(R.raw.youhearatthebeginninoftheword)})
};

@Override
public int getScreenCount() {
	// Equals lessons.length, 37 here, the same bound that isFinished compares index against.
	return lessons.length;
}

/**
 * Must run before advance, since this is the only place context is set. Calling it again reloads
 * index from scheme, replacing any in-memory position that scheme does not report.
 */
@Override
public void loadResources(Context context) {
	
	// The loaded value is used unchecked as an array index: 0 starts at the b intro lesson, and 37
	// means the course is already finished.
	index = scheme.getValue(context);
	this.context = context;
}

@Override
public ScreenFactory getFactory() {
	
	// Not bounds-checked: once index reaches lessons.length this throws, so callers must check
	// isFinished() first.
	return  lessons[index];
}

/**
 * Ends the current screen. markCompleted runs first with the kept Context, then index moves to the
 * next entry.
 */
@Override
public void advance() {
	// Receives null if loadResources has not run, because context is assigned nowhere else.
	scheme.markCompleted(context);
	// With 37 entries, advancing from index 36 gives 37, and isFinished then turns true.
	index++;
}

@Override
public boolean isFinished() {
	// Only exact equality counts as finished, so an index above lessons.length would report
	// unfinished while getFactory throws for it.
	return index==lessons.length;
}

@Override
public ScreenMeasure getMeasure() {
	// Returns the same Lesson.bcdf object that index is loaded from and that completion is
	// reported to.
	return scheme;
	
}
}
