/*
 * Hosts the list of a farm's fields that have decisions and owns the DecisionAdapter that renders
 * them. The farm comes from the fragment's arguments at creation and can be swapped later through
 * EventBus farm-selection events or setFarm. That replaces the adapter's list using the current
 * sort options. A header control toggles every card open or closed and updates its label and arrow
 * to match the adapter's result. The list's scroll position is saved and restored through the
 * layout manager's state.
 */
package com.client.irrigerconnect.features.decision;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.bus.ConfigurationChanged;
import com.client.irrigerconnect.bus.FarmSpinnerItemSelectedEvent;
import com.client.irrigerconnect.features.home.BaseHomeActivity;
import com.client.irrigerconnect.features.home.IrrigationSortableFragment;
import com.client.irrigerconnect.features.sort.IrrigationSortOptions;
import com.client.irrigerconnect.model.dao.FarmDAO;
import com.client.irrigerconnect.model.dao.UserDAO;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.User;

import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings("WeakerAccess")
public class DecisionFragment extends IrrigationSortableFragment {

    public static final String ARG_FARM = "farm";

    private DecisionAdapter decisionAdapter;
    private Farm farm;
    private TextView tvSwitchFields;
    private ImageView ivArrow;

    LinearLayoutManager linearLayoutManager;

    public DecisionFragment() {}

    /**
     * The farm id travels in the arguments Bundle so it survives re-creation of the fragment.
     */
    public static DecisionFragment newInstance(long farmId) {
        DecisionFragment decisionFragment = new DecisionFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(ARG_FARM, farmId);
        decisionFragment.setArguments(bundle);
        return decisionFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConfiguracaoChanged(ConfigurationChanged configurationChanged) {
        // Rebinds every row so cards pick up changed settings.
        decisionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if(arguments == null){
            // Without arguments there is no farm id to load, so creation fails right away.
            throw new RuntimeException("DecisionFragment initialized without arguments");
        } else {
            farmId = arguments.getLong(ARG_FARM);
        }
        User user = UserDAO.getUserFromRealm(realm);
        farm = FarmDAO.getFarm(realm, farmId);
        // The initial list keeps only fields whose decision is not null and applies no sort;
        // sorting comes later through setFarm or sortItems.
        decisionAdapter = new DecisionAdapter(getActivity(), user,
                farm.getFields()
                .where()
                .isNotNull("decision")
                .findAll());
    }

    @Override
    public void onStop() {
        // Pairs with the register in onStart, so bus events arrive only while the fragment is
        // started.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void setFarm(Farm farm) {
        // Rebuilds only if there is no usable current farm, the id differs, or the incoming farm
        // is marked updated; otherwise the same farm is ignored.
        if (
                this.farm == null
                        || !this.farm.isValid()
                        || this.farm.getFarmId() != farm.getFarmId()
                        || farm.updated
        ) {
            this.farm = farm;
            farmId = farm.getFarmId();
            // The rebuilt list uses the sort options in effect now, so a farm change keeps the
            // chosen order.
            IrrigationSortOptions irrigationSortOptions = getIrrigationSortOptions();
            RealmResults<Field> fields = farm.getFields()
                    .where()
                    .isNotNull("decision")
                    .sort(irrigationSortOptions.getFieldName(), irrigationSortOptions.getOrder())
                    .findAll();
            decisionAdapter.setList(fields);
        }
    }

    @Override
    public void sortItems(IrrigationSortOptions irrigationSortOptions) {
        decisionAdapter.sort(irrigationSortOptions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_decision, container, false);

        RecyclerView rvDecisionItems = view.findViewById(R.id.rv_fragment_decision_items);
        rvDecisionItems.setHasFixedSize(true);
        rvDecisionItems.setLayoutManager(linearLayoutManager=new LinearLayoutManager(getActivity()));
        rvDecisionItems.setAdapter(decisionAdapter);

        tvSwitchFields = view.findViewById(R.id.tv_fragment_decision_switch_fields);
        ivArrow = view.findViewById(R.id.iv_fragment_decision_arrow);

        tvSwitchFields.setOnClickListener(v -> switchAllFieldsVisibility());
        ivArrow.setOnClickListener(v -> switchAllFieldsVisibility());

        AppCompatSpinner spSortBy = view.findViewById(R.id.sp_sort_by);
        spSortBy.setAdapter(getSortAdapter());
        // The spinner starts on the activity's current sort field, and the cast requires the host
        // to be a BaseHomeActivity.
        spSortBy.setSelection(((BaseHomeActivity) requireActivity())
                .getIrrigationSortOptions()
                .getFieldPosition());
        spSortBy.setOnItemSelectedListener(getSortByListener());

        View sortByIndicator = view.findViewById(R.id.iv_sort_by_indicator);
        sortByIndicator.setOnClickListener(v -> spSortBy.performClick());

        ImageView ivSortOrder = view.findViewById(R.id.iv_irrigation_sort_order);
        setIrrigationOrderIcon(ivSortOrder);
        ivSortOrder.setOnClickListener(getSortOrderListener());

        return view;
    }

    /**
     * A GONE (8) result means all cards are now closed, so the header offers to open them.
     */
    private void switchAllFieldsVisibility() {
        int switchResult = decisionAdapter.switchVisiblity();
        switchFieldsTitleAndArrow(switchResult == View.GONE);
    }

    private void switchFieldsTitleAndArrow(boolean toBeDisplayed) {
        if (toBeDisplayed) {
            tvSwitchFields.setText(getString(R.string.tv_decision_fragment_open_fields));
            ivArrow.setImageResource(R.drawable.ic_arrow_down_24dp);
        } else {
            tvSwitchFields.setText(getString(R.string.tv_decision_fragment_close_fields));
            ivArrow.setImageResource(R.drawable.ic_arrow_up_24dp);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The layout manager exists only after onCreateView, so nothing is saved before the view
        // is built.
        if (linearLayoutManager != null) {
            Parcelable parcelable = linearLayoutManager.onSaveInstanceState();
            outState.putParcelable("LAYOUT_MANAGER_STATE", parcelable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // onViewStateRestored runs after onCreateView, so the layout manager is normally set by
        // then; a saved state without it is skipped.
        if (savedInstanceState != null) {
            if (linearLayoutManager != null) {
                Parcelable parcelable = savedInstanceState.getParcelable("LAYOUT_MANAGER_STATE");
                if (parcelable != null) {
                    linearLayoutManager.onRestoreInstanceState(parcelable);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void farmChangedEvent(FarmSpinnerItemSelectedEvent farmSpinnerItemSelectedEvent) {
        setFarm(farmSpinnerItemSelectedEvent.farm);
    }

}
