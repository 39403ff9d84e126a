/*
 * Shows a picture beside a word split into parts, with one part replaced by a card carousel the
 * player flips to pick a spelling. Taps on the check button reach onTap, which compares the
 * carousel's selected label with the missing part and either plays a ding and starts interaction
 * or plays the erase sound. onIntro sets state 3, and onUpdate plays the word once 4.8 seconds
 * have passed since then, then moves to state 100. setupViews builds every drawn object, so the
 * constructor must finish it before any draw or touch call.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.PromptItem;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.kidsphonics.lite.sound.TimedSound;
import com.nortanor.kidsphonics.lite.view.memory.BitmapButton;
import com.nortanor.kidsphonics.lite.view.memory.TapListener;
import com.nortanor.kidsphonics.lite.view.memory.TileCarousel;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.ShowWordHelper;
import com.nortanor.sprite.feedback.SoundPlayer;

/**
 * Multiple choice / spellcheck.
 *
 */
public class SpellCheckView extends WordScreen implements TapListener {

    private PromptItem puzzle;
    private Paint letterPaint;
    private BitmapButton checkButton;
    private Sprite picture;
    private RectF[] letterRects;
    private TileCarousel carousel;
    private volatile float elapsed;

    /**
     * letterPaint is set up before setupViews because setupViews measures the parts with it, and
     * puzzle is read before either call uses it.
     */
    public SpellCheckView(ScreenHost host) {
        super(host);
        int[] colors = ShowWordHelper.randomColorQuad();
        letterPaint = new Paint();
        letterPaint.setTypeface(wordView.typeface());
        letterPaint.setColor(colors[3]);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setTextSize(52 * density);
        letterPaint.setAntiAlias(true);
        puzzle = (PromptItem) spec.getFactory();
        initViews();
        setupViews(wordView.typeface(), colors);
    }

    private void drawLetters(Canvas canvas) {
        for (int index = 0; index < letterRects.length; index++) {
            // The slot at puzzle.missing is the missing part. It is left blank here because the
            // carousel draws it.
            if (index != puzzle.missing) {
                // These are half the rect's height and width; drawing at rect.left plus half the
                // width with centre alignment centres each part horizontally, and the baseline
                // sits at the vertical midpoint.
                float textHeight = (letterRects[index].bottom - letterRects[index].top) / 2;
                float textWidth = (letterRects[index].right - letterRects[index].left) / 2;
                canvas.drawText(puzzle.parts[index], textWidth + letterRects[index].left, textHeight + letterRects[index].top, letterPaint);
            }
        }
    }

    private void drawCards(Canvas canvas) {
        carousel.drawTiles(canvas);
    }

    @Override
    public void startHint() {
        // sound of the card that spells the missing part correctly
        int answerSound = 0;
        // Finds the phoneme whose label equals the missing part; answerSound stays 0 if no label
        // matches.
        for (int index = 0; index < puzzle.phonemes.length; index++) {
            if (puzzle.parts[puzzle.missing].equals(puzzle.phonemes[index].getLabel())) {
                answerSound = puzzle.phonemes[index].getResourceId();
                break;
            }
        }
        audioPlayer.playSounds(new SoundClip[]{
                new SoundDurationLookup(R.raw.findthecard),
                new SoundDurationLookup(answerSound)});
    }

    @Override
    public void onTouchDown(int x, int y, int pointerId) {
        // Each press goes to the picture, the carousel and the check button together, each with
        // the pointer id so its release can be paired in onTouchUp.
        picture.beginDrag(x, y, pointerId);
        carousel.onPointerDown(x, y, pointerId);
        checkButton.onPress(x, y, pointerId);
    }

    @Override
    public void onTouchMove(int x, int y, int pointerId) {
    }

