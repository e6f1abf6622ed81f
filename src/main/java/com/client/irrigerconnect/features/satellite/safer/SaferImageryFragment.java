/*
 * Lists satellite images for one farm, filtered by a field spinner and a cloud coverage spinner.
 * The farm id comes from the arguments and goes to the view model in onActivityCreated. A farm
 * chosen elsewhere arrives as an event while the fragment is resumed and is forwarded through
 * setFarm. Spinner positions go to the view model, which answers with the field names, the
 * coverage labels and the filtered image list. That list feeds the injected adapter and toggles
 * the empty-state text, and the list's scroll position is saved with the instance state and
 * restored later.
 */
package com.client.irrigerconnect.features.satellite.safer;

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
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.ViewModelFactory;
import com.client.irrigerconnect.app.di.Injectable;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.common.widget.recyclerview.DisplayableItem;
import com.client.irrigerconnect.common.widget.recyclerview.RecyclerViewAdapter;
import com.client.irrigerconnect.databinding.FragmentSatelliteSaferBinding;
import com.client.irrigerconnect.features.home.BaseHomeFragment;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.SaferImage;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class SaferImageryFragment extends BaseHomeFragment implements Injectable {
  private static final String ARG_FARM = "farm";

  FragmentSatelliteSaferBinding binding;
  @Inject RecyclerViewAdapter<SaferImage> adapter;

  @Inject ViewModelFactory factory;

  private LinearLayoutManager linearLayoutManager;
  private long farmId;
  private SaferImageryViewModel viewModel;

  /**
   * The id travels in the arguments bundle so it is still there when the system recreates the
   * fragment.
   */
  public static SaferImageryFragment newInstance(long farmId) {
    SaferImageryFragment fragment = new SaferImageryFragment();
    Bundle args = new Bundle();
    args.putLong(ARG_FARM, farmId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() == null) {
      throw new RuntimeException("VisitFragment initialized without arguments");
    }

    // getLong returns 0 when the key is missing from a non-null bundle.
    farmId = getArguments().getLong(ARG_FARM);
  }

  /**
   * Needs viewModel to be set. Events reach this fragment only between onResume and onPause, and
   * both come after onActivityCreated.
   */
  @Override
  public void setFarm(Farm farm) {
    this.farmId = farm.getFarmId();

    viewModel.changeFarm(farm.getFarmId());
  }

  @NonNull
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    binding =
        DataBindingUtil.inflate(
            getLayoutInflater(), R.layout.fragment_satellite_safer, container, false);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Registering here and unregistering in onPause keeps the pair balanced, so farm events are
    // delivered only while the fragment is resumed.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

    if (linearLayoutManager != null) {
      outState.putParcelable("LAYOUT_MANAGER_STATE", linearLayoutManager.onSaveInstanceState());
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void farmChangedEvent(FarmSpinnerItemSelectedEvent farmSelected) {
    Timber.d("farmChangedEvent() called with: farmSelected = [" + farmSelected + "]");
    setFarm(farmSelected.farm);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // start must run before the getters below, since getFields and getImagensSafer read the
    // streams it builds.
    viewModel = ViewModelProviders.of(this, factory).get(SaferImageryViewModel.class);
    viewModel.start(farmId);

    // Both adapters start empty and are filled by the subscriptions below.
    ArrayAdapter<String> fieldsAdapter =
        new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item);
    ArrayAdapter<String> cloudCoverage =
        new ArrayAdapter<>(requireActivity(), android.R.layout.simple_spinner_item);

    // Field names arrive in the same order as the view model's field list, so spinner position i
    // selects the i-th field.
    setupSpinner(
        binding.SatelliteSaferSpFields, pos -> viewModel.fieldSelected(pos), fieldsAdapter);
    setupSpinner(
        binding.SatelliteSaferSpCloudCoverage,
        pos -> viewModel.cloudCoveragePositionSelected(pos),
        cloudCoverage);
    setupRecycler(binding.SatelliteSaferRvImages);

    disposables.add(
        viewModel
            .getFields()
            .subscribe(
                fields -> {
                  fieldsAdapter.clear();
                  fieldsAdapter.addAll(fields);
                },
                Timber::e));

    disposables.add(
        viewModel
            .getCloudCoveragePcts()
            .subscribe(
                coverage -> {
                  cloudCoverage.clear();
                  cloudCoverage.addAll(coverage);
                  // Selects the default position (2, the 30% entry) without animation. Once the
                  // spinner's listener reports it, that position and a selected field are enough
                  // for the first image query to run.
                  binding.SatelliteSaferSpCloudCoverage.setSelection(
                      viewModel.getCloudCoverageDefaultPosition(), false);
                },
                Timber::e));

    disposables.add(
        viewModel
            .getImagensSafer()
            .doOnNext(saferImages -> binding.SatelliteSaferTvNoItems.setVisibility(saferImages.isEmpty() ? View.VISIBLE : View.GONE))
            .subscribe(this::updateAdapter, Timber::e));
  }

  private void setupSpinner(
      Spinner spinner, SpinnerCallback spinnerCallback, ArrayAdapter<?> adapter) {
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    spinner.setAdapter(adapter);
    spinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            spinnerCallback.select(i);
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {
            // -1 means no selection, and the view model then yields an empty image list.
            spinnerCallback.select(-1);
          }
        });
  }

  private void setupRecycler(RecyclerView recyclerView) {
    // Kept in a field so its scroll state can be saved and restored.
    linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());

    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);

    // onViewStateRestored runs after onActivityCreated, so on a normal create the manager already
    // exists; the null check covers the case where the recycler was never set up.
    if (savedInstanceState != null && linearLayoutManager != null) {
      Parcelable savedRecyclerLayoutState = savedInstanceState.getParcelable("LAYOUT_MANAGER_STATE");
      if (savedRecyclerLayoutState != null) {
        linearLayoutManager.onRestoreInstanceState(savedRecyclerLayoutState);
      }
    }
  }

  private void updateAdapter(List<DisplayableItem<SaferImage>> images) {
    adapter.update(images);
  }

  /**
   * Receives the selected position, or -1 when the spinner has nothing selected.
   */
  interface SpinnerCallback {
    void select(int position);
  }
}
