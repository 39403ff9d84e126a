/*
 * Maps each phonics word to its media: its recorded sound from getResourceId, its picture from
 * getDrawableId, the sprite that shows it from createAnimation, and a per-letter table of sound
 * resources from getPhonemes. Every lookup is a switch on the constant with no stored state, so
 * the methods can be called in any order and on any thread without setup. createAnimation and
 * getPhonemes build new objects on each call. A word with no matching case makes the method throw
 * RuntimeException, so callers must ask only for what a word has: the twelve action words listed
 * together in getDrawableId have no picture, and only some words have a phoneme table.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.view.animations.ChompAnimation;
import com.nortanor.kidsphonics.lite.view.animations.FrameAnimation;
import com.nortanor.kidsphonics.lite.view.animations.GlowAnimation;
import com.nortanor.kidsphonics.lite.view.animations.GrowAnimation;
import com.nortanor.kidsphonics.lite.view.animations.JumpAnimation;
import com.nortanor.kidsphonics.lite.view.animations.MeltAnimation;
import com.nortanor.kidsphonics.lite.view.animations.OpenAnimation;
import com.nortanor.kidsphonics.lite.view.animations.RotationAnimation;
import com.nortanor.kidsphonics.lite.view.animations.SweepAnimation;
import com.nortanor.kidsphonics.lite.view.animations.WaveAnimation;
import com.nortanor.sprite.ImageSprite;
import com.nortanor.sprite.Sprite;

/**
 * The constant names serve as the labels returned by getLabel and match most raw and drawable
 * resource names. Declaration order has no effect on the switches below, which match by constant
 * rather than by position. The list mixes nouns with action words such as jump, melt and sweep,
 * which createAnimation gives their own sprite types.
 */
public enum PhonicsWord implements TimedSound {
	ant, ape, apple, apron, axe, ball, bear, bed, bee, belt, bike, bird, blimp, blink, bow, box, boy,
	bread, bubbles, bucket, bulb, bus, cage, cake, camel, camera, can, candle, candy, cane, cap, cape, 
	car, carrot, cart, castle, cat, chest, chick, chomp, city, clock, cloud, coin, coil, corn, cow, cub, 
	cube, cup, cut, cute, desk, dice, dog, dolphin, door, down, drop, drum, duck, 
	egg, elephant, fan, feather, fence, fish, five, fly,  fork, fox, frog, fry, 
	gate, gem, ghost, gift, giraffe, girl, glass, glasses, glob, globe, glove, glow, goat, grass, grid, grow, 
	hat, horse, house, ice, igloo, iguana, jam, jar, jump, kangaroo, key, king, kit, kite, knife, knit, koala, 
	leaf, lemon, lock, log, melt, mushroom, mustard, nail, nest, net, not, note, 
	octopus, one, open, pan, pane, pants, pear, pepper, phone, pie, pig, pin, pine, plan, plane, plant, plum, plume, pot, prism, prize, puppy, 
	rainbow, rain, right, road, rocket, rope, sandal, scale, scissors, shark, sheep, six, sixty, sled, slide, slug, smear, snail, snake, snout, snowman, soap, sock, socket, spatula, spear, sphere, spiral, spoon, stamp, star, stick, stone, stop, straw, sun, swan, sweater, sweep, swing, table, tap, tape, tent, tomato, toucan, top, town, truck, tub, tube, twin, twine, umbrella, unicorn, urchin, up, van, vane, vase, violin, volcano, 
	wave, we, web, weep, whale, whistle, xray, 
	yak, yellow, yolk, yoyo, 
	zebra, zigzag, zip;
	
