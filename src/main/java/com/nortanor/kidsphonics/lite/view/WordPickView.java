/*
 * Runs a sorting round: the current item's picture is dragged onto one of five cards, each showing
 * a phoneme label, and the card with the largest overlap is taken as the drop. A match against the
 * item's group adds its word to that card's list, where drawWords prints it with the phoneme
 * highlighted, and then advances level.completed to the next item or starts interaction when the
 * level is complete. The picture is null until onIntroEnd calls loadCurrent, so touch, update and
 * draw check for it first. After onIntro, onUpdate waits for the intro clips' summed duration plus
 * half a second, then speaks the current word.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nortanor.kidsphonics.lite.sound.CountedBatch;
import com.nortanor.kidsphonics.lite.sound.PhonicsWord;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorting game: drag the picture onto the card whose sound its word
 * contains.  Each correct drop lists the word on that card with the
 * sound highlighted.
 */
public class WordPickView extends WordScreen {

    private CountedBatch level;
    /**
     * One list per card, five in all, matching cardRects; each holds the words dropped correctly
     * on that card, in drop order.
     */
    private volatile List[] wordsByCard;
    private RectF[] cardRects;
    private volatile Sprite picture;
    Paint fillPaint, strokePaint;
    private Paint wordPaint = new Paint();
    /**
     * Baseline offsets from a card's top for word rows; there are three entries, and drawWords
     * indexes them by each word's position in the card's list.
     */
    private int[] lineYs;

    public WordPickView(ScreenHost host) {
        super(host);
        wordPaint.setTypeface(wordView.typeface());
        wordPaint.setColor(Color.CYAN);
        wordPaint.setTextAlign(Paint.Align.CENTER);
        wordPaint.setTextSize(26 * density);
        wordPaint.setAntiAlias(true);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(1 * density);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setPathEffect(new DashPathEffect(new float[]{8 * density, 5 * density}, 0));
        int[] colors = ShowWordHelper.randomColorPair();
        fillPaint.setColor(colors[1]);
        strokePaint.setColor(colors[0]);
        strokePaint.setAntiAlias(true);
        fillPaint.setAntiAlias(true);
        level = (CountedBatch) spec.getFactory();
        wordsByCard = new ArrayList[5];
        for (int i = 0; i < wordsByCard.length; i++) {
            wordsByCard[i] = new ArrayList();
        }
        layoutCards();
    }

    private void drawWords(Canvas canvas) {
        for (int cardIndex = 0; cardIndex < cardRects.length; cardIndex++) {
            int listSize = wordsByCard[cardIndex].size();
            for (int itemIndex = 0; itemIndex < listSize; itemIndex++) {
                wordPaint.setTextAlign(Paint.Align.LEFT);
                StringBuilder word = new StringBuilder(((PhonicsWord) wordsByCard[cardIndex].get(itemIndex)).name());
                // Splits each word at the first occurrence of the card's lower-cased label and
                // draws it in up to three pieces: cyan prefix, yellow match, cyan suffix. For
                // "ship" on an "SH" card, hit is 0, so the prefix is skipped, "sh" is yellow and
                // "ip" is cyan.
                int hit = word.indexOf(level.phonemes[cardIndex].getLabel().toLowerCase());
                float wordWidth = wordPaint.measureText(word.toString());
                float prefixWidth = wordPaint.measureText(word.substring(0, hit));
                float hitWidth = wordPaint.measureText(word.substring(hit, level.phonemes[cardIndex].getLabel().length() + hit));
                // The whole word is centred in the card, and the pieces are drawn one after
                // another from that starting x.
                float halfTextWidth = (cardRects[cardIndex].width() - wordWidth) / 2;
                float startAt = cardRects[cardIndex].left + halfTextWidth;
                int hitend = level.phonemes[cardIndex].getLabel().length();
                if (hit > 0) {
                    wordPaint.setColor(Color.CYAN);
                    canvas.drawText(word, 0, hit, startAt, cardRects[cardIndex].top + lineYs[itemIndex], wordPaint);
                    startAt += prefixWidth;
                }
                wordPaint.setColor(Color.YELLOW);
                canvas.drawText(word.substring(hit, hit + hitend), startAt, cardRects[cardIndex].top + lineYs[itemIndex], wordPaint);
                startAt += hitWidth;
                if (hit < word.length()) {
                    wordPaint.setColor(Color.CYAN);
                    canvas.drawText(word.substring(hit + hitend, word.length()), startAt, cardRects[cardIndex].top + lineYs[itemIndex], wordPaint);
                }
            }
        }
    }

