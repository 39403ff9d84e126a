package com.nortanor.kidsphonics.lite.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.kidsphonics.lite.sound.SoundSequence;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The view which allows users to drag-drop tiles
 * to help them learn how to spell phonics words.
 */
public class SpellingBoardView extends WordScreen {
	public char[] letters;

	private Rect dragOrigin;
	private Rect boardBounds;
	private Rect[] slots;
	private Rect[] tiles;
	private boolean[] matched;
	private Sprite renderer;
	Random random = new Random();
	private int dragPointer = -1;
	int colorIndex = 0;
	int margin = 50;
	public int attempts = 0;

	public float dragX = 0;
	public float dragY = 0;

	private int tileSize = 0;
	private int dragTile = -1;
	private int nextSlot = 0;
	private int dragOffsetX = 0;
	private int dragOffsetY = 0;

	PhonicsWord word = null;
	private int[][] solution = null;
	int textSize;
	private float elapsed = 0;

	volatile boolean complete = false;
	SoundSequence levels = (SoundSequence) spec.getFactory();

    /**
     * Default height of the puzzle area. Overridden in the layout methods
     * for varying word lengths.
     */
    int boardHeight = (int) (200 * density);

	/**
	 * The current slot into which we're preparing to snap the active tile.
	 */
	private int selectedSlot = -1;

	/**
	 * Constructor.
	 */
	public SpellingBoardView(ScreenHost host) {
		super(host);
		margin *= density;
		letterPaint = new Paint();
		letterPaint.setTypeface(wordView.typeface());
		letterPaint.setAntiAlias(true);

		float radius = 6 * density;
		float hilight = 3.5f * density;

		float[] radii = new float[] { radius, radius, radius, radius, radius,
				radius, radius, radius };

		RectF innerRect = new RectF(hilight, hilight, hilight, hilight);
		float[] radii2 = new float[] { radius, radius, radius, radius, radius,
				radius, radius, radius };
		highlight = new ShapeDrawable(new RoundRectShape(radii, innerRect,
				radii2));

		outline = new ShapeDrawable(new RoundRectShape(radii, null, null));
		outline.getPaint().setStyle(Paint.Style.STROKE);
		outline.getPaint().setStrokeWidth(2 * density);
		outline.getPaint().setStrokeCap(Paint.Cap.ROUND);
		outline.getPaint().setPathEffect(
				new DashPathEffect(new float[] { 8 * density, 5 * density }, 0));

		fill = new ShapeDrawable(new RoundRectShape(radii, null, null));

		startRound();
	}

	/**
	 * Clear the highlighted slots.
	 */
	private void clearMatched() {
		for (int i = 0; i < matched.length; i++) {
			matched[i] = false;
		}
	}

	/**
	 * Called whenever we first setup a puzzle.
	 */
	private void createMatched() {
		matched = new boolean[letters.length];
		for (int i = 0; i < matched.length; i++) {
			matched[i] = false;
		}
	}

	/**
	 * Set the position of the dragged tile (so it can follow the touch pointer)
	 * 
	 * @param x
	 *            location of the tile on the canvas
	 * @param y
	 *            location of the tile on the canvas.
	 */
	public void setDragPosition(float x, float y) {
		dragX = x;
		dragY = y;
	}

	/**
	 * Play a sound clip.
	 * 
	 * @param resId
	 *            Resource id of the clip to play.
	 */
	public void playSound(int resId) {
		audioPlayer.playSound(resId);
	}

	/**
	 * Touch-down event handler. If we're not already tracking a pointer, check
	 * to see whether the location matches any of the tiles or slots and start
	 * dragging the hit tile, or highlight a tapped slot.
	 * 
	 * Sets the current drag pointer to be the given pointer.
	 * 
	 * @param x
	 *            location of the pointer on the canvas.
	 * @param y
	 *            location of the pointer on the canvas.
	 * @param pointer
	 *            the index of the pointer that went down.
	 */
	@Override
	protected void onTouchDown(int x, int y, int pointer) {
		if (dragPointer >= 0) {
			return;
		}
		// Tiles can only be picked while some slot is still unfilled; once nextSlot reaches
		// slots.length the word is complete and touches only replay sounds.
		if (nextSlot < slots.length) {
			pickTile(x, y);
		}
		// A slot tap is handled only when no tile was picked and no slot is already highlighted,
		// so a tap on a tile never also lights a slot.
		if (dragTile == -1 && selectedSlot == -1
				&& hitSlot(x, y)) {
			acceptTile();
		}

		// If user touches spelled-out word, repeat the word.
		if (boardBounds.contains(x, y)) {
			audioPlayer.playSound(word.getResourceId());
		}

		// The pointer is recorded only when a tile was hit, so a slot tap or board tap does not
		// block later touches.
		if (dragTile > -1) {
			dragPointer = pointer;
		}
	}

