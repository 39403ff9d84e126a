/*
 * Lists the phonics sounds the app can play, and gives each constant three lookups through
 * TimedSound: its raw audio clip, the text shown for it, and an optional picture. Each lookup is a
 * switch on the constant itself. The methods share no state and can be called in any order. Many
 * constants are spelling variants of one sound, so they play the same clip but show different
 * letters. For example, K, K_C and K_CK all play R.raw.k but are labelled "K", "C" and "CK". A
 * constant with no case in getResourceId throws there, while getLabel and getImageId fall back to
 * a default.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.R;

/**
 * The constants carry no fields, and everything they expose comes from the switches below. Adding
 * a constant means adding a case to getResourceId, which has no fallback. It also means deciding
 * whether its declared name is fit to show, because getLabel prints the name unless a case
 * replaces it.
 */
public enum Phoneme implements TimedSound {

    /**
     * Onset blends that each play their own clip, except SK_SC, which is the SC spelling of SK and
     * shares R.raw.sk.
     */
    FL,
    CL,
    SL,
    PL,
    BL,
    GL,
    SN,
    ST,
    SW,
    SK,
    SK_SC,
    SM,
    SP,
    CR,
    FR,
    BR,
    TR,
    GR,
    DR,
    PR,
    /**
     * Final blends heard at the end of words, each mapped to its own clip.
     */
    LT,
    NK,
    LF,
    NT,
    MP,
    FT,
    LD,
    ND,
    /**
     * Vowel-plus-R spellings. R_AR and R_OR have their own clips, while R_UR, R_ER and R_IR all
     * play R.raw.er and differ only in the label shown.
     */
    R_AR,
    R_OR,
    R_UR,
    R_ER,
    R_IR,
    /**
     * Vowels are named with the base code first and the spelling second. The part after the
     * underscore is usually the text getLabel returns, so AY_IGH plays the AY clip and shows
     * "IGH".
     */
    AO,
    AO_O,
    AO_A,
    AA,
    IY,
    IY_E,
    IY_EA,
    IY_EE,
    IY_IE,
    IY_Y,
    UW,
    UW_OO,
    UW_U,
    EH,
    IH,
    UH,
    UH_OO,
    AH,
    AH_U,
    AX,
    AE,
    AE_A,
    EY,
    EY_A,
    EY_AI,
    EY_AY,
    AY,
    AY_I,
    AY_IE,
    AY_IGH,
    AY_Y,
    OW,
    OW_O,
    OW_OA,
    OW_OE,
    AW,
    AW_OU,
    AW_OW,
    OY,
    OY_OI,

    // silent letters
    KN,
    /**
     * LF_SILENT shows "LF" but plays R.raw.f. Each silent-letter constant plays just its sounded
     * letter in the same way: KN plays R.raw.n, WR plays R.raw.r, MB plays R.raw.m and LK plays
     * R.raw.k.
     */
    LF_SILENT,
    WR,
    MB,
    LK,

    /**
     * R-coloured vowels. ER, AXR, EH_R, AO_R and AA_R map to clips, but UH_R and IH_R have no case
     * in getResourceId and reach its default.
     */
    ER,
    AXR,
    EH_R,
    UH_R,
    AO_R,
    AA_R,
    IH_R,
    /**
     * Consonants. Doubled spellings such as PP, TT, DD, MM, SS and LL reuse the single-letter
     * clip, so P and PP both give R.raw.p.
     */
    P,
    PP,
    B,
    T,
    TT,
    TS,
    D,
    DD,
    DY,
    K,
    K_C,
    K_CK,
    G,
    CH,
    JH,
    JH_G,
    F,
    F_GH,
    F_PH,
    V,
    TH,
    TH_2,
    DH,
    S,
    SS,
    S_C,
    Z,
    SH,
    ZH,
    HH,
    X,
    M,
    MM,
    EM,
    N,
    EN,
    NG,
    ENG,
    L,
    LL,
    EL,
    RR,
    DX,
    NX,
    Y,
    W,
    WH,
    Q,
    /**
     * LONG_U plays R.raw.uuu yet shows "U", the same label as AH and AH_U, so the label alone
     * cannot tell these sounds apart.
     */
    LONG_U,
    SILENT,
    getPronunciations,
    /**
     * ZE and BRA play their own clips. The three syllable constants play spoken syllable counts
     * rather than a phoneme.
     */
    ZE,
    BRA,
    ONE_SYL,
    TWO_SYL,
    THREE_SYL

    ;

