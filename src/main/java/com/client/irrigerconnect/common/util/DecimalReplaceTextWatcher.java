package com.client.irrigerconnect.common.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns either decimal key ("." or ",") into the user's decimal separator as it is typed. Only a
 * single typed character is changed: text that the app sets (a whole value, such as "1.828,57"
 * with its grouping dot) is left as it is.
 */
public class DecimalReplaceTextWatcher implements TextWatcher {

    private final char separator;
    /** Where the last change put a single character, or -1. */
    private int typed = -1;

    public DecimalReplaceTextWatcher(char separator) {
        this.separator = separator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        typed = count == 1 ? start : -1;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (typed >= 0 && typed < s.length()) {
            char c = s.charAt(typed);
            if ((c == '.' || c == ',') && c != separator) {
                s.replace(typed, typed + 1, String.valueOf(separator));
            }
        }
    }
}
