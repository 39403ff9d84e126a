/*
 * Binds each SettingOption to a settings row with a title, a seek bar and an "n of max" label,
 * attaching a ProgressChangeListener that writes slider changes back to the option.
 */
package com.nortanor.settings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.TextView;

import com.nortanor.core.IdRes;
import com.nortanor.core.LayoutIds;

public class SettingsAdapter extends ArrayAdapter {
    SettingOption[] items;
    View[] rows;

    public SettingsAdapter(Context context, int textViewResourceId, SettingOption[] objects) {
        super(context, textViewResourceId, objects);
        this.items = objects;
        // One slot per option; getView fills a slot only when it inflates a new row, so recycled
        // rows are not recorded again.
        rows = new View[items.length];
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        if(convertView == null) {
            LayoutInflater vi;
            vi = LayoutInflater.from(getContext());
            v = vi.inflate(LayoutIds.settingsrow, null);
            rows[position] = v;
        }

        SettingOption item = items[position];

        // A null option leaves the row, new or recycled, showing whatever it held before.
        if (item != null) {
            TextView titleView = (TextView) v.findViewById(IdRes.name);
            TextView valueView = (TextView) v.findViewById(IdRes.value);
            SeekBar slider = (SeekBar) v.findViewById(IdRes.seekbar);

            slider.setMax(item.getMax());
            // Secondary progress marks the limit; the listener keeps the value one below it at
            // most.
            slider.setSecondaryProgress(item.getBufferedValue());
            int value = item.getValue(getContext().getApplicationContext());
            slider.setProgress(value);

            titleView.setText(item.getTitle());
            valueView.setText(String.valueOf((value + 1)) + " of " + item.getMax());

            // Each bind replaces the listener, so a recycled row writes to the option now at its
            // position, not the one it showed before.
            slider.setOnSeekBarChangeListener(new ProgressChangeListener(this, slider, item, valueView));
        }

        return v;
    }
}
