/*
 * Stand-in for com.github.mikephil.charting.formatter.ValueFormatter (MPAndroidChart, which no
 * registry here serves): turns a bar's value into the text drawn above it.
 */
package com.github.mikephil.charting.formatter;

public class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
