/*
 * Runs a spelling step. The current PatternItem's source word becomes a row of letter slots in the
 * top panel, and its word pieces become tiles in the bottom panel that the child drags onto the
 * slots. On release, checkDrop compares the piece, ignoring case, with the source text starting at
 * that slot; on a match it fills those slots and removes the tile. When no slot is left open, the
 * word sound plays, levels.index advances and finishInteraction either builds the next step with
 * startLesson or ends. Tapping an open slot plays its matchTable sound and marks the chain of
 * linked letters. The integer state, together with elapsed, drives the timed hint and the
 * highlight in onUpdate.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.DisplayMetrics;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.PatternItem;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.kidsphonics.lite.sound.StepTask;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.Random;

public class SpellingView extends WordScreen {


	/**
	 * Static, so the selection carries across SpellingView instances; -1 means no slot is
	 * selected.
	 */
	private static int selectedLetter = -1;
	int tileSize;
	private Sprite characterSprite;

	// Used for generating random tile starting positions
	Random random = new Random();

	// Define the rectangles for each slots and tile
	private Rect[] wordTiles;
	private Rect[] letterSlots;
	private Rect savedTileRect;

	// Puzzle data
	private String[] words;
	private char[] letters;
	/**
	 * Letters marked by markMatchChain, drawn with white bars while state is 5.
	 */
	private boolean[] lettersFound;
	/**
	 * Accumulated in onUpdate and zeroed on each state change, so it measures time spent in the
	 * current state.
	 */
	volatile float elapsed;

	int slotTextSize;
	int tileTextSize;

	int pendingSlot;
	/**
	 * Pointer that owns the current drag, or -1. While it is set, new touch-downs are ignored.
	 */
	private volatile int activeTouchId = -1;
	int paletteIndex = 0;
	int baseButtonWidth = 150;
	int buttonSize = 150;
	int baseGap = 50;

	// drag state of the tile being moved
	public volatile float touchX = 0.0f;
	public volatile float touchY = 0.0f;
	/**
	 * Index into wordTiles and words of the tile being dragged, or -1.
	 */
	private volatile int dragIndex = -1;
	/**
	 * Offset from the finger to the tile's top-left corner, kept so the tile does not jump under
	 * the finger.
	 */
	private volatile int dragOffsetX = 0;
	private volatile int dragOffsetY = 0;

	PatternItem puzzle = null;
	/**
	 * Row 0 holds a sound id for each letter; row 1 holds the next linked letter index, or -1.
	 */
	private int[][] matchTable = null;
	volatile boolean completed = false;
	/**
	 * Set when the word is done or the hint timer runs out; it makes onIntroEnd go straight to the
	 * highlight instead of replaying the intro.
	 */
	volatile boolean advancing = false;

	float widthScale, heightScale, uniformScale;

	int displayWidth;
	int displayHeight;
	int halfScreenHeight;

	private Rect buttonRect;
	int panelLeft, screenRight, topPanelTop, topPanelBottom, bottomPanelBottom, bottomPanelTop;
	private Rect topPanel, bottomPanel;
	Paint textPaint;

	public ShapeDrawable strokeShape, fillShape;

	private StepTask levels;

	public SpellingView(ScreenHost host) {
		super(host);

		this.audioPlayer = host.getAudioPlayer();
		SoundPlayer.init(host.getContext());

		paletteIndex++;

		DisplayMetrics metrics = host.getContext().getResources().getDisplayMetrics();

		// Scales are measured against a 470x320 base layout. On a 940x480 screen, widthScale = 2,
		// heightScale = 1.5 and uniformScale = 1.5.
		widthScale = metrics.widthPixels / 470.0f;
		heightScale = metrics.heightPixels / 320.0f;
		uniformScale = Math.min(widthScale, heightScale);

		displayWidth = metrics.widthPixels;
		displayHeight = metrics.heightPixels;
		halfScreenHeight = Math.round(0.5f * displayHeight);

		baseButtonWidth = (int) (baseButtonWidth * uniformScale);
		buttonSize = (int) (buttonSize * uniformScale);
		baseGap = (int) (baseGap * uniformScale);

		// In the 940x480 example, buttonSize = 225 and the button covers 30..255 horizontally and
		// 128..353 vertically; both panels then start at x = 255.
		buttonRect = new Rect(Math.round(15.0f * widthScale), Math.round(85 * heightScale),
		                      Math.round(15.0f * widthScale + buttonSize), Math.round(85 * heightScale + buttonSize));

		panelLeft = Math.round(buttonRect.right);
		screenRight = Math.round(metrics.widthPixels);
		topPanelTop = Math.round(16.0f * heightScale);
		// The top panel ends 144 base units down and the bottom panel is 128 base units tall; both
		// keep a 16-unit margin from the screen edges.
		topPanelBottom = Math.round(160 * heightScale - 16 * heightScale);
		bottomPanelBottom = Math.round(metrics.heightPixels - 16 * heightScale);
		bottomPanelTop = Math.round(bottomPanelBottom - 128 * heightScale);

		topPanel = new Rect(panelLeft, topPanelTop, screenRight, topPanelBottom);
		bottomPanel = new Rect(panelLeft, bottomPanelTop, screenRight, bottomPanelBottom);

		textPaint = new Paint();
		textPaint.setTypeface(wordView.typeface());
		textPaint.setAntiAlias(true);

		// With the inner rectangle inset, strokeShape draws only a rounded ring, while fillShape
		// is a solid rounded rectangle.
		float rad = 6.0f * uniformScale;
		float inset = 3.5f * uniformScale;
		float[] outerRadii = new float[]{rad, rad, rad, rad, rad, rad, rad , rad };
		RectF inRect = new RectF(inset, inset, inset, inset);
		float[] innerRadii = new float[]{rad, rad, rad, rad, rad, rad, rad , rad };

		strokeShape = new ShapeDrawable(new RoundRectShape(outerRadii, inRect, innerRadii));
		fillShape = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));

		spec = host.getSpec();
		// The factory must be a StepTask; levels.index selects the current step.
		levels = (StepTask) spec.getFactory();

		startLesson();
	}

	private void allocateFound() {
		// Sized to the source word so each slot has its own flag.
		lettersFound = new boolean[letters.length];
		for (int i = 0; i < lettersFound.length; i++) {
			lettersFound[i] = false;
		}
	}
	
	private void clearFound() {
		for (int i = 0; i < lettersFound.length; i++) {
			lettersFound[i] = false;
		}
	}


	private boolean isWordRevealed() {
		boolean pass = false;
		// revealed true means a slot is still open. The method returns false while any slot is
		// open; otherwise it marks the round completed and returns true.
		for (int i = 0; i < puzzle.revealed.length; i++) {
			if (puzzle.revealed[i]) {
				return pass;
			}
		}

		pass = true;
		completed = true;
		return pass;
	}
		
	public void playSound(int rawId) {
		audioPlayer.playSound(rawId);
	}

	@Override
	protected void onTouchDown(int x, int y, int id) {

		if (activeTouchId < 0) {
			// poll each tile for a hit
			pickTile(x, y);
			// pendingSlot is reset to 0 in resetRoundState and never changed there, so with any slots
			// present the tile is hit-tested a second time at the same point.
			if (pendingSlot < letterSlots.length) {
				pickTile(x, y);
			}

			// A slot can be tapped only when no tile was picked and no letter is already selected.
			if (dragIndex == -1 && selectedLetter == -1) {
				if (tapLetter(x, y)) {
					highlightMatch();
				}
			}

			// The button replays the current step's word sound.
			if (buttonRect.contains(x, y)) {
				audioPlayer.playSound(levels.steps[levels.index].source.getResourceId());
			}

			// Only a touch that picked a tile claims the pointer, so taps never block later
			// touches.
			if (dragIndex > -1) {
				activeTouchId = id;
			}
		}
	}


	protected void setPuzzle(PatternItem puzzle) {
		this.puzzle = puzzle;
		words = puzzle.words;
		// One slot per character of the source word.
		letters = String.valueOf(puzzle.source).toCharArray();
	}

	// invalidate a LETTER by index (used after finding word)
	protected void hideLetters(String word, int index) {
		// Closes one slot per character of the word, starting at index; for example, "sh" at index
		// 2 closes slots 2 and 3. index + word.length() must not exceed revealed.length.
		for (int i = index;  i < word.length() + index; i++) {
			puzzle.revealed[i] = false;
		}
	}

	// select the open letter slot under the touch
	public boolean tapLetter(int x, int y) {
		for (int i = 0; i < letterSlots.length; i++) {
			if (letterSlots[i].contains(x, y)) {
				// Only open slots can be selected. State 5 with elapsed at 0 makes onUpdate clear
				// the selection once elapsed passes 1.
				if (puzzle.revealed[i]) {
					selectedLetter = i;
					state = 5;
					elapsed = 0;
					return true;
				}
			}
		}
		
		return false;
	}

	@Override
	public void onUpdate(float dt) {
		
		elapsed += dt;
		characterSprite.update(dt);
		
		// State 3 is the waiting hint: after 5 units with no change, the match for the selected
		// letter is highlighted automatically.
		if (state == 3 && elapsed > 5.0f) {
			advancing = true;
			state = 5;
			elapsed = 0;			
			highlightMatch();
		}
		
		// Ends the highlight; state 100 leaves both timers idle.
		if (state == 5 && elapsed > 1.0f) {
			resetSelection();
		}

	}
	
	
	@Override
	public void onDraw(float dt, Canvas canvas) {

		int i;

		if (puzzle != null) {

			if (dragIndex > -1) {
				// Over-ride position if dragging
				wordTiles[dragIndex].offsetTo(Math.round(touchX + dragOffsetX), Math.round(touchY + dragOffsetY));
			}

			textPaint.setStrokeWidth(Math.round(2 * uniformScale));
			textPaint.setAlpha(255);

			characterSprite.draw(canvas, matrix);

			textPaint.setTextSize(slotTextSize * 3);

			boolean barsDrawn = false;
			for (i = 0; i < letterSlots.length; i++) {
				// A filled slot, or every slot once the word is complete, shows its letter; an
				// open slot shows an underline.
				if (completed || !puzzle.revealed[i]) {
					textPaint.setColor(ShowWordHelper.colorTriples[paletteIndex % ShowWordHelper.colorTriples.length][0]);
					textPaint.setTextAlign(Paint.Align.CENTER);
					canvas.drawText(letters, i, 1,
							letterSlots[i].centerX(), letterSlots[i].bottom,
							textPaint);
				}
				else {
					textPaint.setColor(ShowWordHelper.colorTriples[paletteIndex % ShowWordHelper.colorTriples.length][0]);
					canvas.drawLine( letterSlots[i].left + 4 * uniformScale, letterSlots[i].bottom,
							letterSlots[i].right - 4 * uniformScale, letterSlots[i].bottom, textPaint);
					// The bars are drawn on reaching the first open slot, so they appear only
					// while some slot is still open.
					if (state == 5 && !barsDrawn) {
						barsDrawn = true;
						textPaint.setColor(0xffffffff);
						textPaint.setAlpha(150);
						// highlight found letters with a white bar, once a frame
						for (int x = 0; x < lettersFound.length; x++) {
							if (lettersFound[x]) {
								canvas.drawRect( letterSlots[x].left,
										letterSlots[x].centerY(), letterSlots[x].right, letterSlots[x].bottom, textPaint);								
							}
						}
					}
				}
			}

			if (!completed) {
				// draw palette tiles
				textPaint.setTextSize(tileTextSize * 3);
				for (i = 0; i < wordTiles.length; i++) {

					// Tiles already placed are null and are skipped.
					if (wordTiles[i] != null) {
						fillShape.getPaint().setColor(ShowWordHelper.colorTriples[paletteIndex % ShowWordHelper.colorTriples.length][1]);
						fillShape.setBounds( wordTiles[i] );
						fillShape.setAlpha(100);
						fillShape.draw(canvas);

						strokeShape.getPaint().setColor(ShowWordHelper.colorTriples[paletteIndex % ShowWordHelper.colorTriples.length][1]);
						strokeShape.setBounds( wordTiles[i] );
						strokeShape.setAlpha(80);
						strokeShape.draw(canvas);

						textPaint.setColor(ShowWordHelper.colorTriples[paletteIndex % ShowWordHelper.colorTriples.length][0]);
						textPaint.setTextAlign(Paint.Align.CENTER);

						// The baseline sits a quarter of a tile below the centre.
						canvas.drawText(words[i], 0, words[i].length(),
								wordTiles[i].centerX(), wordTiles[i].centerY() + 0.25f * tileSize,
								textPaint);
					}
				}
			}
		}
	}


	@Override
	protected void onIntro() {
		audioPlayer.playSounds(new SoundClip[]{
				new SoundDurationLookup(R.raw.phonicsinst),
				new SoundDurationLookup(R.raw.tapimagehearword)});
	}

	public void setDragPosition(int x, int y) {
		touchX = x;
		touchY = y;
	}


	@Override
	protected void onTouchMove(int x, int y, int id) {
		
		// Only the pointer that started the drag moves the tile.
		if (activeTouchId == id && dragIndex > -1) {
			setDragPosition(x, y);
		}

	}
	
	
	@Override
	protected void onIntroEnd() {
		// Picks the first open slot before either the intro or the highlight needs it.
		selectFirstLetter();

		if (!advancing) {
			state = 3;
			elapsed = 0;
			onIntro();
		}
		else {
			state = 5;
			elapsed = 0;
			highlightMatch();
		}
	}

	public void pickTile(int x, int y) {
		// If tiles overlap at the point, the last one in array order wins. A copy of its rectangle
		// is kept so checkDrop can put it back.
		for (int i = 0; i < wordTiles.length; i++) {
			if (wordTiles[i] != null) {
				if (wordTiles[i].contains(x, y)) {
					savedTileRect = new Rect(wordTiles[i]);
					dragOffsetX = wordTiles[i].left - x;
					dragOffsetY = wordTiles[i].top - y;
					touchX = x;
					touchY = y;
					dragIndex = i;
				}
			}
		}
	}
	
	@Override
	protected void onTouchUp(int x, int y, int id) {
		

		// Other pointers' releases are ignored.
		if (activeTouchId == id) {
			if (dragIndex > -1) {
				checkDrop();
				// Checked after every drop; when no slot is open, the step's word sound plays and
				// the next step is selected before startInteraction.
				if (isWordRevealed()) {
					audioPlayer.playSound(levels.steps[levels.index].source.getResourceId());

					levels.index++;

					advancing = true;
					startInteraction();
				}
			}

			// The drag is cleared whether or not the drop matched.
			activeTouchId = -1;
			dragIndex = -1;

		}
	}

	
	@Override
	public void onDestroy() {
	}
	
	
	@Override
	protected void finishInteraction() {
		// While steps remain, the screen stays and startLesson builds the step that levels.index
		// now points to.
		if (levels.isComplete()) {
			super.finishInteraction();
		}
		else {
			startLesson();
			resetState();	
		}
	}


	protected void loadCharacterAnimation() {
		Resources resources = host.getContext().getResources();

		this.characterSprite = levels.steps[levels.index].source.createAnimation();
		// The character sprite is placed at the button's top-left corner.
		this.characterSprite.layout(128.0f, uniformScale, buttonRect.left, buttonRect.top, resources);
	}

	protected void shuffleTiles() {

		// Randomize tile positions within the palette reserved

		int[] pick = new int[wordTiles.length];

		// mark every position as not yet picked
		for (int i = 0; i < wordTiles.length; i++) {
			pick[i] = -1;
		}

		// Randomize 

		for (int i = 0; i < wordTiles.length; i++) {
			int index;
			do {
				index = random.nextInt(wordTiles.length);
			} while (pick[index] != -1);
			pick[index] = i;
		}

		// reorder the tiles by the random permutation
		Rect[] tmp = new Rect[wordTiles.length];
		for (int i = 0; i < wordTiles.length; i++) {
			// Only the rectangles move, while words keeps its order. For example, pick = {2, 0, 1}
			// gives tmp = {t2, t0, t1}, so words[0] is drawn at the third position.
			tmp[i] = wordTiles[pick[i]];
		}
		wordTiles = tmp;
	}

	public void layoutSlots() {

		letterSlots = new Rect[letters.length];
		wordTiles = new Rect[words.length];

		// letter slots on top, word tiles on bottom
		float panelWidth = topPanel.right - topPanel.left; 


		// Example: panelWidth 300 at uniformScale 1 gives round(260 / 4.2) = 62, so each letter
		// slot is 31 pixels wide.
		tileSize = Math.round((panelWidth - Math.round(40 * uniformScale)) / (4.2f));

		// Next center left positions and pick the y offset
		int wordPanelLeft = Math.round((displayWidth - buttonRect.width()) - (letterSlots.length * tileSize ) / 2.0f);

		// The bottom of the slot row sits a quarter tile above the top panel's bottom edge.
		int top = Math.round(topPanelBottom - (tileSize + 0.25f * tileSize));
		int bottom = top + tileSize;
		int left = panelLeft + wordPanelLeft / 2;
		int right = left + tileSize/2;
		// onDraw multiplies this by 3, so letters are drawn at about three quarters of the slot
		// height.
		slotTextSize = Math.round(0.25f * (bottom - top));

		int i;
		// Pass #1, place letter slots
		for (i = 0; i < letterSlots.length; i++) {
			// Slots are half a tile wide and sit edge to edge.
			Rect r = new Rect(left, top, right, bottom);
			letterSlots[i] = r;
			left = right;
			right += tileSize / 2;
		}

		// Pass #2 - place words

		tileSize = Math.round((panelWidth - Math.round(40.0f * uniformScale)) / (4.8f));


		// Next center left positions and pick the y offset
		wordPanelLeft = Math.round((displayWidth - buttonRect.width()) - (words.length * tileSize ));

		top = Math.round(bottomPanel.top + 0.25f * tileSize);
		bottom = top + tileSize;
		left = panelLeft + wordPanelLeft / 6;
		right = left + tileSize;
		tileTextSize = Math.round(0.25f * (bottom - top));


		for (i = 0; i < wordTiles.length; i++) {
			Rect r = new Rect(left, top, right, bottom);
			wordTiles[i] = r;
			// Each following tile starts wordPanelLeft / 6 pixels after the previous tile's right
			// edge.
			left = (wordPanelLeft / 6) + right;
			right = left + tileSize; 
		}
	}


	protected void resetSelection() {
		clearFound();
		selectedLetter = -1;
		state = 100;
	}

	protected void startLesson() {
		// Order matters: setPuzzle supplies letters and words, which allocateFound and layoutSlots
		// read, and shuffleTiles needs the tiles that layoutSlots creates.
		paletteIndex++;
		resetRoundState();

		setPuzzle(levels.steps[levels.index]);
		allocateFound();
				
		layoutSlots();
		shuffleTiles();

		loadCharacterAnimation();

		// Without a per-puzzle table, the source word's phoneme table is used.
		if (puzzle.matchTable == null) {
			matchTable = puzzle.source.getPhonemes();
		}
		else {
			matchTable = puzzle.matchTable;
		}

		elapsed = 0;
		animation.startBounce();
	}

	protected void selectFirstLetter() {
		selectedLetter = -1;

		// Chooses the first open slot, or leaves -1 when every slot is filled.
		for (int i = 0; i < puzzle.revealed.length; i++) {
			if (puzzle.revealed[i]) {
				selectedLetter = i;
				break;
			}
		}
	}
	
	protected void highlightMatch() {
		markMatchChain();

		// Plays the sound stored for the selected letter in row 0 of matchTable.
		playSound(matchTable[0][selectedLetter]);
	}
	
	protected void markMatchChain() {
		lettersFound[selectedLetter] = true;

		// Follows row 1 as a linked list until it reaches -1 or loops back. For example, with row
		// 1 = {2, -1, 0} and letter 0 selected, letters 0 and 2 are marked and the walk stops on
		// returning to 0.
		int pick = matchTable[1][selectedLetter];
		while (pick != -1 && pick != selectedLetter) {
			lettersFound[pick] = true;
			pick = matchTable[1][pick];
		}
	}

	public void resetRoundState() {
		pendingSlot = 0;
		completed = false;
		dragIndex = -1;
		activeTouchId = -1;

		// With puzzle null, onDraw draws nothing until setPuzzle runs.
		puzzle = null;
		lettersFound = null;
		matchTable = null;
	}

	public boolean checkDrop()
	{
		boolean pass = true;

		if (dragIndex > -1) {

			for (int i = 0; i < letterSlots.length; i++) {
				// test every letter slot for a rect match and a word match
				if (puzzle.revealed[i]) {
					if ((wordTiles[dragIndex]) != null && Rect.intersects(letterSlots[i], (wordTiles[dragIndex]))) {
						// step back to the first slot of a linked letter group
						while (puzzle.links[i] > -1) {
							if (puzzle.links[i] < i) {
								i--;
							}
							else {
								break;
							}
						}
						// Case-insensitive comparison of the tile's piece with the source text
						// starting at slot i.
						if (String.valueOf(puzzle.source).regionMatches(true, i, words[dragIndex], 0, words[dragIndex].length())) {
							hideLetters(words[dragIndex], i);
							wordTiles[dragIndex] = null;

							SoundPlayer.getInstance().playDing();
							return pass;
						}
						else
						{
							SoundPlayer.getInstance().playErase();
							break;
						}
					}
				}
			}
		}

		// On a mismatch, or a drop over no open slot, the tile goes back to where it was picked
		// up.
		wordTiles[dragIndex] = savedTileRect;
		return false;
	}

}