    private int findDroppedCard() {
        float intersectArea = 0;
        int closestIndex = -1;
        // The intersection rect is reset from the picture bounds for each card because intersect()
        // overwrites it.
        RectF intersection = new RectF();
        for (int cardIndex = 0; cardIndex < cardRects.length; cardIndex++) {
            if (RectF.intersects(picture.bounds, cardRects[cardIndex])) {
                intersection.left = picture.bounds.left;
                intersection.top = picture.bounds.top;
                intersection.right = picture.bounds.right;
                intersection.bottom = picture.bounds.bottom;
                intersection.intersect(cardRects[cardIndex]);
                float iarea = (intersection.right - intersection.left) * (intersection.bottom - intersection.top);
                // Keeps the card with the largest overlap area, and the earlier card on a tie;
                // overlaps of 600 with card 1 and 300 with card 3 give 1, and no overlap gives -1.
                if (iarea > intersectArea) {
                    closestIndex = cardIndex;
                    intersectArea = iarea;
                }
            }
        }
        return closestIndex;
    }

    @Override
    public void onTouchDown(int x, int y, int pointerId) {
        if (picture != null) {
            picture.beginDrag(x, y, pointerId);
        }
        // Touching a card plays its phoneme, independently of whether a drag starts.
        for (int i = 0; i < cardRects.length; i++) {
            if (cardRects[i].contains(x, y)) {
                audioPlayer.playSound(level.phonemes[i].getResourceId());
            }
        }
    }

    volatile float elapsed;
    float totalTime;

    @Override
    public void onUpdate(float delta) {
        // In state 3, once the intro clips' total length plus 0.5s has passed, the current word is
        // spoken and state 100 stops the timer from firing again.
        if (state == 3) {
            elapsed += delta;
            if (elapsed > totalTime + 0.5f) {
                audioPlayer.playSound(level.items[level.completed].word.getResourceId());
                state = 100;
                elapsed = 0;
            }
        }
        // The picture animates, draws and drags only while isIntro() is true.
        if (isIntro() && picture != null) {
            picture.update(delta);
        }
    }

    @Override
    public void onDraw(float delta, Canvas canvas) {
        for (int i = 0; i < cardRects.length; i++) {
            canvas.drawRect(cardRects[i], fillPaint);
            canvas.drawRect(cardRects[i], strokePaint);
            // A dashed divider 30dp below the card top, a quarter of the 120dp card height,
            // separates the label from the word rows.
            canvas.drawLine(cardRects[i].left, cardRects[i].top + 120 * density / 4, cardRects[i].right, cardRects[i].top + 120 * density / 4, strokePaint);
        }
        wordPaint.setTextAlign(Paint.Align.CENTER);
        wordPaint.setColor(Color.YELLOW);
        for (int i = 0; i < level.phonemes.length; i++) {
            // Each label's baseline sits 24dp below its card's top, just above the divider.
            canvas.drawText(level.phonemes[i].getLabel().toLowerCase(), cardRects[i].centerX(), cardRects[i].top + 120 * density / 5, wordPaint);
        }
        drawWords(canvas);
        if (isIntro() && picture != null) {
            picture.draw(canvas, matrix);
        }
    }

    @Override
    protected void onIntro() {
        state = 3;
        elapsed = 0;
        if (level.introSound != null) {
            audioPlayer.playSounds(level.introSound);
        }
    }

    @Override
    protected void onIntroEnd() {
        // The picture is first created here, after the intro restarts, which is why it can be null
        // earlier.
        onIntro();
        loadCurrent();
    }

    @Override
    public void onTouchMove(int x, int y, int pointerId) {
        if (isIntro() && picture != null) {
            picture.drag(x, y, pointerId);
        }
    }

