/*
 * Runs a word-search screen with a row of picture tiles above a letter grid, where a touch either
 * taps a tile or draws a straight stroke over the grid. Strokes sit in a list tagged with the
 * pointer id that began them; onTouchMove stretches the matching stroke's end point, and onTouchUp
 * reads the letters it crossed, checks them against unfound items, and drops it. layoutGrid must
 * run before setLevel, because tile creation reads tileRects. Touch handlers, onUpdate and onDraw
 * share the volatile selection and hint fields. When every item is found, WordScreen's
 * startInteraction runs and all strokes are cleared.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.nortanor.core.BitmapUtils;
import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.LetterGrid;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.multithread.ThreadHost;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.SegmentRectTester;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Word search puzzle.  Player drags a line across the grid; the letters
 * of the cells the drag line crosses are matched against the hidden words.
 * Picture tiles at the top can be tapped to hear their sound and show
 * their word.
 */
public class LetterGridView extends WordScreen {

    /**
     * Static, so every instance shares it, and each constructor overwrites it with 4dp in pixels;
     * at density 2 a stroke's end point only moves once the pointer is 8px from the start on
     * either axis.
     */
    private static float dragThreshold = 4;

    RectF gridRect;
    RectF[] tileRects;
    float firstTileX;
    float gridLeft;
    ThreadHost threadHost;
    protected Paint textPaint;
    protected Paint dragPaint;
    private List strokes;
    Path dragPath;
    protected Sprite[] tiles;
    private int paletteSeed;
    /**
     * Index of the tile the current tile press is over, or -1; onDraw greys that tile and
     * onTouchUp requires it to still match on release.
     */
    private volatile int selectedTile = -1;
    /**
     * Pointer id of a press that began on a tile, or -1; any other id is treated as a grid stroke
     * by onTouchUp and onTouchMove.
     */
    private volatile int activeDragId = -1;
    volatile float pulse = 0;
    volatile boolean dirty = false;
    Paint gridPaint;
    Paint highlightPaint;
    protected Bitmap tickBitmap;
    LetterGrid level;
    Paint.FontMetrics fontMetrics;
    RectF cellRect;
    Rect textBounds;

    /**
     * Sizes in dp, multiplied by density wherever they are used; the constructor swaps in smaller
     * cells and larger tiles for a 12x6 grid.
     */
    private int tileSize = 60, fontSize = 40, cellSize = 50;

