/*
 * Runs a series of fill-the-blank rounds, each built from the level's current prompt. layoutScene
 * places the word, picture, prompt text, equals sign and empty slot, with three choice tiles
 * below. Dropping the tile whose name matches the target onto the slot advances the level and
 * starts the interaction. finishInteraction then either hands control on when the level is done or
 * lays out the next round. The solved flag switches drawing from the empty slot to the target
 * text.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.sound.BlendChoice;
import com.nortanor.kidsphonics.lite.sound.SequenceRunner;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

/**
 * Shows a prompt, an equals sign, a word and a picture tile inside a tray,
 * next to an empty slot. One of the three tiles below has to be dragged
 * into the slot to complete the line.
 */

public class WordBuildScreen extends WordScreen {
    final int tileSize = 100;
    final int textSize  = 50;
    final int tileCount = 3;
    SequenceRunner level;
    volatile float progress = 0;
    PointF startPos;
    PointF promptPos;
    PointF equalsPos;
    PointF midPos;
    PointF wordPos;
    PointF[] tileSlots;
    volatile boolean solved;
    RectF slotRect;
    BlendChoice currentItem;
    volatile boolean dirty = false;
    RectF trayRect;
    /**
     * Lets onUpdate call onIntro once per laid-out round; layoutScene clears it.
     */
    volatile boolean started = false;
    Sprite[] letterTiles;
    TimedSound wordItem;
    int[] indexBuffer = new int[3];
    Sprite pictureTile;
    Paint textPaint, fillPaint, strokePaint;
    RectF hitRect = new RectF();

