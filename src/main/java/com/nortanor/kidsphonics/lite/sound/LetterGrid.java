/*
 * Finds where each word already appears in a letter grid and records those cells for a word-search
 * screen. The constructor fills wordIds and keywordCells with -1 and then runs placeAll. placeAll
 * tries a horizontal match and then a vertical one from every cell, and tags each matched cell
 * with the word's index. found holds the player's progress by that same index, and wordAt,
 * firstUnfound and allFound read it.
 */
package com.nortanor.kidsphonics.lite.sound;

import com.nortanor.kidsphonics.lite.view.LetterGridView;
import com.nortanor.multithread.Task;
import com.nortanor.screen.ScreenFactory;
import com.nortanor.screen.ScreenHost;

	/////////////////////////////
	///////// LetterGrid
	////////////////////////////

	public class LetterGrid implements ScreenFactory {
		public String[][] letters;
		public PhonicsWord[] items;
		public String[] keywords;
		public volatile boolean[] found;
		public int[][] wordIds;
		public int[][] keywordCells;
		/**
		 * The three-argument constructor uses 8 by 5; letters needs at least rows rows of cols
		 * cells each, since matching reads letters[row][col] across that range.
		 */
		public int cols = 8, rows = 5;

		public LetterGrid(String[][] letters, PhonicsWord[] items, String[] kw) {
			this.letters = letters;
			this.items = items;
			this.keywords = kw;
			this.found = new boolean[items.length];
			wordIds = new int[rows][cols];
			keywordCells = new int[rows][cols];
			// -1 marks a cell with no word; it must be set before placeAll, which only writes
			// cells of matched words.
			for (int r = 0; r < rows; r++)
				for (int c = 0; c < cols; c++) {
					wordIds[r][c] = -1;
					keywordCells[r][c] = -1;
				}
			placeAll();
		}

		public LetterGrid(String[][] letters, PhonicsWord[] items, String[] kw, int cols, int rows) {
			// Set before the arrays are sized and placeAll runs, since both depend on them.
			this.cols = cols;
			this.rows = rows;
			this.letters = letters;
			this.items = items;
			this.keywords = kw;
			this.found = new boolean[items.length];
			wordIds = new int[rows][cols];
			keywordCells = new int[rows][cols];
			for (int r = 0; r < rows; r++)
				for (int c = 0; c < cols; c++) {
					wordIds[r][c] = -1;
					keywordCells[r][c] = -1;
				}
			placeAll();
		}

		/**
		 * Returns the first keyword in array order that occurs in the word, or null; the word is
		 * uppercased, so only uppercase keywords can match.
		 */
		private String findKeyword(String word) {
			for (String kw : keywords)
				if (word.contains(kw))
					return kw;
			return null;
		}

		private void placeHorizontal(int row, int col, String word, int id) {
			String kw = findKeyword(word);
			// With word SHIP and keyword SH, kwStart is 0, so cells 0 and 1 are also marked in
			// keywordCells.
			int kwStart = kw != null ? word.indexOf(kw) : -1;
			for (int i = 0; i < word.length(); i++) {
				// No bounds check here; the word fits because matchesHorizontal already rejected
				// any letter past the last column.
				wordIds[row][col + i] = id;
				if (kw != null && i >= kwStart && i < kwStart + kw.length())
					keywordCells[row][col + i] = id;
			}
		}

		private boolean matchesHorizontal(int row, int col, String word) {
			if (word.charAt(0) != letters[row][col].charAt(0))
				return false;
			char[] arr = word.toCharArray();
			for (int i = 0; i < arr.length; i++) {
				// The bound test comes first, so a word running off the edge returns false instead
				// of indexing outside the row.
				if (i + col >= cols || arr[i] != letters[row][i+col].charAt(0)) {
					return false;
				}	
			}
			return true;
		}

		private void placeVertical(int row, int col, String word, int id) {
			String kw = findKeyword(word);
			int kwStart = kw != null ? word.indexOf(kw) : -1;
			for (int i = 0; i < word.length(); i++) {
				wordIds[row + i][col] = id;
				if (kw != null && i >= kwStart && i < kwStart + kw.length())
					keywordCells[row + i][col] = id;
			}
		}

		private boolean matchesVertical(int row, int col, String word) {
			if (word.charAt(0) != letters[row][col].charAt(0))
				return false;
			char[] arr = word.toCharArray();
			for (int i = 0; i < arr.length; i++) {
				if (i + row >= rows || arr[i] != letters[row+i][col].charAt(0)) {
					return false;
				}
			}
			return true;
		}

		private void placeAll() {
			for (int id = 0; id < items.length; id++) {
				// A word found at several places is tagged at each of them, and a later word
				// overwrites an earlier id in shared cells.
				String word = String.valueOf(items[id]).toUpperCase();
				for (int row = 0; row < rows; row++) {
					for (int col = 0; col < cols; col++) {
						// Horizontal wins: when it matches at a cell, a vertical match from the
						// same cell is not tried.
						boolean matches = matchesHorizontal(row, col, word);
						if (matches) {
							placeHorizontal(row, col, word, id);
						} else {
							matches = matchesVertical(row, col, word);
							if (matches) {
								placeVertical(row, col, word, id);
							}
						}
					}
				}
			}
		}

		public int firstUnfound() {
			for (int i = 0; i < found.length; i++) {
				if (!found[i]) {
					return i;
				}
			}
			// -1 once every word is found, and also when there are no items.
			return -1;
		}

		public int wordAt(int r, int c) {
			// Gives the cell's word id only after that word is found; unfound and empty cells both
			// give -1.
			return (wordIds[r][c] >= 0 && found[wordIds[r][c]]) ? wordIds[r][c] : -1;
		}

		@Override	
		public Task create(ScreenHost scene) {
			return new LetterGridView(scene);
		}

		public boolean allFound() {
			boolean isAllFound = true;
			for (int i = 0; i < found.length; i++) {
				if (!found[i]) {
					isAllFound = false;
					break;
				}
			}
			return isAllFound;
		}
	}
