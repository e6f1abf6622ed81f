/*
 * Hides the soft keyboard of an activity, and does nothing for a null activity.
 */
package com.client.irrigerconnect.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.client.irrigerconnect.common.InstantiationForbiddenError;

public final class ContextHelper {

    private ContextHelper() {
        throw new InstantiationForbiddenError();
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view still supplies the window token that
            // hideSoftInputFromWindow needs to close the keyboard.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