    public WordBuildScreen(ScreenHost host) {
        super(host);

        level = (SequenceRunner) spec.getFactory();
        currentItem = level.current();

        textPaint = new Paint();
        textPaint.setTypeface(wordView.typeface());
        textPaint.setColor(Color.GREEN);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize * density);
        textPaint.setAntiAlias(true);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        strokePaint = new Paint();
        strokePaint.setStyle( Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1 * density);
        strokePaint.setStrokeCap( Paint.Cap.ROUND);
        strokePaint.setPathEffect( new DashPathEffect(new float[]{8 * density, 5 * density}, 0));
        strokePaint.setAntiAlias(true);
        layoutScene();
    }

    protected void layoutScene() {
        // Slots and the tile array are rebuilt first because the loop below fills letterTiles at
        // these positions.
        layoutSlots();
        dirty = false;

        currentItem = level.current();

        // Falls back to the secondary sound when the item has no primary one.
        wordItem = currentItem.primary != null ? currentItem.primary : currentItem.secondary;

        Resources res = host.getContext().getResources();
        pictureTile = level.prompts[level.index].picture.createAnimation();

        // Each character is estimated at two thirds of the text size. At density 2 that is about
        // 66.7 pixels, so a three-letter word gets 200.
        float fontChar = textSize * density * 2f / 3f;
        float wordWidth = wordItem.getLabel().length() * fontChar;
        float eqWidth = fontChar;
        float choiceWidth = level.prompts[level.index].target.getLabel().length() * fontChar;

        float total = wordWidth + eqWidth + tileSize * density + eqWidth + choiceWidth;
        // The leftover width is split into eight gaps. At 1280 pixels and density 2, a
        // three-letter word, a one-letter target and a 200-pixel picture total 600, leaving gaps
        // of 85.
        float spacing = (screenWidth - total) / 8;
        float topSpacing = ((screenHeight / 2f) - (tileSize * density)) / 2;

        // The picture tile comes first when there is no primary word, otherwise the word does
        if (  level.prompts[level.index].primary == null ) {

            startPos = new PointF( (spacing * 2) + (tileSize * density / 2) , screenHeight / 3f);
            promptPos = new PointF( startPos.x + (tileSize * density / 2) + spacing + eqWidth / 2, screenHeight / 2.5f);
            midPos = new PointF( promptPos.x + eqWidth / 2 + spacing + wordWidth / 2 , screenHeight / 2.5f);
            equalsPos = new PointF( midPos.x + wordWidth / 2 + spacing + eqWidth / 2, screenHeight / 2.5f);
            trayRect = new RectF( spacing, startPos.y - (tileSize * density / 2) - (7 * density), screenWidth - spacing , startPos.y + (tileSize * density / 2) + (7 * density));
            pictureTile.layout(tileSize, density, startPos.x - (tileSize * density / 2), startPos.y - (tileSize * density / 2), res);
            wordPos = midPos;
        } else {
            startPos = new PointF( (spacing * 2) + (wordWidth / 2) , screenHeight / 2.5f);
            promptPos = new PointF( startPos.x + (wordWidth / 2) + spacing + eqWidth / 2, screenHeight / 2.5f);
            midPos = new PointF( promptPos.x + eqWidth / 2 + spacing + (tileSize * density / 2) , screenHeight / 3f);
            equalsPos = new PointF( midPos.x + (tileSize * density / 2) + spacing + eqWidth / 2, screenHeight / 2.5f);
            trayRect = new RectF( spacing, midPos.y - (tileSize * density / 2) - (7 * density), screenWidth - spacing, midPos.y + (tileSize * density / 2) + (7 * density));
            pictureTile.layout(tileSize, density, midPos.x - (tileSize * density / 2), midPos.y - (tileSize * density / 2), res);
            wordPos = startPos;
        }

        // The slot starts one gap after the equals sign and is as wide as the target label. At 720
        // pixels high and density 2, topSpacing is 80, so it spans y 200 to 340.
        slotRect = new RectF( equalsPos.x + (eqWidth / 2) + spacing , topSpacing * 2.5f, equalsPos.x + (eqWidth / 2) + spacing + choiceWidth , (topSpacing * 2.5f) + 70 * density);
        // The hit area keeps the tray's height minus its 7dp padding and reaches one gap beyond
        // each side of the word.
        hitRect.top = trayRect.top + 7 * density;
        hitRect.bottom = trayRect.bottom - 7 * density;
        hitRect.left = wordPos.x - (wordWidth / 2) - spacing;
        hitRect.right = wordPos.x + (wordWidth / 2)+ spacing;

        for (int index = 0; index < tileCount; index++) {
            // Tile i comes from choice i, the same index onTouchDown uses to pick tile i's sound.
            letterTiles[index] = level.prompts[level.index].choices[index].createAnimation();
            letterTiles[index].layout(tileSize, density, tileSlots[index].x, tileSlots[index].y, res);
        }

        this.animation.start();

        started = false;
    }

    @Override
    public void onTouchDown( int x, int y, int pointerId ) {
        for (int i = 0; i < letterTiles.length; i++) {
            if (letterTiles[i].beginDrag(x, y, pointerId)) {
                // play word sound
                audioPlayer.playSound(currentItem.choices[i].getResourceId());
            }
        }
        // The picture tile never receives drag moves, so it only sees a press and a release.
        this.pictureTile.beginDrag(x, y, pointerId);
        if ( hitRect.contains(x, y) ) audioPlayer.playSound(wordItem.getResourceId());
    }

    @Override
    public void onTouchMove( int x, int y, int pointerId ) {
        for (int i = 0; i < letterTiles.length; i++) letterTiles[i].drag(x, y, pointerId);
    }

    @Override
    public void onTouchUp( int x, int y, int pointerId ) {
        for (int i = 0; i < letterTiles.length; i++) {
            if ( letterTiles[i].endDrag(x, y, pointerId ) ) {
                if ( RectF.intersects( letterTiles[i].bounds, slotRect ) ) {
                    // Names are compared ignoring case. A correct drop returns at once, so neither
                    // this tile nor the picture tile is reset or released on this event.
                    if ( letterTiles[i].word.name().equalsIgnoreCase(this.currentItem.target.name()) ) {
                        SoundPlayer.getInstance().playDing();
                        level.advance();
                        solved = true;
                        startInteraction();
                        return;
                    } else
                        SoundPlayer.getInstance().playErase();
                }
                // Wrong drops and drops outside the slot both send the tile back to its slot.
                letterTiles[i].resetPosition();
            }
        }
        if ( this.pictureTile.endDrag(x, y, pointerId) ) {
            audioPlayer.playSound( pictureTile.word.getResourceId() );
        }
    }

    @Override
    public void onUpdate(float delta) {
        // Runs onIntro on the first update of each round where isIntro() is true.
        if (!started && isIntro()) {
            started = true;
            onIntro();
        }
        this.pictureTile.update(delta);
        for (int i = 0; i < letterTiles.length; i++) letterTiles[i].update(delta);
    }

    @Override
    public void onDraw(float delta, Canvas canvas) {
        canvas.drawText(this.currentItem.label, promptPos.x, promptPos.y, textPaint);
        canvas.drawText("=", equalsPos.x, equalsPos.y, textPaint);
        // The paint is shared, so order matters. Prompt and equals are green, and the word and
        // solved target are cyan. The paint ends back on green fill, so the next frame starts the
        // same way.
        textPaint.setColor(Color.CYAN);
        canvas.drawText(wordItem.getLabel().toLowerCase(), wordPos.x, wordPos.y, textPaint);

        if (solved) {
            canvas.drawText(this.currentItem.target.name(), slotRect.left + slotRect.width() / 2, slotRect.top + slotRect.height() * 0.75f, textPaint);
        } else {
            canvas.drawRect(slotRect, fillPaint);
            canvas.drawRect(slotRect, strokePaint);
        }
        textPaint.setColor(Color.GREEN);
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(2 * density);
        canvas.drawRoundRect(trayRect, 5 * density, 5 * density, textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        this.pictureTile.draw(canvas, matrix);

        for (int i = 0; i < tileCount; i++) {
            // Once solved, the tile matching the target is hidden because its text is shown in the
            // slot.
            if (!solved || !this.currentItem.target.name().equals(this.currentItem.choices[i].name())) {
                letterTiles[i].draw(canvas, matrix);
            }
        }
    }

    @Override
    protected void onIntro() {
        audioPlayer.playSounds(level.prompts[level.index].introSound);
    }

    @Override
    protected void onIntroEnd() {}

    @Override
    public void onDestroy() {}

    @Override
    protected void finishInteraction() {
        solved = false;
        // level.advance already ran on the correct drop, so layoutScene here reads the next
        // prompt.
        if (level.isDone()) {
            super.finishInteraction();
        } else {
            layoutScene();
            resetState();
        }
    }

    protected void layoutSlots() {
        float topSpacing = ((screenHeight / 2f) - (tileSize * density)) / 2;
        // Three tiles share four equal gaps. At 1280 pixels and density 2, each gap is 170,
        // putting tiles at x 170, 540 and 910.
        float spacing = (screenWidth - (tileSize * density * tileCount)) / (tileCount + 1);

        tileSlots = new PointF[tileCount];
        float x = spacing;

        for (int index = 0; index < tileSlots.length; index++) {
            // Tiles sit topSpacing above the bottom edge, at y 440 for a 720-pixel screen at
            // density 2.
            tileSlots[index] = new PointF( x , screenHeight - topSpacing - (tileSize * density));
            x += (tileSize * density) + spacing;
        }
        letterTiles = new Sprite[tileCount];

        // Picks new random slot colours for each round.
        int[] colors = ShowWordHelper.randomColorPair();
        fillPaint.setColor(colors[1]);
        strokePaint.setColor(colors[0]);
    }
}
