/*
 * Pushes seek bar drags into a SettingOption, clamped below the bar's secondary progress, and
 * refreshes the "n of max" label.
 */
package com.nortanor.settings;

import android.widget.SeekBar;
import android.widget.TextView;

class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    SeekBar bar;
    SettingOption option;
    final SettingsAdapter adapter;
    TextView valueView;

    public ProgressChangeListener(SettingsAdapter adapter, SeekBar bar, SettingOption option, TextView valueView) {
        this.adapter = adapter;
        this.bar = bar;
        this.option = option;
        this.valueView = valueView;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Acts only for the bar this listener was built for.
        if (seekBar == bar) {
            // The secondary progress holds the limit SettingsAdapter set from getBufferedValue.
            int max = seekBar.getSecondaryProgress();
            // Programmatic setProgress calls, including the snap-back below, arrive with fromUser
            // false and are ignored here.
            if (fromUser) {
                if (progress >= max) {
                    // Dragging onto or past the secondary progress snaps back to one below it,
                    // e.g. limit 5 gives 4, and the option takes that value.
                    progress = max - 1;
                    seekBar.setProgress(progress);
                }
                // Writes only on a real change; the label shows progress + 1, so a stored 3 reads
                // "4 of" the maximum.
                if (option.getValue(adapter.getContext().getApplicationContext()) != progress) {
                    valueView.setText(String.valueOf((progress + 1)) + " of " + option.getMax());
                    option.setValue(adapter.getContext().getApplicationContext(), progress);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

}
