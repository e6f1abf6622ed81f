/*
 * Binds the general comment EditText to generalComment in the AddEditObservationUiModel held by
 * the activity-scoped AddEditVisitViewModel. The box is filled from the model when the view is
 * created, and each later user edit is written back. The OK menu item moves the shared view model
 * to its next state. The text-change subscription is cleared when the view is destroyed.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.observation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.features.BaseFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * General comment step of the add/edit visit flow. The text goes into the shared view model's
 * AddEditObservationUiModel, which saves it into the visit.
 */
public class AddEditObservationFragment extends BaseFragment implements Injectable {

    /**
     * This must be set before onViewCreated, which passes it to ViewModelProvider.
     */
    @Inject
    ViewModelFactory factory;
    private AddEditVisitViewModel viewModel;

    public static AddEditObservationFragment newInstance() {
        final AddEditObservationFragment fragment = new AddEditObservationFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the OK item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        requireActivity().setTitle(R.string.visit_report_observations);
        return inflater.inflate(R.layout.fragment_visit_report_add_edit_observation, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity keeps the comment in a view model that outlives this view, so
        // recreating the view restores the typed text.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(AddEditVisitViewModel.class);
        AddEditObservationUiModel uiModel = viewModel.getObservacoesUiModel();

        EditText comment = view.findViewById(R.id.et_visit_general_comment);
        // The text is set before subscribing. textChanges emits the current text on subscription,
        // and skipInitialValue drops that emission, so the seeded value is not written straight
        // back.
        comment.setText(uiModel.generalComment.get());
        disposables.add(RxTextView.textChanges(comment)
                .skipInitialValue()
                .subscribe(text -> uiModel.generalComment.set(text.toString()), Timber::e));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.visit_report_ok, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_ok) {
            // Returning true marks the OK click as handled, so it goes no further.
            viewModel.goToNextState();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here stops writing edits from the destroyed view. The next onViewCreated
        // subscribes again.
        disposables.clear();
    }
}
