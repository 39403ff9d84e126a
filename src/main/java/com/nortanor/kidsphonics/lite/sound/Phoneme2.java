/*
 * Defines a fixed set of phonics sounds, including five marker entries, and lets each one report
 * its raw audio clip, a short text label and an image id through the TimedSound interface.
 * getResourceId picks the R.raw clip with a switch, and getLabel supplies the display text, which
 * also names the constant in the error thrown when no clip is mapped.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.R;

/**
 * Apart from the markers, constant names double as display labels, so renaming one changes the
 * text getLabel returns but not its clip, which getResourceId chooses separately.
 */
public enum Phoneme2 implements TimedSound {
	and, calf, climb, crumb, gas, giant, go, good, got, knock,
	knee, music, tank, talk, walk, wink, even, be, gene, ato,
    dle,      nook,  took, oon, ty,
    
    //markers
    vowel, consonant, silent_e, silent_silent_e, silent_k,

    ca, cil, dal, der, dol, dy, el, gli, mush, no, phant, phin, 
    pod, room, san, tri, vol;
    
    
    @Override
    public int getResourceId() {
        // @formatter:off
        int id;
        // Each constant has its own case, and clip names do not always follow the constant name:
        // be plays R.raw.bee and dy plays R.raw.ddd, so check the case before assuming a resource.
        switch (this) {
        case ca:   id = R.raw.ca;   break;
        case and:
            id = R.raw.and;
            break;
        case calf:
            id = R.raw.calf;
            break;
        case climb:
            id = R.raw.climb;
            break;
        case crumb:
            id = R.raw.crumb;
            break;
        case gas:
            id = R.raw.gas;
            break;
        case giant:
            id = R.raw.giant;
            break;
        case go:
            id = R.raw.go;
            break;
        case good:
            id = R.raw.good;
            break;
        case got:
            id = R.raw.got;
            break;
        case knock:
            id = R.raw.knock;
            break;
        case knee:
            id = R.raw.knee;
            break;
        case music:
            id = R.raw.music;
            break;
        case tank:
            id = R.raw.tank;
            break;
        case talk:
            id = R.raw.talk;
            break;
        case walk:
            id = R.raw.silent;
            break;
        case wink:
            id = R.raw.wink;
            break;
        case even:
            id = R.raw.even;
            break;
        case be:
            id = R.raw.bee;
            break;
        case dle:
            id = R.raw.dle;
            break;
        case gene:
            id = R.raw.gene;
            break;
        case ato:
            id = R.raw.ato;
            break;
        case nook:
            id = R.raw.nook;
            break;
        case took:
            id = R.raw.took;
            break;
        case ty:
            id = R.raw.ttt;
            break;

        case oon:
            id = R.raw.oon;
            break;

        //marker phonemes
        case vowel:
            id = R.raw.vowel;
            break;
        case consonant:
            id = R.raw.consonant;
            break;
        case silent_k:
            id = R.raw.kkk;
            break;
        case silent_e:
            id = R.raw.eee;
            break;
        case silent_silent_e:
            id = R.raw.silent;
            break;

            case cil: 
                id= R.raw.cil; 
                break; 
            case dal: id= R.raw.dal; 
            break; 
            case der: id= R.raw.der; 
            break; 
            case dol: id= R.raw.dol; 
            break; 
            case dy:  id= R.raw.ddd;  
            break; 
            case el: id= R.raw.el; 
            break; 
            case gli: id= R.raw.gli; 
            break; 
            case mush: id= R.raw.mush; 
            break; 
            case no: id= R.raw.no; 
            break; 
            case phant: id= R.raw.phant; 
            break; 
            case phin: id= R.raw.phin; 
            break; 
            case pod: id= R.raw.pod; 
            break; 
            case room: id= R.raw.room; 
            break; 
            
            case san: id= R.raw.san; 
            break; 
            case tri: id= R.raw.tri; 
            break; 
            case vol: id= R.raw.vol; 
            break; 

            
        // Reached only by a constant with no case above, such as one newly added to the enum; it
        // throws a RuntimeException naming the label instead of returning an invalid id.
        default: // not found
            throw new RuntimeException("Sound not found:" + getLabel());
        }
        // @formatter:on
        return id;
    }

    @Override
    public String getLabel() {
        String s;
        // Only the five markers get abbreviated labels: vowel is V, consonant is C, and the silent
        // letters use lower-case k and e, with silent_silent_e told apart from silent_e by an
        // upper-case E.
        switch (this) {
        case vowel:
            s = "V";
            break;
        case consonant:
            s = "C";
            break;
        case silent_k:
            s = "k";
            break;
        case silent_e:
            s = "e";
            break;
        case silent_silent_e:
            s = "E";
            break;

        default:
            // String.valueOf on an enum calls toString, which here gives the declared name, so
            // knock is labelled knock.
            s = String.valueOf(this);
        }
        return s;
    }

    @Override
    public int getImageId() {
        // Zero for every constant; no phoneme supplies an image.
        return 0;
    }

}
