/*
 * Maps raw audio resource ids to fixed duration values by overriding SoundClip's getDuration. The
 * constructor hands the id to SoundClip, and getDuration later reads the inherited resId and picks
 * a number from one switch. The class keeps no state of its own, so the value is worked out again
 * on every call. Ids with no case fall to the default and get 1, while four grouped ids keep the
 * starting value 621.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;

/**
 * Subclass of SoundClip whose only change is the duration lookup; it adds no fields, so two
 * instances built with the same id always return the same value.
 */
public class SoundDurationLookup extends SoundClip {

	/**
	 * Passes the id unchanged to SoundClip's constructor; getDuration later switches on the
	 * inherited resId field, so the id given here decides every later result.
	 */
	public SoundDurationLookup(int resId) {
		super(resId);
	}

	/**
	 * Replaces SoundClip's duration with a table lookup. A listed id sets its own number, four ids
	 * fall through to keep the starting value, and any other id hits the default. Every branch
	 * yields a positive number, from 1 up to 4493, so this override never returns zero or a
	 * negative value.
	 */
	@Override
	public int getDuration() {
		// Starting value that survives only through the fall-through group of el, fr, lt and make,
		// because every other case, default included, overwrites it before its break.
		int duration = 621;
		// Case labels must be distinct constant expressions, so each R.raw id can appear only
		// once; listing an id a second time, even with another number, stops the class from
		// compiling. The order of the cases has no effect on which one matches.
		switch( resId ) {
		
			// Entries run roughly alphabetically by resource name, which only helps in finding
			// them; for resId == R.raw.aaa this sets 374 and the break skips every later case.
			case R.raw.aaa: duration = 374; break;
			case R.raw.aar: duration = 536; break;
			// Whole-phrase clips sit in the same table as single-sound clips and carry larger
			// values, such as 1925 here against 374 for aaa.
			case R.raw.addingetotheend: duration = 1925; break;
			case R.raw.ae: duration = 559; break;
			case R.raw.ah: duration = 453; break;
			case R.raw.and: duration = 665; break;
			case R.raw.ant: duration = 737; break;
			case R.raw.ao: duration = 518; break;
			case R.raw.aor: duration = 594; break;
			case R.raw.ape: duration = 546; break;
			case R.raw.apron: duration = 871; break;
			case R.raw.ar: duration = 554; break;
			case R.raw.asin: duration = 900; break;
			// 191 is the smallest number set by a listed case; only the default returns less.
			case R.raw.at: duration = 191; break;
			case R.raw.ato: duration = 692; break;
			case R.raw.atthebeginning: duration = 1172; break;
			case R.raw.aw: duration = 505; break;
			case R.raw.axe: duration = 673; break;
			case R.raw.ay: duration = 508; break;
			case R.raw.b: duration = 199; break;
			case R.raw.ball: duration = 476; break;
			case R.raw.bbb: duration = 353; break;
			case R.raw.be: duration = 551; break;
			case R.raw.bear: duration = 531; break;
			case R.raw.bee: duration = 543; break;
			case R.raw.bike: duration = 554; break;
			case R.raw.bl: duration = 401; break;
			case R.raw.blimp: duration = 769; break;
			case R.raw.blink: duration = 633; break;
			case R.raw.bow: duration = 662; break;
			case R.raw.box: duration = 734; break;
			case R.raw.br: duration = 524; break;
			// br and br_a are separate ids with their own entries, 524 and 308, so each variant
			// needs its own line when a clip is added.
			case R.raw.br_a: duration = 308; break;
			case R.raw.bra_syllable: duration = 321; break;
			case R.raw.bus: duration = 496; break;
			case R.raw.bush: duration = 531; break;
			case R.raw.ca: duration = 662; break;
			case R.raw.cage: duration = 1160; break;
			case R.raw.calf: duration = 839; break;
			case R.raw.can: duration = 749; break;
			case R.raw.candy: duration = 610; break;
			case R.raw.canmake: duration = 940; break;
			case R.raw.canmakethesound: duration = 1544; break;
			case R.raw.car: duration = 581; break;
			case R.raw.cat: duration = 549; break;
			case R.raw.ccc: duration = 620; break;
			case R.raw.ch: duration = 209; break;
			// At 3863 this is the second-largest value in the table, after
			// xsorttheobjectsbasedonsyllables.
			case R.raw.changesthevowelshorttolong: duration = 3863; break;
			case R.raw.cil: duration = 662; break;
			case R.raw.cl: duration = 673; break;
			case R.raw.climb: duration = 894; break;
			case R.raw.cloud: duration = 688; break;
			case R.raw.coat: duration = 708; break;
			case R.raw.coil: duration = 866; break;
			case R.raw.connecttheobjbegsound: duration = 2709; break;
			case R.raw.consonant: duration = 1016; break;
			case R.raw.cr: duration = 322; break;
			case R.raw.cr_a: duration = 348; break;
			case R.raw.crumb: duration = 778; break;
			case R.raw.cut: duration = 630; break;
			case R.raw.cute: duration = 673; break;
			case R.raw.d: duration = 236; break;
			case R.raw.dal: duration = 549; break;
			case R.raw.ddd: duration = 411; break;
			case R.raw.der: duration = 586; break;
			case R.raw.dh: duration = 524; break;
			case R.raw.dle: duration = 597; break;
			case R.raw.dog: duration = 554; break;
			case R.raw.dol: duration = 612; break;
			case R.raw.down: duration = 731; break;
			case R.raw.dr: duration = 604; break;
			case R.raw.dr_a: duration = 395; break;
			// The drag… entries from here through dragtheobjectthatcontainsthesound map to values
			// between 2540 and 3622; nothing links them, so changing one leaves the others as they
			// are.
			case R.raw.dragacrossanddown: duration = 2986; break;
			case R.raw.dragthebar: duration = 3379; break;
			case R.raw.dragtheobectthatmatchestheword: duration = 3585; break;
			case R.raw.dragtheobjectsthatcontainthesound: duration = 2540; break;
			case R.raw.dragtheobjectstothebox: duration = 3622; break;
			case R.raw.dragtheobjectthatcontainsthesound: duration = 2612; break;
			case R.raw.eee: duration = 444; break;
			case R.raw.eh: duration = 496; break;
			// these keep the initial duration
			case R.raw.el:
			case R.raw.fr:
			case R.raw.lt:
			case R.raw.make: break;
			// Cases after the fall-through group go back to assigning their own value, so en gets
			// 560 rather than 621.
			case R.raw.en: duration = 560; break;
			case R.raw.eng: duration = 510; break;
			case R.raw.equals: duration = 692; break;
			case R.raw.er: duration = 491; break;
			case R.raw.even: duration = 714; break;
			case R.raw.ey: duration = 569; break;
			case R.raw.f: duration = 444; break;
			case R.raw.fff: duration = 315; break;
			case R.raw.findthecard: duration = 2241; break;
			case R.raw.five: duration = 610; break;
			case R.raw.fl: duration = 604; break;
			case R.raw.flipthecardstocorrectthespelling: duration = 2432; break;
			case R.raw.fly: duration = 531; break;
			case R.raw.fr_a: duration = 470; break;
			case R.raw.fry: duration = 807; break;
			case R.raw.ft: duration = 514; break;
			case R.raw.g: duration = 258; break;
			case R.raw.gas: duration = 715; break;
			case R.raw.gate: duration = 554; break;
			case R.raw.gene: duration = 796; break;
			case R.raw.ggg: duration = 489; break;
			case R.raw.giant: duration = 827; break;
			case R.raw.gift: duration = 743; break;
			case R.raw.gl: duration = 464; break;
			case R.raw.gli: duration = 673; break;
			case R.raw.glob: duration = 720; break;
			case R.raw.glow: duration = 707; break;
			case R.raw.go: duration = 481; break;
			case R.raw.good: duration = 511; break;
			case R.raw.got: duration = 543; break;
			case R.raw.gr: duration = 575; break;
			case R.raw.gr_a: duration = 322; break;
			case R.raw.grid: duration = 610; break;
			case R.raw.grow: duration = 685; break;
			case R.raw.haveashortvowelinmiddle: duration = 3066; break;
			case R.raw.hh: duration = 334; break;
			case R.raw.hhh: duration = 514; break;
			case R.raw.house: duration = 668; break;
			case R.raw.ice: duration = 644; break;
			case R.raw.ih: duration = 499; break;
			case R.raw.iii: duration = 464; break;
			case R.raw.intothebox: duration = 1075; break;
			case R.raw.is: duration = 486; break;
			case R.raw.itcontains: duration = 1300; break;
			case R.raw.iy: duration = 566; break;
			case R.raw.jar: duration = 643; break;
			case R.raw.jh: duration = 639; break;
			case R.raw.jjj: duration = 498; break;
			case R.raw.k: duration = 279; break;
			case R.raw.kit: duration = 615; break;
			case R.raw.kkk: duration = 502; break;
			case R.raw.knee: duration = 795; break;
			// knee and knife share 795 yet stay separate cases; stacking them as one label group,
			// as with el, would return the same results.
			case R.raw.knife: duration = 795; break;
			case R.raw.knit: duration = 673; break;
			case R.raw.knock: duration = 775; break;
			case R.raw.koala: duration = 583; break;
			case R.raw.l: duration = 691; break;
			case R.raw.ld: duration = 694; break;
			case R.raw.lemon: duration = 671; break;
			case R.raw.lf: duration = 554; break;
			case R.raw.likefrom: duration = 981; break;
			case R.raw.likein: duration = 860; break;
			case R.raw.lll: duration = 432; break;
			case R.raw.lock: duration = 631; break;
			case R.raw.longvowelsound: duration = 1651; break;
			case R.raw.look: duration = 717; break;
			case R.raw.m: duration = 578; break;
			// makes, makesthesound and makethesound each have their own number, unlike make, which
			// is in the group that keeps 621.
			case R.raw.makes: duration = 726; break;
			case R.raw.makesthesound: duration = 1335; break;
			case R.raw.makethesound: duration = 1138; break;
			case R.raw.melt: duration = 720; break;
			case R.raw.middle: duration = 656; break;
			case R.raw.mmm: duration = 444; break;
			case R.raw.mp: duration = 479; break;
			case R.raw.mush: duration = 656; break;
			case R.raw.music: duration = 831; break;
			case R.raw.mustard: duration = 997; break;
			case R.raw.n: duration = 746; break;
			case R.raw.nail: duration = 755; break;
			case R.raw.nd: duration = 691; break;
			case R.raw.ng: duration = 575; break;
			case R.raw.nk: duration = 524; break;
			case R.raw.nnn: duration = 477; break;
			case R.raw.no: duration = 819; break;
			case R.raw.nook: duration = 676; break;
			case R.raw.not: duration = 688; break;
			case R.raw.nt: duration = 569; break;
			case R.raw.oftheword: duration = 1097; break;
			case R.raw.onesyllable: duration = 987; break;
			case R.raw.oon: duration = 799; break;
			case R.raw.ooo: duration = 446; break;
			case R.raw.open: duration = 656; break;
			case R.raw.or: duration = 607; break;
			case R.raw.orendoftheword: duration = 1320; break;
			case R.raw.ow: duration = 531; break;
			case R.raw.oy: duration = 557; break;
			case R.raw.p: duration = 258; break;
			case R.raw.pan: duration = 789; break;
			case R.raw.pane: duration = 813; break;
			case R.raw.pear: duration = 813; break;
			case R.raw.phant: duration = 697; break;
			case R.raw.phin: duration = 711; break;
			case R.raw.phonicsinst: duration = 2285; break;
			case R.raw.pie: duration = 643; break;
			case R.raw.pin: duration = 673; break;
			case R.raw.pine: duration = 830; break;
			case R.raw.pl: duration = 521; break;
			case R.raw.plan: duration = 829; break;
			case R.raw.plum: duration = 714; break;
			case R.raw.plume: duration = 888; break;
			case R.raw.plus: duration = 514; break;
			case R.raw.pod: duration = 720; break;
			case R.raw.popthebubblesthatmakethesound: duration = 1997; break;
			case R.raw.ppp: duration = 499; break;
			case R.raw.pr: duration = 546; break;
			case R.raw.pr_a: duration = 412; break;
			case R.raw.pram: duration = 726; break;
			case R.raw.presscheckmark: duration = 1742; break;
			case R.raw.prize: duration = 877; break;
			case R.raw.q: duration = 345; break;
			case R.raw.qqq: duration = 508; break;
			case R.raw.r: duration = 639; break;
			case R.raw.rain: duration = 767; break;
			case R.raw.right: duration = 615; break;
			case R.raw.road: duration = 778; break;
			case R.raw.room: duration = 662; break;
			// rr and rrr are distinct ids with different values, 685 and 496, as with the other
			// doubled and tripled letter names.
			case R.raw.rr: duration = 685; break;
			case R.raw.rrr: duration = 496; break;
			case R.raw.s: duration = 551; break;
			case R.raw.san: duration = 760; break;
			case R.raw.select: duration = 789; break;
			// The select… entries are independent ids; a longer name does not take its value from
			// a shorter one, for example selecttheletter is 1486 and selecttheletterpair is 1635,
			// each written in directly.
			case R.raw.selecttheblend: duration = 1444; break;
			case R.raw.selectthebox_hearthesound: duration = 3210; break;
			case R.raw.selecttheletter: duration = 1486; break;
			case R.raw.selecttheletterpair: duration = 1635; break;
			case R.raw.selecttheobjectsthatcontain: duration = 1967; break;
			case R.raw.selecttheobjectsthatcontainthesound: duration = 2502; break;
			case R.raw.selectthevowel: duration = 1191; break;
			case R.raw.selectthevowelpair: duration = 1811; break;
			case R.raw.sh: duration = 572; break;
			case R.raw.short_k: duration = 464; break;
			case R.raw.six: duration = 861; break;
			case R.raw.sixty: duration = 891; break;
			case R.raw.sk: duration = 525; break;
			case R.raw.sl: duration = 663; break;
			case R.raw.sled: duration = 886; break;
			case R.raw.slug: duration = 874; break;
			case R.raw.sm: duration = 787; break;
			case R.raw.smear: duration = 888; break;
			case R.raw.sn: duration = 743; break;
			case R.raw.snail: duration = 846; break;
			case R.raw.soap: duration = 865; break;
			case R.raw.sort: duration = 434; break;
			case R.raw.sorttheobjectsbasedon: duration = 1598; break;
			case R.raw.sorttheobjectsbasedonthe: duration = 1956; break;
			case R.raw.sound: duration = 612; break;
			case R.raw.sp: duration = 566; break;
			case R.raw.spellinginstr: duration = 2433; break;
			case R.raw.sss: duration = 522; break;
			case R.raw.st: duration = 493; break;
			case R.raw.stick: duration = 853; break;
			case R.raw.sw: duration = 647; break;
			case R.raw.swan: duration = 769; break;
			case R.raw.sweater: duration = 935; break;
			case R.raw.sweep: duration = 964; break;
			case R.raw.t: duration = 209; break;
			case R.raw.table: duration = 658; break;
			case R.raw.talk: duration = 739; break;
			case R.raw.tank: duration = 787; break;
			case R.raw.tapanimage: duration = 1941; break;
			case R.raw.tape: duration = 575; break;
			case R.raw.tapimagehearword: duration = 2025; break;
			case R.raw.tapthetilestofindthematches: duration = 2461; break;
			case R.raw.tapthetilethatmatchestheword: duration = 2601; break;
			case R.raw.th3: duration = 396; break;
			case R.raw.theblend: duration = 924; break;
			case R.raw.theconsonant: duration = 1165; break;
			case R.raw.theconsonantpair: duration = 1324; break;
			case R.raw.theletterpair: duration = 990; break;
			// Each thelong…sound and theshort…sound id has its own fixed number between 1625 and
			// 1846; none is computed from the others.
			case R.raw.thelongasound: duration = 1846; break;
			case R.raw.thelongesound: duration = 1707; break;
			case R.raw.thelongisound: duration = 1660; break;
			case R.raw.thelongosound: duration = 1730; break;
			case R.raw.thelongusound: duration = 1625; break;
			case R.raw.thelongvowelsound: duration = 1666; break;
			case R.raw.theshort: duration = 606; break;
			case R.raw.theshortasound: duration = 1742; break;
			case R.raw.theshortesound: duration = 1834; break;
			case R.raw.theshortisound: duration = 1683; break;
			case R.raw.theshortosound: duration = 1742; break;
			case R.raw.theshortusound: duration = 1788; break;
			case R.raw.thesound: duration = 943; break;
			case R.raw.thevowel: duration = 641; break;
			case R.raw.thevowelpair: duration = 1074; break;
			case R.raw.threesyllables: duration = 1393; break;
			case R.raw.to: duration = 557; break;
			case R.raw.toaster: duration = 854; break;
			case R.raw.took: duration = 456; break;
			case R.raw.top: duration = 572; break;
			case R.raw.toucan: duration = 784; break;
			case R.raw.tr: duration = 316; break;
			case R.raw.tr_a: duration = 342; break;
			case R.raw.tri: duration = 708; break;
			case R.raw.ts: duration = 581; break;
			case R.raw.ttt: duration = 541; break;
			case R.raw.twosyllables: duration = 1088; break;
			case R.raw.uh: duration = 604; break;
			case R.raw.unicorn: duration = 1027; break;
			case R.raw.up: duration = 633; break;
			case R.raw.ur: duration = 592; break;
			case R.raw.uuu: duration = 566; break;
			case R.raw.uw: duration = 546; break;
			case R.raw.v: duration = 610; break;
			case R.raw.vane: duration = 720; break;
			case R.raw.violin: duration = 818; break;
			case R.raw.vol: duration = 731; break;
			case R.raw.vowel: duration = 766; break;
			case R.raw.vowelpair: duration = 740; break;
			case R.raw.vowelsound: duration = 1249; break;
			case R.raw.vvv: duration = 551; break;
			case R.raw.w: duration = 409; break;
			case R.raw.wave: duration = 906; break;
			case R.raw.weep: duration = 771; break;
			case R.raw.wh: duration = 329; break;
			case R.raw.wink: duration = 708; break;
			case R.raw.wordsthatfollow: duration = 1280; break;
			case R.raw.wrap: duration = 838; break;
			case R.raw.www: duration = 588; break;
			case R.raw.x: duration = 266; break;
			// 4493 is the largest value in the table, so results from this method never exceed it.
			case R.raw.xsorttheobjectsbasedonsyllables: duration = 4493; break;
			case R.raw.xxx: duration = 541; break;
			case R.raw.y: duration = 488; break;
			case R.raw.yolk: duration = 656; break;
			case R.raw.youhearatthebeginninoftheword: duration = 2067; break;
			case R.raw.youhearattheendoftheword: duration = 2241; break;
			case R.raw.youhearinthemiddleoftheword: duration = 2294; break;
			case R.raw.youhearintheword: duration = 1152; break;
			case R.raw.yyy: duration = 517; break;
			case R.raw.z: duration = 708; break;
			case R.raw.ze_syllable: duration = 362; break;
			case R.raw.zebra: duration = 686; break;
			case R.raw.zh: duration = 598; break;
			case R.raw.zzz: duration = 512; break;
			
			// Any id without a case gets 1 rather than the starting 621, so a newly added clip
			// returns 1 until a case is written for it.
			default: duration = 1; break;

		}
		// Single exit after the switch; each case ends in break, so at most one assignment runs
		// before this return.
		return duration;
	}
}