	/**
	 * Looks up the raw audio resource by switching on the constant, and pairs each constant with
	 * the raw resource of the same name, so apple returns R.raw.apple. Adding a constant to the
	 * enum compiles without touching this switch, but the new constant then falls to the default
	 * and throws the first time its sound is requested.
	 */
	@Override
	public int getResourceId() {
		// Declared without a value; every case assigns it before break, so the compiler's
		// definite-assignment check accepts the return below.
		int resourceId;
		switch (this) {
		case ant:
			resourceId = R.raw.ant;
			break;
		case ape:
			resourceId = R.raw.ape;
			break;
		case apple:
			resourceId = R.raw.apple;
			break;
		case apron:
			resourceId = R.raw.apron;
			break;
		case axe:
			resourceId = R.raw.axe;
			break;
		case ball:
			resourceId = R.raw.ball;
			break;
		case bear:
			resourceId = R.raw.bear;
			break;
		case bed:
			resourceId = R.raw.bed;
			break;
		case bee:
			resourceId = R.raw.bee;
			break;
		case belt:
			resourceId = R.raw.belt;
			break;
		case bike:
			resourceId = R.raw.bike;
			break;
		case bird:
			resourceId = R.raw.bird;
			break;
		case blimp:
			resourceId = R.raw.blimp;
			break;
		case bow:
			resourceId = R.raw.bow;
			break;
		case box:
			resourceId = R.raw.box;
			break;
		case boy:
			resourceId = R.raw.boy;
			break;
		case bubbles:
			resourceId = R.raw.bubbles;
			break;
		case bulb:
			resourceId = R.raw.bulb;
			break;
		case bread:
			resourceId = R.raw.bread;
			break;
		case bucket:
			resourceId = R.raw.bucket;
			break;
		case bus:
			resourceId = R.raw.bus;
			break;
		case cage:
			resourceId = R.raw.cage;
			break;
		case cake:
			resourceId = R.raw.cake;
			break;
		case camel:
			resourceId = R.raw.camel;
			break;
		case camera:
			resourceId = R.raw.camera;
			break;
		case can:
			resourceId = R.raw.can;
			break;
		case cane:
			resourceId = R.raw.cane;
			break;
		case candle:
			resourceId = R.raw.candle;
			break;
		case candy:
			resourceId = R.raw.candy;
			break;
		case cap:
			resourceId = R.raw.cap;
			break;
		case cape:
			resourceId = R.raw.cape;
			break;
		case car:
			resourceId = R.raw.car;
			break;
		case carrot:
			resourceId = R.raw.carrot;
			break;
		case cart:
			resourceId = R.raw.cart;
			break;
		case castle:
			resourceId = R.raw.castle;
			break;
		case cat:
			resourceId = R.raw.cat;
			break;
		case chest:
			resourceId = R.raw.chest;
			break;
		case chick:
			resourceId = R.raw.chick;
			break;
		case city:
			resourceId = R.raw.city;
			break;
		case clock:
			resourceId = R.raw.clock;
			break;
		case cloud:
			resourceId = R.raw.cloud;
			break;
		case coil:
			resourceId = R.raw.coil;
			break;
		case coin:
			resourceId = R.raw.coin;
			break;
		case corn:
			resourceId = R.raw.corn;
			break;
		case cow:
			resourceId = R.raw.cow;
			break;
		case cub:
			resourceId = R.raw.cub;
			break;
		case cube:
			resourceId = R.raw.cube;
			break;
		case cup:
			resourceId = R.raw.cup;
			break;
		case cute:
			resourceId = R.raw.cute;
			break;
		case desk:
			resourceId = R.raw.desk;
			break;
		case dice:
			resourceId = R.raw.dice;
			break;
		case dog:
			resourceId = R.raw.dog;
			break;
		case dolphin:
			resourceId = R.raw.dolphin;
			break;
		case door:
			resourceId = R.raw.door;
			break;
		case drop:
			resourceId = R.raw.drop;
			break;
		case drum:
			resourceId = R.raw.drum;
			break;
		case duck:
			resourceId = R.raw.duck;
			break;
		case egg:
			resourceId = R.raw.egg;
			break;
		case elephant:
			resourceId = R.raw.elephant;
			break;
		case feather:
			resourceId = R.raw.feather;
			break;
		case fan:
			resourceId = R.raw.fan;
			break;
		case fence:
			resourceId = R.raw.fence;
			break;
		case fish:
			resourceId = R.raw.fish;
			break;
		case five:
			resourceId = R.raw.five;
			break;
		case fly:
			resourceId = R.raw.fly;
			break;
		case fork:
			resourceId = R.raw.fork;
			break;
		case fox:
			resourceId = R.raw.fox;
			break;
		case frog:
			resourceId = R.raw.frog;
			break;
		case fry:
			resourceId = R.raw.fry;
			break;
		case gate:
			resourceId = R.raw.gate;
			break;
		case gem:
			resourceId = R.raw.gem;
			break;
		case gift:
			resourceId = R.raw.gift;
			break;
		case giraffe:
			resourceId = R.raw.giraffe;
			break;
		case girl:
			resourceId = R.raw.girl;
			break;
		case ghost:
			resourceId = R.raw.ghost;
			break;
		case glass:
			resourceId = R.raw.glass;
			break;
		case glasses:
			resourceId = R.raw.glasses;
			break;
		case glob:
			resourceId = R.raw.glob;
			break;
		case globe:
			resourceId = R.raw.globe;
			break;
		case glove:
			resourceId = R.raw.glove;
			break;
		case goat:
			resourceId = R.raw.goat;
			break;
		case grass:
			resourceId = R.raw.grass;
			break;
		case grid:
			resourceId = R.raw.grid;
			break;
		case hat:
			resourceId = R.raw.hat;
			break;
		case horse:
			resourceId = R.raw.horse;
			break;
		case house:
			resourceId = R.raw.house;
			break;
		case ice:
			resourceId = R.raw.ice;
			break;
		case igloo:
			resourceId = R.raw.igloo;
			break;
		case iguana:
			resourceId = R.raw.iguana;
			break;
		case jam:
			resourceId = R.raw.jam;
			break;
		case jar:
			resourceId = R.raw.jar;
			break;
		case kangaroo:
			resourceId = R.raw.kangaroo;
			break;
		case key:
			resourceId = R.raw.key;
			break;
		case king:
			resourceId = R.raw.king;
			break;
		case kit:
			resourceId = R.raw.kit;
			break;
		case kite:
			resourceId = R.raw.kite;
			break;
		case knife:
			resourceId = R.raw.knife;
			break;
		case knit:
			resourceId = R.raw.knit;
			break;
		case koala:
			resourceId = R.raw.koala;
			break;
		case leaf:
			resourceId = R.raw.leaf;
			break;
		case lemon:
			resourceId = R.raw.lemon;
			break;
		case lock:
			resourceId = R.raw.lock;
			break;
		case log:
			resourceId = R.raw.log;
			break;
		case melt:
			resourceId = R.raw.melt;
			break;
		case mushroom:
			resourceId = R.raw.mushroom;
			break;
		case mustard:
			resourceId = R.raw.mustard;
			break;
		case nail:
			resourceId = R.raw.nail;
			break;
		case nest:
			resourceId = R.raw.nest;
			break;
		case net:
			resourceId = R.raw.net;
			break;
		case not:
			resourceId = R.raw.not;
			break;
		case note:
			resourceId = R.raw.note;
			break;
		case octopus:
			resourceId = R.raw.octopus;
			break;
		case one:
			resourceId = R.raw.one;
			break;
		case pan:
			resourceId = R.raw.pan;
			break;
		case pane:
			resourceId = R.raw.pane;
			break;
		case pants:
			resourceId = R.raw.pants;
			break;
		case pear:
			resourceId = R.raw.pear;
			break;
		case pepper:
			resourceId = R.raw.pepper;
			break;
		case pie:
			resourceId = R.raw.pie;
			break;
		case pig:
			resourceId = R.raw.pig;
			break;
		case pin:
			resourceId = R.raw.pin;
			break;
		case pine:
			resourceId = R.raw.pine;
			break;
		case phone:
			resourceId = R.raw.phone;
			break;
		case plan:
			resourceId = R.raw.plan;
			break;
		case plane:
			resourceId = R.raw.plane;
			break;
		case plant:
			resourceId = R.raw.plant;
			break;
		case plum:
			resourceId = R.raw.plum;
			break;
		case plume:
			resourceId = R.raw.plume;
			break;
		case pot:
			resourceId = R.raw.pot;
			break;
		case prism:
			resourceId = R.raw.prism;
			break;
		case prize:
			resourceId = R.raw.prize;
			break;
		case puppy:
			resourceId = R.raw.puppy;
			break;
		case rain:
			resourceId = R.raw.rain;
			break;
		case rainbow:
			resourceId = R.raw.rainbow;
			break;
		case road:
			resourceId = R.raw.road;
			break;
		case rocket:
			resourceId = R.raw.rocket;
			break;
		case rope:
			resourceId = R.raw.rope;
			break;
		case sandal:
			resourceId = R.raw.sandal;
			break;
		case scale:
			resourceId = R.raw.scale;
			break;
		case scissors:
			resourceId = R.raw.scissors;
			break;
		case shark:
			resourceId = R.raw.shark;
			break;
		case sheep:
			resourceId = R.raw.sheep;
			break;
		case six:
			resourceId = R.raw.six;
			break;
		case sixty:
			resourceId = R.raw.sixty;
			break;
		case sled:
			resourceId = R.raw.sled;
			break;
		case slide:
			resourceId = R.raw.slide;
			break;
		case slug:
			resourceId = R.raw.slug;
			break;
		case smear:
			resourceId = R.raw.smear;
			break;
		case snail:
			resourceId = R.raw.snail;
			break;
		case snake:
			resourceId = R.raw.snake;
			break;
		case snout:
			resourceId = R.raw.snout;
			break;
		case snowman:
			resourceId = R.raw.snowman;
			break;
		case soap:
			resourceId = R.raw.soap;
			break;
		case sock:
			resourceId = R.raw.sock;
			break;
		case socket:
			resourceId = R.raw.socket;
			break;
		case spatula:
			resourceId = R.raw.spatula;
			break;
		case spear:
			resourceId = R.raw.spear;
			break;
		case sphere:
			resourceId = R.raw.sphere;
			break;
		case spiral:
			resourceId = R.raw.spiral;
			break;
		case spoon:
			resourceId = R.raw.spoon;
			break;
		case stamp:
			resourceId = R.raw.stamp;
			break;
		case star:
			resourceId = R.raw.star;
			break;
		case straw:
			resourceId = R.raw.straw;
			break;
		case stick:
			resourceId = R.raw.stick;
			break;
		case stone:
			resourceId = R.raw.stone;
			break;
		case stop:
			resourceId = R.raw.stop;
			break;
		case sun:
			resourceId = R.raw.sun;
			break;
		case swan:
			resourceId = R.raw.swan;
			break;
		case sweater:
			resourceId = R.raw.sweater;
			break;
		case swing:
			resourceId = R.raw.swing;
			break;
		case table:
			resourceId = R.raw.table;
			break;
		case tap:
			resourceId = R.raw.tap;
			break;
		case tape:
			resourceId = R.raw.tape;
			break;
		case tent:
			resourceId = R.raw.tent;
			break;
		case tomato:
			resourceId = R.raw.tomato;
			break;
		case top:
			resourceId = R.raw.top;
			break;
		case toucan:
			resourceId = R.raw.toucan;
			break;
		case town:
			resourceId = R.raw.town;
			break;
		case truck:
			resourceId = R.raw.truck;
			break;
		case tub:
			resourceId = R.raw.tub;
			break;
		case tube:
			resourceId = R.raw.tube;
			break;
		case twin:
			resourceId = R.raw.twin;
			break;
		case twine:
			resourceId = R.raw.twine;
			break;
		case umbrella:
			resourceId = R.raw.umbrella;
			break;
		case unicorn:
			resourceId = R.raw.unicorn;
			break;
		case urchin:
			resourceId = R.raw.urchin;
			break;
		case van:
			resourceId = R.raw.van;
			break;
		case vane:
			resourceId = R.raw.vane;
			break;
		case vase:
			resourceId = R.raw.vase;
			break;
		case violin:
			resourceId = R.raw.violin;
			break;
		case volcano:
			resourceId = R.raw.volcano;
			break;
		case we:
			resourceId = R.raw.we;
			break;
		case web:
			resourceId = R.raw.web;
			break;
		case weep:
			resourceId = R.raw.weep;
			break;
		case whale:
			resourceId = R.raw.whale;
			break;
		case whistle:
			resourceId = R.raw.whistle;
			break;
		case xray:
			resourceId = R.raw.xray;
			break;
		case yak:
			resourceId = R.raw.yak;
			break;
		case yellow:
			resourceId = R.raw.yellow;
			break;
		case yolk:
			resourceId = R.raw.yolk;
			break;
		case yoyo:
			resourceId = R.raw.yoyo;
			break;
		case zebra:
			resourceId = R.raw.zebra;
			break;
		case zigzag:
			resourceId = R.raw.zigzag;
			break;
		case zip:
			resourceId = R.raw.zip;
			break;
		// The action words come after zip instead of in alphabetical order. Case order inside a
		// switch does not change matching, so new cases can go anywhere as long as each constant
		// appears once.
		case blink:
			resourceId = R.raw.blink;
			break;
		case chomp:
			resourceId = R.raw.chomp;
			break;
		case cut:
			resourceId = R.raw.cut;
			break;
		case down:
			resourceId = R.raw.down;
			break;
		case glow:
			resourceId = R.raw.glow;
			break;
		case grow:
			resourceId = R.raw.grow;
			break;
		case jump:
			resourceId = R.raw.jump;
			break;
		case open:
			resourceId = R.raw.open;
			break;
		case right:
			resourceId = R.raw.right;
			break;
		case sweep:
			resourceId = R.raw.sweep;
			break;
		case up:
			resourceId = R.raw.up;
			break;
		case wave:
			resourceId = R.raw.wave;
			break;
		// Reached only by a constant with no case above. The message uses getLabel, so a missing
		// word appears by name, for example "No such sound: ape" if that case were removed.
		default:
			throw new RuntimeException("No such sound: " + getLabel());
		}
		return resourceId;
	}
	
	/**
	 * The label is the text form of the constant, used here and in the error message of
	 * getResourceId.
	 */
	@Override
	public String getLabel() {
		// String.valueOf on an enum calls toString, and this enum does not override toString, so
		// the result is the declared name exactly, apple giving "apple". Because this is never
		// null, the "null" branch of String.valueOf is never taken.
		return String.valueOf(this);
	}
	
	/**
	 * Always 0 for every word: a word's picture comes from getDrawableId.
	 */
	@Override
	public int getImageId() {
		return 0;
	}

