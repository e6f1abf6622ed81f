/*
 * Shows the visit reports of one farm as a list and lets the user start a new visit for it. The
 * farm id comes in through the arguments and is later replaced by farm selections that arrive over
 * the EventBus while the fragment is resumed. In onActivityCreated the view model is created and
 * started with the farm loaded from Realm and an access controller for the user. Its report stream
 * then feeds the recycler adapter and the empty-list warning. setFarm reaches into the view model,
 * so it works only once onActivityCreated has run.
 */
package com.client.irrigerconnect.features.visitreport;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.common.AccessControler;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.databinding.FragmentVisitReportBinding;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.features.visitreport.addoreditvisitreport.AddEditVisitActivity;
import com.client.irrigerconnect.features.visitreport.visits.VisitComparator;
import com.client.irrigerconnect.features.visitreport.visits.VisitViewHolder;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.VisitReport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class VisitReportFragment extends BaseHomeFragment implements Injectable {
    /**
     * Bundle key shared by newInstance, which writes the farm id, and onCreate, which reads it
     * back.
     */
    private static final String ARG_FARM = "farm";

    @Inject
    ViewModelFactory factory;
    /**
     * Built in setupRecycler, which onActivityCreated calls before subscribing to the reports, so
     * updateAdapter always finds it set.
     */
    RecyclerViewAdapter<VisitReport> adapter;

    FragmentVisitReportBinding binding;
    private VisitReportViewModel viewModel;

    public static VisitReportFragment newInstance(long farmId) {
        VisitReportFragment fragment = new VisitReportFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_FARM, farmId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are required because farmId is read only from them; a fragment created without
        // newInstance fails here at once.
        if (getArguments() == null) {
            throw new RuntimeException("VisitReportFragment initialized without arguments");
        }
        this.farmId = getArguments().getLong(ARG_FARM);
    }

    @Override
    public void setFarm(Farm farm) {
        // Stores the id so later start-visit clicks use the new farm, then pushes the farm into
        // the view model, whose report stream switches to it.
        this.farmId = farm.getFarmId();
        this.viewModel.changeFarm(farm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_visit_report, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lives between onResume and onPause, so farm selections made while the
        // fragment is paused are not delivered, and each register has a matching unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the UI thread, the thread that setFarm and the bound views
     * run on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent farmSelected) {
        Timber.d("farmChangedEvent() called with: farmSelected = [" + farmSelected + "]");
        setFarm(farmSelected.farm);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, factory).get(VisitReportViewModel.class);
        binding.setViewModel(viewModel);

        AccessControler accessControler = new AccessControler(user);
        // The farm is looked up in Realm by the id from the arguments; start also drops any
        // subscriptions left from an earlier start.
        viewModel.start(FarmDAO.getFarm(realm, farmId), accessControler);

        setupRecycler(binding.rvVisitReportVisits);
        // Each list first shows the no-reports warning when it is empty and hides it otherwise,
        // then replaces the adapter contents; errors are only logged.
        disposables.add(
                viewModel.getVisitReports()
                        .doOnNext(displayableItems ->
                                binding.tvVisitReportWarningNoReports.setVisibility(displayableItems.isEmpty() ? View.VISIBLE : View.GONE))
                        .subscribe(this::updateAdapter, Timber::e));

        // The lambdas read the farmId field at click time, so after setFarm a new visit opens for
        // the newly selected farm.
        binding.ivActivityVisitReportStartVisit.setOnClickListener(view -> iniciaVisita(farmId));
        binding.tvActivityVisitReportStartVisit.setOnClickListener(view -> iniciaVisita(farmId));

    }

    private void setupRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // single view type (0) for visits
        Map factories = new HashMap<>();
        Map binders = new HashMap<>();
        // The binder gets the view model, which also serves as the VisitViewModelFactory that
        // creates the per-row view models.
        factories.put(0, new VisitViewHolder.VisitViewHolderFactory(requireContext()));
        binders.put(0, new VisitViewHolder.VisitViewHolderBinder(viewModel));
        this.adapter = new RecyclerViewAdapter<VisitReport>(new VisitComparator(), factories, binders);

        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    private void updateAdapter(List<DisplayableItem<VisitReport>> list) {
        adapter.update(list);
    }

    private void iniciaVisita(long farmId) {
        // Opens the add/edit screen in new-visit mode for the given farm.
        AddEditVisitActivity.startNewVisit(requireContext(), farmId);
    }
}