	/**
	 * Set the word that will be spelled out on the current puzzle. This method
	 * MUST be called before {@link #layoutBoard()}
	 * 
	 * @param newWord
	 */
	protected void setWord(PhonicsWord newWord) {
		word = newWord;
		letters = String.valueOf(word).toCharArray();
	}

	/**
	 * Check whether the given x/y position maps to one of the puzzle slots.
	 * Adjusts {@link #selectedSlot} appropriately.
	 * 
	 * @param x
	 *            location of the pointer within the canvas.
	 * @param y
	 *            location of the pointer within the canvas.
	 * @return true if the location is in one of the puzzle slots
	 */
	public boolean hitSlot(int x, int y) {
		boolean result = false;
		for (int i = 0; i < slots.length; i++) {
			// Only slots from nextSlot onward can be selected; slots already filled by a correct
			// tile ignore taps.
			if (slots[i].contains(x, y)
					&& i >= nextSlot) {
				selectedSlot = i;
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Standard update method.
	 * 
	 * @param dt
	 *            seconds elapsed since last invocation.
	 */
	@Override
	public void onUpdate(float dt) {
		renderer.update(dt);
		elapsed += dt;

		// state 3 is the intro, 5 shows a tapped slot, 100 waits for the player
		if (state == 3 && elapsed > 3) {
			complete = true;
			audioPlayer.playSound(word.getResourceId());
			state = 100;
		}

		// A tapped slot stays highlighted for about 0.3 seconds before restartPuzzle clears it and
		// returns to state 100.
		if (state == 5 && elapsed > 0.30) {
			restartPuzzle();
		}
	}

	Paint letterPaint;
	public ShapeDrawable highlight;
	public ShapeDrawable outline;
	public ShapeDrawable fill;

	/**
	 * Standard drawing method.
	 * 
	 * @param dt
	 *            seconds elapsed since last invocation.
	 */
	@Override
	public void onDraw(float dt, Canvas canvas) {
		letterPaint.setTextSize(2.25f * textSize);
		if (dragTile > -1) {
			// The dragged tile follows the pointer with the offset captured in pickTile, so the
			// grab point stays under the finger.
			tiles[dragTile].offsetTo(Math.round(dragX + dragOffsetX), Math
					.round(dragY + dragOffsetY));
		}

		letterPaint.setStrokeWidth(4);

		letterPaint.setAlpha(255);
		renderer.draw(canvas, matrix);

		int alpha = 0;
		// Empty slots are drawn in the round's first color, with a translucent fill at alpha 100
		// and a dashed outline at full alpha.
		for (int i = nextSlot; i < slots.length; i++) {
			if (!matched[i]) {
				alpha = 100;
				fill.setBounds(slots[i]);
				fill.getPaint().setColor(
						ShowWordHelper.colorTriples[colorIndex
								% ShowWordHelper.colorTriples.length][0]);
				fill.setAlpha(alpha);
				fill.draw(canvas);

				alpha = 255;
				outline.setBounds(slots[i]);
				outline.getPaint().setColor(
						ShowWordHelper.colorTriples[colorIndex
								% ShowWordHelper.colorTriples.length][0]);
				outline.setAlpha(alpha);
				outline.draw(canvas);
			}
		}
		// The slot that takes the next correct letter gets a stronger fill at alpha 200 to mark
		// where to drop.
		if (nextSlot < slots.length) {
			alpha = 200;
			fill.setBounds(slots[nextSlot]);
			fill.getPaint().setColor(
					ShowWordHelper.colorTriples[colorIndex
							% ShowWordHelper.colorTriples.length][0]);
			fill.setAlpha(alpha);
			fill.draw(canvas);
		}

		// Slots lit by a tap, together with their linked slots, get a white overlay until
		// restartPuzzle clears matched.
		for (int i = 0; i < matched.length; i++) {
			if (matched[i]) {
				fill.setBounds(slots[i]);
				fill.getPaint().setColor(Color.WHITE);
				fill.setAlpha(100);
				fill.draw(canvas);
			}
		}

		for (int i = 0; i < tiles.length; i++) {
			alpha = 100;
			fill.setBounds(tiles[i]);
			fill.getPaint().setColor(ShowWordHelper.colorTriples[colorIndex
					% ShowWordHelper.colorTriples.length][1]);
			fill.setAlpha(alpha);
			fill.draw(canvas);

			alpha = 80;
			highlight.setBounds(tiles[i]);
			highlight.setAlpha(alpha);
			highlight.getPaint().setColor(ShowWordHelper.colorTriples[colorIndex
					% ShowWordHelper.colorTriples.length][1]);
			highlight.draw(canvas);
		}
		letterPaint.setColor(ShowWordHelper.colorTriples[colorIndex
		   					% ShowWordHelper.colorTriples.length][2]);
		letterPaint.setTextAlign(Paint.Align.CENTER);
		
		for (int i = 0; i < tiles.length; i++) {
			// Tile i shows letters[i], and the order of tiles, not of letters, is what
			// shuffleTiles permutes; the baseline sits a quarter tile below the center to roughly
			// center the glyph vertically.
			canvas.drawText(letters, i, 1, tiles[i].centerX(), tiles[i]
								.centerY()
								+ .25f * tileSize, letterPaint);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onIntro() {
        state = 3;
		elapsed = 0;
		List<SoundClip> clips = new ArrayList<SoundClip>();
		clips.add(new SoundDurationLookup(R.raw.spellinginstr));
		audioPlayer.playSounds(clips.toArray(new SoundClip[clips.size()]));
	}

	/**
	 * Called when the pointer is pressed down. Check whether the pointer hit
	 * any tiles, and record which tile is being dragged, if any.
	 * 
	 * @param x
	 *            location of the pointer on the canvas.
	 * @param y
	 *            location of the pointer on the canvas.
	 */
	public void pickTile(int x, int y) {
		for (int i = 0; i < tiles.length; i++) {
			if (tiles[i] != null && tiles[i].contains(x, y)) {
				// The unshifted bounds are kept so dropTile can snap the tile back on a wrong
				// drop.
				dragOrigin = new Rect(tiles[i]);
				// Raising the tile's top-left corner by 10% of its size makes it look lifted while
				// it grows slightly.
				tiles[i].top -= .1 * tiles[i].height();
				tiles[i].left -= .1 * tiles[i].width();
				dragOffsetX = tiles[i].left - x;
				dragOffsetY = tiles[i].top - y;
				dragX = x;
				dragY = y;
				// If tiles overlap, the last matching index wins because the loop does not break.
				dragTile = i;
			}
		}
	}

	/**
	 * Move handler. If we're tracking this pointer, move the dragged tile to
	 * follow it.
	 * 
	 * @param x
	 *            location of the pointer on the canvas.
	 * @param y
	 *            location of the pointer on the canvas.
	 * @param pointer
	 *            index of the pointer that moved.
	 */
	@Override
	protected void onTouchMove(int x, int y, int pointer) {
		if (dragPointer == pointer) {
			if (dragTile > -1) {
				setDragPosition(x, y);
			}
		} 
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onIntroEnd() {
		if (!complete) {
			onIntro();
		} else {
			audioPlayer.playSound(word.getResourceId());
		}
	}	

	/**
	 * Standard touch up handler. If we're tracking this pointer, drop the tile
	 * into the nearby slot, if there is one. If it matches, place it into the
	 * matched slot.
	 * 
	 * @param x
	 *            location of the pointer on the canvas.
	 * @param y
	 *            location of the pointer on the canvas.
	 * @param pointer
	 *            the index of the pointer that was released.
	 */
	@Override
	protected void onTouchUp(int x, int y, int pointer) {
		if (dragPointer == pointer) {
			if (dragTile > -1) {
				dropTile();
				// All slots are filled only when nextSlot reaches the word length; the level then
				// advances and the interaction starts.
				if (nextSlot == letters.length) {
					levels.position++;
					complete = true;
					startInteraction();
				}
			}
			// Both fields reset on every release of the tracked pointer, whether or not the drop
			// matched.
			dragTile = -1;
			dragPointer = -1;
		}
	}

	@Override
	public void onDestroy() {
	}

	/**
	 * Called when we've finished a puzzle. Start new interaction.
	 */
	@Override
	protected void finishInteraction() {
		if (levels.isFinished()) {
			super.finishInteraction();
		} else {
			startRound();
			resetState();
		}
	}

	/**
	 * Clear the highlighted slots and resume the interaction.
	 */
	protected void restartPuzzle() {
		clearMatched();
		selectedSlot = -1;
		state = 100;
		elapsed = 0;
	}

	/**
	 * Called at the start of each entry board. Creates a new renderer for the
	 * entry.
	 */
	protected void setupRenderer() {
		Resources res = host.getContext().getResources();
		// Uses levels.position, so startRound must set the word and layout first; boardBounds must
		// already exist for the layout call.
		renderer = levels.steps[levels.position].createAnimation();
		renderer.layout(128, density, boardBounds.left, boardBounds.top, res);
	}

	/**
	 * Start the next tile-drop puzzle.
	 */
	public void startRound() {
		colorIndex++;
		// The state reset must come before setWord, since it nulls word, matched and solution,
		// which the following steps rebuild.
		resetRoundState();
		setWord(levels.steps[levels.position]);
		createMatched();
		// Layout must precede shuffleTiles, which permutes the tiles array that layoutBoard
		// creates.
		layoutBoard();
		shuffleTiles();
		setupRenderer();
		solution = word.getPhonemes();
		elapsed = 0;
		animation.startBounce();
	}

	/**
	 * Rearrange the tiles so that the letters do not appear in order.
	 */
	protected void shuffleTiles() {
		// use every slot exactly once.
		int[] pool = new int[tiles.length];
		for (int i = 0; i < tiles.length; i++) {
			pool[i] = -1;
		}
		int transpositions = 0;
		for (int i = 0; i < tiles.length; i++) {
			// find an empty slot.
			int slot;
			// Rejection sampling: it retries until it hits a free index, so the last placements
			// may take several tries.
			do {
				slot = random.nextInt(tiles.length);
			} while (pool[slot] != -1);
			pool[slot] = i;
			// Counts positions whose letter differs after the move; zero means the word still
			// reads in order on screen.
			if (letters[slot] != letters[i]) {
				transpositions++;
			}
			
		}
		Rect[] items = new Rect[tiles.length];
		for (int i = 0; i < tiles.length; i++) {
			items[i] = tiles[pool[i]];
		}
		tiles = items;
		// don't handle the case when all letters are identical.
		if (transpositions == 0) {
			shuffleTiles();
		}
	}

	/**
	 * The layout method assigns tile positions, the board bounds (within which
	 * the word is spelled out), and the drop location slots where the user
	 * needs to drop the letter tiles.
	 * 
	 * We provide a different layout method for each word length.
	 */
	public void layoutBoard() {
		// Only lengths 3 to 6 get positions; for 7, 8 or any other length slots and tiles are
		// never assigned.
		switch (letters.length) {
		case 3:
			layoutThree();
			break;
		case 4:
			layoutFour();
			break;
		case 5:
			layoutFive();
			break;
		case 6:
			layoutSix();
			break;
		case 7:
			layoutSeven();
			break;
		case 8:
			layoutEight();
			break;
		}
	}

	/**
	 * Layout for 3 letter words.
	 */
	protected void layoutThree() {
		int top = 0;
		int left = 0;
		int gap = Math.round(10 * density);
		// This first boardBounds uses the previous boardHeight and is replaced a few lines below.
		boardBounds = new Rect(gap * 2, (int) screenHeight - (boardHeight + gap * 2), boardHeight + gap * 2, (int) screenHeight - gap * 2);
		// With a 1000-pixel width and gap 10: (1000 - 150) / 4 = 212 pixels per tile.
		tileSize = (int) (screenWidth - gap * 15)/4;
		boardHeight = Math.round(150 * density);
		textSize = Math.round(0.33f*tileSize);

		// The board is a square of side boardHeight, vertically centered, with slots starting at
		// its right edge.
		boardBounds = new Rect(gap * 2, (int) screenHeight / 2 - boardHeight / 2, boardHeight + gap * 2, (int) screenHeight / 2 + boardHeight/2);
		slots = new Rect[letters.length];
		tiles = new Rect[letters.length];

		left = boardBounds.right;
		for (int i = 0; i < 3; i++) {
			// Slots sit just above the screen's vertical center and tiles just below it, in the
			// same columns.
			top = Math.round(screenHeight / 2f) - gap - tileSize;
			slots[i] = new Rect(left, top, left + tileSize, top + tileSize);
			top = Math.round(screenHeight / 2f) + gap;
			tiles[i] = new Rect(left, top, left + tileSize, top + tileSize);
			left += tileSize + gap;
		}
	}

	/**
	 * Layout for 4 letter words.
	 */
	protected void layoutFour() {
		int top = 0;
		int left = 0;
		int gap = Math.round(11 * density);
		boardBounds = new Rect(gap * 2, (int) screenHeight - (boardHeight + gap * 2), boardHeight + gap * 2, (int)screenHeight - gap * 2);
		tileSize = (int)(screenWidth - gap*20)/4;

		boardHeight = Math.round(150 * density);
		textSize = Math.round(0.33f*tileSize);

		boardBounds = new Rect(gap * 2, (int) screenHeight -  (boardHeight + gap*2), boardHeight + gap * 2, (int)screenHeight - gap * 2);

		slots = new Rect[letters.length];
		tiles = new Rect[letters.length];

		left = gap * 9;
		for (int i = 0; i < 4; i++) {
			top = gap;
			slots[i] = new Rect(left, top, left + tileSize, top + tileSize);
			left += tileSize + gap;
		}

		// nextInt() can be negative, so % 3 gives -2 to 2; only 1 and 2 pick the zigzag layout,
		// and 0, -1 and -2 fall to default, roughly 3 in 5 of draws.
		switch (random.nextInt() % 3) {
		case 1:
		case 2:
			// The zigzag layout moves the board flush to the left edge, which changes where the
			// tiles start.
			boardBounds = new Rect(0, (int) screenHeight - (boardHeight + gap * 2), boardHeight, (int) screenHeight - gap * 2);
			left = boardBounds.right + gap/2;
			top = Math.round(gap * 2 + tileSize * 1.25f) + gap;
			tiles[0] = new Rect(left, top, left + tileSize, top + tileSize);
			left += tileSize + gap;
			tiles[1] = new Rect(left, top + tileSize / 2, left + tileSize, top
					+ Math.round(tileSize * 1.50f));
			left += tileSize + gap;
			tiles[2] = new Rect(left, top, left + tileSize, top + tileSize);
			left += tileSize + gap;
			tiles[3] = new Rect(left, top + tileSize / 2, left + tileSize, top
					+ Math.round(tileSize * 1.50f));
			break;
			
		default:
			// Starts the tiles 20% of the way into the spare width to the right of the board,
			// after making room for three tile columns.
			left = boardBounds.right + Math.round(0.20f * ((screenWidth - boardBounds.width()) - (gap*2 + tileSize * 3)));
			top = tileSize + gap * 2 + gap;
			tiles[0] = new Rect(left, top + tileSize / 2, left + tileSize, top
					+ Math.round(tileSize * 1.50f));
			left += tileSize + gap;
			tiles[1] = new Rect(left, top, left + tileSize, top + tileSize);
			tiles[2] = new Rect(left, top + gap + tileSize, left + tileSize, top + gap + tileSize * 2);
			left += tileSize + gap;
			tiles[3] = new Rect(left, top + tileSize / 2, left + tileSize, top
					+ Math.round(tileSize * 1.50f));
			break;	
		}
	}

	/**
	 * Layout for 5 letter words
	 */
	protected void layoutFive() {
		int top = 0;
		int left = 0;
		int gap = Math.round(10 * density);
		tileSize = (int) (screenWidth - gap * 14)/5;

		boardHeight = Math.round(150 * density);
		textSize = Math.round(0.30f*tileSize);

		boardBounds = new Rect(gap * 2, (int) screenHeight - (boardHeight + gap * 3), boardHeight + gap * 3, (int) screenHeight - gap * 2);
		slots = new Rect[letters.length];
		tiles = new Rect[letters.length];

		top = gap/2;
		left = gap*4;
		for (int i = 0; i < 5; i++) {
			slots[i] = new Rect(left, top, left + tileSize, top + tileSize);
			left += tileSize + gap;
		}
		// Tiles form a 2-1-2 cluster: two stacked, one centered half a tile lower, then two
		// stacked.
		left = boardBounds.right + Math.round(0.25f * (   (screenWidth  - boardBounds.width()) - (gap*2 + tileSize*3)));
		top = tileSize + gap*3 + top;
		tiles[0] = new Rect(left, top, left + tileSize, top + tileSize);
		tiles[1] = new Rect(left, top + tileSize + gap, left + tileSize, top + tileSize * 2 + gap);
		left += tileSize + gap;
		tiles[2] = new Rect(left, top + tileSize / 2, left + tileSize, top
				+ Math.round(tileSize * 1.50f));
		left += tileSize + gap;
		tiles[3] = new Rect(left, top, left + tileSize, top + tileSize);
		tiles[4] = new Rect(left, top + tileSize + gap*1, left + tileSize, top + tileSize * 2 + gap*1);
		
	}

	/**
	 * Layout for 6 letter words.
	 */
	protected void layoutSix() {
		int top = 0;
		int left = 0;
		int gap = Math.round(10 * density);
		tileSize = (int) (screenWidth - gap * 9)/6;
		boardHeight = Math.round(150 * density);
		textSize = Math.round(0.33f*tileSize);

		boardBounds = new Rect(gap * 2, (int) screenHeight - (boardHeight + gap * 2), boardHeight + gap * 2, (int) screenHeight - gap * 2);

		slots = new Rect[letters.length];
		tiles = new Rect[letters.length];
		
		top = gap * 2;
		left = gap * 2;
		for (int i = 0; i < 6; i++) {
			slots[i] = new Rect(left, top, left + tileSize, top + tileSize);
			left += tileSize + gap;
		}
		// Six tiles form three columns of two, with rows 2 gaps apart.
		left = boardBounds.right + Math.round(0.25f * ((screenWidth  - boardBounds.width()) - (gap*2 + tileSize*3)));
		top = tileSize + gap*3 + top;
		tiles[0] = new Rect(left, top, left + tileSize, top + tileSize);
		tiles[1] = new Rect(left, top + tileSize + gap*2, left + tileSize, top + tileSize * 2 + gap*2);
		left += tileSize + gap;
		tiles[2] = new Rect(left, top, left + tileSize, top + tileSize);
		tiles[3] = new Rect(left, top + tileSize + gap*2, left + tileSize, top + tileSize * 2 + gap*2);
		left += tileSize + gap;
		tiles[4] = new Rect(left, top, left + tileSize, top + tileSize);
		tiles[5] = new Rect(left, top + tileSize + gap*2, left + tileSize, top + tileSize * 2 + gap*2);
	}

	/**
	 * Layout for 7 letter words.
	 */
	protected void layoutSeven() {
	}

	/**
	 * Layout for 8 letter words.
	 */
	protected void layoutEight() {
	}

	/**
	 * Reset the state in preparation for a new entry.
	 */
	public void resetRoundState() {
		nextSlot = 0;
		dragTile = -1;
		word = null;
		matched = null;
		solution = null;
	}

	/**
	 * Highlight the selected slot and play its sound.
	 */
	public void acceptTile() {
		state = 5;
		elapsed = 0;
		markMatched();
		// solution[0] holds the sound resource for each slot index, so the slot's phoneme is
		// played.
		playSound(solution[0][selectedSlot]);
	}

	/**
	 * Mark the selected slot and the slots linked to it.
	 */
	public void markMatched() {
		if (solution == null) {
			solution = word.getPhonemes();
		}
		matched[selectedSlot] = true;
		// solution[1] links each slot to another in a chain ending in -1 or looping back to the
		// start; every slot on the chain is highlighted.
		int ptr = solution[1][selectedSlot];
		while (ptr != -1 && ptr != selectedSlot) {
			matched[ptr] = true;
			ptr = solution[1][ptr];
		}
		state = 5;
		elapsed = 0;
	}

	/**
	 * Drop the dragged tile into the next slot if it belongs there.
	 * 
	 * @return true if the letter was matched.
	 */
	public boolean dropTile() {
		boolean result = false;
		// A drop counts only if the tile overlaps the next slot in order; slots must be filled
		// left to right.
		if (dragTile > -1 && Rect.intersects(slots[nextSlot], tiles[dragTile])) {
			// It compares letters, not tile identity, so either of two equal letters is accepted.
			if (letters[dragTile] == letters[nextSlot]) {
				playSound(solution[0][nextSlot]);
				// The tile takes a copy of the slot's rectangle, then nextSlot advances past it.
				tiles[dragTile] = new Rect(slots[nextSlot++]);
                SoundPlayer.getInstance().playDing();
				return true;
			} else {
				SoundPlayer.getInstance().playErase();
			}
		}
		// snap it back to its origin.
		tiles[dragTile] = dragOrigin;
		return result;
	}
}
