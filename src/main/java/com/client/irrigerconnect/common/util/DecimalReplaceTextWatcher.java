package com.client.irrigerconnect.common.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Turns either decimal key ("." or ",") into the user's decimal separator as it is typed.
 */
public class DecimalReplaceTextWatcher implements TextWatcher {

    private final char separator;

    public DecimalReplaceTextWatcher(char separator) {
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
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c == '.' || c == ',') && c != separator) {
                s.replace(i, i + 1, String.valueOf(separator));
            }
        }
    }
}
