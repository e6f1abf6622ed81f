package com.client.irrigerconnect.features.visitreport.visits.details;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class VisitDetailsUiModel {
    public final ObservableField<String> date = new ObservableField<>("");
    public final ObservableField<String> visitType = new ObservableField<>("");
    public final ObservableField<String> startDate = new ObservableField<>("");
    public final ObservableField<String> endDate = new ObservableField<>("");
    public final ObservableField<String> generalComment = new ObservableField<>("");
    /**
     * Each flag is true when its part is empty, which hides that part's header.
     */
    public final ObservableBoolean commentAvailable = new ObservableBoolean();
    public final ObservableBoolean activityAvailable = new ObservableBoolean();
    public final ObservableBoolean photoAvailable = new ObservableBoolean();
    /**
     * Hidden until the view model finds that the user may edit the visit.
     */
    public final ObservableInt editVisitVisibility = new ObservableInt(View.GONE);
}
