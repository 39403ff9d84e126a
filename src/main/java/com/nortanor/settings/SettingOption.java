/*
 * A numeric setting shown as one slider row: title, stored value, limit and maximum.
 */
package com.nortanor.settings;

import android.content.Context;

public interface SettingOption {
    String getTitle();
    int getBufferedValue();
    int getValue(Context context);
    void setValue(Context context, int value);
    int getLimit(Context context);
    int getMax();
}