    @Override
    public void onTouchUp(int x, int y, int pointerId) {
        // Only a release that the picture itself reports as the end of its drag is judged.
        if (isIntro() && picture != null && picture.endDrag(x, y, pointerId)) {
            int cardIndex = findDroppedCard();
            // Here the item's count field holds the index of the correct card. A miss with
            // cardIndex -1 is handled as a drop outside every card.
            if (level.items[level.completed].group == cardIndex) {
                // if correct
                SoundPlayer.getInstance().playDing();
                wordsByCard[cardIndex].add(level.items[level.completed].word);
                // Advancing completed before the check means isComplete and advance already see
                // the next item.
                level.completed++;
                if (level.isComplete()) {
                    startInteraction();
                } else {
                    advance();
                }
            } else {
                // A drop outside every card replays the word without the erase sound; a wrong card
                // plays erase. Both send the picture back to its start.
                if (cardIndex < 0) {
                    audioPlayer.playSound(picture.word.getResourceId());
                    picture.resetPosition();
                } else {
                    SoundPlayer.getInstance().playErase();
                    picture.resetPosition();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected void startInteraction() {
        audioPlayer.stop();
        super.startInteraction();
    }

    protected void layoutCards() {
        // Cards are 110dp wide and 120dp tall; xPadding shares the leftover width, (screenWidth -
        // 440dp) / 3.5, between the gaps.
        float xPadding = (screenWidth - 220 * 2 * density) / (3.5f);
        float yPadding = (screenHeight - 64 * 2 * density - 120 * 2 * density) / (3.0f);
        cardRects = new RectF[5];
        // Cards 0 and 4 form the upper pair, spanning from 102dp above to 18dp below the screen's
        // vertical middle and inset 2*xPadding from the left and right edges.
        cardRects[0] = new RectF(xPadding * 2, screenHeight / 2.0f - 120 * density * 0.85f,
                xPadding * 2 + 110 * density, screenHeight / 2.0f + 120 * density * 0.15f);
        // Cards 1, 2 and 3 form the bottom row 5dp above the screen edge, with card 2 centred and
        // its neighbours xPadding away; card 2 is built first because the others are placed
        // relative to it.
        cardRects[2] = new RectF(screenWidth / 2.0f - 55 * density, screenHeight - 120 * density - 5 * density,
                screenWidth / 2.0f + 55 * density, screenHeight - 5 * density);
        cardRects[1] = new RectF(cardRects[2].left - xPadding - 110 * density, cardRects[2].top,
                cardRects[2].left - xPadding, cardRects[2].bottom);
        cardRects[3] = new RectF(cardRects[2].right + xPadding, cardRects[2].top,
                cardRects[2].right + xPadding + 110 * density, cardRects[2].bottom);
        cardRects[4] = new RectF(screenWidth - xPadding * 2 - 110 * density, cardRects[0].top,
                screenWidth - xPadding * 2, cardRects[0].bottom);
        // Rows start at 2.5 line spacings and step by one; a 120px card gives spacing 24 and rows
        // at 60, 84 and 108, evaluated left to right in the array initializer.
        int lineSpacing = Math.round(cardRects[0].height() / 5);
        int curr = Math.round(lineSpacing * 2.5f);
        lineYs = new int[]{curr, curr += lineSpacing, curr += lineSpacing};
        // totalTime is computed here because layoutCards runs after level is assigned in the
        // constructor.
        totalTime = totalDuration();
    }

    /**
     * Sums the intro clips' durations in milliseconds and converts to seconds; clips of 1500 and
     * 2300 ms give 3.8, and no intro sound gives 0.
     */
    public float totalDuration() {
        float totalTime = 0;
        if (level.introSound != null) {
            int totalMs = 0;
            for (int i = 0; i < level.introSound.length; i++) {
                totalMs += level.introSound[i].getDuration();
            }
            totalTime = (totalMs / 1000.0f);
        }
        return totalTime;
    }

    protected void loadCurrent() {
        // Builds the sprite for the item at level.completed, 128dp square, centred horizontally
        // with its bottom at the screen's vertical middle.
        picture = level.items[level.completed].word.createAnimation();
        picture.layout(128, density, screenWidth / 2.0f - (128 * density) / 2, screenHeight / 2.0f - (128 * density), host.getContext().getResources());
        animation.start();
    }

    protected void advance() {
        loadCurrent();
        // Speaking the new word and setting state 100 means the state-3 timer in onUpdate will not
        // speak it a second time.
        audioPlayer.playSound(level.items[level.completed].word.getResourceId());
        state = 100;
        elapsed = 0;
    }
}
