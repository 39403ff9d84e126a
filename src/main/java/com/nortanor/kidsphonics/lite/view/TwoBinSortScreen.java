/*
 * Runs a sorting game: word tiles go into a left or right bin according to each entry's
 * belongsLeft flag. After the intro, a scripted demonstration runs. State 1 speaks the intro,
 * state 2 slides one tile into the left bin and state 3 slides the next into the right bin, each
 * step timed against sound durations. State 100 hands the tiles to the player, and each correct
 * drop advances model.position and spawns the next tile until the model reports finished. Sorted
 * words collect in two lists printed inside their bins.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.sound.ListTask;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;
import com.nortanor.screen.ScreenHost;
import com.nortanor.core.BitmapUtils;

import java.util.ArrayList;
import java.util.List;

public class TwoBinSortScreen extends WordScreen {
    volatile PointF touchPoint;
    volatile Sprite dragTile;
    /**
     * Tile speed in dp per second; aimTile scales it by density.
     */
    float speed = 200f;
    volatile PointF velocity;
    volatile float angle;
    volatile PointF dragOffset;
    volatile float elapsed = 0;
    /**
     * Lets each demonstration step start its sound only once, on its first frame.
     */
    volatile boolean announced = false;

    volatile List leftItems, rightItems;
    /**
     * Milliseconds to wait in the current demonstration step, normally the length of the sound
     * that step plays.
     */
    volatile int startTime;
    RectF leftBin, rightBin, leftLabelRect, rightLabelRect;
    Bitmap leftBitmap, rightBitmap;
    PointF[] labelPositions;
    Paint textPaint;
    Paint fillPaint, strokePaint;
    PointF tileHome;
    ListTask model;

    public TwoBinSortScreen(ScreenHost host) {
        super(host);
        textPaint = new Paint();
        textPaint.setTypeface(wordView.typeface());
        textPaint.setColor(Color.CYAN);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(25 * density);
        textPaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setStyle( Paint.Style.FILL);
        strokePaint = new Paint();
        strokePaint.setStyle( Paint.Style.STROKE);
        strokePaint.setStrokeWidth( 1 * density);
        strokePaint.setStrokeCap( Paint.Cap.ROUND);
        strokePaint.setPathEffect( new DashPathEffect( new float[] { 8 * density, 5 * density }, 0));

        int[] colors = ShowWordHelper.randomColorPair();
        fillPaint.setColor(colors[1]);
        strokePaint.setColor(colors[0]);

        strokePaint.setAntiAlias(true);
        fillPaint.setAntiAlias(true);

        model = (ListTask) spec.getFactory();

        touchPoint = new PointF();
        velocity = new PointF();

        leftItems = new ArrayList(); rightItems = new ArrayList();
        layoutBins();
        spawnTile();
        aimTile();
    }

    protected void layoutBins() {
        float margin = (screenHeight / 2f) - (128 * density);
        float laneWidth = (screenWidth / 2f) - (128 * density);

        // Top-left of a 128dp tile whose centre sits on the screen's vertical axis, 60dp above the
        // middle.
        tileHome = new PointF( (screenWidth / 2f) - (128 * density / 2),
                (screenHeight / 2f) - (60 * density) - (128 * density / 2));

        Resources res = host.getContext().getResources();

        // Both bin images load only when the left category has one; otherwise onDraw prints the
        // category labels.
        if ( model.leftCategory.getImageId() != 0 ) {
            leftBitmap = BitmapUtils.loadScaledBitmap(res, model.leftCategory.getImageId(), Math.round(45 * density), Math.round(45 * density) );
            rightBitmap = BitmapUtils.loadScaledBitmap(res, model.rightCategory.getImageId(), Math.round(45 * density), Math.round(45 * density) );
        }

        // Bins are 128dp squares placed symmetrically about the vertical axis. At 1280 by 720 and
        // density 2, laneWidth is 384, so the left centre is at x 320 and the right at x 960, both
        // at y 571.2.
        float cx = (screenWidth / 2f) - (0.5f * laneWidth) - (64 * density);
        float cy = (screenHeight / 2f) + (0.8f * margin) + (64 * density);
        float size = 128 * density;

        leftBin = new RectF( cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);

        cx = (screenWidth / 2f) + (0.5f * laneWidth) + (64 * density);
        cy = (screenHeight / 2f) + (0.8f * margin) + (64 * density);

        rightBin = new RectF( cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);

        // Each label box is 45dp square, centred on its bin and resting on the bin's top edge.
        leftLabelRect = new RectF(leftBin.centerX() - 45 * density * 0.5f, leftBin.top - 45 * density, leftBin.centerX() + 45 * density * 0.5f, leftBin.top);
        rightLabelRect = new RectF(rightBin.centerX() - 45 * density * 0.5f, rightBin.top - 45 * density, rightBin.centerX() + 45 * density * 0.5f, rightBin.top);

        this.animation.start();

        // Four rows at quarter steps down the bin, each raised 7dp. drawCollected uses only their
        // y and picks the row by the word's index in its list.
        labelPositions = new PointF[] { new PointF(32, leftBin.top + leftBin.height() / 4 - 7 * density),
                new PointF(32, leftBin.top + leftBin.height() / 4 * 2 - 7 * density),
                new PointF(32, leftBin.top + leftBin.height() / 4 * 3 - 7 * density),
                new PointF(32, leftBin.top + leftBin.height() / 4 * 4 - 7 * density) };
    }

    private void spawnTile() {
        dragTile = model.entries[model.position].word.createAnimation();
        dragTile.layout( 128, density, tileHome.x, tileHome.y, host.getContext().getResources() );
        // Only on the player's turn is the new word spoken, so tiles spawned during the
        // demonstration stay silent.
        if ( state == 100 ) audioPlayer.playSound( model.entries[model.position].word.getResourceId() );
    }

    @Override
    public void startHint() {
        if ( state == 100 ) audioPlayer.playSounds( model.introSound);
    }

    @Override
    public void onDraw(float delta, Canvas canvas) {
        canvas.drawRect( leftBin, fillPaint );
        canvas.drawRect( leftBin, strokePaint );
        canvas.drawRect( rightBin, fillPaint );
        canvas.drawRect( rightBin, strokePaint );
        // Without images, the label baseline is centerY minus 0.6 of the height, which is 0.1 of
        // the height above the bin: 25.6 pixels for a 256-pixel bin.
        if ( leftBitmap != null ) canvas.drawBitmap( leftBitmap, leftLabelRect.left ,leftLabelRect.top, textPaint );
        else canvas.drawText(  model.leftCategory.getLabel().toLowerCase(), leftBin.centerX() , leftBin.centerY() - leftBin.height() * 0.6f, textPaint );
        if ( rightBitmap != null ) canvas.drawBitmap( rightBitmap, rightLabelRect.left ,rightLabelRect.top, textPaint );
        else canvas.drawText( model.rightCategory.getLabel().toLowerCase(), rightBin.centerX() , rightBin.centerY() - rightBin.height() * 0.6f, textPaint );
        if ( model.position > 0 ) drawCollected(canvas);
        if ( isIntro() ) if ( dragTile != null ) dragTile.draw(canvas, matrix);
    }

    @Override
    public void onTouchDown(int x, int y, int pointerId) {
        if ( state == 100 ) {
            touchPoint.x = x;
            touchPoint.y = y;
            this.dragTile.beginDrag(x, y, pointerId);

            // Touching a bin or its label speaks the category name, besides starting the tile
            // drag.
            if ( leftBin.contains(touchPoint.x, touchPoint.y) || leftLabelRect.contains(touchPoint.x, touchPoint.y) ) {
                audioPlayer.playSound(model.leftCategory.getResourceId());
            } else if ( rightBin.contains(touchPoint.x, touchPoint.y) || rightLabelRect.contains(touchPoint.x, touchPoint.y) ) {
                audioPlayer.playSound(model.rightCategory.getResourceId());
            }
        }
    }

    @Override
    public void onTouchMove(int x, int y, int pointerId) {
        if ( state == 100 ) this.dragTile.drag(x, y, pointerId);
    }


    @Override
    public void onTouchUp(int x, int y, int pointerId) {
        if ( state == 100 ) {
            if (this.dragTile.endDrag(x, y, pointerId)) {
                // The left bin is tested first, so a tile touching both counts as left. A correct
                // drop spawns the next tile before the reset below, so that reset applies to the
                // fresh tile already at home.
                if (RectF.intersects(dragTile.bounds, leftBin)) {
                    if (model.entries[model.position].belongsLeft) {
                        SoundPlayer.getInstance().playDing();
                        leftItems.add( model.entries[model.position].word );
                        model.position++;
                        if (  model.isFinished() ) {
                            startInteraction();
                            return;
                        } else {
                            spawnTile();
                        }
                    } else {
                        SoundPlayer.getInstance().playErase();
                    }
                } else if (RectF.intersects(dragTile.bounds, rightBin)) {
                    if (!model.entries[model.position].belongsLeft) {
                        SoundPlayer.getInstance().playDing();
                        rightItems.add( model.entries[model.position].word );
                        model.position++;
                        if (  model.isFinished() ) {
                            startInteraction();
                        } else {
                            spawnTile();
                        }
                    } else {
                        SoundPlayer.getInstance().playErase();
                    }
                } else {
                    // Dropped outside both bins, so the word is repeated.
                    audioPlayer.playSound(model.entries[model.position].word.getResourceId());
                }
                dragTile.resetPosition();
            }
        }
    }

    @Override
    public void onUpdate(float delta) {
        this.elapsed += delta;
        dragTile.update( delta );
        // States 1 to 3 run the demonstration, 100 hands control to the player
        if (  state == 1 ) {
            pause(delta);
        }
        if (  state == 2 ) {
            moveToLeft(delta);
        }
        if (  state == 3 ) {
            moveToRight(delta);
        }
    }

    @Override
    protected void onIntro() {
    }

    @Override
    protected void onIntroEnd() {
        // Recreates the tile for the current entry at its home without speaking it; pause runs
        // from the next update.
        state = 1;
        spawnTile();
    }

    @Override
    public void onDestroy() {
        audioPlayer.stop();
    }

    @Override
    protected void startInteraction() {
        audioPlayer.stop();
        super.startInteraction();
    }

    protected void pause(float delta) {
        if ( !announced ) {
            this.announced = true;
            audioPlayer.playSounds(model.introSound);
        }
        // startTime here is the intro's length from aimTile, so a 2000 ms intro moves on after 3.6
        // seconds.
        if ( elapsed * 1000 > startTime + 1600 ) {
            state = 2;
            startTime = model.soundDuration( model.leftSound );
            announced = false;
            elapsed = 0;
        }
    }

    private void moveToLeft(float delta) {
        if ( !announced ) {
            audioPlayer.playSounds(model.leftSound);
            announced = true;
        }
        // The tile waits until the left-bin sound has played, then moves at velocity for one
        // second before being counted into the left bin.
        if ( elapsed * 1000 > startTime ) dragTile.bounds.offset( velocity.x * delta, velocity.y * delta );
        if ( elapsed * 1000 > startTime + 1000 ) {
            this.leftItems.add( model.entries[model.position].word);
            // The demonstration files the entry at the current position left in state 2 and the
            // next one right in state 3, without checking belongsLeft. Spawning in state 2 keeps
            // the new tile silent.
            model.position++;
            spawnTile();
            state = 3;
            announced = false;
            startTime = model.soundDuration( model.rightSound );
            elapsed = 0;
        }
    }

    private void moveToRight( float delta ) {
        if ( !announced ) {
            audioPlayer.playSounds(model.rightSound);
            announced = true;
        }
        // Negating x mirrors the heading toward the left bin. The tile home and both bins are
        // symmetric about the vertical axis, so this heads for the right bin.
        if ( elapsed * 1000 > startTime ) dragTile.bounds.offset( velocity.x * delta * -1 , velocity.y * delta );
        if ( elapsed * 1000 > startTime + 1000 ) {
            this.rightItems.add( model.entries[model.position].word );
            model.position++;
            // State becomes 100 before spawnTile so the first tile of the player's turn is spoken.
            state = 100;
            spawnTile();
            announced = false;
            elapsed = 0;
        }
    }

    private void drawCollected( Canvas canvas ) {
        int count = leftItems.size();
        for ( int idx = 0; idx < count; idx++ ) {
            canvas.drawText( ((PhonicsWord)leftItems.get(idx)).name(), leftBin.centerX(), labelPositions[idx].y, textPaint);
        }
        count = rightItems.size();
        for ( int idx = 0; idx < count; idx++ ) {
            canvas.drawText( ((PhonicsWord)rightItems.get(idx)).name(), rightBin.centerX(), labelPositions[idx].y, textPaint);
        }
    }

    protected void aimTile() {
        // Vector from the tile centre to the left bin centre. At 1280 by 720 and density 2 it is
        // (-320, 331.2), about 46 degrees below the leftward horizontal.
        dragOffset = new PointF(leftBin.centerX() - dragTile.bounds.centerX(), leftBin.centerY() - dragTile.bounds.centerY());
        angle = (float) Math.atan2(dragOffset.y, dragOffset.x);
        startTime = model.soundDuration(model.introSound);
        // At density 2 the speed is 400 pixels per second along that heading, so the one second of
        // movement covers 400 pixels.
        velocity.x = (float)( Math.cos(angle) * speed * density);
        velocity.y = (float)( Math.sin(angle) * speed * density);
    }
}
