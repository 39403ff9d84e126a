/*
 * Holds drawable resource ids as int constants for the core classes, chiefly ToastManager, which
 * loads the star, fire, flower and firework images by these names. Each field is static final with
 * a constant initializer, so Java copies its value into every class that reads it, and a changed
 * id reaches those classes only when they are recompiled.
 */
package com.nortanor.core;

/**
 * Drawable resource ids of this library as plain constants.
 */
public final class DrawableIds {
	/**
	 * Each numbered badge has a matching shadow id declared right after it.
	 */
	public static final int badge1 = 2130837510;
	public static final int badge1shadow = 2130837511;
	public static final int badge2 = 2130837512;
	public static final int badge2shadow = 2130837513;
	public static final int badge3 = 2130837514;
	public static final int badge3shadow = 2130837515;
	public static final int badge4 = 2130837516;
	public static final int badge4shadow = 2130837517;
	public static final int badge5 = 2130837518;
	public static final int badge5shadow = 2130837519;
	public static final int badge6 = 2130837520;
	public static final int badge6shadow = 2130837521;
	public static final int blank = 2130837529;
	public static final int exit = 2130837607;
	/**
	 * The fire and star colors are declared in a different order than ToastManager's arrays, which
	 * index them alphabetically from blue at 0 to yellow at 6.
	 */
	public static final int fire_yellow = 2130837617;
	public static final int fire_red = 2130837616;
	public static final int fire_pink = 2130837614;
	public static final int fire_orange = 2130837613;
	public static final int fire_green = 2130837612;
	public static final int fire_blue = 2130837611;
	public static final int fire_purple = 2130837615;
	public static final int firework1 = 2130837618;
	public static final int firework2 = 2130837619;
	public static final int firework3 = 2130837620;
	public static final int firework4 = 2130837621;
	/**
	 * The flower and firework ids fill ToastManager's array slots in number order, 0 to 4 and 0 to
	 * 3.
	 */
	public static final int flower1 = 2130837624;
	public static final int flower2 = 2130837625;
	public static final int flower3 = 2130837626;
	public static final int flower4 = 2130837627;
	public static final int flower5 = 2130837628;
	public static final int happy = 2130837656;
	public static final int help = 2130837660;
	public static final int home = 2130837661;
	public static final int nortanor = 2130837669;
	public static final int lineitem = 2130837694;
	public static final int lock = 2130837695;
	public static final int mathprogress = 2130837702;
	public static final int report = 2130837753;
	public static final int restart = 2130837754;
	public static final int review = 2130837755;
	public static final int reward = 2130837756;
	public static final int rocket_effect = 2130837759;
	public static final int sad = 2130837761;
	public static final int settings = 2130837765;
	public static final int settingsbar = 2130837766;
	public static final int shop = 2130837770;
	public static final int soundoff = 2130837797;
	public static final int soundon = 2130837798;
	public static final int star_purple = 2130837810;
	public static final int star_yellow = 2130837812;
	public static final int star_red = 2130837811;
	public static final int star_pink = 2130837809;
	public static final int star_orange = 2130837808;
	public static final int star_green = 2130837807;
	public static final int star_blue = 2130837806;
	public static final int undo = 2130837839;
}
