/*
 * Builds, once per class load, a table that turns each listed PhonicsWord constant's ordinal into
 * a fixed case number from 1 to 216. The static initializer sizes the array from
 * PhonicsWord.values() and then writes one slot per constant, each write guarded on its own. A
 * reader indexes the shared package-level array with a constant's ordinal and gets back the number
 * assigned here. Any slot this class does not write, whether its constant is unlisted or absent at
 * run time, keeps Java's default of 0, a value no entry below assigns.
 */
package com.nortanor.kidsphonics.lite.sound;

/**
 * Maps each PhonicsWord constant to a fixed case number, so a switch can run on these numbers rather
 * than on the constants' ordinals. Ordinals follow declaration order in PhonicsWord, so they move
 * whenever a constant is added, removed or reordered; the case numbers here stay put as long as
 * this table is rebuilt to match.
 */
class PictureSwitchMap
{
	// Case number for each picture, indexed by the picture's ordinal.
	static final int[] SWITCH_MAP = new int[PhonicsWord.values().length];

	/**
	 * The JVM runs this block once, on the first active use of PictureSwitchMap, and makes other
	 * threads wait until it finishes, so no reader sees a half-filled table. The field initializer
	 * above runs first because static initializers execute in textual order, so the array already
	 * has its full length before the first write. Reaching PhonicsWord here also initializes that
	 * enum if it was not already initialized.
	 */
	static
	{
		// Each assignment sits in its own try block so that a constant missing from the PhonicsWord
		// class at run time throws NoSuchFieldError for that entry alone. The error is swallowed,
		// the entry stays 0, and the rest of the table still fills. One shared try block would
		// stop at the first missing constant and leave every later entry at 0.
		try {
			// Case numbers start at 1 and rise by one per entry in the order written here, which
			// is not necessarily PhonicsWord's declaration order. For example ant is case 1 whatever
			// its ordinal is. A new entry must take a number no other entry uses, or the switch
			// could not tell the two pictures apart.
			SWITCH_MAP[PhonicsWord.ant.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		// Every entry has the same shape: one try around one write, catching only
		// NoSuchFieldError. Any other throwable, such as an error raised while PhonicsWord itself
		// initializes, is not caught here and stops the whole block.
		try {
			// ape takes 2, one above ant. The numbers run from 1 to 216 with no gaps, so the k-th
			// entry in this list holds case k.
			SWITCH_MAP[PhonicsWord.ape.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			// ordinal() always lies between 0 and values().length - 1, which are the array's
			// bounds. Because of that, no write in this block can index past the end of the table.
			SWITCH_MAP[PhonicsWord.apple.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.apron.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.axe.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			// The b words begin at 6 because the five a words above take 1 through 5. A number
			// depends only on how many entries come before it, not on the word's first letter.
			SWITCH_MAP[PhonicsWord.ball.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bear.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bed.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bee.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.belt.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bike.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bird.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.blimp.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bow.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.box.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.boy.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bubbles.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bulb.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			// Alphabetically, bread falls right after boy and would take 17. It is written after
			// bulb, so it takes 19. Moving this block would renumber it and every entry between
			// its old and new place.
			SWITCH_MAP[PhonicsWord.bread.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bucket.ordinal()] = 20;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.bus.ordinal()] = 21;
		} catch (NoSuchFieldError e) {}
		try {
			// cage opens the c words at 22, since the 5 a words and 16 b words fill 1 through 21.
			SWITCH_MAP[PhonicsWord.cage.ordinal()] = 22;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cake.ordinal()] = 23;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.camel.ordinal()] = 24;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.camera.ordinal()] = 25;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.can.ordinal()] = 26;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cane.ordinal()] = 27;
		} catch (NoSuchFieldError e) {}
		try {
			// The written order here is can, cane, candle, candy, giving 26 to 29. Spelling order
			// would put candle and candy before cane, so sorting this list would change these case
			// numbers.
			SWITCH_MAP[PhonicsWord.candle.ordinal()] = 28;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.candy.ordinal()] = 29;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cap.ordinal()] = 30;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cape.ordinal()] = 31;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.car.ordinal()] = 32;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.carrot.ordinal()] = 33;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cart.ordinal()] = 34;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.castle.ordinal()] = 35;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cat.ordinal()] = 36;
		} catch (NoSuchFieldError e) {}
		try {
			// chest at 37 and chick at 38 sit inside the c run, between cat at 36 and city at 39.
			// Words starting with ch get no separate range.
			SWITCH_MAP[PhonicsWord.chest.ordinal()] = 37;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.chick.ordinal()] = 38;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.city.ordinal()] = 39;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.clock.ordinal()] = 40;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cloud.ordinal()] = 41;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.coil.ordinal()] = 42;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.coin.ordinal()] = 43;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.corn.ordinal()] = 44;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cow.ordinal()] = 45;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cub.ordinal()] = 46;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cube.ordinal()] = 47;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cup.ordinal()] = 48;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cute.ordinal()] = 49;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.desk.ordinal()] = 50;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.dice.ordinal()] = 51;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.dog.ordinal()] = 52;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.dolphin.ordinal()] = 53;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.door.ordinal()] = 54;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.drop.ordinal()] = 55;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.drum.ordinal()] = 56;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.duck.ordinal()] = 57;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.egg.ordinal()] = 58;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.elephant.ordinal()] = 59;
		} catch (NoSuchFieldError e) {}
		try {
			// feather takes 60 and fan takes 61, the reverse of their spelling order. Each case
			// must be paired with the picture written beside it here, not worked out by sorting.
			SWITCH_MAP[PhonicsWord.feather.ordinal()] = 60;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.fan.ordinal()] = 61;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.fence.ordinal()] = 62;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.fish.ordinal()] = 63;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.five.ordinal()] = 64;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.fly.ordinal()] = 65;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.fork.ordinal()] = 66;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.fox.ordinal()] = 67;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.frog.ordinal()] = 68;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.fry.ordinal()] = 69;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.gate.ordinal()] = 70;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.gem.ordinal()] = 71;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.gift.ordinal()] = 72;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.giraffe.ordinal()] = 73;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.girl.ordinal()] = 74;
		} catch (NoSuchFieldError e) {}
		try {
			// ghost follows girl, taking 75 after 74. This is another place where the written
			// order and the spelling order differ.
			SWITCH_MAP[PhonicsWord.ghost.ordinal()] = 75;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.glass.ordinal()] = 76;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.glasses.ordinal()] = 77;
		} catch (NoSuchFieldError e) {}
		try {
			// glob and globe, like glass and glasses just above, are separate constants with their
			// own numbers, 78 and 79. If one name were written twice, the later write would
			// overwrite the earlier one and the other constant would stay at 0.
			SWITCH_MAP[PhonicsWord.glob.ordinal()] = 78;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.globe.ordinal()] = 79;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.glove.ordinal()] = 80;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.goat.ordinal()] = 81;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.grass.ordinal()] = 82;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.grid.ordinal()] = 83;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.hat.ordinal()] = 84;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.horse.ordinal()] = 85;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.house.ordinal()] = 86;
		} catch (NoSuchFieldError e) {}
		try {
			// The i words start at 87, after the three h words at 84 to 86.
			SWITCH_MAP[PhonicsWord.ice.ordinal()] = 87;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.igloo.ordinal()] = 88;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.iguana.ordinal()] = 89;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.jam.ordinal()] = 90;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.jar.ordinal()] = 91;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.kangaroo.ordinal()] = 92;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.key.ordinal()] = 93;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.king.ordinal()] = 94;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.kit.ordinal()] = 95;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.kite.ordinal()] = 96;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.knife.ordinal()] = 97;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.knit.ordinal()] = 98;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.koala.ordinal()] = 99;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.leaf.ordinal()] = 100;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.lemon.ordinal()] = 101;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.lock.ordinal()] = 102;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.log.ordinal()] = 103;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.melt.ordinal()] = 104;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.mushroom.ordinal()] = 105;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.mustard.ordinal()] = 106;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.nail.ordinal()] = 107;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.nest.ordinal()] = 108;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.net.ordinal()] = 109;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.not.ordinal()] = 110;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.note.ordinal()] = 111;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.octopus.ordinal()] = 112;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.one.ordinal()] = 113;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pan.ordinal()] = 114;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pane.ordinal()] = 115;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pants.ordinal()] = 116;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pear.ordinal()] = 117;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pepper.ordinal()] = 118;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pie.ordinal()] = 119;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pig.ordinal()] = 120;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pin.ordinal()] = 121;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pine.ordinal()] = 122;
		} catch (NoSuchFieldError e) {}
		try {
			// phone is written after pine, so pine gets 122 and phone gets 123. Spelling order
			// would place phone before pie at 119.
			SWITCH_MAP[PhonicsWord.phone.ordinal()] = 123;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.plan.ordinal()] = 124;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.plane.ordinal()] = 125;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.plant.ordinal()] = 126;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.plum.ordinal()] = 127;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.plume.ordinal()] = 128;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.pot.ordinal()] = 129;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.prism.ordinal()] = 130;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.prize.ordinal()] = 131;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.puppy.ordinal()] = 132;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.rain.ordinal()] = 133;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.rainbow.ordinal()] = 134;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.road.ordinal()] = 135;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.rocket.ordinal()] = 136;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.rope.ordinal()] = 137;
		} catch (NoSuchFieldError e) {}
		try {
			// The s words form the longest run here, from sandal at 138 through swing at 170,
			// which is 33 entries.
			SWITCH_MAP[PhonicsWord.sandal.ordinal()] = 138;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.scale.ordinal()] = 139;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.scissors.ordinal()] = 140;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.shark.ordinal()] = 141;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.sheep.ordinal()] = 142;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.six.ordinal()] = 143;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.sixty.ordinal()] = 144;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.sled.ordinal()] = 145;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.slide.ordinal()] = 146;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.slug.ordinal()] = 147;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.smear.ordinal()] = 148;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.snail.ordinal()] = 149;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.snake.ordinal()] = 150;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.snout.ordinal()] = 151;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.snowman.ordinal()] = 152;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.soap.ordinal()] = 153;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.sock.ordinal()] = 154;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.socket.ordinal()] = 155;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.spatula.ordinal()] = 156;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.spear.ordinal()] = 157;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.sphere.ordinal()] = 158;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.spiral.ordinal()] = 159;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.spoon.ordinal()] = 160;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.stamp.ordinal()] = 161;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.star.ordinal()] = 162;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.straw.ordinal()] = 163;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.stick.ordinal()] = 164;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.stone.ordinal()] = 165;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.stop.ordinal()] = 166;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.sun.ordinal()] = 167;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.swan.ordinal()] = 168;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.sweater.ordinal()] = 169;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.swing.ordinal()] = 170;
		} catch (NoSuchFieldError e) {}
		try {
			// The t words take 171 to 183, from table through twine.
			SWITCH_MAP[PhonicsWord.table.ordinal()] = 171;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.tap.ordinal()] = 172;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.tape.ordinal()] = 173;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.tent.ordinal()] = 174;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.tomato.ordinal()] = 175;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.top.ordinal()] = 176;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.toucan.ordinal()] = 177;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.town.ordinal()] = 178;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.truck.ordinal()] = 179;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.tub.ordinal()] = 180;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.tube.ordinal()] = 181;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.twin.ordinal()] = 182;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.twine.ordinal()] = 183;
		} catch (NoSuchFieldError e) {}
		try {
			// The u words take 184 to 186, the v words 187 to 191 and the w words 192 to 196.
			SWITCH_MAP[PhonicsWord.umbrella.ordinal()] = 184;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.unicorn.ordinal()] = 185;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.urchin.ordinal()] = 186;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.van.ordinal()] = 187;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.vane.ordinal()] = 188;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.vase.ordinal()] = 189;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.violin.ordinal()] = 190;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.volcano.ordinal()] = 191;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.we.ordinal()] = 192;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.web.ordinal()] = 193;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.weep.ordinal()] = 194;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.whale.ordinal()] = 195;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.whistle.ordinal()] = 196;
		} catch (NoSuchFieldError e) {}
		try {
			// xray is the only x word and takes 197. The y words follow at 198 to 201 and the z
			// words at 202 to 204.
			SWITCH_MAP[PhonicsWord.xray.ordinal()] = 197;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.yak.ordinal()] = 198;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.yellow.ordinal()] = 199;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.yolk.ordinal()] = 200;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.yoyo.ordinal()] = 201;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.zebra.ordinal()] = 202;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.zigzag.ordinal()] = 203;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.zip.ordinal()] = 204;
		} catch (NoSuchFieldError e) {}
		try {
			// After zip at 204, the list starts a second alphabetical run, from blink to wave,
			// numbered 205 to 216. Adding entries at the end like this leaves every earlier case
			// number unchanged. Inserting one in the middle would shift every later number up by
			// one, and each switch arm keyed on those numbers would have to move with it.
			SWITCH_MAP[PhonicsWord.blink.ordinal()] = 205;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.chomp.ordinal()] = 206;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.cut.ordinal()] = 207;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.down.ordinal()] = 208;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.glow.ordinal()] = 209;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.grow.ordinal()] = 210;
		} catch (NoSuchFieldError e) {}
		try {
			// jump at 211 sits far from the other j words, jam and jar at 90 and 91. Only its
			// place in this list sets its number.
			SWITCH_MAP[PhonicsWord.jump.ordinal()] = 211;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.open.ordinal()] = 212;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.right.ordinal()] = 213;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.sweep.ordinal()] = 214;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[PhonicsWord.up.ordinal()] = 215;
		} catch (NoSuchFieldError e) {}
		try {
			// wave closes the table at 216, the highest case number. If PhonicsWord declares more
			// constants than the 216 named here, the array is longer than 216 and the unnamed
			// constants keep 0, the same value a constant missing at run time leaves.
			SWITCH_MAP[PhonicsWord.wave.ordinal()] = 216;
		} catch (NoSuchFieldError e) {}
	}
}
