/*
 * Defines the phonics lessons and, through the ScreenMeasure methods, gives each one a display
 * title, icon, badge and stored progress. Progress lives in the default SharedPreferences as
 * decimal strings. Each lesson has a value keyed by its constant name and a completion count keyed
 * by that name plus "completed", and there is one global "lastlesson" index. Reads of the value
 * and the count are capped at the lesson's screen total, which getBufferedValue gets by creating
 * the class that getLessonClass returns and asking it for getScreenCount. markCompleted reads both
 * numbers and writes each back one higher.
 */
package com.nortanor.kidsphonics.lite;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.nortanor.kidsphonics.lite.lesson.course.BlendSession;
import com.nortanor.kidsphonics.lite.lesson.course.ConsonantCourse;
import com.nortanor.kidsphonics.lite.lesson.course.LessonSequence;
import com.nortanor.kidsphonics.lite.lesson.course.ShortVowelSession;
import com.nortanor.kidsphonics.lite.lesson.course.SilentECourse;
import com.nortanor.screen.ScreenMeasure;
import com.nortanor.screen.ScreenSpec;

/**
 * The constant names double as preference keys through toString, so renaming a constant leaves its
 * stored progress under the old key.
 */
public enum Lesson implements ScreenMeasure {

	aiay,
	bcdf,
	blclfl,
	brcrdr,
	chshthwh,
	cvc,
	cvce,
	doubleconsonants,
	eeea,
	eding,
	ndnknt,
	frgrprtr,
	ftldltmp,
	ghphng,
	glplsl,
	ghjk,
	lmn,
	ieigh,
	longa,
	longe,
	longi,
	longo,
	longu,
	longvowelreview,
	longy,
	pqrs,
	oaoeow,
	oioy,
	ouow,
	plurals,
	scsksm,
	shorta,
	shorte,
	shorti,
	shorto,
	shortu,
	shortvowelreview,
	silentgklb,
	snspstsw,
	syllables,
	tvw,
	xyz,
	vowelplusr,
	softcg,
	oo;

	/**
	 * Reads the shared last-lesson index that setLastLesson writes.
	 */
	public static int getLastLesson (Context context) {
		int value = 0;
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// The default "0" covers an unset key; an empty or unparsable stored string also leaves
		// value at 0.
		String valueAsString = prefs.getString("lastlesson", "0");
		if (valueAsString.length() > 0) {
			try {
				value = Integer.parseInt(valueAsString);
			} catch (Exception e) {}
		}
	
		return value;
	}
	
	// Parses a stored count; negatives count as zero and the result is capped at max.
	private int parseClamped(String value, int max) {
		int result = 0;
		try {
			String valueChar = "0";
			// Trimming lets " 3 " parse as 3.
			value = value.trim();
			// A blank string is read as "0" instead of failing in parseInt.
			if (value.length() > 0) valueChar = value;


			// Example with max 5: "3" returns 3, "9" returns 5, "-2" falls through to Math.min(0,
			// 5) = 0.
			result = Integer.parseInt(valueChar);
		    if (result >= 0) {
		    	if (result <= max) {
		    		return result;
		    	}
		    	return max;
		    }
			// Only a negative max could make this return something other than 0.
			return Math.min(0, max);
		} catch (Exception e) {
			// Reached when value is null (trim throws) or the text is not an integer, such as
			// "abc".
			return 0;
		}

	}	
	
	public static void setLastLesson (Context context, int lastLesson) {
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    final SharedPreferences.Editor prefsEditor = prefs.edit();
		
	    // Stored as a string, which is the form getLastLesson parses back.
	    prefsEditor.putString("lastlesson", Integer.toString(lastLesson));
	    // commit blocks until the write is persisted, and its success flag is ignored.
	    prefsEditor.commit();
	}	
	