    @Override
    public void onTouchUp(int x, int y, int pointerId) {
        carousel.onPointerUp(x, y, pointerId);
        // The word's sound plays when endDrag on the picture returns true.
        if (picture.endDrag(x, y, pointerId)) {
            audioPlayer.playSound(picture.word.getResourceId());
        }
        checkButton.onRelease(x, y, pointerId);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    protected void startInteraction() {
        audioPlayer.stop();
        super.startInteraction();
    }

    protected void initViews() {
    }


    /**
     * Width of the missing slot, sized for the longest phoneme label so every card fits; a
     * 3-letter label at density 1 gives 3*104/3 + 40 = 144, and the result never drops below 52dp.
     */
    protected float letterWidth() {
        int maxlen = 0;
        for (TimedSound phoneme : puzzle.phonemes) {
            if (phoneme.getLabel().length() > maxlen) {
                maxlen = phoneme.getLabel().length();
            }
        }
        maxlen = maxlen * 52 * 2;
        return Math.max(52 * density, (maxlen * density / 3) + 40 * density);
    }

    protected void setupViews(Typeface typeface, int[] colors) {
        float xLetterPadding;
        picture = puzzle.word.createAnimation();
        letterRects = new RectF[puzzle.parts.length];
        // Parts are laid out left to right from x = 0 as 128dp-tall rects, each part's measured
        // width plus 10dp, with the missing slot sized by letterWidth.
        float topY = (screenHeight - (256 * density) / 3) / 2;
        float bottomY = topY + 128 * density;
        float startX = 0;
        for (int index = 0; index < letterRects.length; index++) {
            float letterWidth;
            if (index == puzzle.missing) {
                letterWidth = letterWidth();
            } else {
                letterWidth = letterPaint.measureText(puzzle.parts[index], 0, puzzle.parts[index].length()) + (10 * density);
            }
            letterRects[index] = new RectF(
                    startX,
                    topY,
                    startX + letterWidth,
                    bottomY);
            startX += letterWidth;
        }
        // Space left after the parts and the 150dp picture is split into quarters: one before the
        // picture, one between picture and parts, two on the right. At width 1000 with 300px of
        // parts, the quarter is 137.5, the picture spans 137.5 to 287.5 and the parts span 425 to
        // 725.
        float totalWidth = screenWidth - startX - (150 * density);
        xLetterPadding = totalWidth / (4);
        for (int index = 0; index < letterRects.length; index++) {
            letterRects[index].left += (150 * density) + (2 * xLetterPadding);
            letterRects[index].right += (150 * density) + (2 * xLetterPadding);
        }
        picture.layout(150, density, xLetterPadding, screenHeight / 2.0f - 150 * density / 2, host.getContext().getResources());
        // The carousel occupies exactly the missing slot's rect, so drawLetters leaves that slot
        // empty.
        carousel = new TileCarousel((Context) host, letterRects[puzzle.missing], density, puzzle.phonemes, typeface, colors, audioPlayer);
        // The check button fills a 60dp square in the bottom-right corner and is given this view,
        // which implements TapListener.
        RectF buttonRect = new RectF(
                screenWidth - 60 * density,
                screenHeight - 60 * density,
                screenWidth,
                screenHeight);
        checkButton = new BitmapButton(this,
                R.drawable.buttonupcheck,
                R.drawable.buttondowncheck,
                R.drawable.check, buttonRect, host.getContext().getResources());
        animation.start();
    }


    @Override
    public void onUpdate(float delta) {
        // elapsed runs every frame, but only matters in state 3, where onIntro has reset it to 0.
        elapsed += delta;
        if (state == 3) {
            if (elapsed > 4.8f) {
                audioPlayer.playSound(puzzle.word.getResourceId());
                state = 100;
                // Marking the intro heard makes the next onIntroEnd play only the word, not the
                // instructions.
                wordView.setIntroHeard(true);
            }
        }
        picture.update(delta);
        carousel.tick();
    }

    @Override
    public void onDraw(float delta, Canvas canvas) {
        checkButton.draw(canvas, matrix);
        picture.draw(canvas, matrix);
        drawLetters(canvas);
        drawCards(canvas);
    }

    @Override
    protected void onIntro() {
        // State 3 starts the 4.8-second wait in onUpdate after which the word itself is spoken.
        state = 3;
        elapsed = 0;
        audioPlayer.playSounds(new SoundClip[]{
                new SoundDurationLookup(R.raw.flipthecardstocorrectthespelling),
                new SoundDurationLookup(R.raw.presscheckmark)});
    }

    @Override
    protected void onIntroEnd() {
        // The instructions are repeated until the intro is marked heard, either by the timer in
        // onUpdate or by a correct answer.
        if (!wordView.isIntroHeard()) {
            onIntro();
        } else {
            audioPlayer.playSound(puzzle.word.getResourceId());
        }
    }

    @Override
    public void onTap() {
        // Compares the missing part with the label of the card the carousel is showing now.
        if (puzzle.parts[puzzle.missing].equals(carousel.selectedWord().getLabel())) {
            wordView.setIntroHeard(true);
            SoundPlayer.getInstance().playDing();
            startInteraction();
        } else {
            SoundPlayer.getInstance().playErase();
        }
    }

}