	/**
	 * Returns the picture resource for a word by switching on the constant. Most cases use the
	 * drawable of the same name; bird, melt, smear, snail, weep and whale use drawables with other
	 * names, and the action words throw. Any resource rename has to update these non-matching
	 * pairs by hand, because the compiler only checks that each R.drawable field exists.
	 */
	public int getDrawableId() {
		switch (this) {
		case ant:
			return R.drawable.ant;
		case ape:
			return R.drawable.ape;
		case apple:
			return R.drawable.apple;
		case apron:
			return R.drawable.apron;
		case axe:
			return R.drawable.axe;
		case ball:
			return R.drawable.ball;
		case bear:
			return R.drawable.bear;
		case bed:
			return R.drawable.bed;
		case bee:
			return R.drawable.bee;
		case belt:
			return R.drawable.belt;
		case bike:
			return R.drawable.bike;
		case bird:
			// bird points at birdyellow, not at a drawable named bird, so the sound and picture
			// resources for this word do not share a name.
			return R.drawable.birdyellow;
		case blimp:
			return R.drawable.blimp;
		case bow:
			return R.drawable.bow;
		case box:
			return R.drawable.box;
		case boy:
			return R.drawable.boy;
		case bubbles:
			return R.drawable.bubbles;
		case bulb:
			return R.drawable.bulb;
		case bread:
			return R.drawable.bread;
		case bucket:
			return R.drawable.bucket;
		case bus:
			return R.drawable.bus;
		case cage:
			return R.drawable.cage;
		case cake:
			return R.drawable.cake;
		case camel:
			return R.drawable.camel;
		case camera:
			return R.drawable.camera;
		case can:
			return R.drawable.can;
		case cane:
			return R.drawable.cane;
		case candle:
			return R.drawable.candle;
		case candy:
			return R.drawable.candy;
		case cap:
			return R.drawable.cap;
		case cape:
			return R.drawable.cape;
		case car:
			return R.drawable.car;
		case carrot:
			return R.drawable.carrot;
		case cart:
			return R.drawable.cart;
		case castle:
			return R.drawable.castle;
		case cat:
			return R.drawable.cat;
		case chest:
			return R.drawable.chest;
		case chick:
			return R.drawable.chick;
		case city:
			return R.drawable.city;
		case clock:
			return R.drawable.clock;
		case cloud:
			return R.drawable.cloud;
		case coil:
			return R.drawable.coil;
		case coin:
			return R.drawable.coin;
		case corn:
			return R.drawable.corn;
		case cow:
			return R.drawable.cow;
		case cub:
			return R.drawable.cub;
		case cube:
			return R.drawable.cube;
		case cup:
			return R.drawable.cup;
		case cute:
			return R.drawable.cute;
		case desk:
			return R.drawable.desk;
		case dice:
			return R.drawable.dice;
		case dog:
			return R.drawable.dog;
		case dolphin:
			return R.drawable.dolphin;
		case door:
			return R.drawable.door;
		case drop:
			return R.drawable.drop;
		case drum:
			return R.drawable.drum;
		case duck:
			return R.drawable.duck;
		case egg:
			return R.drawable.egg;
		case elephant:
			return R.drawable.elephant;
		case feather:
			return R.drawable.feather;
		case fan:
			return R.drawable.fan;
		case fence:
			return R.drawable.fence;
		case fish:
			return R.drawable.fish;
		case five:
			return R.drawable.five;
		case fly:
			return R.drawable.fly;
		case fork:
			return R.drawable.fork;
		case fox:
			return R.drawable.fox;
		case frog:
			return R.drawable.frog;
		case fry:
			return R.drawable.fry;
		case gate:
			return R.drawable.gate;
		case gem:
			return R.drawable.gem;
		case gift:
			return R.drawable.gift;
		case giraffe:
			return R.drawable.giraffe;
		case girl:
			return R.drawable.girl;
		case ghost:
			return R.drawable.ghost;
		case glass:
			return R.drawable.glass;
		case glasses:
			return R.drawable.glasses;
		case glob:
			return R.drawable.glob;
		case globe:
			return R.drawable.globe;
		case glove:
			return R.drawable.glove;
		case goat:
			return R.drawable.goat;
		case grass:
			return R.drawable.grass;
		case grid:
			return R.drawable.grid;
		case hat:
			return R.drawable.hat;
		case horse:
			return R.drawable.horse;
		case house:
			return R.drawable.house;
		case ice:
			return R.drawable.ice;
		case igloo:
			return R.drawable.igloo;
		case iguana:
			return R.drawable.iguana;
		case jam:
			return R.drawable.jam;
		case jar:
			return R.drawable.jar;
		case kangaroo:
			return R.drawable.kangaroo;
		case key:
			return R.drawable.key;
		case king:
			return R.drawable.king;
		case kit:
			return R.drawable.kit;
		case kite:
			return R.drawable.kite;
		case knife:
			return R.drawable.knife;
		case knit:
			return R.drawable.knit;
		case koala:
			return R.drawable.koala;
		case leaf:
			return R.drawable.leaf;
		case lemon:
			return R.drawable.lemon;
		case lock:
			return R.drawable.lock;
		case log:
			return R.drawable.log;
		case melt:
			// melt shows the melted drawable. melt is also one of the words createAnimation gives
			// a dedicated sprite type, MeltAnimation, instead of the default ImageSprite.
			return R.drawable.melted;
		case mushroom:
			return R.drawable.mushroom;
		case mustard:
			return R.drawable.mustard;
		case nail:
			return R.drawable.nail;
		case nest:
			return R.drawable.nest;
		case net:
			return R.drawable.net;
		case not:
			return R.drawable.not;
		case note:
			return R.drawable.note;
		case octopus:
			return R.drawable.octopus;
		case one:
			return R.drawable.one;
		case pan:
			return R.drawable.pan;
		case pane:
			return R.drawable.pane;
		case pants:
			return R.drawable.pants;
		case pear:
			return R.drawable.pear;
		case pepper:
			return R.drawable.pepper;
		case pie:
			return R.drawable.pie;
		case pig:
			return R.drawable.pig;
		case pin:
			return R.drawable.pin;
		case pine:
			return R.drawable.pine;
		case phone:
			return R.drawable.phone;
		case plan:
			return R.drawable.plan;
		case plane:
			return R.drawable.plane;
		case plant:
			return R.drawable.plant;
		case plum:
			return R.drawable.plum;
		case plume:
			return R.drawable.plume;
		case pot:
			return R.drawable.pot;
		case prism:
			return R.drawable.prism;
		case prize:
			return R.drawable.prize;
		case puppy:
			return R.drawable.puppy;
		case rain:
			return R.drawable.rain;
		case rainbow:
			return R.drawable.rainbow;
		case road:
			return R.drawable.road;
		case rocket:
			return R.drawable.rocket;
		case rope:
			return R.drawable.rope;
		case sandal:
			return R.drawable.sandal;
		case scale:
			return R.drawable.scale;
		case scissors:
			return R.drawable.scissors;
		case shark:
			return R.drawable.shark;
		case sheep:
			return R.drawable.sheep;
		case six:
			return R.drawable.six;
		case sixty:
			return R.drawable.sixty;
		case sled:
			return R.drawable.sled;
		case slide:
			return R.drawable.slide;
		case slug:
			return R.drawable.slug;
		case smear:
			// smear6 is also the last of the six frames that createAnimation passes for smear, so
			// the still picture and the final frame of that sequence are the same drawable.
			return R.drawable.smear6;
		case snail:
			// snail uses the snailpurple drawable, another of the six renamed pairs in this
			// switch.
			return R.drawable.snailpurple;
		case snake:
			return R.drawable.snake;
		case snout:
			return R.drawable.snout;
		case snowman:
			return R.drawable.snowman;
		case soap:
			return R.drawable.soap;
		case sock:
			return R.drawable.sock;
		case socket:
			return R.drawable.socket;
		case spatula:
			return R.drawable.spatula;
		case spear:
			return R.drawable.spear;
		case sphere:
			return R.drawable.sphere;
		case spiral:
			return R.drawable.spiral;
		case spoon:
			return R.drawable.spoon;
		case stamp:
			return R.drawable.stamp;
		case star:
			return R.drawable.star;
		case straw:
			return R.drawable.straw;
		case stick:
			return R.drawable.stick;
		case stone:
			return R.drawable.stone;
		case stop:
			return R.drawable.stop;
		case sun:
			return R.drawable.sun;
		case swan:
			return R.drawable.swan;
		case sweater:
			return R.drawable.sweater;
		case swing:
			return R.drawable.swing;
		case table:
			return R.drawable.table;
		case tap:
			return R.drawable.tap;
		case tape:
			return R.drawable.tape;
		case tent:
			return R.drawable.tent;
		case tomato:
			return R.drawable.tomato;
		case top:
			return R.drawable.top;
		case toucan:
			return R.drawable.toucan;
		case town:
			return R.drawable.town;
		case truck:
			return R.drawable.truck;
		case tub:
			return R.drawable.tub;
		case tube:
			return R.drawable.tube;
		case twin:
			return R.drawable.twin;
		case twine:
			return R.drawable.twine;
		case umbrella:
			return R.drawable.umbrella;
		case unicorn:
			return R.drawable.unicorn;
		case urchin:
			return R.drawable.urchin;
		case van:
			return R.drawable.van;
		case vane:
			return R.drawable.vane;
		case vase:
			return R.drawable.vase;
		case violin:
			return R.drawable.violin;
		case volcano:
			return R.drawable.volcano;
		case we:
			return R.drawable.we;
		case web:
			return R.drawable.web;
		case weep:
			// weep is drawn with the cry drawable, the one case here whose drawable is named after
			// a different word.
			return R.drawable.cry;
		case whale:
			// whale uses whale_large rather than a drawable named whale.
			return R.drawable.whale_large;
		case whistle:
			return R.drawable.whistle;
		case xray:
			return R.drawable.xray;
		case yak:
			return R.drawable.yak;
		case yellow:
			return R.drawable.yellow;
		case yolk:
			return R.drawable.yolk;
		case yoyo:
			return R.drawable.yoyo;
		case zebra:
			return R.drawable.zebra;
		case zigzag:
			return R.drawable.zigzag;
		case zip:
			return R.drawable.zip;

		// These twelve action words fall through to the default and throw. Each of them gets a
		// dedicated sprite type or a FrameAnimation in createAnimation rather than ImageSprite, so
		// a caller must not ask them for a drawable directly.
		case chomp:
		case glow:
		case grow:
		case open:
		case wave:
		case up:
		case down:
		case right:
		case blink:
		case cut:
		case jump:
		case sweep:
		default:
			// No message is passed, unlike the other two switches, so this exception does not name
			// the word that failed; only the stack trace shows where it came from.
			throw new RuntimeException();
		}
	}

	/**
	 * Builds a new sprite on each call, so two calls for the same word never share state. Action
	 * words get their own animation classes. blink, smear and cut get a FrameAnimation with
	 * explicit frame and float arrays. Every other word gets a plain ImageSprite. Each constructor
	 * receives the constant itself, so the sprite can reach the word's other lookups through it.
	 */
	public Sprite createAnimation() {
		Sprite animation;
		switch (this) {
		case chomp:
			animation = new ChompAnimation(this);
			break;
		case glow:
			animation = new GlowAnimation(this);
			break;
		case grow:
			animation = new GrowAnimation(this);
			break;
		case open:
			animation = new OpenAnimation(this);
			break;
		case wave:
			animation =  new WaveAnimation(this);
			break;
		case up:
			// up, down and right share RotationAnimation and differ only in the second argument: 0
			// for up, 90 for right and 180 for down. A further direction would need only another
			// constant with its own value here.
			animation = new RotationAnimation(this, 0);
			break;
		case down:
			animation = new RotationAnimation(this, 180) ;
			break;
		case right:
			animation = new RotationAnimation(this, 90); 
			break;
		case blink:
			// blink switches between two drawables, blinkoff then blinkon, passed with two floats,
			// 0.5 and 1.0. The int and float arrays are built with the same length and the floats
			// rise from one entry to the next.
			animation = new FrameAnimation(this, new int[] {R.drawable.blinkoff, R.drawable.blinkon}, new float[] {0.5f, 1.0f});
			break;
		case smear: 
			// The six smear frames run smear1 to smear6 and are paired with floats rising by 0.2
			// from 0.2 to 1.0, then 2.0 on the last frame. A frame added here needs a matching
			// float so that the two arrays keep the same length.
			animation = new FrameAnimation(this,
					new int[] {R.drawable.smear1, R.drawable.smear2, R.drawable.smear3, R.drawable.smear4, R.drawable.smear5, R.drawable.smear6},
					new float[] {0.2f, 0.4f, 0.6f, 0.8f, 1.0f, 2.0f});
			break;
		case cut:
			// The four cut frames are paired with 0.25, 0.5 and 0.75, then 1.5. As with smear, the
			// last value rises by more than the steady steps before it.
			animation = new FrameAnimation(this, 	
					new int[] {R.drawable.cut1, R.drawable.cut2, R.drawable.cut3, R.drawable.cut4},
					new float[] {0.25f, 0.5f, 0.75f, 1.5f});
			break;
		case melt:
			// melt has both a drawable in getDrawableId and its own sprite here. The other action
			// words with dedicated sprites have no drawable and throw there.
			animation = new MeltAnimation(this);
			break;
		case jump:
			animation = new JumpAnimation(this);
			break;
		case sweep:
			animation = new SweepAnimation(this);
			break;
		// Every word without a case above, which covers all the nouns, gets an ImageSprite built
		// from the constant alone.
		default:
			animation = new ImageSprite(this);
		}
		// Each case, including the default, assigns animation, so the return is always reached
		// with a sprite and never with null.
		return animation;
	}
	
