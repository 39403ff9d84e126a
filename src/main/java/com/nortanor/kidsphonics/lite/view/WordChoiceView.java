/*
 * Runs a phoneme-position exercise with three boxes, for the beginning, middle and end of a word.
 * The intro plays a chain of prompt clips, and this view listens to them so a pointer moves over
 * each box as its clip starts. After the clips finish and 1.3 s pass, it plays the word sound and
 * accepts touches. Lifting the finger on the correct box advances progress.index, reveals the word
 * with the phoneme highlighted and starts the interaction. finishInteraction then loads the next
 * word or ends the exercise, and selected is shared with the playback callbacks through
 * synchronized accessors.
 */
package com.nortanor.kidsphonics.lite.view;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.nortanor.core.BitmapUtils;
import com.nortanor.core.PlaybackListener;
import com.nortanor.core.SoundClip;
import com.nortanor.kidsphonics.lite.R;
import com.nortanor.kidsphonics.lite.sound.BlendPosition;
import com.nortanor.kidsphonics.lite.sound.BlendWord;
import com.nortanor.kidsphonics.lite.sound.SoundDurationLookup;
import com.nortanor.screen.ScreenHost;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.sprite.feedback.SoundPlayer;

public class WordChoiceView extends WordScreen implements PlaybackListener {

	/**
	 * Seconds since the current prompt started; loadLevel, onIntroEnd and the switch to state 100
	 * reset it.
	 */
	volatile float elapsed;
	/**
	 * The prompt sequence played by onIntro; clipsWithWord is the same sequence with the word
	 * sound appended, played by startHint.
	 */
	SoundClip[] clips;
	SoundClip[] clipsWithWord;
    String word;


	/**
	 * Index 0, 1 and 2 of slotBounds, choiceBounds and pointerBounds mean beginning, middle and
	 * end, and are compared with item.position.ordinal().
	 */
	RectF[] slotBounds;
	RectF[] choiceBounds;
	Rect speakerBounds;
	Rect textBounds;
    float textBaseline;
	RectF panelBounds;
    RectF[] pointerBounds;

    /**
     * -1 hides the pointer; 0 to 2 draws it above that box.
     */
    volatile int selected;
    Bitmap pointerBitmap;

    volatile boolean wordSpoken = false;
    volatile boolean finished = false;

    volatile boolean wordRevealed = false;
    Sprite tutor;
    float totalDuration = 0;

	BlendPosition progress;

	BlendWord item;

    Paint strokePaint;
    Paint fillPaint;
    Paint textPaint;

    /**
     * For each box, the pointer id that touched down on it, or -1 if unclaimed.
     */
    int[] choiceResults;

	public WordChoiceView(ScreenHost host) {
		super(host);
        progress = (BlendPosition) spec.getFactory();
        item  = progress.words[progress.index];

        strokePaint = new Paint();
        strokePaint.setTypeface(wordView.typeface());
        fillPaint = new Paint();
        textPaint = new Paint();

        strokePaint.setColor(Color.YELLOW);
        strokePaint.setTextSize(density * 50);
        strokePaint.setTextAlign(Paint.Align.CENTER);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(2 * density);
        strokePaint.setAntiAlias(true);

        fillPaint.setTypeface(wordView.typeface());
        fillPaint.setColor(Color.YELLOW);
        fillPaint.setTextSize(80 * density);
        fillPaint.setTextAlign(Paint.Align.CENTER);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(2 * density);
        fillPaint.setAntiAlias(true);

        textPaint.setTypeface(wordView.typeface());
        textPaint.setColor(Color.YELLOW);
        textPaint.setTextSize(density * 50);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);

        choiceResults = new int[] {-1, -1, -1};

        textBaseline = 80 * density;
        // The pointer bitmap is scaled to a 50 dp square.
        pointerBitmap = BitmapUtils.loadScaledBitmap(host.getContext().getResources(), R.drawable.pointer,  (int) (50 * density),  (int) (50 * density));