	@Override
	public String getTitle() {
		// Maps each constant to the label shown for it; a constant with no case falls through to
		// the throw below.
		switch (this) {
			case bcdf:{
				return "B C D F ";
			}
			case ghjk:{
				return "G H J K";
			}
			case lmn:{
				return "L M N";
			}
			case pqrs:{
				return "P Q R S";
			}
			case tvw:{
				return "T V W";
			}
			case xyz:{
				return "X Y Z";
			}
			case shorta:{
				return "Short A";
			}
			case shorte:{
				return "Short E";
			}
			case shorti:{
				return "Short I";
			}
			case shorto:{
				return "Short O";
			}
			case shortu:{
				return "Short U";
			}
			case shortvowelreview:{
				return "Short Vowels";
			}
			case cvc:{
				return "CVC";
			}
			case longa:{
				return "Long A";
			}
			case longe:{
				return "Long E";
			}
			case longi:{
				return "Long I";
			}
			case longo:{
				return "Long O";
			}
			case longu:{
				return "Long U";
			}
			case longvowelreview:{
				return "Long Vowels";
			}
			case cvce:{
				return "CVCe";
			}
			case syllables:{
				return "Syllables";
			}
			case longy:{
				return "Long Y";
			}
			case blclfl:{
				return "bl cl fl";
			}
			case glplsl:{
				return "gl pl sl";
			}
			case brcrdr:{
				return "br cr dr";
			}
			case frgrprtr:{
				return "fr gr pr tr";
			}
			case scsksm:{
				return "sc sk sm";
			}
			case snspstsw:{
				return "sn sp st sw";
			}
			case ftldltmp:{
				return "ft ld lt mp";
			}
			case ndnknt:{
				return "nd nk nt";
			}
			case chshthwh:{
				return "ch sh th wh";
			}
			case ghphng:{
				return "gh ph ng";
			}
			case vowelplusr:{
				return "Vowel + R";
			}
			case softcg:{
				return "Soft C & G";
			}
			case aiay:{
				return "ai & ay";
			}
			case eeea:{
				return "ea & ee";
			}
			case ieigh:{
				return "ie & igh";
			}
			case oaoeow:{
				return "oa oe ow";
			}
			case oioy:{
				return "oi & oy";
			}
			case ouow:{
				return "ou & ow";
			}
			case oo:{
				return "OO";
			}
			case silentgklb:{
				return "Silent b-k-l-w";
			}
			case doubleconsonants:{
				return "Double Consonant";
			}
			case eding:{
				return "ed ing";
			}
			case plurals:{
				return "Plural Endings";
			}
		}
		
		throw new RuntimeException("Lesson not found");
		
	}
	
	@Override
	public int getBufferedValue() {
		try {
			// Builds a fresh instance on every call, which needs an accessible no-argument
			// constructor. Any failure here, including the throw from getLessonClass, ends at the
			// exception below.
			ScreenSpec master = (ScreenSpec)getLessonClass().newInstance();
			int lessonTotal = master.getScreenCount();
			return lessonTotal;
		} catch (Exception e) {}
		
		throw new RuntimeException("Lesson total not available");
	}
	
	@Override
	public int getValue (Context context) {
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Per-lesson value key; an unset key reads as "0".
		String valueAsString = prefs.getString(this.toString(), "0");
		// The screen total caps the value, so getValue inherits getBufferedValue's exception for
		// lessons without a course class.
		int max = getBufferedValue();
		return parseClamped(valueAsString, max);
	}

	/**
	 * Stores the value for this lesson. markCompleted()
	 * increments it together with the completion count.
	 */
	@Override
	public void setValue (Context context, int value) {
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    final SharedPreferences.Editor prefsEditor = prefs.edit();
		
	    prefsEditor.putString(this.toString(), Integer.toString(value));
	    prefsEditor.commit();
		
	}
	
	public int getIcon() {
		// Returns the drawable resource id used as this lesson's icon.
		switch (this) {
			case bcdf:{
				return R.drawable.dog;
			}
			case ghjk:{
				return R.drawable.koala;
			}
			case lmn:{
				return R.drawable.nest;
			}
			case pqrs:{
				return R.drawable.pajamas;
			}
			case tvw:{
				return R.drawable.turtle;
			}
			case xyz:{
				return R.drawable.zebra;
			}
			case shorta:{
				return R.drawable.apple;
			}
			case shorte:{
				return R.drawable.bed;
			}
			case shorti:{
				return R.drawable.pin;
			}
			case shorto:{
				return R.drawable.frog;
			}
			case shortu:{
				return R.drawable.bus;
			}
			case shortvowelreview:{
				return R.drawable.cat;
			}
			case cvc:{
				return R.drawable.cub;
			}
			case longa:{
				return R.drawable.ape;
			}
			case longe:{
				return R.drawable.cheese;
			}
			case longi:{
				return R.drawable.kite;
			}
			case longo:{
				return R.drawable.crocus;
			}
			case longu:{
				return R.drawable.unicorn;
			}
			case longvowelreview:{
				return R.drawable.ace;
			}
			case cvce:{
				return R.drawable.cube;
			}
			case syllables:{
				return R.drawable.dolphin;
			}
			case longy:{
				return R.drawable.candy;
			}
			case blclfl:{
				return R.drawable.blocks;
			}
			case glplsl:{
				return R.drawable.plane;
			}
			case brcrdr:{
				return R.drawable.drum;
			}
			case frgrprtr:{
				return R.drawable.grape;
			}
			case scsksm:{
				return R.drawable.skate;
			}
			case snspstsw:{
				return R.drawable.snailpurple;
			}
			case ftldltmp:{
				return R.drawable.belt;
			}
			case ndnknt:{
				return R.drawable.tent;
			}
			case chshthwh:{
				return R.drawable.shoe;
			}
			case ghphng:{
				return R.drawable.phone;
			}
			case vowelplusr:{
				return R.drawable.car;
			}
			case softcg:{
				return R.drawable.giraffe;
			}
			case aiay:{
				return R.drawable.train;
			}
			case eeea:{
				return R.drawable.bee;
			}
			case ieigh:{
				return R.drawable.bulb;
			}
			case oaoeow:{
				return R.drawable.boat;
			}
			case oioy:{
				return R.drawable.coin;
			}
			case ouow:{
				return R.drawable.owl;
			}
			case oo:{
				return R.drawable.broom;
			}
			case silentgklb:{
				return R.drawable.knot;
			}
			case doubleconsonants:{
				return R.drawable.ball;
			}
			case eding:{
				return R.drawable.swing;
			}
			case plurals:{
				return R.drawable.bubbles;
			}
		}
		
		throw new RuntimeException("Lesson not found");		
	}
	