    // Raw audio resource played for this sound
	@Override
	public int getResourceId() {
        // Every case overwrites this starting value and the default throws, so the method either
        // returns an R.raw id or throws, never -1.
        int r = -1;
        // Shared clips are repeated case by case. For example, AY, AY_I, AY_IE, AY_IGH and AY_Y
        // all resolve to R.raw.ay.
        switch (this) {
            case AA:
                r = R.raw.aa;
                break;
            case AA_R:
                r = R.raw.ar;
                break;
            case AE:
                r = R.raw.ae;
                break;
            case AE_A:
                r = R.raw.ae;
                break;
            case AH_U:
                r = R.raw.ah;
                break;
            case AH:
                r = R.raw.ah;
                break;
            case AO:
                r = R.raw.ao;
                break;
            case AO_A:
                r = R.raw.ao;
                break;
            case AO_O:
                r = R.raw.ao;
                break;
            case AO_R:
                r = R.raw.aor;
                break;
            case AW:
                r = R.raw.aw;
                break;
            case AW_OU:
                r = R.raw.aw;
                break;
            case AW_OW:
                r = R.raw.aw;
                break;
            case AX:
                r = R.raw.ax;
                break;
            case AXR:
                r = R.raw.axr;
                break;
            case AY:
                r = R.raw.ay;
                break;
            case AY_I:
                r = R.raw.ay;
                break;
            case AY_IE:
                r = R.raw.ay;
                break;
            case AY_IGH:
                r = R.raw.ay;
                break;
            case AY_Y:
                r = R.raw.ay;
                break;
            case B:
                r = R.raw.b;
                break;
            case CH:
                r = R.raw.ch;
                break;
            case D:
                r = R.raw.d;
                break;
            case DD:
                r = R.raw.d;
                break;
            case DH:
                r = R.raw.dh;
                break;
            case DY:
                // DY plays R.raw.ddd, not the R.raw.d clip used by D and DD.
                r = R.raw.ddd;
                break;
            case EH:
                r = R.raw.eh;
                break;
            case EH_R:
                r = R.raw.ehr;
                break;
            case EM:
                r = R.raw.em;
                break;
            case EN:
                r = R.raw.en;
                break;
            case ENG:
                r = R.raw.eng;
                break;
            case ER:
                r = R.raw.er;
                break;
            case EY:
                r = R.raw.ey;
                break;
            case EY_A:
                r = R.raw.ey;
                break;
            case EY_AI:
                r = R.raw.ey;
                break;
            case EY_AY:
                r = R.raw.ey;
                break;
            case IH:
                r = R.raw.ih;
                break;
            case IY:
                r = R.raw.iy;
                break;
            case IY_E:
                r = R.raw.iy;
                break;
            case IY_EA:
                r = R.raw.iy;
                break;
            case IY_EE:
                r = R.raw.iy;
                break;
            case IY_IE:
                r = R.raw.iy;
                break;
            case IY_Y:
                r = R.raw.iy;
                break;
            case F:
                r = R.raw.f;
                break;
            case F_GH:
                r = R.raw.f;
                break;
            case F_PH:
                r = R.raw.f;
                break;
            case G:
                r = R.raw.g;
                break;
            case HH:
                r = R.raw.hh;
                break;
            case JH:
                r = R.raw.jh;
                break;
            case JH_G:
                r = R.raw.jh;
                break;
            case K:
                r = R.raw.k;
                break;
            case K_C:
                r = R.raw.k;
                break;
            case K_CK:
                r = R.raw.k;
                break;
            case L:
                r = R.raw.l;
                break;
            case LL:
                r = R.raw.l;
                break;
            case M:
                r = R.raw.m;
                break;
            case MM:
                r = R.raw.m;
                break;
            case N:
                r = R.raw.n;
                break;
            case ND:
                r = R.raw.nd;
                break;
            case NG:
                r = R.raw.ng;
                break;
            case OW:
                r = R.raw.ow;
                break;
            case OW_O:
                r = R.raw.ow;
                break;
            case OW_OA:
                r = R.raw.ow;
                break;
            case OW_OE:
                r = R.raw.ow;
                break;
            case OY:
                r = R.raw.oy;
                break;
            case OY_OI:
                r = R.raw.oy;
                break;
            case P:
                r = R.raw.p;
                break;
            case PP:
                r = R.raw.p;
                break;
            case Q:
                r = R.raw.q;
                break;
            case RR:
                r = R.raw.rr;
                break;
            case S:
                r = R.raw.s;
                break;
            case SS:
                r = R.raw.s;
                break;
            case S_C:
                r = R.raw.s;
                break;
            case SH:
                r = R.raw.sh;
                break;
            // SILENT resolves to a real clip instead of throwing, so callers can play it like any
            // other constant.
            case SILENT:
                r = R.raw.silent;
                break;
            case T:
                r = R.raw.t;
                break;
            case TT:
                r = R.raw.t;
                break;
            case TS:
                r = R.raw.ts;
                break;
            case TH:
                // TH and TH_2 use separate clips, R.raw.th3 and R.raw.th2, so swapping one for the
                // other changes what is heard.
                r = R.raw.th3;
                break;
            case UH:
                r = R.raw.uh;
                break;
            case UH_OO:
                r = R.raw.uh;
                break;
            case UW:
                r = R.raw.uw;
                break;
            case UW_OO:
                r = R.raw.uw;
                break;
            case UW_U:
                r = R.raw.uw;
                break;
            case V:
                r = R.raw.v;
                break;
            case W:
                r = R.raw.w;
                break;
            case WH:
                r = R.raw.w;
                break;
            case X:
                r = R.raw.x;
                break;
            case Y:
                r = R.raw.y;
                break;
            case Z:
                r = R.raw.z;
                break;
            case ZH:
                r = R.raw.zh;
                break;
            case FL:
                r = R.raw.fl;
                break;
            case CL:
                r = R.raw.cl;
                break;
            case SL:
                r = R.raw.sl;
                break;
            case PL:
                r = R.raw.pl;
                break;
            case BL:
                r = R.raw.bl;
                break;
            case GL:
                r = R.raw.gl;
                break;
            case SN:
                r = R.raw.sn;
                break;
            case ST:
                r = R.raw.st;
                break;
            case SW:
                r = R.raw.sw;
                break;
            case SK:
                r = R.raw.sk;
                break;
            case SK_SC:
                r = R.raw.sk;
                break;
            case SM:
                r = R.raw.sm;
                break;
            case SP:
                r = R.raw.sp;
                break;
            case CR:
                r = R.raw.cr;
                break;
            case FR:
                // FR, BR, PR, TR, GR and DR use clips whose names end in _a, unlike the other
                // onset blends, which use plain names.
                r = R.raw.fr_a;
                break;
            case FT:
                r = R.raw.ft;
                break;
            case BR:
                r = R.raw.br_a;
                break;
            case PR:
                r = R.raw.pr_a;
                break;
            case TR:
                r = R.raw.tr_a;
                break;
            case GR:
                r = R.raw.gr_a;
                break;
            case DR:
                r = R.raw.dr_a;
                break;
            case LT:
                r = R.raw.lt;
                break;
            case NK:
                r = R.raw.nk;
                break;
            case LD:
                r = R.raw.ld;
                break;
            case LF:
                r = R.raw.lf;
                break;
            case NT:
                r = R.raw.nt;
                break;
            case MP:
                r = R.raw.mp;
                break;
            case R_AR:
                r = R.raw.ar;
                break;
            case R_OR:
                r = R.raw.or;
                break;
            case R_IR:
                r = R.raw.er;
                break;
            case R_UR:
                r = R.raw.er;
                break;
            case R_ER:
                r = R.raw.er;
                break;
            case LONG_U:
                r = R.raw.uuu;
                break;
            case TH_2:
                r = R.raw.th2;
                break;
            case KN:
                r=R.raw.n;
                break;
            case LF_SILENT:
                r = R.raw.f;
                break;
            case WR:
                r = R.raw.r;
                break;
            case MB:
                r = R.raw.m;
                break;
            case LK:
                r = R.raw.k;
                break;
            case ZE:
            	r = R.raw.zzz;
            	break;
            case BRA:
            	r = R.raw.bra_syllable;
            	break;
            case ONE_SYL:
                r = R.raw.onesyllable;
                break;
            case TWO_SYL:
                r = R.raw.twosyllables;
                break;
            case THREE_SYL:
                r = R.raw.threesyllables;
                break;
                
                
            // Reached by UH_R, IH_R, EL, DX, NX and getPronunciations, which have no case above,
            // and by any constant added later without one. RuntimeException is unchecked, so
            // nothing forces callers to handle it, and it surfaces only when such a constant is
            // played.
            default:
                throw new RuntimeException("No such sound");
                
        }

		// Reached only after a case has assigned r from R.raw.
		return r;
	}

