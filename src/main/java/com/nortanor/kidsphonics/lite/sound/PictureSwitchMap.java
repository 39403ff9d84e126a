package com.nortanor.kidsphonics.lite.sound;

/**
 * Maps each Picture constant to a fixed case number, so a switch can run on these numbers rather
 * than on the constants' ordinals. Ordinals follow declaration order in Picture, so they move
 * whenever a constant is added, removed or reordered; the case numbers here stay put as long as
 * this table is rebuilt to match.
 */
class PictureSwitchMap
{
	// Case number for each picture, indexed by the picture's ordinal.
	static final int[] SWITCH_MAP = new int[Picture.values().length];

	/**
	 * Fills the table once, when the class is first initialized. Any picture left out keeps the
	 * array default of 0, and 0 is never assigned as a case number, so a switch over these values
	 * sends an unmapped picture to its default branch.
	 */
	static
	{
		// Each assignment sits in its own try block so that a constant missing from the Picture
		// class at run time throws NoSuchFieldError for that entry alone. The error is swallowed,
		// the entry stays 0, and the rest of the table still fills. One shared try block would
		// stop at the first missing constant and leave every later entry at 0.
		try {
			// Case numbers start at 1 and rise by one per entry in the order written here, which
			// is not necessarily Picture's declaration order. For example ant is case 1 whatever
			// its ordinal is. A new entry must take a number no other entry uses, or the switch
			// could not tell the two pictures apart.
			SWITCH_MAP[Picture.ant.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.ape.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.apple.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.apron.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.axe.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.ball.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bear.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bed.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bee.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.belt.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bike.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bird.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.blimp.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bow.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.box.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.boy.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bubbles.ordinal()] = 17;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bulb.ordinal()] = 18;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bread.ordinal()] = 19;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bucket.ordinal()] = 20;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.bus.ordinal()] = 21;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cage.ordinal()] = 22;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cake.ordinal()] = 23;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.camel.ordinal()] = 24;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.camera.ordinal()] = 25;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.can.ordinal()] = 26;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cane.ordinal()] = 27;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.candle.ordinal()] = 28;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.candy.ordinal()] = 29;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cap.ordinal()] = 30;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cape.ordinal()] = 31;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.car.ordinal()] = 32;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.carrot.ordinal()] = 33;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cart.ordinal()] = 34;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.castle.ordinal()] = 35;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cat.ordinal()] = 36;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.chest.ordinal()] = 37;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.chick.ordinal()] = 38;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.city.ordinal()] = 39;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.clock.ordinal()] = 40;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cloud.ordinal()] = 41;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.coil.ordinal()] = 42;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.coin.ordinal()] = 43;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.corn.ordinal()] = 44;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cow.ordinal()] = 45;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cub.ordinal()] = 46;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cube.ordinal()] = 47;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cup.ordinal()] = 48;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cute.ordinal()] = 49;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.desk.ordinal()] = 50;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.dice.ordinal()] = 51;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.dog.ordinal()] = 52;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.dolphin.ordinal()] = 53;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.door.ordinal()] = 54;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.drop.ordinal()] = 55;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.drum.ordinal()] = 56;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.duck.ordinal()] = 57;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.egg.ordinal()] = 58;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.elephant.ordinal()] = 59;
		} catch (NoSuchFieldError e) {}
		try {
			// This order does not follow the alphabet: feather is 60 and fan is 61. Only the
			// number matters to a switch, so the order of these blocks needs no sorting, but
			// renumbering an existing entry means changing the matching case label in any switch
			// that reads this table.
			SWITCH_MAP[Picture.feather.ordinal()] = 60;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.fan.ordinal()] = 61;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.fence.ordinal()] = 62;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.fish.ordinal()] = 63;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.five.ordinal()] = 64;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.fly.ordinal()] = 65;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.fork.ordinal()] = 66;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.fox.ordinal()] = 67;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.frog.ordinal()] = 68;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.fry.ordinal()] = 69;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.gate.ordinal()] = 70;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.gem.ordinal()] = 71;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.gift.ordinal()] = 72;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.giraffe.ordinal()] = 73;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.girl.ordinal()] = 74;
		} catch (NoSuchFieldError e) {}
		// ghost comes after girl here, so its case number is 75 while girl's is 74. Reordering
		// these blocks to sort them would change both numbers.
		try {
			SWITCH_MAP[Picture.ghost.ordinal()] = 75;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.glass.ordinal()] = 76;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.glasses.ordinal()] = 77;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.glob.ordinal()] = 78;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.globe.ordinal()] = 79;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.glove.ordinal()] = 80;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.goat.ordinal()] = 81;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.grass.ordinal()] = 82;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.grid.ordinal()] = 83;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.hat.ordinal()] = 84;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.horse.ordinal()] = 85;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.house.ordinal()] = 86;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.ice.ordinal()] = 87;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.igloo.ordinal()] = 88;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.iguana.ordinal()] = 89;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.jam.ordinal()] = 90;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.jar.ordinal()] = 91;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.kangaroo.ordinal()] = 92;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.key.ordinal()] = 93;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.king.ordinal()] = 94;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.kit.ordinal()] = 95;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.kite.ordinal()] = 96;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.knife.ordinal()] = 97;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.knit.ordinal()] = 98;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.koala.ordinal()] = 99;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.leaf.ordinal()] = 100;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.lemon.ordinal()] = 101;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.lock.ordinal()] = 102;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.log.ordinal()] = 103;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.melt.ordinal()] = 104;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.mushroom.ordinal()] = 105;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.mustard.ordinal()] = 106;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.nail.ordinal()] = 107;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.nest.ordinal()] = 108;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.net.ordinal()] = 109;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.not.ordinal()] = 110;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.note.ordinal()] = 111;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.octopus.ordinal()] = 112;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.one.ordinal()] = 113;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pan.ordinal()] = 114;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pane.ordinal()] = 115;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pants.ordinal()] = 116;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pear.ordinal()] = 117;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pepper.ordinal()] = 118;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pie.ordinal()] = 119;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pig.ordinal()] = 120;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pin.ordinal()] = 121;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pine.ordinal()] = 122;
		} catch (NoSuchFieldError e) {}
		// phone is placed between pine and plan, so its case number is 123.
		try {
			SWITCH_MAP[Picture.phone.ordinal()] = 123;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.plan.ordinal()] = 124;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.plane.ordinal()] = 125;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.plant.ordinal()] = 126;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.plum.ordinal()] = 127;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.plume.ordinal()] = 128;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.pot.ordinal()] = 129;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.prism.ordinal()] = 130;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.prize.ordinal()] = 131;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.puppy.ordinal()] = 132;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.rain.ordinal()] = 133;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.rainbow.ordinal()] = 134;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.road.ordinal()] = 135;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.rocket.ordinal()] = 136;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.rope.ordinal()] = 137;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.sandal.ordinal()] = 138;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.scale.ordinal()] = 139;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.scissors.ordinal()] = 140;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.shark.ordinal()] = 141;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.sheep.ordinal()] = 142;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.six.ordinal()] = 143;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.sixty.ordinal()] = 144;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.sled.ordinal()] = 145;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.slide.ordinal()] = 146;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.slug.ordinal()] = 147;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.smear.ordinal()] = 148;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.snail.ordinal()] = 149;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.snake.ordinal()] = 150;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.snout.ordinal()] = 151;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.snowman.ordinal()] = 152;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.soap.ordinal()] = 153;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.sock.ordinal()] = 154;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.socket.ordinal()] = 155;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.spatula.ordinal()] = 156;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.spear.ordinal()] = 157;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.sphere.ordinal()] = 158;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.spiral.ordinal()] = 159;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.spoon.ordinal()] = 160;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.stamp.ordinal()] = 161;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.star.ordinal()] = 162;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.straw.ordinal()] = 163;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.stick.ordinal()] = 164;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.stone.ordinal()] = 165;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.stop.ordinal()] = 166;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.sun.ordinal()] = 167;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.swan.ordinal()] = 168;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.sweater.ordinal()] = 169;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.swing.ordinal()] = 170;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.table.ordinal()] = 171;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.tap.ordinal()] = 172;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.tape.ordinal()] = 173;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.tent.ordinal()] = 174;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.tomato.ordinal()] = 175;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.top.ordinal()] = 176;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.toucan.ordinal()] = 177;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.town.ordinal()] = 178;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.truck.ordinal()] = 179;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.tub.ordinal()] = 180;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.tube.ordinal()] = 181;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.twin.ordinal()] = 182;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.twine.ordinal()] = 183;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.umbrella.ordinal()] = 184;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.unicorn.ordinal()] = 185;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.urchin.ordinal()] = 186;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.van.ordinal()] = 187;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.vane.ordinal()] = 188;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.vase.ordinal()] = 189;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.violin.ordinal()] = 190;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.volcano.ordinal()] = 191;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.we.ordinal()] = 192;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.web.ordinal()] = 193;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.weep.ordinal()] = 194;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.whale.ordinal()] = 195;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.whistle.ordinal()] = 196;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.xray.ordinal()] = 197;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.yak.ordinal()] = 198;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.yellow.ordinal()] = 199;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.yolk.ordinal()] = 200;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.yoyo.ordinal()] = 201;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.zebra.ordinal()] = 202;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.zigzag.ordinal()] = 203;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.zip.ordinal()] = 204;
		} catch (NoSuchFieldError e) {}
		// From blink onward the entries restart at b and run through wave, numbered 205 to 216.
		// They follow the z entries rather than sitting in alphabetical place among the others.
		// The last number in use is 216, so a new picture added to this map would take 217.
		try {
			SWITCH_MAP[Picture.blink.ordinal()] = 205;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.chomp.ordinal()] = 206;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.cut.ordinal()] = 207;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.down.ordinal()] = 208;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.glow.ordinal()] = 209;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.grow.ordinal()] = 210;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.jump.ordinal()] = 211;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.open.ordinal()] = 212;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.right.ordinal()] = 213;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.sweep.ordinal()] = 214;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.up.ordinal()] = 215;
		} catch (NoSuchFieldError e) {}
		try {
			SWITCH_MAP[Picture.wave.ordinal()] = 216;
		} catch (NoSuchFieldError e) {}
	}
}
