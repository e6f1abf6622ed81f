/*
 * Rewrites an editable time field after every change, so that it holds only digits and the chosen
 * separator, e.g. "1h30" becomes "1:30" with ':'.
 */
package com.client.irrigerconnect.common.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns any non-digit typed in a time ("1.30", "1,30", "1h30") into the time separator.
 */
public class TimeReplaceTextWatcher implements TextWatcher {

    private final char separator;

    public TimeReplaceTextWatcher(char separator) {
        this.separator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each replace swaps one character for one, so the indices stay valid. The replace fires
        // this watcher again, but by then every character is a digit or the separator, so that
        // nested pass changes nothing and the recursion ends.
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (!Character.isDigit(c) && c != separator) {
                s.replace(i, i + 1, String.valueOf(separator));
            }
        }
    }
}