	// First row: the phoneme of each letter; second row: index of the next letter
	// sharing that sound, or -1 when the letter stands alone.
	public int[][] getPhonemes() {
		// Each table is written out literally and built fresh on every call, so a caller may
		// change the returned arrays without affecting later calls. Both rows have one entry per
		// letter of the word, for example five entries for apple. Grouping comes only from the
		// second row, and the links form a closed cycle: two letters point at each other, and
		// three letters point round a ring.
		int[][] phonemes;
		switch (this) {
		// The plainest shape: one phoneme per letter and every link -1, so a, n and t each stand
		// as their own sound.
		case ant:
			phonemes = new int[][] {
				new int[] { Phoneme.AE.getResourceId(), 		Phoneme.N.getResourceId(), 			Phoneme.T.getResourceId() },  
				new int[] { -1,						-1,						-1 } 	
			};
			break;
		// The two p letters both carry P and link to each other: index 1 points to 2 and index 2
		// back to 1. The final e is SILENT with -1, so a silent letter can stand alone without a
		// partner.
		case apple:
			phonemes = new int[][] {
				new int[] { Phoneme.AE.getResourceId(), 		Phoneme.P.getResourceId(), 			Phoneme.P.getResourceId(), 				Phoneme.L.getResourceId(),			Phoneme.SILENT.getResourceId() },  
				new int[] { -1,						2,						1,							-1,						-1 } 	
			};
			break;
		// The blend p and r is stored as the same PR id on both letters, at indices 1 and 2,
		// linked to each other, rather than as separate P and R ids.
		case apron:
			phonemes = new int[][] {
				new int[] { Phoneme.EY_A.getResourceId(), 		Phoneme.PR.getResourceId(), 		Phoneme.PR.getResourceId(), 			Phoneme.AH_U.getResourceId(), 		Phoneme.N.getResourceId() },  
				new int[] { -1,						2,						1,		 					-1,						-1 } 	
			};
			break;
		case axe:
			phonemes = new int[][] {
				new int[] { Phoneme.AE.getResourceId(), 		Phoneme.X.getResourceId(), 			Phoneme.SILENT.getResourceId() },  
				new int[] { -1, 					-1, 					-1 } 	
			};
			break;
		// The double l is one linked pair, 2 and 3 pointing at each other. Compare umbrella, where
		// the same letters are left unlinked.
		case ball:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.AO.getResourceId(), 		Phoneme.L.getResourceId(),			Phoneme.L.getResourceId() },  
				new int[] { -1,					-1, 						3,						2} 	
			};
			break;
		case bear:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.EY.getResourceId(), 		Phoneme.EY.getResourceId(), 			Phoneme.RR.getResourceId() },  
				new int[] { -1,					2,						1,		 					-1 } 	
			};
			break;
		case bed:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.EH.getResourceId(), 		Phoneme.D.getResourceId() },  
				new int[] { -1,					-1,						-1 } 	
			};
			break;
		case bee:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.IY.getResourceId(), 		Phoneme.IY.getResourceId() },  
				new int[] { -1,					2,						1 } 	
			};
			break;
		case bike:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.AY.getResourceId(), 		Phoneme.K.getResourceId(), 				Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					-1,						-1,						-1 } 	
			};
			break;
		case bird:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.ER.getResourceId(), 	Phoneme.ER.getResourceId(), 		Phoneme.D.getResourceId() },  
				new int[] { -1, 					2,					1,						-1 } 	
			};
			break;
		case box:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.AO.getResourceId(), 	Phoneme.X.getResourceId() },  
				new int[] { -1,					-1,						-1 } 	
			};
			break;
		case boy:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.OY.getResourceId(), 		Phoneme.OY.getResourceId() },  
				new int[] { -1, 					2, 							1 } 	
			};
			break;
		case bread:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.RR.getResourceId(), 		Phoneme.EH.getResourceId(),			Phoneme.EH.getResourceId(), Phoneme.D.getResourceId() },  
				new int[] { -1, 					-1, 					3, 						2, -1  } 	
			};
			break;
		case bucket:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.AH.getResourceId(), 		Phoneme.K.getResourceId(), 			Phoneme.K.getResourceId(), 			Phoneme.IH.getResourceId(),		Phoneme.T.getResourceId() },  
				new int[] { -1, 					-1,						3,						2,						-1,					-1 } 	
			};
			break;
		case bus:
			phonemes = new int[][] {
				new int[] { Phoneme.B.getResourceId(), 		Phoneme.AH.getResourceId(), 		Phoneme.S.getResourceId() },  
				new int[] { -1,					-1,						-1 } 	
			};
			break;
		// A split pair: a at index 1 links to 3, and the silent e at 3 links back to 1, skipping g
		// at 2. Linked letters need not be next to each other, and the e keeps SILENT in the first
		// row while its link ties it to the vowel.
		case cage:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.EY.getResourceId(), 		Phoneme.JH.getResourceId(), 			Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					3,						-1,							1 } 	
			};
			break;
		case cake:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.EY.getResourceId(), 		Phoneme.K.getResourceId(), 			Phoneme.SILENT.getResourceId() },  
				new int[] { -1,						-1,						-1,							-1 } 	
			};
			break;
		case camel:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AE.getResourceId(), 		Phoneme.M.getResourceId(), 				Phoneme.AH.getResourceId(), 		Phoneme.L.getResourceId() },  
				new int[] { -1,						-1,						-1,							-1,						-1 } 	
			};
			break;
		case cane:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.EY.getResourceId(), 		Phoneme.N.getResourceId(), 			Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					3,						-1,						1 } 	
			};
			break;
		case candle:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AE.getResourceId(), 		Phoneme.N.getResourceId(), 			Phoneme.D.getResourceId(), 			Phoneme.L.getResourceId(),			Phoneme.SILENT.getResourceId() },  
				new int[] { -1,						-1,						-1,						-1,						-1, -1 } 	
			};
			break;
		case candy:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AE.getResourceId(), 		Phoneme.N.getResourceId(), 			Phoneme.D.getResourceId(), 			Phoneme.IY.getResourceId() },  
				new int[] { -1,						-1,						-1,						-1,						-1 } 	
			};
			break;
		case car:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AO.getResourceId(), 	Phoneme.RR.getResourceId() },  
				new int[] { -1,					-1,					-1 } 	
			};
			break;
		case carrot:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AE.getResourceId(), 		Phoneme.RR.getResourceId(), 			Phoneme.RR.getResourceId(),			Phoneme.AH.getResourceId(),			Phoneme.T.getResourceId() },  
				new int[] { -1,						-1,						3,							2,						-1,						-1 } 	
			};
			break;
		case castle:
			// Both the t and the final e are SILENT with -1, so silent letters in this word join
			// no group.
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AE.getResourceId(), 	Phoneme.S.getResourceId(), 		Phoneme.SILENT.getResourceId(), Phoneme.L.getResourceId(), Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					-1,					-1,					-1,					-1,					-1 } 	
			};
			break;
		case cat:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AE.getResourceId(), 	Phoneme.T.getResourceId() },  
				new int[] { -1,					-1,					-1 } 	
			};
			break;
		// ch at 0 and 1 point at each other, but the closing c and k both carry K with -1. Two
		// letters with the same id therefore stay separate units unless the second row links them.
		case chick:
			phonemes = new int[][] {
				new int[] { Phoneme.CH.getResourceId(), Phoneme.CH.getResourceId(), Phoneme.IH.getResourceId(), Phoneme.K.getResourceId(), 	Phoneme.K.getResourceId() },  
				new int[] { 1,				0,				-1,					-1,			-1 } 	
			};
			break;
		// Two groups in one word: cl at 0 and 1 and ck at 3 and 4, with o alone at 2. Each pair's
		// links point only within that pair.
		case clock:
			phonemes = new int[][] {
				new int[] { Phoneme.CL.getResourceId(), 	Phoneme.CL.getResourceId(), 	Phoneme.AO.getResourceId(), 	Phoneme.K.getResourceId(), 	Phoneme.K.getResourceId() },  
				new int[] { 1,					0,					-1,					4,				3 } 	
			};
			break;
		case cloud:
			phonemes = new int[][] {
				new int[] { Phoneme.CL.getResourceId(), 	Phoneme.CL.getResourceId(), 	Phoneme.AW.getResourceId(), 	Phoneme.AW.getResourceId(), Phoneme.D.getResourceId() },  
				new int[] { 1,					0,					3,					2,				-1 } 	
			};
			break;
		// coil uses K_C and OY_OI, while coin a few lines below uses K and OY for the same
		// letters. The id is chosen word by word, not from the spelling.
		case coil: phonemes = new int[][] {
				new int[] { Phoneme.K_C.getResourceId(), 		Phoneme.OY_OI.getResourceId(), 	Phoneme.OY_OI.getResourceId(), 	Phoneme.L.getResourceId() },  
				new int[] { -1,						2,					1,					-1 } 	
			};
			break;
		case coin: 
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.OY.getResourceId(), 	Phoneme.OY.getResourceId(), 	Phoneme.N.getResourceId() },  
				new int[] { -1,						2,					1,					-1 } 	
			};
			break;
		case corn:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AO_R.getResourceId(), 	Phoneme.AO_R.getResourceId(), 	Phoneme.N.getResourceId() },  
				new int[] { -1,						2,					1,					-1 } 	
			};
			break;
		case cow:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AW.getResourceId(), 	Phoneme.AW.getResourceId() },  
				new int[] { -1,						2,					1 } 	
			};
			break;
		case cup:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AH.getResourceId(), 	Phoneme.P.getResourceId() },  
				new int[] { -1,						-1,					-1 } 	
			};
			break;
		case cute: 
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.LONG_U.getResourceId(), Phoneme.T.getResourceId(), 	Phoneme.SILENT.getResourceId() },  
				new int[] { -1,						3,					-1,					1 } 	
			};
			break;
		case desk: 
			phonemes = new int[][] {
				new int[] { Phoneme.D.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.S.getResourceId(), 	Phoneme.K.getResourceId() },  
				new int[] { -1,						-1,					-1,					-1 } 	
			};
			break;
		case dice:
			phonemes = new int[][] {
				new int[] { Phoneme.D.getResourceId(), 		Phoneme.AY.getResourceId(), 	Phoneme.S.getResourceId(), 	Phoneme.SILENT.getResourceId() },  
				new int[] { -1,						-1,					-1,					-1 } 	
			};
			break;
		case dog:
			phonemes = new int[][] {
				new int[] { Phoneme.D.getResourceId(), 		Phoneme.AO.getResourceId(), 		Phoneme.G.getResourceId() },  
				new int[] { -1,					-1,						-1 } 	
			};
			break;
		case dolphin:
			phonemes = new int[][] {
				new int[] { Phoneme.D.getResourceId(), 		Phoneme.AO.getResourceId(), 		Phoneme.L.getResourceId(), Phoneme.F.getResourceId(), Phoneme.F.getResourceId(), Phoneme.IH.getResourceId(), Phoneme.N.getResourceId() },  
				new int[] { -1,						-1,					-1,					4,				3,				-1, -1 } 	
			};
			break;
		case door:
			phonemes = new int[][] {
				new int[] { Phoneme.D.getResourceId(), 		Phoneme.OW.getResourceId(), 	Phoneme.OW.getResourceId(), 	Phoneme.RR.getResourceId() },  
				new int[] { -1,					2,					1,					-1 } 	
			};
			break;
		case drop: phonemes = new int[][] {
				new int[] { Phoneme.DR.getResourceId(), 	Phoneme.DR.getResourceId(), 	Phoneme.AO.getResourceId(), 	Phoneme.P.getResourceId() },  
				new int[] { 1,					0,					-1,					-1 } 	
			};
			break;
		case drum:
			phonemes = new int[][] {
				new int[] { Phoneme.DR.getResourceId(), 	Phoneme.DR.getResourceId(), 	Phoneme.AH.getResourceId(), 	Phoneme.M.getResourceId() },  
				new int[] { 1,					0,					-1,					-1 } 	
			};
			break;
		case duck: 
			phonemes = new int[][] {
				new int[] { Phoneme.D.getResourceId(), 		Phoneme.AH.getResourceId(), 	Phoneme.K.getResourceId(), 	Phoneme.K.getResourceId() },  
				new int[] { -1, 				-1, 				3, 				2 } 	
			};
			break;
		case egg:
			phonemes = new int[][] {
				new int[] { Phoneme.EH.getResourceId(), 	Phoneme.G.getResourceId(), 		Phoneme.G.getResourceId() },  
				new int[] { -1,					2,					1 } 	
			};
			break;
		// ph at 3 and 4 and nt at 6 and 7 form groups, while both e letters, the l and the a stay
		// alone. Eight letters give eight entries in each row.
		case elephant:
			phonemes = new int[][] {
				new int[] { Phoneme.EH.getResourceId(), 	Phoneme.L.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.F.getResourceId(), 	Phoneme.F.getResourceId(),	Phoneme.AE.getResourceId(),					Phoneme.NT.getResourceId(), Phoneme.NT.getResourceId() },  
				new int[] { -1,					-1,					-1,		 			4,				3,				-1,						7,				6 } 	
			};
			break;
		// Every letter after f belongs to a pair: ea at 1 and 2, th at 3 and 4, er at 5 and 6. The
		// seven letters therefore make four sound units.
		case feather:
			phonemes = new int[][] {
				new int[] { Phoneme.F.getResourceId(), 		Phoneme.EH.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.TH_2.getResourceId(), 	Phoneme.TH_2.getResourceId(), Phoneme.ER.getResourceId(),		Phoneme.ER.getResourceId() },  
				new int[] { -1,					2,						1,					4,					3,					6,							5 } 	
			};
			break;
		case fan:
			phonemes = new int[][] {
				new int[] { Phoneme.F.getResourceId(), 		Phoneme.AE.getResourceId(), 	Phoneme.N.getResourceId() },  
				new int[] { -1,					-1,					-1 } 	
			};
			break;
		case fence:
			phonemes = new int[][] {
				new int[] { Phoneme.F.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.N.getResourceId(), 			Phoneme.S.getResourceId(), 			Phoneme.SILENT.getResourceId() },  
				new int[] { -1,						-1,					-1,						-1,							-1 } 	
			};
			break;
		case fish:
			phonemes = new int[][] {
				new int[] { Phoneme.F.getResourceId(), 		Phoneme.IH.getResourceId(), 	Phoneme.SH.getResourceId(), 	Phoneme.SH.getResourceId() },  
				new int[] { -1,						-1,					3,					2 } 	
			};
			break;
		case five:
			phonemes = new int[][] {
				new int[] { Phoneme.F.getResourceId(), 		Phoneme.AY.getResourceId(), 	Phoneme.V.getResourceId(), 		Phoneme.SILENT.getResourceId() },  
				new int[] { -1,						-1,					-1,					-1 } 	
			};
			break;
		case fly:
			phonemes = new int[][] {
				new int[] { Phoneme.F.getResourceId(), 		Phoneme.L.getResourceId(), 		Phoneme.AY.getResourceId() },  
				new int[] { -1,					-1,					-1 } 	
			};
			break;
		case fork:
			phonemes = new int[][] {
				new int[] { Phoneme.F.getResourceId(), 		Phoneme.R_OR.getResourceId(), 	Phoneme.R_OR.getResourceId(), 	Phoneme.K.getResourceId() },  
				new int[] { -1,					2,					1,					-1 } 	
			};
			break;
		case fox: 
			phonemes = new int[][] {
				new int[] { Phoneme.F.getResourceId(), 		Phoneme.AO.getResourceId(), 		Phoneme.X.getResourceId() },  
				new int[] { -1,					-1,						-1 } 	
			};
			break;
		case frog:
			phonemes = new int[][] {
				new int[] { Phoneme.F.getResourceId(), 		Phoneme.RR.getResourceId(), 		Phoneme.AO.getResourceId(), 	Phoneme.G.getResourceId() },  
				new int[] { -1,					-1,						-1,					-1 } 	
			};
			break;
		// As in cage, a at 1 and e at 3 link across the t. Here the e carries EY_A itself rather
		// than SILENT, so both linked letters hold the same id.
		case gate:
			phonemes = new int[][] {
				new int[] { Phoneme.G.getResourceId(), 		Phoneme.EY_A.getResourceId(), 		Phoneme.T.getResourceId(), 	Phoneme.EY_A.getResourceId() },  
				new int[] { -1,					3,						-1,				1 } 	
			};
			break;
		case gift: 
			phonemes = new int[][] {
				new int[] { Phoneme.G.getResourceId(), 		Phoneme.IH.getResourceId(), 	Phoneme.F.getResourceId(), 		Phoneme.T.getResourceId() },  
				new int[] { -1, 					-1, 				-1, 				-1 } 	
			};
			break;
		case girl: 
			phonemes = new int[][] {
				new int[] { Phoneme.G.getResourceId(), 		Phoneme.ER.getResourceId(), 	Phoneme.ER.getResourceId(), 	Phoneme.L.getResourceId() },  
				new int[] { -1, 					2, 					1, 					-1 } 	
			};
			break;
		case glass: 
			phonemes = new int[][] {
				new int[] { Phoneme.GL.getResourceId(), 		Phoneme.GL.getResourceId(), 	Phoneme.AE.getResourceId(), 	Phoneme.S.getResourceId(), 	Phoneme.S.getResourceId() },  
				new int[] { 1,						0, 					-1, 				-1,				-1 } 	
			};
			break;
		case globe: 
			phonemes = new int[][] {
				new int[] { Phoneme.GL.getResourceId(), 		Phoneme.GL.getResourceId(), 	Phoneme.OW.getResourceId(), 	Phoneme.B.getResourceId(), Phoneme.SILENT.getResourceId() },  
				new int[] { 1,						0, 					-1, 				-1,				-1 } 	
			};
			break;
		case goat: 
			phonemes = new int[][] {
				new int[] { Phoneme.G.getResourceId(), 		Phoneme.OW.getResourceId(), 	Phoneme.OW.getResourceId(), 	Phoneme.T.getResourceId() },  
				new int[] { -1,						2,					1,					-1 } 	
			};
			break;
		case grass: 
			phonemes = new int[][] {
				new int[] { Phoneme.GR.getResourceId(), 		Phoneme.GR.getResourceId(), 	Phoneme.AE.getResourceId(), 	Phoneme.S.getResourceId(),		Phoneme.S.getResourceId() },  
				new int[] { 1,						0, 					-1, 				-1,					-1 } 	
			};
			break;
		case grid: 
			phonemes = new int[][] {
				new int[] { Phoneme.GR.getResourceId(), 		Phoneme.GR.getResourceId(), 	Phoneme.IH.getResourceId(), 	Phoneme.D.getResourceId() },  
				new int[] { 1,						0, 					-1, 				-1 } 	
			};
			break;
		case hat:
			phonemes = new int[][] {
				new int[] { Phoneme.HH.getResourceId(), 		Phoneme.AE.getResourceId(), 		Phoneme.T.getResourceId() },  
				new int[] { -1, 					-1, 					-1 } 	
			};
			break;
		case horse:
			phonemes = new int[][] {
				new int[] { Phoneme.HH.getResourceId(), 		Phoneme.R_OR.getResourceId(), 		Phoneme.R_OR.getResourceId(), 	Phoneme.S.getResourceId(), 	Phoneme.SILENT.getResourceId() },  
				new int[] { -1, 					2, 					1, 				-1,					-1 } 	
			};
			break;
		case house: 
			phonemes = new int[][] {
				new int[] { Phoneme.HH.getResourceId(), 		Phoneme.AW.getResourceId(), 		Phoneme.AW.getResourceId(), 	Phoneme.S.getResourceId(), 	Phoneme.SILENT.getResourceId() },  
				new int[] { -1, 					2, 					1, 				-1,					-1 } 	
			};
			break;
		case ice: 
			phonemes = new int[][] {
				new int[] { Phoneme.AY.getResourceId(), 		Phoneme.S.getResourceId(), 		Phoneme.SILENT.getResourceId() }, 
				new int[] { -1, 				-1,					-1 }
			};
			break;
		case igloo:
			phonemes = new int[][] {
				new int[] { Phoneme.IH.getResourceId(), 	Phoneme.G.getResourceId(), 	Phoneme.L.getResourceId(), Phoneme.UW.getResourceId(), Phoneme.UW.getResourceId() },  
				new int[] { -1,					-1,							-1,		 			4,				3 } 	
			};
			break;
		case iguana:
			phonemes = new int[][] {
				new int[] { Phoneme.IH.getResourceId(), 	Phoneme.G.getResourceId(), 	Phoneme.W.getResourceId(), 				Phoneme.AO.getResourceId(), Phoneme.N.getResourceId(), 			Phoneme.AH.getResourceId() },  
				new int[] { -1,					-1,						-1,							-1,				-1,						-1 } 	
			};
			break;
		case jam:
			phonemes = new int[][] {
				new int[] { Phoneme.JH.getResourceId(), 	Phoneme.AE.getResourceId(), 	Phoneme.M.getResourceId() },  
				new int[] { -1,					-1,					-1 } 	
			};
			break;
		case jar: 
			phonemes = new int[][] {
				new int[] { Phoneme.JH.getResourceId(), 		Phoneme.R_AR.getResourceId(), 	Phoneme.R_AR.getResourceId() },  
				new int[] { -1, 					2, 					1 } 	
			};
			break;
		// Eight entries for eight letters. Only oo at 6 and 7 is linked; the other letters each
		// carry their own sound.
		case kangaroo:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AE.getResourceId(), 	Phoneme.N.getResourceId(), 			Phoneme.G.getResourceId(), 	Phoneme.AH.getResourceId(), 			Phoneme.RR.getResourceId(),	Phoneme.UW.getResourceId(), Phoneme.UW.getResourceId() },  
				new int[] { -1,						-1,					-1,						-1,					-1,							-1,				7, 6 } 	
			};
			break;
		case key: 
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.IY.getResourceId(), 	Phoneme.IY.getResourceId() },  
				new int[] { -1, 					2, 					1 } 	
			};
			break;
		// A three-letter group: i, n and g all carry ENG, with links 1 to 2, 2 to 3 and 3 to 1.
		// Following the links from any one of them visits all three and comes back to the start.
		case king: 
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.ENG.getResourceId(), 	Phoneme.ENG.getResourceId(), 	Phoneme.ENG.getResourceId() },  
				new int[] { -1, 				2, 					3, 					1 } 	
			};
			break;
		case kite:
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.AY.getResourceId(), 	Phoneme.T.getResourceId(), 		Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					3,					-1,					1 } 	
			};
			break;
		case knit: 
			phonemes = new int[][] {
				new int[] { Phoneme.KN.getResourceId(), 		Phoneme.KN.getResourceId(), 	Phoneme.IH.getResourceId(), 	Phoneme.T.getResourceId() },  
				new int[] { 1,						0, 					-1, 				-1 } 	
			};
			break;
		case koala: 
			phonemes = new int[][] {
				new int[] { Phoneme.K.getResourceId(), 		Phoneme.OW.getResourceId(), 	Phoneme.AO.getResourceId(), 	Phoneme.L.getResourceId(), Phoneme.AH.getResourceId() },  
				new int[] { -1,					-1,					-1,					-1,				-1 } 	
			};
			break;
		case leaf: 
			phonemes = new int[][] {
				new int[] { Phoneme.L.getResourceId(), 		Phoneme.IY.getResourceId(), 	Phoneme.IY.getResourceId(), 	Phoneme.F.getResourceId() },  
				new int[] { -1, 					2, 					1, 					-1 } 	
			};
			break;
		case lemon:
			phonemes = new int[][] {
				new int[] { Phoneme.L.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.M.getResourceId(), 	Phoneme.AH.getResourceId(), Phoneme.N.getResourceId() },  
				new int[] { -1, 				-1, 				-1,				-1,				-1 } 	
			};
			break;
		// c and k both carry K with -1 links, so they stay two units. sock and duck link the same
		// pair as 2 and 3, which shows that grouping depends only on the second row.
		case lock:
			phonemes = new int[][] {
				new int[] { Phoneme.L.getResourceId(), 		Phoneme.AO.getResourceId(), 		Phoneme.K.getResourceId(),			Phoneme.K.getResourceId() },  
				new int[] { -1, 					-1, 					-1,					-1 } 	
			};
			break;
		case log:
			phonemes = new int[][] {
				new int[] { Phoneme.L.getResourceId(), 		Phoneme.AO.getResourceId(), 		Phoneme.G.getResourceId() },  
				new int[] { -1, 					-1, 					-1 } 	
			};
			break;
		case melt:
			phonemes = new int[][] {
				new int[] { Phoneme.M.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.LT.getResourceId(), Phoneme.LT.getResourceId() },  
				new int[] { -1, 			-1, 					3, 				2 } 				
			};
			break;
		// Two separate pairs, sh at 2 and 3 and oo at 5 and 6, with r between them alone. This is
		// a trace of how several groups share one link row without overlapping.
		case mushroom:
			phonemes = new int[][] {
				new int[] { Phoneme.M.getResourceId(), 		Phoneme.AH.getResourceId(), 	Phoneme.SH.getResourceId(), 	Phoneme.SH.getResourceId(),	Phoneme.RR.getResourceId(), 		Phoneme.UW.getResourceId(), 		Phoneme.UW.getResourceId(),		Phoneme.M.getResourceId() },  
				new int[] { -1, 					-1, 				3, 					2,				-1,						6,						5,					-1 } 
			};
			break;
		case nail: 
			phonemes = new int[][] {
				new int[] { Phoneme.N.getResourceId(), 		Phoneme.EY.getResourceId(), 	Phoneme.EY.getResourceId(), 	Phoneme.L.getResourceId() },  
				new int[] { -1, 					2, 					1, 					-1 } 				
			};
			break;
		case nest:
			phonemes = new int[][] {
				new int[] { Phoneme.N.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.S.getResourceId(), 	Phoneme.T.getResourceId() },  
				new int[] { -1, 				-1, 				-1, 				-1 } 
			};
			break;
		case net: 
			phonemes = new int[][] {
				new int[] { Phoneme.N.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.T.getResourceId() }, 
				new int[] { -1, 				-1, -1 }
			};
			break;
		case octopus:
			phonemes = new int[][] {
				new int[] { Phoneme.AO.getResourceId(), 		Phoneme.K.getResourceId(), 		Phoneme.T.getResourceId(),		Phoneme.OW.getResourceId(),			Phoneme.P.getResourceId(), 		Phoneme.UH.getResourceId(),		Phoneme.S.getResourceId() },  
				new int[] { -1, 					-1,					-1,					-1,						-1, 				-1,					-1 } 
			};
			break;
		case pan:
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.AE.getResourceId(), 	Phoneme.N.getResourceId() },  
				new int[] { -1, 				-1, 				-1 } 				
			};
			break;
		case pear: 
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.EY.getResourceId(), 	Phoneme.EY.getResourceId(), 	Phoneme.RR.getResourceId() },  
				new int[] { -1, 				2, 					1, 					-1 } 
			};
			break;
		// The double p carries P twice with -1 links, while er at 4 and 5 is linked. A repeated
		// consonant is not grouped unless its links say so.
		case pepper:
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.P.getResourceId(), 	Phoneme.P.getResourceId(),	Phoneme.ER.getResourceId(), 		Phoneme.ER.getResourceId() },  
				new int[] { -1, 				-1, 				-1, 			-1,				5, 						4 } 
			};
			break;
		case pie: 
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.AY_IE.getResourceId(), 	Phoneme.AY_IE.getResourceId() },  
				new int[] { -1, 				2, 					1 } 				
			};
			break;
		case pig:
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.IH.getResourceId(), 	Phoneme.G.getResourceId() },  
				new int[] { -1, 				-1,					-1 } 				
			};
			break;
		case pine: 
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.AY.getResourceId(), 	Phoneme.N.getResourceId(), 		Phoneme.SILENT.getResourceId() },  
				new int[] { -1, 				3,					-1,					1 } 				
			};
			break;
		case plane:
			phonemes = new int[][] {
				new int[] { Phoneme.PL.getResourceId(), 	Phoneme.PL.getResourceId(), 	Phoneme.EY.getResourceId(), Phoneme.N.getResourceId(), Phoneme.SILENT.getResourceId() },  
				new int[] { 1,					0,					-1,				-1,			-1 } 				
			};
			break;
		case plant: 
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.L.getResourceId(), 		Phoneme.AE.getResourceId(), 	Phoneme.N.getResourceId(), Phoneme.T.getResourceId() },  
				new int[] { -1,					-1,					-1,					-1,			-1 } 				
			};
			break;
		case plum:
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.L.getResourceId(), 		Phoneme.AH.getResourceId(), 	Phoneme.M.getResourceId() },  
				new int[] { -1,					-1,					-1,					-1 } 				
			};
			break;
		case pot:
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.AO.getResourceId(), 		Phoneme.T.getResourceId() },  
				new int[] { -1, 				-1, 					-1 } 				
			};
			break;
		// pr pairs at 0 and 1, and i at 2 links to the silent e at 4 across z. One word can hold
		// both an adjacent group and a split group.
		case prize: 
			phonemes = new int[][] {
				new int[] { Phoneme.PR.getResourceId(), 		Phoneme.PR.getResourceId(), 		Phoneme.AY_I.getResourceId(), Phoneme.Z.getResourceId(), Phoneme.SILENT.getResourceId() },  
				new int[] { 1, 					0, 					4, -1, 2 } 				
			};
			break;
		// The double p is left unlinked here too, so puppy has five single units.
		case puppy: 
			phonemes = new int[][] {
				new int[] { Phoneme.P.getResourceId(), 		Phoneme.AH.getResourceId(), 		Phoneme.P.getResourceId(), 				Phoneme.P.getResourceId(), 				Phoneme.IY.getResourceId() },  
				new int[] { -1, 					-1, 					-1,					-1,						-1 } 	
			};
			break;
		case rain: 
			phonemes = new int[][] {
				new int[] { Phoneme.RR.getResourceId(), 		Phoneme.EY.getResourceId(), 		Phoneme.EY.getResourceId(), 	Phoneme.N.getResourceId() },  
				new int[] { -1, 					2, 					1, 					-1 } 				
			};
			break;
		case rainbow: 
			phonemes = new int[][] {
				new int[] { Phoneme.RR.getResourceId(), 		Phoneme.EY.getResourceId(), 		Phoneme.EY.getResourceId(), 	Phoneme.N.getResourceId(), Phoneme.B.getResourceId(), Phoneme.OW.getResourceId(), Phoneme.OW.getResourceId() },  
				new int[] { -1, 					2, 					1, 					-1,		-1,    						6, 			  5 } 				
			};
			break;
		case rocket:
			phonemes = new int[][] {
				new int[] { Phoneme.RR.getResourceId(), 		Phoneme.AO.getResourceId(), 		Phoneme.K.getResourceId(), 		Phoneme.K.getResourceId(),		Phoneme.IH.getResourceId(),		Phoneme.T.getResourceId() },  
				new int[] { -1, 					-1, 					-1, 				-1,					-1,					-1 } 	
			};
			break;
		case rope:
			phonemes = new int[][] {
				new int[] { Phoneme.RR.getResourceId(), 		Phoneme.OW.getResourceId(), 		Phoneme.P.getResourceId(), 	Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					3,						-1,				1 } 				
			};
			break;
		case shark:
			phonemes = new int[][] {
				new int[] { Phoneme.SH.getResourceId(), 		Phoneme.SH.getResourceId(), 		Phoneme.AO.getResourceId(),		Phoneme.RR.getResourceId(),		Phoneme.K.getResourceId() },  
				new int[] { 1,						0, 						-1,					-1,					-1 } 
			};
			break;
		case sheep:
			phonemes = new int[][] {
				new int[] { Phoneme.SH.getResourceId(), 		Phoneme.SH.getResourceId(), 		Phoneme.IY.getResourceId(),		Phoneme.IY.getResourceId(),		Phoneme.P.getResourceId() },  
				new int[] { 1,						0, 						3,					2,					-1 } 
			};
			break;
		case six: phonemes = new int[][] {
				new int[] { Phoneme.S.getResourceId(), 		Phoneme.IH.getResourceId(), 	Phoneme.X.getResourceId() },  
				new int[] { -1,						-1,					-1 } 	
			};
			break;
		case sled:
			phonemes = new int[][] {
				new int[] { Phoneme.S.getResourceId(), 		Phoneme.L.getResourceId(), 	Phoneme.EH.getResourceId(),		Phoneme.D.getResourceId() },  
				new int[] { -1,					-1,				-1,					-1 } 	
			};
			break;
		case slide:
			phonemes = new int[][] {
				new int[] { Phoneme.SL.getResourceId(), 		Phoneme.SL.getResourceId(), 	Phoneme.AY.getResourceId(), Phoneme.D.getResourceId(), Phoneme.SILENT.getResourceId() },  
				new int[] { 1,						0,					-1,				-1,			-1 } 				
			};
			break;
		case slug:
			phonemes = new int[][] {
				new int[] { Phoneme.SL.getResourceId(), 		Phoneme.SL.getResourceId(), 	Phoneme.AH_U.getResourceId(),		Phoneme.G.getResourceId() },  
				new int[] { 1,						0,					-1,						-1 } 	
			};
			break;
		// sn at 0 and 1 shares SN, and ai at 2 and 3 shares EY. Compare snowman, whose s and n
		// stay separate with S and N.
		case snail:
			phonemes = new int[][] {
				new int[] { Phoneme.SN.getResourceId(), 		Phoneme.SN.getResourceId(), 	Phoneme.EY.getResourceId(),		Phoneme.EY.getResourceId(), 	Phoneme.L.getResourceId() },  
				new int[] { 1,					0,					3,				2, 				-1 } 			
			};
			break;
		// The split pair here runs from k at 3 to the silent e at 4, not from the vowel as in
		// cage. a at 2 stands alone with -1.
		case snake:
			phonemes = new int[][] {
				new int[] { Phoneme.SN.getResourceId(), 		Phoneme.SN.getResourceId(), 	Phoneme.EY.getResourceId(), Phoneme.K.getResourceId(), Phoneme.SILENT.getResourceId() },  
				new int[] { 1,						0,					-1,				4, 			3  } 		
			};
			break;
		// s and n carry S and N with -1 links, unlike the SN group in snail and snake, so the same
		// opening letters can be one unit or two.
		case snowman:
			phonemes = new int[][] {
				new int[] { Phoneme.S.getResourceId(), 		Phoneme.N.getResourceId(), 	Phoneme.OW.getResourceId(),		Phoneme.OW.getResourceId(), 	Phoneme.M.getResourceId(), Phoneme.AE.getResourceId(), Phoneme.N.getResourceId() },  
				new int[] { -1,					-1,					3,				2, 				-1, -1, -1 } 			
			};
			break;
		case sock:
			phonemes = new int[][] {
				new int[] { Phoneme.S.getResourceId(), 		Phoneme.AO.getResourceId(), 	Phoneme.K.getResourceId(),		Phoneme.K.getResourceId() },  
				new int[] { -1,					-1,					3,					2 } 		
			};
			break;
		case soap: phonemes = new int[][] {
				new int[] { Phoneme.S.getResourceId(), 		Phoneme.OW_OA.getResourceId(), 	Phoneme.OW_OA.getResourceId(),		Phoneme.P.getResourceId() },  
				new int[] { 	-1,					2,					1,					-1 } 		
			};
			break;
		case spear:
			phonemes = new int[][] {
				new int[] { Phoneme.SP.getResourceId(), 		Phoneme.SP.getResourceId(), 	Phoneme.IY_EA.getResourceId(), Phoneme.IY_EA.getResourceId(), Phoneme.RR.getResourceId() },  
				new int[] { 1,					0,					3,					2,						-1 } 		
			};
			break;
		case spoon:
			phonemes = new int[][] {
				new int[] { Phoneme.SP.getResourceId(), 		Phoneme.SP.getResourceId(), 	Phoneme.UW.getResourceId(), Phoneme.UW.getResourceId(), Phoneme.N.getResourceId() },  
				new int[] { 1,					0,					3,					2,				-1 } 		
			};
			break;
		case star:
			phonemes = new int[][] {
				new int[] { Phoneme.ST.getResourceId(), 		Phoneme.ST.getResourceId(), 	Phoneme.AO.getResourceId(), 	Phoneme.RR.getResourceId() },  
				new int[] { 1,					0,					-1,					-1 } 
			};
			break;
		case stick:
			phonemes = new int[][] {
				new int[] { Phoneme.ST.getResourceId(), 		Phoneme.ST.getResourceId(), 	Phoneme.IH.getResourceId(), 	Phoneme.K.getResourceId(), Phoneme.K.getResourceId() },  
				new int[] { 1,						0,					-1,					4, 3 } 
			};
			break;
		// st pairs at 0 and 1, and the o at 2 links to the silent e at 4 across n, the same link
		// pattern as prize.
		case stone:
			phonemes = new int[][] {
				new int[] { Phoneme.ST.getResourceId(), 		Phoneme.ST.getResourceId(), 	Phoneme.OW_O.getResourceId(), 	Phoneme.N.getResourceId(), Phoneme.SILENT.getResourceId() },  
				new int[] { 1,						0,					4,					-1, 2 } 
			};
			break;
		case sun:
			phonemes = new int[][] {
				new int[] { Phoneme.S.getResourceId(), 		Phoneme.AH.getResourceId(), 	Phoneme.N.getResourceId() },  
				new int[] { -1,					-1,					-1 } 				
			};
			break;
		case swan:
			phonemes = new int[][] {
				new int[] { Phoneme.SW.getResourceId(), 		Phoneme.SW.getResourceId(), 	Phoneme.AO.getResourceId(),		Phoneme.N.getResourceId() },  
				new int[] { 1,					0,					-1,					-1 } 		
			};
			break;
		// b and l share BL as a linked pair at 2 and 3, while the final e is SILENT and stands
		// alone.
		case table:
			phonemes = new int[][] {
				new int[] { Phoneme.T.getResourceId(), 		Phoneme.EY.getResourceId(), 	Phoneme.BL.getResourceId(), 	Phoneme.BL.getResourceId(), Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					-1,					3,					2, -1 } 		
			};
			break;
		case tent:
			phonemes = new int[][] {
				new int[] { Phoneme.T.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.NT.getResourceId(), Phoneme.NT.getResourceId() },  
				new int[] { -1,					-1,					3,				2 } 		
			};
			break;
		case toucan:
			phonemes = new int[][] {
				new int[] { Phoneme.T.getResourceId(), 		Phoneme.UW.getResourceId(), 	Phoneme.UW.getResourceId(), Phoneme.K.getResourceId(), Phoneme.AE.getResourceId(), Phoneme.N.getResourceId() },  
				new int[] { -1,					2,					1,				-1,-1,-1 } 		
			};
			break;
		// Six letters make six independent units. The repeated t and o ids are not linked, because
		// a link joins letters of one unit, not matching ids.
		case tomato: phonemes = new int[][] {
				new int[] { Phoneme.T.getResourceId(), 		Phoneme.OW.getResourceId(), 		Phoneme.M.getResourceId(), Phoneme.EY.getResourceId(), Phoneme.T.getResourceId(), Phoneme.OW.getResourceId() },  
				new int[] { -1,					-1,						-1, -1, -1, -1 } 
			};
			break;
		case top:
			phonemes = new int[][] {
				new int[] { Phoneme.T.getResourceId(), 		Phoneme.AO.getResourceId(), 	Phoneme.P.getResourceId() },  
				new int[] { -1,					-1,					-1 } 		
			};
			break;
		case truck:
			phonemes = new int[][] {
				new int[] { Phoneme.T.getResourceId(), 		Phoneme.RR.getResourceId(), 	Phoneme.AH.getResourceId(), Phoneme.K.getResourceId(), Phoneme.K.getResourceId()},  
				new int[] { -1,					-1,					-1, -1, -1 }
				 
			};
			break;
		// The double l carries L twice with -1 links, unlike ball, where the same pair is linked,
		// so all eight letters here are single units.
		case umbrella:
			phonemes = new int[][] {
				new int[] { Phoneme.AH.getResourceId(), 		Phoneme.M.getResourceId(), Phoneme.B.getResourceId(), 		Phoneme.RR.getResourceId(), Phoneme.EH.getResourceId(), Phoneme.L.getResourceId(), Phoneme.L.getResourceId(), Phoneme.AH.getResourceId()},  
				new int[] { -1,					-1,-1, -1, -1, -1, -1, -1 }				 
			};
			break;
		// u uses LONG_U on its own, and or at 4 and 5 shares R_OR as a linked pair.
		case unicorn:
			phonemes = new int[][] {
				new int[] { Phoneme.LONG_U.getResourceId(), Phoneme.N.getResourceId(), Phoneme.IH.getResourceId(), Phoneme.K.getResourceId(), Phoneme.R_OR.getResourceId(), Phoneme.R_OR.getResourceId(), Phoneme.N.getResourceId()},  
				new int[] { -1,					-1,-1, -1, 5, 4, -1 }				 
			};
			break;
		// The word opens with a group, ur at 0 and 1 sharing ER, followed by ch at 2 and 3.
		case urchin:
			phonemes = new int[][] {
				new int[] { Phoneme.ER.getResourceId(), 		Phoneme.ER.getResourceId(), 		Phoneme.CH.getResourceId(), 				Phoneme.CH.getResourceId(), 				Phoneme.IH.getResourceId(), Phoneme.N.getResourceId() },  
				new int[] { 1,					0,					3,					2,						-1, -1 } 	
			};
			break;
		case van:
			phonemes = new int[][] {
				new int[] { Phoneme.V.getResourceId(), 		Phoneme.AE.getResourceId(), 	Phoneme.N.getResourceId() },  
				new int[] { -1,					-1,					-1 } 				
			};
			break;
		case vane:
			phonemes = new int[][] {
				new int[] { Phoneme.V.getResourceId(), 		Phoneme.EY.getResourceId(), 	Phoneme.N.getResourceId(), Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					3,					-1, 1 } 				
			};
			break;
		case vase:
			phonemes = new int[][] {
				new int[] { Phoneme.V.getResourceId(), 		Phoneme.EY.getResourceId(), 	Phoneme.S.getResourceId(), 	Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					-1,					-1,				-1 } 				
			};
			break;
		case violin: 
			phonemes = new int[][] {
				new int[] { Phoneme.V.getResourceId(), 		Phoneme.AY.getResourceId(), 	Phoneme.OW.getResourceId(), 	Phoneme.L.getResourceId(), Phoneme.IH.getResourceId(), Phoneme.N.getResourceId() },  
				new int[] { -1,					-1,					-1,					-1,				-1, -1 } 				
			};
			break;
		case web:
			phonemes = new int[][] {
				new int[] { Phoneme.W.getResourceId(), 		Phoneme.EH.getResourceId(), 		Phoneme.B.getResourceId() },  
				new int[] { -1,					-1,						-1 } 				
			};
			break;
		// w and h at 0 and 1 both carry W and are linked, so the h is grouped into the pair rather
		// than marked SILENT.
		case whale:
			phonemes = new int[][] {
				new int[] { Phoneme.W.getResourceId(), 		Phoneme.W.getResourceId(), 	Phoneme.EY.getResourceId(), 	Phoneme.L.getResourceId(), 			Phoneme.SILENT.getResourceId() },  
				new int[] { 1,					0,				-1,					-1, 					-1 } 	
			};
			break;
		// x stands alone with X, and ay pairs at 2 and 3. The name has no separator, so four
		// letters give four entries.
		case xray: 
			phonemes = new int[][] {
				new int[] { Phoneme.X.getResourceId(), 		Phoneme.RR.getResourceId(), 	Phoneme.EY.getResourceId(), Phoneme.EY.getResourceId() },  
				new int[] { -1,					-1,					3, 				2 } 				
			};
			break;
		case yak: 
			phonemes = new int[][] {
				new int[] { Phoneme.Y.getResourceId(), 		Phoneme.AE.getResourceId(), 	Phoneme.K.getResourceId() }, 
				new int[] { -1, 				-1,					-1 }
			};
			break;
		// The double l stays unlinked while ow at 4 and 5 is linked, so one word can leave one
		// repeated pair split and group another.
		case yellow: 
			phonemes = new int[][] {
				new int[] { Phoneme.Y.getResourceId(), 		Phoneme.EH.getResourceId(), 	Phoneme.L.getResourceId(),	Phoneme.L.getResourceId(), Phoneme.OW.getResourceId(), Phoneme.OW.getResourceId() },  
				new int[] { -1,					-1,					-1,				-1, 5, 4 } 				
			};
			break;
		// The SILENT l at 2 links to k at 3, pairing a silent letter with the sound after it
		// rather than with the vowel before it.
		case yolk: 
			phonemes = new int[][] {
				new int[] { Phoneme.Y.getResourceId(), 		Phoneme.OW.getResourceId(), 	Phoneme.SILENT.getResourceId(),	Phoneme.K.getResourceId() },  
				new int[] { -1,					-1,					3,						2 } 				
			};
			break;
		// Four letters with no links. The repeated Y and OW ids are separate units each time they
		// appear.
		case yoyo: 
			phonemes = new int[][] {
				new int[] { Phoneme.Y.getResourceId(), 		Phoneme.OW.getResourceId(), 	Phoneme.Y.getResourceId(),	Phoneme.OW.getResourceId() },  
				new int[] { -1,					-1,					-1,						-1 } 	  
			};
			break;
		case zip: 
			phonemes = new int[][] {
				new int[] { Phoneme.Z.getResourceId(), 		Phoneme.IH.getResourceId(), 	Phoneme.P.getResourceId() },  
				new int[] { -1,					-1,					-1 } 	  
			};
			break;
		case zebra:
			phonemes = new int[][] {
				new int[] { Phoneme.Z.getResourceId(), 		Phoneme.IY.getResourceId(), 	Phoneme.BR.getResourceId(),				Phoneme.BR.getResourceId(), 				Phoneme.AH.getResourceId() },  
				new int[] { -1,					-1,					3,							2, 								-1} 	
			};
			break;
		// Repeated sounds in different places are not linked: both z entries and both g entries
		// stay -1.
		case zigzag: phonemes = new int[][] {
				new int[] { Phoneme.Z.getResourceId(), Phoneme.IH.getResourceId(), Phoneme.G.getResourceId(), Phoneme.Z.getResourceId(), Phoneme.AE.getResourceId(), Phoneme.G.getResourceId() },  
				new int[] { -1, 						-1, 				-1, 		-1, -1 , -1},				
			};
			
			break;
		// Some action words have tables too. blink groups bl at 0 and 1 and in at 2 and 3 under
		// ENG, with k alone.
		case blink: 
			phonemes = new int[][] {
				new int[] { Phoneme.BL.getResourceId(), 		Phoneme.BL.getResourceId(), 	Phoneme.ENG.getResourceId(),			Phoneme.ENG.getResourceId(), 			Phoneme.K.getResourceId() },  
				new int[] { 1,					0,					3,							2, 							-1 } 	
			};
			break;
		// wave follows the split pattern of cage: a at 1 links to the silent e at 3 across v.
		case wave: 
			phonemes = new int[][] {
				new int[] { Phoneme.W.getResourceId(), 		Phoneme.EY.getResourceId(), 	Phoneme.V.getResourceId(), 	Phoneme.SILENT.getResourceId() },  
				new int[] { -1,					3,					-1, 1 } 					
			};
			break;
		case glow:
			phonemes = new int[][] {
				new int[] { Phoneme.GL.getResourceId(), 		Phoneme.GL.getResourceId(), 	Phoneme.OW.getResourceId(), 	Phoneme.OW.getResourceId() },  
				new int[] { 1,						0,					3,					2 } 		
			};
			break;
		case grow:
			phonemes = new int[][] {
				new int[] { Phoneme.GR.getResourceId(), 		Phoneme.GR.getResourceId(), 	Phoneme.OW.getResourceId(), 	Phoneme.OW.getResourceId() },  
				new int[] { 1,						0,					3,					2 } 		
			};
			break;
		// mp at 2 and 3 shares MP and is linked, so a closing blend is grouped the same way as an
		// opening one such as bl.
		case jump: 
			phonemes = new int[][] {
				new int[] { Phoneme.JH.getResourceId(), 		Phoneme.AH.getResourceId(), 	Phoneme.MP.getResourceId(), 	Phoneme.MP.getResourceId() },  
				new int[] { -1,						-1,					3,					2 } 		
			};
			break;
		// igh is a three-member ring like king, with links 1 to 2, 2 to 3 and 3 to 1, all carrying
		// AY_IGH. r and t stand alone.
		case right: 
			phonemes = new int[][] {
				new int[] { Phoneme.RR.getResourceId(), 		Phoneme.AY_IGH.getResourceId(), 	Phoneme.AY_IGH.getResourceId(), 	Phoneme.AY_IGH.getResourceId(), 	Phoneme.T.getResourceId() },  
				new int[] { -1,						2,						3,						1, -1 } 					
			};
			break;
		// ee at 2 and 3 uses IY_EE, while bee and leaf use plain IY for the same sound, so the id
		// choice is made per word.
		case sweep:
			phonemes = new int[][] {
				new int[] { Phoneme.SW.getResourceId(), 		Phoneme.SW.getResourceId(), 	Phoneme.IY_EE.getResourceId(), 	Phoneme.IY_EE.getResourceId(), 	Phoneme.P.getResourceId() },  
				new int[] { 1,						0,					3,					2,					-1 } 		
			};
			break;
		// ow at 1 and 2 uses AW_OW, a different id from the AW that cow and house give the same
		// letters.
		case down:
			phonemes = new int[][] {
				new int[] { Phoneme.D.getResourceId(), 		Phoneme.AW_OW.getResourceId(),		Phoneme.AW_OW.getResourceId(), 			Phoneme.N.getResourceId() },  
				new int[] { -1,						2,					1,							-1 } 		
			};
			break;
		// Words without a table land here; these include nouns such as ape and camera and action
		// words such as chomp and up. Callers must ask only for words listed above. The message
		// uses this, which prints the same name getLabel would.
		default:
			throw new RuntimeException("No such sound: " + this);
		}
		// Every case assigns phonemes before break, so the returned array is never null; a missing
		// word throws instead of returning.
		return phonemes;
	}
}
