package com.client.irrigerconnect.common.util;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

import com.client.irrigerconnect.common.InstantiationForbiddenError;

public final class ViewHelper {

    private ViewHelper() {
        throw new InstantiationForbiddenError();
    }

    /**
     * Reads a number typed with either decimal separator ("1,5" or "1.5"). Throws
     * NumberFormatException for empty or non-numeric text.
     */
    public static double parseDouble(String text) {
        return Double.parseDouble(text.trim().replace(',', '.'));
    }

    public static double parseDouble(TextView textView) {
        return parseDouble(textView.getText().toString());
    }

    /**
     * Returns a tinted copy; the shared drawable state of other users of the resource is kept.
     */
    public static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(wrapped, color);
        return wrapped;
    }
}
