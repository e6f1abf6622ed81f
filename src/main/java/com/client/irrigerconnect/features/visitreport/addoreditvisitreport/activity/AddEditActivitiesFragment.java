/*
 * Shows the list of system activities inside the host activity. When the view is created, it gets
 * AddEditVisitViewModel scoped to that activity, attaches the injected adapter, and feeds the
 * adapter from the view model's system activity stream. The OK menu item moves the shared view
 * model to its next state. The subscription lives in disposables and is cleared when the view is
 * destroyed, so each view instance holds exactly one.
 */
package com.client.irrigerconnect.features.visitreport.addoreditvisitreport.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.features.BaseFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitViewModel;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Activities step of the add/edit visit flow: every system activity of the visit's type, checked
 * when the visit has recorded it. It shares AddEditVisitViewModel with the host activity.
 */
public class AddEditActivitiesFragment extends BaseFragment implements Injectable {

    /**
     * Both injected fields must be set before onViewCreated, which passes factory to
     * ViewModelProvider and sets activities as the adapter.
     */
    @Inject
    ViewModelFactory factory;
    @Inject
    RecyclerViewAdapter<VisitSystemActivityPair> activities;
    private AddEditVisitViewModel viewModel;

    public static AddEditActivitiesFragment newInstance() {
        final AddEditActivitiesFragment fragment = new AddEditActivitiesFragment();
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
        // The title is set on the host activity each time the view is created, so returning to
        // this step restores its title.
        requireActivity().setTitle(R.string.visit_report_activities);
        return inflater.inflate(R.layout.fragment_visit_report_add_edit_activities, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to requireActivity returns the same AddEditVisitViewModel as the host and the
        // other steps, so state persists while steps come and go.
        viewModel = new ViewModelProvider(requireActivity(), factory).get(AddEditVisitViewModel.class);

        RecyclerView recyclerView = view.findViewById(R.id.rv_visit_activities);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(activities);

        // Each emission hands the full list to the adapter's update. Errors are only logged, and
        // the list keeps its last content.
        disposables.add(viewModel.getSystemActivities().subscribe(activities::update, Timber::e));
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
        // Clearing here ends the subscription tied to the destroyed view. The next onViewCreated
        // adds a fresh one.
        disposables.clear();
    }
}