	/**
	 * Increments both the stored value and the
	 * completion count of this lesson.
	 */
	public void markCompleted (Context context) {
		// Each read is capped before the increment. With a screen total of 5 and a stored 5, this
		// writes 6, and the next getValue still reads 5.
		setValue(context, getValue(context) + 1);
		setCompleted(context, getCompleted(context) + 1);
	}
	
	public void setCompleted (Context context, int value) {
	    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
	    final SharedPreferences.Editor prefsEditor = prefs.edit();
		
	    // The completion count uses the name plus the "completed" suffix, kept apart from the
	    // value key.
	    prefsEditor.putString(this.toString() + "completed", Integer.toString(value));
	    prefsEditor.commit();
	}	
	
	@Override
	public int getBadgeId(Context context) {

		// Groups lessons into four badge drawables; a constant with no case reaches the throw.
		switch (this) {
			case bcdf:
			case tvw:
			case shorti:
			case cvc:
			case longo:
			case syllables:
			case brcrdr:
			case ftldltmp:
			case vowelplusr:
			case ieigh:
			case oo:{
				return R.drawable.badge6;
			}
			case ghjk:
			case xyz:
			case shorto:
			case longa:
			case longu:
			case longy:
			case frgrprtr:
			case ndnknt:
			case softcg:
			case oaoeow:
			case silentgklb:{
				return R.drawable.badge4;
			}
			case lmn:
			case shorta:
			case shortu:
			case longe:
			case longvowelreview:
			case blclfl:
			case scsksm:
			case chshthwh:
			case aiay:
			case oioy:{
				return R.drawable.badge3;
			}
			case pqrs:
			case shorte:
			case shortvowelreview:
			case longi:
			case cvce:
			case glplsl:
			case snspstsw:
			case ghphng:
			case eeea:
			case ouow:
			{
				return R.drawable.badge2;
			}
		}
		
		throw new RuntimeException("Lesson not found");
	}

	public Class getLessonClass () {
		// Five constants map to a course class; every other constant throws here, and so does
		// everything built on getBufferedValue for it.
		switch (this) {
			case bcdf:{
				return ConsonantCourse.class;
			}
			case xyz:	{
				return LessonSequence.class;
			}
			case shortvowelreview:{
				return ShortVowelSession.class;
			}
			case cvce:{
				return SilentECourse.class;
			}
			case snspstsw:{
				return BlendSession.class;
			}
		}
		
		throw new RuntimeException("Lesson not found");
		
	}
	
	@Override
	public int getLimit(Context context) {
		int max = getBufferedValue();

		// A zero screen total never reports the limit, so a lesson with no screens is never
		// treated as finished.
		if (max > 0)  {
			// getCompleted is capped at max, so this is true only when the count equals max, for
			// example 4 completions of 4 screens giving 1.
			if (getCompleted(context) >= max) return 1;
		}
		
		return 0;
	}	

	public String getClassName () {
		// Fully qualified name of the course class, suitable for starting it by name; it throws
		// for the same constants as getLessonClass.
		return getLessonClass().getName();
	}
	
	@Override
	public int getMax() {
		// Each call repeats the reflective instantiation instead of caching the total.
		return getBufferedValue();
	}
	
	public int getCompleted(Context context) {
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		// Same key that setCompleted writes, read with a "0" default.
		String valueAsString = prefs.getString(this.toString() + "completed", "0");
		// The count gets the same cap as the value, so it never reads above the screen total.
		int max = getBufferedValue();
		return parseClamped(valueAsString, max);		
	}
	
}