        // layoutBounds must run first, because loadLevel writes into speakerBounds and textBounds
        // and reads panelBounds.
        layoutBounds();
        loadLevel();
	}

	@Override
	public void startHint() {
		// Hints replay only during the intro.
		if (isIntro())
		    audioPlayer.play(clipsWithWord, this);
	}

	@Override
	public void onClipStarted(int clipResId) {
		// The pointer follows the narration by moving to the box each position clip names.
		switch (clipResId) {
		case R.raw.atthebeginning:
			setSelected(0);
			break;
		case R.raw.middle:
			setSelected(1);
			break;
		case R.raw.orendoftheword:
			setSelected(2);
			break;
		}
	}

	@Override
	public void onClipFinished(int clipResId, int id) {
		// The end clip finishing sets finished, which stops onIntroEnd from restarting the prompt,
		// and hides the pointer.
		switch (clipResId) {
		case R.raw.orendoftheword:
            finished = true;
			setSelected(-1);
			break;
		}
	}

	@Override
	protected void onTouchDown(int x, int y, int id) {
        // Touches count only after state has left 0, once the prompt and its 1.3 s pause are over.
        if (isIntro() && state != 0) {
            if (tutor != null)
                tutor.beginDrag(x, y, id);
            if (speakerBounds.contains(x, y)) {
                audioPlayer.playSound(item.phoneme.getResourceId());
            }
            for (int i = 0; i < choiceBounds.length; i++) {
                // The first pointer to land on an unclaimed box claims it; later touches are
                // ignored until a wrong answer clears it.
                if (choiceBounds[i].contains(x, y) && choiceResults[i] < 0) {
                    choiceResults[i] = id;
                }
            }
        }
	}

    /**
     * Splits the word at the first match of the lowercased phoneme label and draws the prefix
     * cyan, the label yellow and the rest cyan. With name "cat" and label "A", idx is 1, giving
     * "c" cyan, "a" yellow and "t" cyan.
     */
    protected void drawWord(Canvas canvas)  {
        StringBuilder sb = new StringBuilder(item.word.name());
        int idx = sb.indexOf(item.phoneme.getLabel().toLowerCase());
        float w = textPaint.measureText(sb.toString());
        float before = textPaint.measureText(sb.substring(0, idx));
        float middle = textPaint.measureText(sb.substring(idx, idx + item.phoneme.getLabel().toLowerCase().length()));

        // Centres the whole word horizontally within textBounds; each piece then advances by its
        // measured width.
        float x = textBounds.left + (textBounds.width() - w) / 2;

        float drawPos = x;

        int letterLength = item.phoneme.getLabel().length();
        if (idx > 0) {
            textPaint.setColor(Color.CYAN);
            canvas.drawText(sb, 0, idx, drawPos, textBaseline, textPaint);
            drawPos += before;
        }

        textPaint.setColor(Color.YELLOW);
        canvas.drawText(sb.substring(idx, idx + letterLength), drawPos, textBaseline, textPaint);
        drawPos += middle;

        if (idx < sb.length()) {
            textPaint.setColor(Color.CYAN);
            canvas.drawText(sb.substring(idx + letterLength, sb.length()), drawPos, textBaseline, textPaint);
        }
    }

	@Override
	public void onUpdate(float secondsElapsed) {
		elapsed += secondsElapsed;
        tutor.update(secondsElapsed);

        // once the clips have played out, move on to state 100 and speak the phoneme
        if (state == 0 && elapsed >= totalDuration + 1.3) {
            elapsed = 0;
            state = 100;
            wordSpoken = false;
        }

        // wordSpoken makes the word sound play on one frame only; loadLevel and the transition
        // above clear it.
        if (state == 100 && !wordSpoken) {
            wordSpoken = true;
            audioPlayer.playSound(item.word.getResourceId());
        }
	}

	@Override
	public void onDraw(float ticks, Canvas canvas) {

        // A claimed box is drawn filled, an unclaimed one outlined.
        for (int i = 0; i < slotBounds.length; i++) {
            if (choiceResults[i] >= 0) {
                canvas.drawRect(slotBounds[i], fillPaint);
            } else {
                canvas.drawRect(slotBounds[i], strokePaint);
            }
        }

        // info text
        canvas.drawText(word, speakerBounds.centerX(), textBaseline, fillPaint);
        // Both lines run at slot 0's vertical centre and join adjacent boxes into one track.
        canvas.drawLine(slotBounds[0].right, slotBounds[0].centerY(), slotBounds[1].left, slotBounds[0].centerY(), strokePaint);
        canvas.drawLine(slotBounds[1].right, slotBounds[0].centerY(), slotBounds[2].left, slotBounds[0].centerY(), strokePaint);

        // the phoneme tutor
        if (state != 101 && state != 0)
            tutor.draw(canvas, matrix);

        if (wordRevealed) {
            drawWord(canvas);
        }

        // the pointer
        // Read once: the player's thread may clear selected while this frame is drawn.
        int pointer = getSelected();
        if (pointer != -1) {
            // setTranslate replaces whatever the tutor left in the shared matrix, so the bitmap
            // lands at the box's pointer position.
            matrix.setTranslate(pointerBounds[pointer].left, pointerBounds[pointer].top);
            canvas.drawBitmap(pointerBitmap, matrix, null);
        }
        
	}

	@Override
	protected void onIntro() {
		// Passing this as the listener makes the clip callbacks drive the pointer.
		audioPlayer.play(clips, this);
	}

	public synchronized void setSelected(int which) {
		this.selected = which;
	}

	@Override
	protected void onTouchMove(int x, int y, int id) {
	}

	@Override
	protected void onIntroEnd() {
        // Until the end clip has finished, the prompt restarts and state returns to 0, which
        // blocks touches again.
        if (!finished) {
            onIntro();
            state = 0;
            elapsed = 0;
        }
	}

	@Override
	protected void onTouchUp(int x, int y, int id) {
        // A lift counts as an answer only for the box this pointer id claimed on touch down.
        if (isIntro() && state != 0) {
            for (int i = 0; i < choiceResults.length; i++) {
                if (choiceResults[i] == id) {
                    // For example, an item whose position ordinal is 2 is answered correctly only
                    // by lifting on box 2.
                    if (item.position.ordinal() == i) {
                        // The index advances here, so finishInteraction's isComplete check and
                        // loadLevel's next word both see the new value.
                        progress.index++;
                        SoundPlayer.getInstance().playDing();
                        wordRevealed = true;
                        finished = true;
                        startInteraction();
                    }
                    else {
                        SoundPlayer.getInstance().playErase();
                        // Clearing the claim unfills the box and lets it be tried again.
                        choiceResults[i] = -1;
                    }
                    break;
                }
            }
            // must end drag on phoneme tutor sprite
            if (tutor != null && tutor.endDrag(x, y, id))   {
                // A drag on the tutor that ends successfully plays the tutor's word sound.
                audioPlayer.playSound(tutor.word.getResourceId());
            }
        }
	}

	@Override
	public void onStopped() {
		// Hides the pointer when playback stops.
		setSelected(-1);
	}

	@Override
	public void onDestroy() {
	}

    @Override
    protected void startInteraction() {
        // Stops narration so it does not play over the interaction.
        audioPlayer.stop();
        super.startInteraction();
    }

    @Override
    protected void finishInteraction() {
        // When all words are done the base class finishes; otherwise the next word is loaded and
        // the state is reset in place.
        if (progress.isComplete())
            super.finishInteraction();

        else {
            loadLevel();
            resetState();
        }
    }

    protected void loadLevel() {
        // Reads the word at the current progress index and resets every per-word field.
        item  = progress.words[progress.index];
        word = item.phoneme.getLabel().toLowerCase();

        Resources res = host.getContext().getResources();

        tutor = item.word.createAnimation();
        // The tutor is laid out at size 175 from the panel's top-left, matching the 175 dp panel.
        tutor.layout(175.0f, density, panelBounds.left, panelBounds.top, res);

        speakerBounds.left = (int) (50 * density);
        // Width grows by about 53 dp per character. With density 2 and a two-letter word: left
        // 100, right (int) 313.33 = 313, top (int) 53.33 = 53, bottom 213.
        speakerBounds.right = (int) (50 * density + word.length() * 80 * 2 * density / 3);
        speakerBounds.top = (int) (textBaseline - 80 * density * 2 / 3);
        speakerBounds.bottom = (int) (speakerBounds.top + 80 * density);

        strokePaint.getTextBounds(item.word.name(), 0, item.word.name().length(), textBounds);
        // The right margin shrinks as the name lengthens. A three-letter name gives max(1, 4) × 25
        // dp = 100 dp, and six or more letters give 25 dp.
        float alignRightSpace = Math.max(1,  7- item.word.name().length()) * 50 * density / 2;
        // The text box sits a sixth of the way down the screen.
        textBounds.offsetTo((int) (screenWidth - (textBounds.right - textBounds.left) - alignRightSpace), (int) (screenHeight / 6f));

        wordRevealed = false;
        wordSpoken = false;
        elapsed = 0;
        choiceResults = new int[] {-1, -1, -1};

        animation.start();
        setSelected(-1);

        // Custom clips replace the default five-clip prompt. The pointer moves only if the clip
        // ids include the three position clips.
        if (progress.customClips == null) {
            clips = new SoundClip[] {
                new SoundDurationLookup(R.raw.selectthebox_hearthesound),    
                new SoundDurationLookup(item.phoneme.getResourceId()),    
                new SoundDurationLookup(R.raw.atthebeginning),
                new SoundDurationLookup(R.raw.middle),
                new SoundDurationLookup(R.raw.orendoftheword),
            };
        }
        else
            clips = progress.customClips;

        // Must run after clips is assigned, because onUpdate compares elapsed against this sum.
        totalDuration = totalDuration();

        // The replay sequence is the prompt clips followed by the phoneme sound, so startHint also
        // speaks the phoneme.
        clipsWithWord = new SoundClip[clips.length + 1];
        System.arraycopy(clips, 0, clipsWithWord, 0, clips.length);
        clipsWithWord[clips.length] = new SoundDurationLookup(item.word.getResourceId());
    }

    /**
     * Adds the integer millisecond durations and converts to seconds, for example 2000 + 800 +
     * 1200 ms giving 4.0 s. It returns 0 when clips is null.
     */
    public float totalDuration() {
		float result = 0;
		if (clips != null) {
			int totalMillis = 0;

			for (int i = 0; i < clips.length; i++)
				totalMillis += clips[i].getDuration();

			result = totalMillis / 1000f;
		}
		return result;
	}

    protected void layoutBounds() {
        // A 175 dp square panel, centred horizontally, with its top a quarter of the way down the
        // screen.
        panelBounds = new RectF(screenWidth / 2f - 175 / 2f * density, screenHeight * .25f, screenWidth / 2f + 175 / 2f * density, screenHeight * .25f + 175 * density);
        speakerBounds = new Rect();
        textBounds = new Rect();

        slotBounds = new RectF[3];
        choiceBounds = new RectF[3];

        // Slots are 30 dp squares and touch targets are 50 dp squares. Shifting targets left by
        // adj (10 dp) centres each on its slot with a 10 dp margin on every side.
        float slotW = 30;
        float choiceH = 50;
        float sw = screenWidth / 4f;
        // All boxes sit on one row at 7/8 of the screen height, at a quarter, a half and three
        // quarters of the width.
        float base = screenHeight / 8f * 7;
        float adj = density * 10;

        slotBounds[0] = new RectF(sw, base - slotW / 2 * density, sw + slotW * density, base + slotW / 2 * density);
        slotBounds[1] = new RectF(screenWidth / 2f, base - slotW / 2 * density, screenWidth / 2f + slotW * density, base + slotW / 2 * density);
        slotBounds[2] = new RectF(3 * sw, base - slotW / 2 * density, 3 * sw + slotW * density, base + slotW / 2 * density);

        choiceBounds[0] = new RectF(sw - adj, base - choiceH * density / 2, sw + choiceH * density - adj, base + choiceH * density / 2);
        choiceBounds[1] = new RectF(screenWidth / 2f - adj, base - choiceH * density / 2, screenWidth / 2f + choiceH * density - adj, base + choiceH * density / 2);
        choiceBounds[2] = new RectF(3 * sw - adj, base - choiceH * density / 2, 3 * sw + choiceH * density - adj, base + choiceH * density / 2);

        pointerBounds = new RectF[3];

        // Each pointer rectangle is as wide as its touch target and sits 50 dp above its slot.
        pointerBounds[0] = new RectF(choiceBounds[0].left, slotBounds[0].top - choiceH * density, choiceBounds[0].right,
                slotBounds[0].bottom - choiceH * density);
        pointerBounds[1] = new RectF(choiceBounds[1].left, slotBounds[1].top - choiceH * density, choiceBounds[1].right,
                slotBounds[1].bottom - choiceH * density);
        pointerBounds[2] = new RectF(choiceBounds[2].left, slotBounds[2].top - choiceH * density, choiceBounds[2].right,
                slotBounds[2].bottom - choiceH * density);
    }

	/**
	 * Synchronized with setSelected, which the audio callbacks call off the drawing thread.
	 */
	public synchronized int getSelected() {
		return selected;
	}

}