    /**
     * Returns the first tile whose rect, grown by 1dp on every side, strictly contains the point,
     * or -1 when none does.
     */
    private int hitTile(float x, float y) {
        int padding = Math.round(1 * density);
        for (int i = 0; i < tileRects.length; i++) {
            if (x > tileRects[i].left - padding && x < tileRects[i].right + padding &&
                    y > tileRects[i].top - padding && y < tileRects[i].bottom + padding) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads the grid letters the drag line actually crossed, in reading
     * order, by testing every cell of the grid against the drag segment.
     * Returns the collected letters.
     */
    private String readAnswer(SegmentRectTester stroke) {
        // Steps one cell-sized rect across the grid in row-major order, so letters come out left
        // to right and top to bottom whatever way the stroke was drawn: dragging from T back to C
        // over cells C, A, T still yields "CAT".
        int cellPx = Math.round(cellSize * density);
        StringBuilder answer = new StringBuilder();
        RectF cell = new RectF();
        cell.top = gridRect.top;
        cell.left = gridRect.left;
        cell.right = cell.left + cellPx;
        cell.bottom = cell.top + cellPx;
        for (int r = 0; r < levelData.rows; r++) {
            for (int c = 0; c < levelData.cols; c++) {
                if (stroke.intersectsRect(cell)) {
                    answer.append(level.letters[r][c]);
                }
                cell.left += cellPx;
                cell.right += cellPx;
            }
            cell.left = gridRect.left;
            cell.right = cell.left + cellPx;
            cell.top += cellPx;
            cell.bottom += cellPx;
        }
        return answer.toString();
    }

    /**
     * Empties the stroke list through its iterator and resets the tile selection so no stale press
     * survives.
     */
    private void clearStrokes() {
        for (Iterator it = strokes.iterator(); it.hasNext(); ) {
            it.next();
            it.remove();
        }
        selectedTile = -1;
        activeDragId = -1;
    }

    /**
     * Builds one sprite per level item and places it at the rect of the same index, so tileRects
     * must already hold at least as many rects as there are items.
     */
    private void createTiles() {
        for (int i = 0; i < level.items.length; i++) {
            tiles[i] = level.items[i].createAnimation();
            tiles[i].layout(tileSize, density, tileRects[i].left, tileRects[i].top, host.getContext().getResources());
        }
    }

    /**
     * Instance initializers run after super(host) returns and before the constructor body, so spec
     * is read once the superclass constructor is done and levelData is ready for the sizing below.
     */
    LetterGrid levelData = (LetterGrid) spec.getFactory();

    public LetterGridView(ScreenHost host) {
        super(host);
        this.threadHost = host;
        tiles = new Sprite[levelData.items.length];
        // The 12x6 layout uses 38dp cells, 28 font and 80dp tiles in place of the 50, 40 and 60
        // defaults.
        if (levelData.cols == 12 && levelData.rows == 6) {
            cellSize = 38;
            tileSize = 80;
            fontSize = 28;
        }
        textPaint = new Paint();
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(fontSize * density);
        textPaint.setAlpha(200);
        textPaint.setColor(0xffffeeaa);
        textPaint.setStrokeWidth(1);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(wordView.typeface());
        textPaint.setAntiAlias(true);
        dragPaint = new Paint();
        dragPaint.setAntiAlias(true);
        dragPaint.setDither(true);
        dragPaint.setColor(Color.RED);
        dragPaint.setStyle(Paint.Style.STROKE);
        dragPaint.setStrokeJoin(Paint.Join.ROUND);
        dragPaint.setStrokeCap(Paint.Cap.ROUND);
        dragPaint.setStrokeWidth(6 * density);
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2 * density);
        gridPaint.setColor(0x80808080);
        highlightPaint = new Paint();
        highlightPaint.setStyle(Paint.Style.FILL);
        highlightPaint.setColor(0x80800000);
        cellRect = new RectF();
        // Taken after the text size is set, since the descent it holds positions each row's
        // baseline in onDraw.
        fontMetrics = textPaint.getFontMetrics();
        textBounds = new Rect();
        strokes = new ArrayList();
        dragPath = new Path();
        dragThreshold = Math.round(4 * density);
        int tickSize = Math.round(tileSize * density);
        tickBitmap = BitmapUtils.loadScaledBitmap(host.getContext().getResources(), R.drawable.tickmark, tickSize, tickSize);
        // layoutGrid fills tileRects, which createTiles inside setLevel reads, so these two calls
        // must stay in this order.
        layoutGrid();
        setLevel(levelData);
        animation.start();
    }

    public void setLevel(LetterGrid level) {
        this.level = level;
        createTiles();
        paletteSeed = ShowWordHelper.randomColorIndex();
    }

    volatile float hintTimer = 0;
    volatile int hintIndex = -1;

    @Override
    public void startHint() {
        // Picks the first unfound item, plays its sound, and restarts the timer that onUpdate uses
        // to end the highlight; when firstUnfound returns a negative value nothing happens.
        hintIndex = levelData.firstUnfound();
        if (hintIndex >= 0) {
            hintTimer = 0;
            audioPlayer.playSound(levelData.items[hintIndex].getResourceId());
        }
    }

    @Override
    public void onUpdate(float delta) {
        // Keeps the hint highlight on for 1.2 seconds of accumulated frame time, then clears
        // hintIndex so onDraw stops tinting.
        if (hintIndex >= 0) {
            hintTimer += delta;
            if (hintTimer > 1.2f) {
                hintTimer = 0;
                hintIndex = -1;
            }
        }
        for (Sprite tile : tiles) {
            tile.update(delta);
        }
    }

    @Override
    public void onDraw(float delta, Canvas canvas) {
        // Draws each tile at its rect, with a grey backing for the pressed tile and the tick
        // bitmap over any tile whose item is found.
        for (int i = 0; i < tileRects.length; i++) {
            matrix.reset();
            matrix.preTranslate(tileRects[i].left, tileRects[i].top);
            if (i == selectedTile) {
                highlightPaint.setColor(0xff888888);
                highlightPaint.setAlpha(100);
                canvas.drawRect(tileRects[i], highlightPaint);
            }
            tiles[i].draw(canvas, matrix);
            if (level.found[i]) {
                gridPaint.setColor(ShowWordHelper.colorAt(paletteSeed, i, 4));
                gridPaint.setAlpha(150);
                canvas.drawBitmap(tickBitmap, matrix, null);
            } else {
                gridPaint.setColor(0x80ffffff);
            }
        }
        // Cells are walked in the same row-major order as readAnswer, drawing the letter, any
        // tints, then the outline.
        int baseOffset = Math.round(gridRect.top);
        int cellPx = Math.round(cellSize * density);
        gridPaint.setStrokeWidth(1 * density);
        gridPaint.setColor(0x80808080);
        cellRect.top = gridRect.top;
        cellRect.left = gridRect.left;
        cellRect.right = cellRect.left + cellPx;
        cellRect.bottom = cellRect.top + cellPx;
        // Text baseline for row 0: the bottom of the grid's first row, less the font descent.
        int textOffset = Math.round(baseOffset + cellPx - fontMetrics.descent);
        for (int r = 0; r < levelData.rows; r++) {
            for (int c = 0; c < levelData.cols; c++) {
                textPaint.getTextBounds(level.letters[r][c], 0, 1, textBounds);
                // Centres the glyph in its cell, then nudges it 2dp left; with cellPx 100, a 40px
                // glyph and density 2, the offset is 30 - 4 = 26 plus gridRect.left.
                float xOff = (cellPx - Math.abs(textBounds.right - textBounds.left)) / 2
                        - Math.round(2 * density) + gridRect.left;
                canvas.drawText(level.letters[r][c], xOff + c * cellPx, r * cellPx + textOffset, textPaint);
                // A non-negative index from wordAt tints the cell with that index's palette
                // colour, the same colour scheme used for tiles.
                int wi = level.wordAt(r, c);
                if (wi >= 0) {
                    highlightPaint.setColor(ShowWordHelper.colorAt(paletteSeed, wi, 4));
                    highlightPaint.setAlpha(120);
                    canvas.drawRect(cellRect, highlightPaint);
                }
                // During a hint, cells whose keywordCells entry equals the hinted item index get a
                // tint of that item's colour.
                if (hintIndex >= 0 && level.keywordCells[r][c] == hintIndex) {
                    highlightPaint.setColor(ShowWordHelper.colorAt(paletteSeed, hintIndex, 4));
                    highlightPaint.setAlpha(120);
                    canvas.drawRect(cellRect, highlightPaint);
                }
                // The outline comes after the fills so grid lines stay visible over tinted cells.
                canvas.drawRect(cellRect, gridPaint);
                cellRect.left += cellPx;
                cellRect.right += cellPx;
            }
            cellRect.left = gridRect.left;
            cellRect.right = cellRect.left + cellPx;
            cellRect.top += cellPx;
            cellRect.bottom += cellPx;
        }
        // Each live stroke is redrawn as a single segment from its start to its current end point.
        for (Object segment : strokes) {
            SegmentRectTester line = (SegmentRectTester) segment;
            dragPath.reset();
            dragPath.moveTo(line.x1, line.y1);
            dragPath.lineTo(line.x2, line.y2);
            canvas.drawPath(dragPath, dragPaint);
        }
    }

    @Override
    protected void onIntro() {
        // Plays the two instruction clips in sequence, one about dragging across the grid and one
        // about tapping a picture.
        audioPlayer.playSounds(new SoundClip[]{
                new SoundDurationLookup(R.raw.dragacrossanddown),
                new SoundDurationLookup(R.raw.tapanimage)});
    }

    @Override
    public void onIntroEnd() {
        // Replays the instructions each time the intro ends.
        onIntro();
    }

    @Override
    protected void onTouchDown(int x, int y, int id) {
        // A press on a tile records its pointer id as the tile press; otherwise hitTile has
        // already set selectedTile to -1.
        selectedTile = hitTile(x, y);
        if (selectedTile >= 0) {
            activeDragId = id;
        } else if (y > 70 * density) {
            // A new stroke starts as a zero-length segment at the touch point and stays so until
            // the pointer passes dragThreshold.
            SegmentRectTester line = new SegmentRectTester();
            line.x1 = x;
            line.y1 = y;
            line.x2 = x;
            line.y2 = y;
            line.segmentId = id;
            strokes.add(line);
            selectedTile = -1;
            activeDragId = -1;
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected void onTouchUp(int x, int y, int id) {
        // A release from any pointer other than the tile press is handled as the end of a stroke.
        if (activeDragId != id) {
            boolean hit = false;
            for (Iterator it = strokes.iterator(); it.hasNext(); ) {
                SegmentRectTester line = (SegmentRectTester) it.next();
                if (line.segmentId == id) {
                    // The letters the stroke crossed are compared with every unfound item's
                    // upper-cased string; all matching items are marked found.
                    String guess = readAnswer(line);
                    for (int i = 0; i < level.items.length; i++) {
                        if (level.found[i]) continue;
                        String item = String.valueOf(level.items[i]).toUpperCase();
                        if (guess.equals(item)) {
                            level.found[i] = true;
                            hit = true;
                        }
                    }
                    // A match plays a ding; a miss plays the erase sound only if the stroke
                    // crossed at least two cells, so a plain tap on the grid stays silent.
                    if (hit) {
                        SoundPlayer.getInstance().playDing();
                        if (levelData.allFound()) {
                            // Calls WordScreen's version directly, so the audio stop in this
                            // class's override does not run here.
                            super.startInteraction();
                        }
                    } else if (guess.length() > 1) {
                        SoundPlayer.getInstance().playErase();
                    }
                    // Only the first stroke with this pointer id is evaluated and removed.
                    it.remove();
                    break;
                }
            }
            // Once the level is complete, any other strokes still in progress are dropped too.
            if (levelData.allFound()) {
                clearStrokes();
            }
        } else {
            // The tap counts only for tiles 0 to 3 and only if the release lands on the same tile
            // the press began on; it plays the item's sound and shows its picture and upper-cased
            // word.
            if (selectedTile >= 0 && selectedTile <= 3 && hitTile(x, y) == selectedTile) {
                audioPlayer.playSound(level.items[selectedTile].getResourceId());
                wordView.showWord(level.items[selectedTile].getDrawableId(),
                        String.valueOf(level.items[selectedTile]).toUpperCase());
            }
            selectedTile = -1;
            activeDragId = -1;
        }
    }

    @Override
    protected void onTouchMove(int x, int y, int id) {
        // While a tile is pressed, moving off it sets selectedTile to -1, and the tap is then lost
        // on release.
        if (activeDragId == id) {
            if (selectedTile >= 0) {
                selectedTile = hitTile(x, y);
            }
        } else {
            for (Object segment : strokes) {
                SegmentRectTester line = (SegmentRectTester) segment;
                if (line.segmentId != id) continue;
                float dx = Math.abs(x - line.x1);
                float dy = Math.abs(y - line.y1);
                // The end point updates only once the pointer is dragThreshold or more from the
                // start on either axis, so small jitter leaves a zero-length stroke.
                if (dx >= dragThreshold || dy >= dragThreshold) {
                    line.x2 = x;
                    line.y2 = y;
                }
            }
        }
    }

    @Override
    protected void startInteraction() {
        audioPlayer.stop();
        super.startInteraction();
    }

    protected void layoutGrid() {
        // The grid is centred horizontally and placed with 95% of the vertical slack above it;
        // with an 800px screen and a 300px grid, top is 475 and 25px remain below.
        float top = (screenHeight - cellSize * density * levelData.rows) * 0.95f;
        gridLeft = (screenWidth - density * cellSize * levelData.cols) * 0.5f;

        gridRect = new RectF(gridLeft, top, gridLeft + cellSize * density * levelData.cols,
                cellSize * density * levelData.rows + top);

        // Tiles are spread with equal gaps across the grid's width; a 600px grid holding four
        // 100px tiles gives gaps of 40px, so tile i starts at left + 40 + 140i.
        float spacing = (gridRect.width() - levelData.items.length * tileSize * density) / (levelData.items.length + 1);
        firstTileX = gridRect.left + spacing;
        // Tiles are centred vertically in the band between the screen top and the grid top.
        float topy = (gridRect.top - tileSize * density) / 2;

        tileRects = new RectF[levelData.items.length];
        for (int i = 0; i < levelData.items.length; i++) {
            tileRects[i] = new RectF(firstTileX + i * spacing + tileSize * i * density,
                    topy, firstTileX + i * spacing + tileSize * i * density + tileSize * density,
                    tileSize * density + topy);
        }
    }
}