	@Override
	public String getLabel() {
        // Only the constants listed below get custom text, mostly the spelling after the
        // underscore; every other constant shows its declared name.
        String label;
        switch (this) {
            case AA_R:
                label = "AR";
                break;
            case AE_A:
                label = "A";
                break;
            // AH_U and AH both show "U", and "A" is shared by AE_A, AO_A and EY_A, so a label
            // cannot in general be mapped back to a single constant.
            case AH_U:
                label = "U";
                break;
            case AH:
                label = "U";
                break;
            case AO_A:
                label = "A";
                break;
            case AO_O:
                label = "O";
                break;
            case AW_OU:
                label = "OU";
                break;
            case AW_OW:
                label = "OW";
                break;
            case AY_I:
                label = "I";
                break;
            case AY_IE:
                label = "IE";
                break;
            case AY_IGH:
                label = "IGH";
                break;
            case AY_Y:
                label = "Y";
                break;
            case EH:
                label = "E";
                break;
            case EY_A:
                label = "A";
                break;
            case EY_AI:
                label = "AI";
                break;
            case EY_AY:
                label = "AY";
                break;
            case IH:
                label = "I";
                break;
            case IY_E:
                label = "E";
                break;
            case IY_EA:
                label = "EA";
                break;
            case IY_EE:
                label = "EE";
                break;
            case IY_IE:
                label = "IE";
                break;
            case IY_Y:
                label = "Y";
                break;
            case F_GH:
                label = "GH";
                break;
            case F_PH:
                label = "PH";
                break;
            case HH:
                label = "H";
                break;
            case JH:
                label = "J";
                break;
            case JH_G:
                label = "G";
                break;
            case K_C:
                label = "C";
                break;
            case K_CK:
                label = "CK";
                break;
            case OW_O:
                label = "O";
                break;
            case OW_OA:
                label = "OA";
                break;
            case OW_OE:
                label = "OE";
                break;
            case OY_OI:
                label = "OI";
                break;
            case RR:
                label = "R";
                break;
            case S_C:
                label = "C";
                break;
            case UH_OO:
                label = "OO";
                break;
            case UW_OO:
                label = "OO";
                break;
            case SK_SC:
                label = "SC";
                break;
            case R_AR:
                label = "AR";
                break;
            case R_OR:
                label = "OR";
                break;
            case R_IR:
                label = "IR";
                break;
            case R_UR:
                label = "UR";
                break;
            case R_ER:
                label = "ER";
                break;
            case LONG_U:
                label = "U";
                break;
            case LF_SILENT:
                label = "LF";
                break;
            // ONE_SYL and TWO_SYL get readable text. THREE_SYL has no case and reaches the
            // default, so it shows "THREE_SYL".
            case ONE_SYL:
                label = "1 syllable";
                break;
            case TWO_SYL:
                label = "2 syllables";
                break;
            // String.valueOf on an enum with no toString override gives the declared name, so FL
            // shows "FL" and TH_2 shows "TH_2". Renaming any constant that lands here changes the
            // text on screen.
            default:
                label = String.valueOf(this);
        }

		return label;
	}

