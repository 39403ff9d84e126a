/*
 * Runs a three-row matching puzzle. The left column shows animated pictures from the current
 * ShuffledPairs set's firstOrder, and the right column shows the labels of its secondOrder. A
 * finger drag draws a line from a cell on either side toward the other side. Touch down opens a
 * ConnectionLine keyed by pointer id, touch move updates its loose end and the cell it hovers
 * over, and touch up checks the pair, records it with assign and removes the line. onDraw reads
 * only the shared connections list and the puzzle's assignments. Once every row is assigned,
 * levels.completed advances and finishInteraction either loads the next set or ends the screen.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.ChoiceTask;
import com.nortanor.kidsphonics.lite.sound.ShuffledPairs;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ConnectView extends WordScreen
{
	/**
	 * Cell rectangles indexed [side][row], built by layoutCells; side 0 is the picture column and
	 * side 1 the label column.
	 */
	public Rect[][] cells;
	/**
	 * Given in density-independent units and turned into pixels in the constructor, like the two
	 * column widths below.
	 */
	public int cellHeight = 90;
	private int leftColumnWidth = 90;
	private int rightColumnWidth = 90;
	
	private ChoiceTask levels;
	private ShuffledPairs currentPuzzle;
	/**
	 * Static, so all instances share it; in this class it is used only to choose colorOffset.
	 */
	static Random random = new Random();

	/**
	 * Pixel layout values from the constructor: the left margin, the gap between the columns, the
	 * top of the first row and the space below each row.
	 */
	protected float startX, middleGap, startY, rowGap;
	protected Sprite[] cellDrawables;
	protected Typeface typeface;

	Paint textPaint;
	Paint linePaint, highlightPaint;

	/**
	 * Layout, hit testing and image loading all assume exactly three rows.
	 */
	final int rowCount = 3;
	/**
	 * Starting index into ShowWordHelper.colors, picked again for each puzzle so that label and
	 * outline colours change between puzzles.
	 */
	protected int colorOffset = 0;

	// state info
	List connections = new ArrayList();

	/**
	 * Set after the intro has been replayed once, and also when a puzzle is completed; onIntroEnd
	 * replays the intro only while this is false.
	 */
	volatile boolean finished = false;


	public ConnectView(ScreenHost host) {
		super(host);
		
		// The spec's factory must be a ChoiceTask. levels.completed is the index of the set being
		// played, so it also selects the current puzzle.
		levels = (ChoiceTask) spec.getFactory();
		currentPuzzle = levels.sets[levels.completed];

		leftColumnWidth =  Math.round(density * leftColumnWidth);
		rightColumnWidth = Math.round(density * rightColumnWidth);
		cellHeight = Math.round(density * cellHeight);

		// now lay out the rows and columns
		DisplayMetrics metrics = host.getContext().getResources().getDisplayMetrics();
		
		float freeWidth = metrics.widthPixels;
		float freeHeight = metrics.heightPixels;

		// Worked example at density 1 on an 800x480 screen: freeWidth = 800 - 180 = 620, startX =
		// 155 and middleGap = 310, so the columns span 155..245 and 555..645, leaving equal
		// 155-pixel margins.
		freeWidth = freeWidth - ( leftColumnWidth + rightColumnWidth);
		freeHeight = freeHeight - (cellHeight * rowCount);

		startX = freeWidth / 4.0f;
		// startX is never less than 5dp, and middleGap takes whatever width is left.
		if (startX < 5 * density) {
			startX = 5 * density;
		}

		middleGap = freeWidth - 2.0f * startX;

		// The first row starts 60% of the way down the free height, and the remaining 40% is split
		// into one gap per row. With freeHeight = 480 - 270 = 210, startY = 126 and rowGap = 28,
		// so the rows start at 126, 244 and 362.
		startY = freeHeight * 0.6f;
		rowGap = (freeHeight - startY) / rowCount;


		cellDrawables = new Sprite[rowCount];

		typeface = wordView.typeface();

		textPaint = new Paint();
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTextSize(55 * density);
		textPaint.setAlpha(255);
		textPaint.setColor(0xffffff00);
		textPaint.setStrokeWidth(1);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setTypeface(typeface);
		textPaint.setAntiAlias(true);

		linePaint = new Paint();
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(3 * density);
		linePaint.setAlpha(150);
		linePaint.setAntiAlias(true);

		highlightPaint = new Paint();
		highlightPaint.setStyle(Paint.Style.FILL);
		highlightPaint.setColor(0xff888888);
		highlightPaint.setStrokeWidth(3 * density);
		highlightPaint.setAlpha(100);
		highlightPaint.setAntiAlias(true);

		// now lay out the rows and columns
		layoutCells();

		setPuzzle(levels.sets[levels.completed]);
	}

	// find the connection with the given id
	private ConnectionLine findConnectionById(int id) {
		// Linear search; returns null when the pointer has no open line, and the move and up
		// handlers then do nothing.
		Iterator i = connections.iterator();
		ConnectionLine line;
		while(i.hasNext()) {
			line = (ConnectionLine)i.next();
			if (line.id == id) {
				return line;
			}
		}
		return null;
	}

	// whether the given cell or the given touch id already has a connection
	private boolean isConnected(int side, int cell, int id) {
		// True if the cell already starts an open line or the pointer already drags one, so each
		// cell and each finger holds at most one open line.
		Iterator i = connections.iterator();
		ConnectionLine line;
		while(i.hasNext()) {
			line = (ConnectionLine)i.next();
			if (line.side == side && line.cell == cell) {
				return true;
			}
			if (id == line.id) {
				return true;
			}
		}
		return false;
	}

	protected int hitCell(float x, float y, int side) {

		// -1 is the default otherSide of a ConnectionLine, and every caller reads -1 as no hit.
		if (side < 0) {
			return -1;
		}
		for (int i = 0; i < rowCount; i++) {
			if (cells[side][i].contains( Math.round(x), Math.round(y))) {
				return i;
			}
		}
		return -1;
	}


	@Override
	public void onTouchDown(int x, int y, int id) {
		ConnectionLine line = null;
    	// The left column is tested first and the right column second; a hit in the right column
    	// replaces any line built for the left one.
    	int side = 0;
    	int index = -1;
    	index = hitCell(x, y, side);
		// Pictures that are already paired are skipped. On a hit, the current sound is stopped and
		// the picture's word sound plays.
		if (index > -1 && !levels.sets[levels.completed].isAssigned(index)) {
			if (!isConnected(side, index, id)) {
				line = new ConnectionLine(this, side, index, id, x, y);
				audioPlayer.stop();
				audioPlayer.playSound(levels.sets[levels.completed].firstOrder[index].word.getResourceId());
			}
		}
		side = 1;
		index = hitCell(x, y, side);
		// Labels already used in a pair (containsAssigned) are skipped, and a hit plays the
		// label's phoneme sound.
		if (index > -1 && !levels.sets[levels.completed].containsAssigned(index)) {
			if (!isConnected(side, index, id)) {
				line = new ConnectionLine(this, side, index, id, x, y);
				audioPlayer.stop();
				audioPlayer.playSound(levels.sets[levels.completed].secondOrder[index].phoneme.getResourceId());
			}
		}

		if (line != null) {
			connections.add(line);
		}
	}


	public void setPuzzle(ShuffledPairs puzzle) {
		currentPuzzle = puzzle;
		// Clears the earlier assignments so the set starts unpaired.
		currentPuzzle.clearAssigned();

		loadCellImages();
		randomizeColorOffset();

		// Drops any lines still being dragged from the previous puzzle.
		connections = new ArrayList();

		animation.start();
		resetState();
	}


	@Override
	public void onUpdate(float elapsed) {
		int i;
		for (i=0; i < cellDrawables.length; i++) {
			cellDrawables[i].update(elapsed);
		}
	}


	@Override
	public void onDraw(float elapsed, Canvas canvas) {
		int i;
		int colorCount = ShowWordHelper.colors.length;
		Iterator iter;
		ConnectionLine line;

		// Highlights and outlines reach 2dp beyond each cell.
		int outlineOffset = Math.round(2 * density);
		RectF rect = new RectF();
		
		// draw the highlights
		for (i = 0; i < rowCount; i++) {
			rect.left = Math.round(cells[0][i].left) - outlineOffset;
			rect.top = Math.round(cells[0][i].top) - outlineOffset;
			rect.right = Math.round(cells[0][i].right) + outlineOffset;
			rect.bottom = Math.round(cells[0][i].bottom) + outlineOffset;

			iter = connections.iterator();
			while(iter.hasNext()) {
				line = (ConnectionLine)iter.next();
				// The cell is shaded once for each open line that starts at it or currently hovers
				// over it.
				if ((line.side == 0 && line.cell == i) || (line.otherSide == 0 && line.otherCell == i)) {
					canvas.drawRoundRect(rect, 5*density, 5*density, highlightPaint);
				}
			}

			// A paired row gets an outline on both of its cells and a line joining their
			// mid-heights. The colour index is (colorOffset + i + 3) mod colorCount; for example,
			// offset 2 with 8 colours gives index 5 for row 0.
			if (currentPuzzle.isAssigned(i)) {
				linePaint.setColor(ShowWordHelper.colors[(colorOffset + i + 3) % colorCount]);
				linePaint.setAlpha(150);
				canvas.drawRoundRect(rect, 5*density, 5*density, linePaint);
				canvas.drawLine(cells[0][i].right + outlineOffset, cells[0][i].top + 0.5f * cellHeight, cells[1][currentPuzzle.getAssigned(i)].left - outlineOffset,  cells[1][currentPuzzle.getAssigned(i)].top + 0.5f * cellHeight, linePaint);
				// rect is reused for the right-hand cell here; it is recomputed at the top of the
				// next row.
				rect.left = Math.round(cells[1][currentPuzzle.getAssigned(i)].left) - outlineOffset;
				rect.top = Math.round(cells[1][currentPuzzle.getAssigned(i)].top) - outlineOffset;
				rect.right = Math.round(cells[1][currentPuzzle.getAssigned(i)].right) + outlineOffset;
				rect.bottom = Math.round(cells[1][currentPuzzle.getAssigned(i)].bottom) + outlineOffset;
				canvas.drawRoundRect(rect, 5*density, 5*density, linePaint);
			}

			cellDrawables[i].draw(canvas, matrix);
		}
		// The matrix is shared with the sprite draw calls and is reset once, after all three have
		// drawn.
		matrix.reset();

		// draw the words
		for (i = 0; i < cells[1].length; i++) {
			rect.left = Math.round(cells[1][i].left) - outlineOffset;
			rect.top = Math.round(cells[1][i].top) - outlineOffset;
			rect.right = Math.round(cells[1][i].right) + outlineOffset;
			rect.bottom = Math.round(cells[1][i].bottom) + outlineOffset;

			iter = connections.iterator();
			while(iter.hasNext()) {
				line = (ConnectionLine)iter.next();
				if ((line.side == 1 && line.cell == i) || (line.otherSide == 1 && line.otherCell == i)) {
					canvas.drawRoundRect(rect, 5*density, 5*density, highlightPaint);
				}
			}

			textPaint.setColor(ShowWordHelper.colors[(colorOffset + i) % colorCount]);

			String label;
			// The label is the item's key, or the text form of its word when no key is set.
			if (currentPuzzle.secondOrder[i].key == null) {
				label = String.valueOf(currentPuzzle.secondOrder[i].word);
			}
			else {
				label = currentPuzzle.secondOrder[i].key;
			}

			// Longer labels get smaller text: 8 characters use 22dp, 7 use 26dp, 6 use 28dp, and
			// any other length uses 40dp.
			if (label.length() == 8) {
				textPaint.setTextSize(22 * density);
			}
			else if (label.length() == 7) {
				textPaint.setTextSize(26 * density);
			}
			else if (label.length() == 6) {
				textPaint.setTextSize(28 * density);
			}
			else {
				textPaint.setTextSize(40 * density);
			}
			// CENTER alignment, set in the constructor, centres the text horizontally; the
			// baseline sits 10dp below the cell's centre.
			canvas.drawText(label, cells[1][i].centerX(), cells[1][i].centerY() + 10*density, textPaint);

		}

		// now draw the connection lines
		linePaint.setColor(0xffffffff);
		linePaint.setAlpha(100);
		iter = connections.iterator();
		while(iter.hasNext()) {
			line = (ConnectionLine)iter.next();
			// A loose line runs from the inner edge of its start cell, at mid-height, to the last
			// finger position.
			if (line.side == 0) {
				canvas.drawLine(cells[0][line.cell].right, cells[0][line.cell].top + 0.5f * cellHeight, 
						line.endX, line.endY, linePaint);
			}
			else if (line.side == 1) {
				canvas.drawLine(cells[1][line.cell].left, cells[1][line.cell].top + 0.5f * cellHeight,
						line.endX, line.endY, linePaint);
			}
		}
	}

	@Override
	protected void onIntro() {
		audioPlayer.play(new SoundDurationLookup(R.raw.connecttheobjbegsound));
	}

	
	@Override
	public void onTouchMove(int x, int y, int id) {
		ConnectionLine line = findConnectionById(id);
		
    	if (line != null) {
    		line.endX = x;
    		line.endY = y;
    		// The target cell is tracked while the finger moves so onDraw can shade it; it is -1
    		// when the finger is over no cell on the other side.
    		line.otherCell = hitCell(x, y, line.otherSide);
    	}
	}


	@Override
	protected void onIntroEnd() {
		// The intro is replayed a single time; once finished is set, later intro ends do nothing.
		if (!finished) {
			onIntro();
			finished = true;
		}
	}

	
	@Override
	public void onTouchUp(int x, int y, int id) {
		ConnectionLine line = findConnectionById(id);
		
    	boolean match = false;
    	if (line != null) {
    		// Recomputed at the release point, because the last move event may have come from
    		// elsewhere.
    		line.otherCell = hitCell(x, y, line.otherSide);
    		if (line.otherCell > -1) {
    			// since we swap sides as we drag both left and right are possible
    			if (line.otherSide == 1 && currentPuzzle.firstOrder[line.cell].equals(currentPuzzle.secondOrder[line.otherCell])) {
    				// assign always takes the picture row first and the label row second,
    				// whichever side the drag began on.
    				levels.sets[levels.completed].assign(line.cell, line.otherCell);
    				match = true;
    			}
    			else if (line.otherSide == 0 && currentPuzzle.firstOrder[line.otherCell].equals(currentPuzzle.secondOrder[line.cell])) {
    				levels.sets[levels.completed].assign(line.otherCell, line.cell);
    				match = true;
    			}
    		}

    		if (match) {
				SoundPlayer.getInstance().playDing();
				// completed moves on here, so a later finishInteraction loads the following set or
				// ends the screen.
				if (levels.sets[levels.completed].isFullyAssigned()) {
					levels.completed++;
				}
			}
    		else if (line.otherCell > -1 && line.cell > -1) {
				SoundPlayer.getInstance().playErase();
			}

    		// The line is removed whether or not it matched.
    		connections.remove(line);
    	}

        if (currentPuzzle.isFullyAssigned()) {
        	finished = true;
        	startInteraction();
        }
	}
	
	@Override
	public void onDestroy() {}


	@Override
	protected void startInteraction() {
		// Stops any word or phoneme sound before the base class interaction begins.
		audioPlayer.stop();
		super.startInteraction();
	}
	
	@Override
	protected void finishInteraction() {
		// While sets remain, the screen stays and loads the set that levels.completed now points
		// to.
		if (levels.isComplete()) {
			super.finishInteraction();
		}
		else {
			setPuzzle(levels.sets[levels.completed]);
			resetState();
		}
	}


	public void loadCellImages() {
		Resources resources = host.getContext().getResources();
		for (int i = 0; i < rowCount; i++) {
			cellDrawables[i] = levels.sets[levels.completed].firstOrder[i].word.createAnimation();
			// Each sprite is laid out from the top-left corner of its picture cell, with the
			// column width converted back to density-independent units.
			this.cellDrawables[i].layout(leftColumnWidth / density, density, cells[0][i].left, cells[0][i].top, resources);
		}
	}


	protected void layoutCells() {
		// Both columns share startY and rowGap, so row i on the left lines up with row i on the
		// right.
		cells = new Rect[2][rowCount];

		Rect cell = new Rect();
		cell.top = Math.round(startY);
		cell.left = Math.round(startX);
		cell.right = cell.left + leftColumnWidth;
		cell.bottom = cell.top + cellHeight;

		int i;
		for (i = 0; i < rowCount; i++) {
			cells[0][i] = cell;
			cell = new Rect(cell.left, cell.top + cellHeight + Math.round(rowGap),
					cell.right, cell.bottom + cellHeight + Math.round(rowGap));
		}

		// After the loop, cell still holds the left column's left and right edges, so the right
		// column begins middleGap pixels past the left column's right edge.
		cell = new Rect(cell.right + Math.round(middleGap), Math.round(startY),
				cell.right + Math.round(middleGap) + Math.round(rightColumnWidth),
				Math.round(startY) + cellHeight);

		for (i = 0; i < rowCount; i++) {
			cells[1][i] = cell;
			cell = new Rect(cell.left, cell.top + cellHeight + Math.round(rowGap),
					cell.right, cell.bottom + cellHeight + Math.round(rowGap));
		}
	}


	public void randomizeColorOffset() {
		// The offset falls in 0..colors.length-1.
		colorOffset = random.nextInt(ShowWordHelper.colors.length);
	}

}
