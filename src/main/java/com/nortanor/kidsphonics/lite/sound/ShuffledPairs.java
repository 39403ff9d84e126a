/*
 * Holds two random orderings of the same word keys for a match-up screen and records which item on
 * one side is matched to which on the other. The constructor shuffles twice and reshuffles up to
 * twice more to keep the two orders different. After clearAssigned, the assigned array tracks
 * progress.
 */
package com.nortanor.kidsphonics.lite.sound;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

	////////////////////////
	//////// ShuffledPairs
	////////////////////////

	public class ShuffledPairs {
		static Random random = new Random();
		public WordKey[] firstOrder;
		public WordKey[] secondOrder;
		/**
		 * Starts as all zeros, so isFullyAssigned is true and every containsAssigned(0) is true
		 * until clearAssigned sets each slot to -1; indexes run 0 to 2.
		 */
		private int[] assigned = new int[3];

		public ShuffledPairs(WordKey[] choices) {
			List<WordKey> list = new ArrayList<WordKey>();
			for (int i = 0; i < choices.length; i++) {
				list.add(choices[i]);
			}
			Collections.shuffle(list, random);
			this.firstOrder = list.toArray(new WordKey[choices.length]);

			Collections.shuffle(list, random);
			this.secondOrder = list.toArray(new WordKey[choices.length]);

			// Compares with WordKey.equals, so two keys with the same label count as the same
			// place.
			if (sameOrder(this.firstOrder, this.secondOrder)) {
				Collections.shuffle(list, random);
				// Same length, so toArray refills the existing secondOrder array instead of making
				// a new one.
				this.secondOrder = list.toArray(this.secondOrder);
			}

			// If the orders still match, firstOrder gets a third shuffle; equal orders remain
			// possible, e.g. always with a single choice.
			if (sameOrder(this.firstOrder, this.secondOrder)) {
				Collections.shuffle(list, random);
				this.firstOrder = list.toArray(this.firstOrder);
			}
		}

		private boolean sameOrder(WordKey[] a, WordKey[] b) {
			for (int i = 0; i < a.length; i++) {
				if (!a[i].equals(b[i])) {
					return false;
				}
			}
			return true;
		}

		public int getAssigned(int i) {
			return assigned[i];
		}

		public void clearAssigned() {
			for (int i = 0; i < assigned.length; i++) {
				this.assigned[i] = -1;
			}
		}

		public void assign(int i, int j) {
			assigned[i] = j;
		}

		public boolean isFullyAssigned() {
			for (int i = 0; i < assigned.length; i++) {
				if (assigned[i] < 0) {
					return false;
				}
			}
			return true;
		}

		public boolean isAssigned(int i) {
			return assigned[i] >= 0;
		}

		public boolean containsAssigned(int j) {
			boolean contains = false;
			for (int i = 0; i < assigned.length; i++) {
				if (assigned[i] == j) {
					contains = true;
					break;
				}
			}
			return contains;
		}
	}
