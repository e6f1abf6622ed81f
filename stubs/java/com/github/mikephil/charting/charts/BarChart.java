/*
 * Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart, which no registry here
 * serves). Only the members the app calls: setData, getData, notifyDataSetChanged. It draws one
 * plain bar per entry of the first data set, scaled to the largest value, with the value's text
 * from the data set's formatter above it and the data set's label on top.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

public class BarChart extends View {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.rgb(46, 125, 50));
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    public void notifyDataSetChanged() {
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSets().isEmpty()) {
            return;
        }
        BarDataSet set = data.getDataSets().get(0);
        List<BarEntry> entries = set.getValues();
        float max = 0;
        for (BarEntry entry : entries) {
            max = Math.max(max, entry.getY());
        }
        if (entries.isEmpty() || max <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float textSize = textPaint.getTextSize();
        canvas.drawText(set.getLabel(), getWidth() / 2f, getPaddingTop() + textSize, textPaint);
        float top = getPaddingTop() + 3 * textSize;
        float bottom = getHeight() - getPaddingBottom();
        float slot = (getWidth() - getPaddingRight() - left) / entries.size();
        for (int i = 0; i < entries.size(); i++) {
            BarEntry entry = entries.get(i);
            float barTop = bottom - (bottom - top) * Math.max(0, entry.getY()) / max;
            float x = left + slot * i;
            canvas.drawRect(x + slot * 0.15f, barTop, x + slot * 0.85f, bottom, barPaint);
            canvas.drawText(set.getValueFormatter().getFormattedValue(entry.getY()), x + slot / 2, barTop - 4, textPaint);
        }
    }
}
