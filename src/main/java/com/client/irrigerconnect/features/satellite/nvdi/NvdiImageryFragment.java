/*
 * Shows a farm's satellite images as a list, filtered by three spinners for field, cloud coverage
 * and satellite. The farm id comes from the fragment arguments and is later replaced by
 * farm-change bus events. The view model's streams are subscribed in onViewCreated: field names,
 * percentages and satellite names fill the spinner adapters, and filtered image lists go to the
 * injected recycler adapter. Each spinner sends its selected position back to the view model,
 * which rebuilds the list. The recycler's scroll state is saved and restored across recreation
 * through the layout manager.
 */
package com.client.irrigerconnect.features.satellite.nvdi;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.databinding.FragmentSatelliteNvdiBinding;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.NvdiImage;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class NvdiImageryFragment extends BaseHomeFragment implements Injectable {
    /**
     * Bundle key under which newInstance stores the farm id and onCreate reads it back.
     */
    private static final String ARG_FARM = "farm";
    @Inject
    ViewModelFactory factory;

    private NvdiImageryViewModel viewModel;
    /**
     * Farm being shown: read from the arguments in onCreate, passed to viewModel.start, and
     * overwritten by setFarm.
     */
    private long farmId;

    @Inject
    RecyclerViewAdapter<NvdiImage> adapter;

    /**
     * Kept by setupRecycler so the save and restore callbacks can reach the scroll state; both
     * check for null because it is unset until the view exists.
     */
    private LinearLayoutManager linearLayoutManager;
    FragmentSatelliteNvdiBinding binding;

    public static NvdiImageryFragment newInstance(long farmId ){
        NvdiImageryFragment fragment = new NvdiImageryFragment();
        final Bundle args = new Bundle();
        args.putLong(ARG_FARM,farmId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment built without newInstance has no arguments, so this fails with a message
        // instead of a null pointer on the next line.
        if(getArguments()==null) throw new RuntimeException("VisitFragment initialized without arguments");
        farmId = getArguments().getLong(ARG_FARM);
    }

    @Override
    public void setFarm(Farm farm) {
        farmId = farm.getFarmId();
        viewModel.changeFarm(farmId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_satellite_nvdi, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unregister in onPause, so farm events reach the fragment only while it is
        // resumed.
        EventBus.getDefault().register(this);;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if(linearLayoutManager!=null){
            // Written under the same key that onViewStateRestored reads back.
            outState.putParcelable("LAYOUT_MANAGER_STATE", linearLayoutManager.onSaveInstanceState());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because setFarm pushes into the view model, whose results
     * update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent evt) {
        Timber.d("farmChangedEvent() called with: farmSelected = [" + evt + "]");
        setFarm(evt.farm);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // start must run before the getters below, since getFields and getNvdiImages build on the
        // streams it creates.
        viewModel = new ViewModelProvider(this, factory).get(NvdiImageryViewModel.class);
        viewModel.start(farmId);
        // The three adapters start empty and are filled by the subscriptions further down.
        ArrayAdapter<String> fieldSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item);
        ArrayAdapter<String> cloudCoverageSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item);
        ArrayAdapter<String> satelliteSpinnerAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item);
        // Each callback forwards a spinner position, which the view model uses as an index into
        // the same list that filled that adapter.
        setupSpinner(binding.SatelliteNvdiSpFields, (position) -> viewModel.fieldSelected(position), fieldSpinnerAdapter);
        setupSpinner(binding.SatelliteNvdiSpCloudCoverage, (position) -> viewModel.cloudCoveragePositionSelected(position),
                cloudCoverageSpinnerAdapter);
        setupSpinner(binding.SatelliteNvdiSpSatellite, (position) -> viewModel.satelliteSelected(position), satelliteSpinnerAdapter);

        setupRecycler(binding.SatelliteNvdiRvImages);
        disposables.add(viewModel.getFields().subscribe((fieldNames) -> {
            fieldSpinnerAdapter.clear();
            fieldSpinnerAdapter.addAll(fieldNames);
        }, Timber::e));
        disposables.add(viewModel.getCloudCoveragePcts().subscribe((pcts) -> {
            cloudCoverageSpinnerAdapter.clear();
            cloudCoverageSpinnerAdapter.addAll(pcts);
            // After a refill, the default entry is selected without animation; index 2 is the
            // third value, shown as "30.0%".
            binding.SatelliteNvdiSpCloudCoverage.setSelection(viewModel.getCloudCoverageDefaultPosition(), false);
        }, Timber::e));
        disposables.add(viewModel.getSatellites().subscribe((satelliteNames) -> {
            satelliteSpinnerAdapter.clear();
            satelliteSpinnerAdapter.addAll(satelliteNames);
        }, Timber::e));
        // The no-items label is shown before the adapter updates, so an empty result shows the
        // label over an empty list.
        disposables.add(viewModel.getNvdiImages()
                .doOnNext((items)-> binding.SatelliteNvdiTvNoItems.setVisibility(items.isEmpty()? View.VISIBLE: View.GONE))
                .subscribe(this::updateAdapter, Timber::e));
    }

    /**
     * onNothingSelected sends -1, which the view model treats as no choice and answers with an
     * empty list.
     */
    private void setupSpinner(Spinner spinner, SpinnerCallback callback, ArrayAdapter<?> adapter) {
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                callback.select(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                callback.select(-1);
            }
        });
    }

    private void setupRecycler(RecyclerView recyclerView){
        recyclerView.setLayoutManager(linearLayoutManager = new LinearLayoutManager (recyclerView.getContext ()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onViewStateRestored runs after onViewCreated, so the layout manager exists here when the
        // view was created; a missing saved state leaves the default scroll.
        if (savedInstanceState != null&&linearLayoutManager!=null) {
            final Parcelable savedRecyclerLayoutState = savedInstanceState.getParcelable("LAYOUT_MANAGER_STATE");
            if(savedRecyclerLayoutState!=null){
                linearLayoutManager.onRestoreInstanceState(savedRecyclerLayoutState);
            }
        }
    }
    private void updateAdapter(@NonNull List<DisplayableItem<NvdiImage>> items){
        adapter.update(items);
    }

    /**
     * Adapts the spinner listener to a single position callback; -1 means nothing is selected.
     */
    interface SpinnerCallback {
        void select(int position);
    }
}
