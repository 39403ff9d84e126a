/*
 * Runs a counting round one word at a time. The constructor builds the grid and the current word's
 * sprite, then starts the intro. After that, onUpdate steps through states: 3 waits out the intro,
 * 100 waits for the model to mark the word finished, and 5 holds feedback for a second before the
 * next word or the end. The model's done count picks the word for the board and for every sound
 * played.
 */
package com.nortanor.kidsphonics.lite.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.RelativeLayout;

import com.nortanor.kidsphonics.lite.sound.CountingBatch;
import com.nortanor.kidsphonics.lite.view.memory.WordGridView;
import com.nortanor.sprite.Sprite;
import com.nortanor.sprite.WordScreen;
import com.nortanor.screen.ScreenHost;

public class CountdownScreen extends WordScreen {
    private volatile Sprite board;
    private CountingBatch model;
    private volatile float elapsed = 0;
    /**
     * Set once the intro wait ends, so a later onIntroEnd goes straight to state 100 and replays
     * the word instead of the intro.
     */
    private volatile boolean restored = false;
    private volatile float timeLimit;
    private Paint textPaint = new Paint();

	public CountdownScreen(ScreenHost host) {
		super(host);
        textPaint.setTypeface(wordView.typeface());
        textPaint.setColor(Color.CYAN);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(28 * density);
        textPaint.setAntiAlias(true);

        model = (CountingBatch) spec.getFactory();

        initLayout();
        createBoard();
        // restored is still false here, so this plays the intro and enters state 3.
        onIntroEnd();
	}

	@Override
	public void onTouchDown(int x, int y, int pointerId) {
		board.beginDrag(x, y, pointerId);
	}

    @Override
    public void onUpdate(float delta) {
        elapsed += delta;
        board.update( delta);

        // With no intro sound, timeLimit keeps its default of 0, so the wait is half a second; a
        // 2.5-second intro makes it 3 seconds.
        if ( state == 3 ) {
            // Model intro finished
            if ( elapsed > timeLimit + 0.5f ) {
                state = 100;
                elapsed = 0;
                restored = true;
                audioPlayer.playSound(model.words[model.getDoneCount()].getResourceId());
            }
        }
        // This is checked after state 3 in the same frame, so a word already marked finished is
        // caught on the frame the intro ends.
        if ( state == 100 ) {
            if ( model.isFinished() ) startFeedback();
        }
        if ( state == 5 ) {
            // feedback state; elapsed has already counted this frame
            if (elapsed >= 1f) {
                model.incrementDone();
                if (model.isAllDone()) {
                    startInteraction();
                } else {
                    reloadBoard();
                    // Clearing the flag before returning to state 100 stops the new word from
                    // counting as finished at once.
                    model.setFinished(false);
                    state = 100;
                }
            }
        }
    }

    @Override
	public void onDraw(float delta, Canvas canvas) {
        if ( isIntro() ) {
            board.draw(canvas, matrix);
        }
	}

	@Override
	protected void onIntro() {
        state = 3;
        elapsed = 0;
		if ( model.introSound != null ) audioPlayer.playSounds(model.introSound);
	}

    @Override
    protected void onIntroEnd() {
        if (!restored) {
            onIntro();
        } else {
            state = 100;
            audioPlayer.playSound(model.words[model.getDoneCount()].getResourceId());
        }
    }

	/**
	 * Moves are not forwarded, so the board only sees where a touch starts and ends.
	 */
	@Override
	public void onTouchMove(int x, int y, int pointerId) {}

	@Override
	public void onTouchUp(int x, int y, int pointerId) {
        if ( board.endDrag(x, y, pointerId) ) {
            audioPlayer.playSound(model.words[model.getDoneCount()].getResourceId());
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

    protected void initLayout() {
        WordGridView grid = new WordGridView(wordView, model);
        // Sized for four 80dp cells by two rows plus 10dp gaps. At density 2 that is 800 by 400
        // pixels.
        RelativeLayout.LayoutParams gridParams = new RelativeLayout.LayoutParams(
                Math.round ( density * 80 * 4 + density * 10 * 8 ) ,
                Math.round ( density * 80 * 2 + density * 10 * 4 ));
        gridParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        gridParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM );
        host.addView(grid, gridParams);

        // totalDuration is read as milliseconds; 2500 gives a limit of 2.5 seconds.
        if ( model.introSound != null ) timeLimit = model.totalDuration( model.introSound ) / 1000f;
    }

	protected void createBoard() {
        board = model.words[model.getDoneCount()].createAnimation();
        // Centres the 110dp board 5dp below the top. On a 1280-pixel-wide screen at density 2, its
        // left edge is 640 - 110 = 530.
        board.layout(110, density, (screenWidth / 2f) - (110 * density / 2), 5 * density , host.getContext().getResources());
        this.animation.start();
	}

    protected void startFeedback() {
        state = 5;
        elapsed = 0;
    }

    protected void reloadBoard() {
        // Unlike createBoard, this does not restart the animation but speaks the new word.
        board = model.words[model.getDoneCount()].createAnimation();
        board.layout(110, density, (screenWidth / 2f) - (110 * density / 2), 5 * density , host.getContext().getResources());
        audioPlayer.playSound( model.words[model.getDoneCount()].getResourceId() );
    }
}
