/*
 * Supplies the memory-match grid with flip cards, two per phoneme of the round, shuffled into
 * slots, and holds the game rules that the grid and the card animations call back into. A tap
 * reaches onCardClicked. updateCardState then turns surplus face-up cards down and flips the
 * tapped one. When a flip ends, tryMatchPair compares the two face-up cards, and checkAllMatched
 * ends the round once every card reports busy. Card views are cached in cardViews by grid
 * position, so every rule that scans cards sees only views that getView has already produced.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.nortanor.core.DisplayScale;
import com.nortanor.kidsphonics.lite.sound.CompletionFlag;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CardAdapter extends BaseAdapter {
	private Context context;	
	List slots;
	/**
	 * Colour order from ShowWordHelper, passed unchanged to every card so all cards of one shuffle
	 * share it.
	 */
	int [] order;
	/**
	 * Maps an Integer grid position to the FlipCard shown there; getView fills it and every rule
	 * method scans it.
	 */
	Map cardViews;
	CompletionFlag round;
	com.nortanor.core.SoundPlayer audioPlayer;
	protected final float density;
	int cardWidth;
	int textSize;
	Typeface typeface;
	
	public CardAdapter(final CompletionFlag round, final Context context, final com.nortanor.core.SoundPlayer audioPlayer, final int cardWidth) {
		this.round = round;
		this.context = context;
		this.audioPlayer = audioPlayer;
		this.density = DisplayScale.getScale(context.getResources().getDisplayMetrics());	
		// Must exist before buildSlots runs, because buildSlots rebinds cached views by iterating
		// this map.
		cardViews = new HashMap();
		this.cardWidth = cardWidth;
		buildSlots(round.phonemes);
		typeface = Typeface.createFromAsset(context.getAssets(), "ComicRelief.ttf");
		optimizeTextScale(round.phonemes);
	}

	private void optimizeTextScale(final TimedSound[] matches) {
		int longest = maxWordLength(matches);
		// Labels of up to 2 characters get 36, 3 to 4 get 30, 5 to 6 get 26, and longer ones get
		// 22.
		if (longest <= 2)
			textSize = 36;
		else if (longest <= 4)
			textSize = 30;
		else if (longest <= 6)
			textSize = 26;	
		else 
			textSize = 22;
		// A six-pair round shrinks text to 84 percent: a longest label of 5 gives 26, then
		// round(21.84) = 22.
		if (round.phonemes.length == 6)
			textSize = Math.round(textSize * 4.2f/5.0f);
	}	
	
	/**
	 * Returns 0 for an empty array.
	 */
	public int maxWordLength(final TimedSound[] entries) {
		int max = 0;
		for (TimedSound entry : entries)
			if (entry.getLabel().length() > max)
				max = entry.getLabel().length();
		return max;
	}
	
	/**
	 * Marks the round done only when no cached card is free of busy; with no cached views the flag
	 * is never cleared, so the round is marked done at once.
	 */
	public synchronized void checkAllMatched() {
		boolean allHidden = true;
		for (Iterator it = cardViews.entrySet().iterator(); it.hasNext(); ) {
	        Map.Entry pairs = (Map.Entry) it.next();
	        FlipCard value = (FlipCard) pairs.getValue();
	        if (!value.isBusy()) {
	        	allHidden = false;
	        	break;
	        }
		}
		if (allHidden)
			round.markDone();
	}
	
	public synchronized void onCardClicked(int selectedItem) {
		updateCardState((FlipCard) cardViews.get(selectedItem));
	}
	
	public void playWord(TimedSound word) {
		audioPlayer.playSound(word.getResourceId());
	}	
	
	/**
	 * Looks across every cached card, not only the argument: only when exactly two show their back
	 * and hold equal words does it play the warp sound and reveal both, the second one with true.
	 */
	public synchronized boolean tryMatchPair(FlipCard card) {
		List backFaces = new ArrayList();
		for (Iterator it = cardViews.entrySet().iterator(); it.hasNext(); ) {
	        Map.Entry pairs = (Map.Entry) it.next();
	        FlipCard value = (FlipCard) pairs.getValue();
	        if (value.isShowingBack())
	        	backFaces.add(pairs.getValue());
		}
		if (backFaces.size() == 2) {
			FlipCard card1 = (FlipCard) backFaces.get(0);
			FlipCard card2 = (FlipCard) backFaces.get(1);
			if (card1.word.equals(card2.word)) {	
				SoundPlayer.getInstance().playWarp();
				card1.reveal(false);
				card2.reveal(true);
				return true;
			}
		}
		return false;
	}

	/**
	 * Counts face-up cards including the clicked one and gathers the others. Example: with two
	 * other cards up and a face-down click, the count is 2, both others are turned down to reach
	 * 0, and the clicked card flips with 1. With one other card up, the count stays 1 and the
	 * click flips with 2.
	 */
	public synchronized void updateCardState(FlipCard clickedCard)  {
		List backFaces = new ArrayList();
		int faceUpCount = 0;
		for (Iterator it = cardViews.entrySet().iterator(); it.hasNext(); ) {
	        Map.Entry pairs = (Map.Entry) it.next();
	        FlipCard value = (FlipCard) pairs.getValue();
	        if (value.isShowingBack()) {
	        	if (value != clickedCard)
	        		backFaces.add(pairs.getValue());
	        	faceUpCount++;
	        }
		}
		if (faceUpCount >= 2) {
			for (Iterator it = backFaces.iterator(); it.hasNext(); ) {
				FlipCard card = (FlipCard) it.next();	
				card.flipToSide(-1);
				faceUpCount--;				
			}
		}
		// A face-up card tapped again only replays its word; a busy face-down card is left alone.
		if (!clickedCard.isBusy() && !clickedCard.isShowingBack())
			clickedCard.flipToSide(faceUpCount + 1);
		else if (clickedCard.isShowingBack())
			playWord(clickedCard.word);
	}	

	@Override
	public int getCount() {
		return slots.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}
	
	/**
	 * Each phoneme yields two slots, so getCount is twice the phoneme count; when the round uses
	 * symbols, the second slot of each pair gets the upperCase flag.
	 */
	public void buildSlots(final TimedSound [] matches) {
		slots = new ArrayList();
		for (TimedSound match : matches) {
			slots.add(new CardSlot(this, match, false));
			if (round.usesSymbols)
				slots.add(new CardSlot(this, match, true));
			else 
				slots.add(new CardSlot(this, match, false));
		}
		// Shuffling comes before rebinding, so cached views take their new slots by their position
		// key.
		Collections.shuffle(slots);
		order = ShowWordHelper.randomColorQuad();
		for (Iterator it = cardViews.entrySet().iterator(); it.hasNext(); ) {
	        Map.Entry pairs = (Map.Entry) it.next();
	        CardSlot updateSlot = (CardSlot) slots.get((Integer)pairs.getKey());
			((FlipCard) pairs.getValue()).bind(order, updateSlot.word, updateSlot.upperCase);
		}
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		FlipCard cardView = null;
		
		// A fresh request reuses the card already cached for this position before building one, so
		// card state survives a redraw; either way the map is updated so the rule methods find the
		// card by position.
		if (convertView == null) {
			cardView = (FlipCard) cardViews.get(position);
			if (cardView == null)
				cardView = new FlipCard(this, context, order, ((CardSlot) slots.get(position)).word, ((CardSlot) slots.get(position)).upperCase, cardWidth, textSize, typeface);
			cardView.setLayoutParams(new AbsListView.LayoutParams(cardWidth, cardWidth));
			cardViews.put(position, cardView);
		} else {
			cardView = (FlipCard) convertView;
			cardViews.put(position, cardView);
		}
		return cardView;
	}
}
