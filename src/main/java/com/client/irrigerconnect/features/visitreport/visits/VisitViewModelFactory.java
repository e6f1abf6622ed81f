package com.client.irrigerconnect.features.visitreport.visits;

/**
 * Hands a visit row the view model kept for its adapter position.
 */
public interface VisitViewModelFactory {
    VisitItemViewModel createVisitItemViewModel(int position);
}