	// Drawable resource for this sound, or 0 if it has none
	@Override
	public int getImageId() {
        // Pictures exist only for the listed single-letter vowel spellings, LONG_U, and the hard
        // and soft C and G sounds. Every other constant, such as EY_AI or SH, returns 0.
        int r;
        switch (this) {
            case AE_A:
                r = R.drawable.short_a;
                break;
            case AH_U:
                r = R.drawable.short_u;
                break;
            case AO_O:
                r = R.drawable.short_o;
                break;
            case AY_I:
                r = R.drawable.long_i;
                break;
            case AY_Y:
                r = R.drawable.long_i;                
                break;
            case EH:
                r = R.drawable.short_e;                
                break;
            case EY_A:
                r = R.drawable.long_a;                
                break;
            case IH:
                r = R.drawable.short_i;
                break;
            case IY_E:
                r = R.drawable.long_e;
                break;
            case IY_Y:
                r = R.drawable.long_e;
                break;
            // G maps to the hard-G picture, while JH and JH_G both map to the soft-G one,
            // mirroring how K and K_C share hard_c.
            case G:
                r = R.drawable.hard_g;
                break;
            case JH:
                r = R.drawable.soft_g;
                break;
            case JH_G:
                r = R.drawable.soft_g;
                break;
            case K:
                r = R.drawable.hard_c;
                break;
            case K_C:
                r = R.drawable.hard_c;
                break;
            case OW_O:
                r = R.drawable.long_o;
                break;
            // S reuses the soft-C picture along with S_C, so the plain S sound is illustrated as a
            // soft C.
            case S:
                r = R.drawable.soft_c;
                break;
            case S_C:
                r = R.drawable.soft_c;
                break;
            case LONG_U:
                r = R.drawable.long_u;
                break;
            // 0 is not a valid Android resource id, so callers must check for it before loading a
            // drawable.
            default:
                r = 0;
        }

		return r;
	}

}
