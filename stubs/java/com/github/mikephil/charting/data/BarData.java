/*
 * Stand-in for com.github.mikephil.charting.data.BarData (MPAndroidChart, which no registry here
 * serves): the data sets shown by a BarChart.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class BarData {

    private final List<BarDataSet> dataSets;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }
}
