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
     * Reads a number typed with either decimal separator ("1,5" or "1.5"), or shown by the app with
     * grouping ("1.828,57" or "1,828.57"): the last separator is the decimal one. Throws
     * NumberFormatException for empty or non-numeric text.
     */
    public static double parseDouble(String text) {
        String number = text.trim();
        int decimal = Math.max(number.lastIndexOf('.'), number.lastIndexOf(','));
        return Double.parseDouble(decimal < 0 ? number
                : number.substring(0, decimal).replaceAll("[.,]", "") + "." + number.substring(decimal + 1));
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
