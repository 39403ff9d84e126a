/*
 * Supplies the word-finding grid with one WordCard per word, in shuffled order, and decides
 * whether a tapped card holds the word being sought. setWords shuffles a copy of the list and
 * rebinds cards already built. getView builds or rebinds the card for each position and records it
 * in cardViews, which tryReveal reads by position. setWords must run before the grid calls
 * getCount or getView, since both read the shuffled array.
 */
package com.nortanor.kidsphonics.lite.view.memory;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.nortanor.core.DisplayScale;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.sprite.WordDisplay;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WordAdapter extends BaseAdapter {
	private Context context;	
	/**
	 * Maps a grid position to the WordCard shown there.
	 */
	Map cardViews;
	TimedSound [] words;
	int [] order;	
	com.nortanor.core.SoundPlayer audioPlayer;
	protected final float density;
	private int cardWidth;	
	Typeface typeface;
	
	public WordAdapter(WordDisplay host, final int cardDimension) {
		context = host.getContext();
		audioPlayer = host.getAudioPlayer();
		density = DisplayScale.getScale(context.getResources().getDisplayMetrics());
		cardViews = new HashMap();
		cardWidth = cardDimension;
		typeface = Typeface.createFromAsset(context.getAssets(), "ComicRelief.ttf");
	}
	
	public synchronized void checkAllRevealed() {
		boolean allHidden = true;
		for (Iterator it = cardViews.entrySet().iterator(); it.hasNext(); ) {
	        Map.Entry pairs = (Map.Entry) it.next();
	        WordCard value = (WordCard) pairs.getValue();
	        if (!value.isRevealed()) {
	        	allHidden = false;
	        	break;
	        }
		}
	}
	
	public void playWord(TimedSound word) {
		audioPlayer.playSound(word.getResourceId());
	}	
	
	public void setWords(final TimedSound [] words) {
		List list = new ArrayList(); 		
		java.util.Collections.addAll(list, words);
		java.util.Collections.shuffle(list);
		// The caller's array is copied into a list before shuffling, so its own order is kept.
		this.words = (TimedSound []) list.toArray(new TimedSound [words.length]);
		order = ShowWordHelper.randomColorQuad();
		for (Iterator it = cardViews.entrySet().iterator(); it.hasNext(); ) {
	        Map.Entry pairs = (Map.Entry) it.next();
	        int key = (Integer) pairs.getKey();
	        WordCard value = (WordCard) pairs.getValue();
			// Cards already on screen take the word now at their position, under the new colour
			// order.
			value.bind(order, this.words[key]);
		}
	}

	/**
	 * Compares labels, not objects. An already revealed card does nothing and returns false; a
	 * match reveals the card, plays the warp sound and returns true; a miss plays the tapped
	 * card's own word.
	 */
	public synchronized boolean tryReveal(int key, TimedSound word) {
		// The key must be a position that getView has already filled.
		WordCard card = (WordCard) cardViews.get(key);
		if (card.isRevealed()) {
		} else if (word.getLabel().equals(card.word.getLabel())) {
			card.reveal(true);
			SoundPlayer.getInstance().playWarp();
			return true;
		} else if (!card.isRevealed()) 
			playWord(card.word);
		return false;
	}
		

	@Override
	public int getCount() {
		return words.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WordCard wordView = null;
		
		if (convertView == null) {
			wordView = (WordCard) cardViews.get(position);
			if (wordView == null)
				wordView = new WordCard(this, context, order, words[position], cardWidth, 30, typeface);
			wordView.setLayoutParams(new AbsListView.LayoutParams(cardWidth, cardWidth));
			cardViews.put(position, wordView);
		} else {
			wordView = (WordCard) convertView;
			// A card recycled from another position takes this position's word.
			if (wordView.word != words[position]) wordView.bind(order, words[position]);
			cardViews.put(position, wordView);
		}
		return wordView;
	}
}
