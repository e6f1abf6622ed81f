/*
 * Shows one expandable card per field of a farm that has an irrigation decision; it binds each
 * decision to a DecisionItemViewModel and opens detail actions for charts and root zone. Rows are
 * expanded or collapsed by adapter position, and openIndexes holds those positions. Each holder
 * inflates its details ViewStub lazily on first expansion, and from then on it reuses that view.
 * The layout for the details is picked from a stored preference when the holder is created.
 * Callers may replace the list, re-sort it, toggle all rows at once, or route arrow taps to an
 * outside listener.
 */
package com.client.irrigerconnect.features.decision;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.analytics.AppAnalytics;
import com.client.irrigerconnect.analytics.Event;
import com.client.irrigerconnect.app.Preferences;
import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.databinding.AdapterRvDecisionItemBinding;
import com.client.irrigerconnect.features.decision.management.GraphicManagementActivity;
import com.client.irrigerconnect.features.decision.rootzone.RootZoneActivity;
import com.client.irrigerconnect.features.sort.IrrigationSortOptions;
import com.client.irrigerconnect.model.data.Decision;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.helper.ModelHelper;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DecisionAdapter extends RecyclerView.Adapter<DecisionAdapter.DecisionBaseViewHolder>{

    /**
     * These match View.GONE (8) and View.VISIBLE (0), so switchVisiblity's result can be compared
     * with View constants.
     */
    private static final int INVISIBLE = 8 ;
    private static final int VISIBLE = 0 ;
    private TextView speed;
    private Decision decisions;

    private Decision decision;
    public boolean traco = false;
    private final LayoutInflater inflater;
    private View.OnClickListener arrowClickListener;
    private RealmResults<Field> fields;
    /**
     * Holds the adapter positions of expanded rows, not field ids, so it is valid only for the
     * current order of fields.
     */
    private List<Integer> openIndexes;
    private final User user;
    private static final int UNSET = -1;
    /**
     * Set to VISIBLE or INVISIBLE only by switchVisiblity, and put back to UNSET by any single-row
     * tap.
     */
    private int shouldAllItemsBeVisible = UNSET;

    private boolean shouldShowArrow = true;

    private SimpleDateFormat utcDateFormat;

    private AppAnalytics analytics;

    public DecisionAdapter(Context context, User user, RealmResults<Field> fields) {
        inflater = LayoutInflater.from(context);
        this.user = user;
        this.fields = fields;
        openIndexes = new ArrayList<>(fields.size());
        utcDateFormat = DateUtils.getUTCDateFormatter(user.getDataFormat(false, true));
        // Stable ids come from getItemId, which uses field ids where it can.
        setHasStableIds(true);
        this.analytics = new AppAnalytics(context);
    }

    public void setArrowClickListener(View.OnClickListener arrowClickListener) {
        this.arrowClickListener = arrowClickListener;
    }

    public void setShouldShowArrow(boolean shouldShowArrow) {
        this.shouldShowArrow = shouldShowArrow;
        notifyDataSetChanged();
    }

    /**
     * Positions in openIndexes refer to the old list, so they are cleared before the rebind.
     */
    public void setList(RealmResults<Field> fields) {
        this.fields = fields;
        openIndexes.clear();
        notifyDataSetChanged();
    }

    /**
     * Re-queries the current results in the new order; openIndexes is left as is, so expansion
     * stays with positions rather than with fields.
     */
    public void sort(IrrigationSortOptions irrigationSortOptions) {
        RealmQuery<Field> realmQuery = fields.where().
                sort(irrigationSortOptions.getFieldName(), irrigationSortOptions.getOrder());
        fields = realmQuery.findAll();
        notifyDataSetChanged();
    }

    @Override
    public DecisionBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The details layout is fixed per holder at creation, so changing the view-type preference
        // only affects holders created afterwards.
        AdapterRvDecisionItemBinding binding = AdapterRvDecisionItemBinding.bind(inflater.inflate(R.layout.adapter_rv_decision_item, parent, false));
        if (getDecisionViewType() == Preferences.Constants.DECISION_VIEW_TYPE_AMERICAN) {
            binding.decisionDetails.getViewStub().setLayoutResource(R.layout.adapter_rv_decision_item_details_american);
        } else {
            binding.decisionDetails.getViewStub().setLayoutResource(R.layout.adapter_rv_decision_item_details_brazilian);
        }
        binding.setViewModel(new DecisionItemViewModel(new UserPreference(user), utcDateFormat));
        DecisionBaseViewHolder viewHolder = new DecisionBaseViewHolder(binding, null);
        // The close icon set here persists because bind only changes the arrow icon while
        // shouldShowArrow is true.
        if (!shouldShowArrow) {
            viewHolder.ivArrow.setImageResource(R.drawable.ic_close_black_18dp);
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(DecisionBaseViewHolder holder, final int position) {

        // A missing field or a field without a decision leaves the recycled holder showing its
        // previous content.
        Field field = fields.get(position);
        if(field == null){
            return;
        }
        Decision bri = field.getDecision();
        if(bri == null){
            return;
        }
        // setItem runs before setStart so the view model holds the decision when setStart computes
        // barnot; executePendingBindings at the end then reads both.
        holder.binding.getViewModel().setItem(bri);

        holder.binding.getViewModel().setStart(bri);

        // The listener is stored on the holder because bindDetails' inflate callback calls
        // holder.listener when the stub is inflated.
        holder.listener = getDetailsInflateListener(holder, field);
        // A recycled holder's stub is already inflated and will not fire again, so the new field's
        // detail clicks are wired by calling the listener directly.
        if (holder.isDetailsBinded) holder.listener.onInflate(null, holder.clDetails);

        if(openIndexes.contains(position)){
            if (!holder.isDetailsBinded) {
                holder.bindDetails();
            }
            holder.clDetails.setVisibility(View.VISIBLE);
            if (shouldShowArrow) {
                holder.ivArrow.setImageResource(R.drawable.ic_arrow_up_24dp);
            }
        } else {
            if (shouldShowArrow) {
                holder.ivArrow.setImageResource(R.drawable.ic_arrow_down_24dp);
            }
            // Only reached when position is absent, so this remove does nothing.
            openIndexes.remove(Integer.valueOf(position));
            if(holder.isDetailsBinded){
                holder.clDetails.setVisibility(View.GONE);
            }
        }

        // The lambda keeps the position from bind time; toggling adds or removes that number in
        // openIndexes.
        holder.tvName.setOnClickListener(v -> {
            if (arrowClickListener != null) {
                // With an outside arrow listener, name taps do not expand rows at all.
                return;
            }

            analytics.logEvent(new Event.ClickOn("decision_field", user, "Decision tab", ""));

            boolean isOpen = openIndexes.contains(position);
            if (!holder.isDetailsBinded) {
                holder.bindDetails();
            }
            holder.clDetails.setVisibility(isOpen ? View.GONE : View.VISIBLE);
            // A manual toggle means the rows are no longer in an all-open or all-closed state.
            shouldAllItemsBeVisible = UNSET;

            if (isOpen) {
                openIndexes.remove(Integer.valueOf(position));
                holder.ivArrow.setImageResource(R.drawable.ic_arrow_down_24dp);
            } else {
                openIndexes.add(position);
                holder.ivArrow.setImageResource(R.drawable.ic_arrow_up_24dp);
            }
        });
        if (arrowClickListener != null) {
            holder.ivArrow.setOnClickListener(v -> arrowClickListener.onClick(v));
        } else {
            // Without an outside listener the arrow behaves exactly like tapping the name.
            holder.ivArrow.setOnClickListener(v -> holder.tvName.callOnClick());
        }
        setTitleBackground(holder, ModelHelper.getColorForDecision(bri));
        holder.binding.executePendingBindings();
    }

    /**
     * Builds the callback that wires the management and root-zone buttons and their labels for a
     * given field; it runs whenever details are inflated or rebound.
     */
    private ViewStub.OnInflateListener getDetailsInflateListener(final DecisionBaseViewHolder holder,
                                                                 final Field field) {
        return (stub, inflated) -> {
            View.OnClickListener listener = view -> {
                analytics.logEvent(new Event.ClickOn("decision_graph",
                        user, "Decision tab",
                        "Field card"));

                // Uses the field's first linked farm; with none, a generic error toast is shown
                // and no activity starts.
                Farm farm = field.getFarm().isEmpty() ? null : field.getFarm().get(0);
                if (farm == null) {
                    Utils.toast(inflater.getContext().getString(R.string.unknown_error));
                    return;
                }

                Context context = view.getContext();
                GraphicManagementActivity.start(context, farm.getFarmId(), field.getFieldId());
            };
            holder.ibManagement.setOnClickListener(listener);
            holder.tvManagementDesc.setOnClickListener(listener);

            View.OnClickListener listener2 = view -> {
                analytics.logEvent(new Event.ClickOn("decision_root_zone",
                        user, "Decision tab",
                        "Field card"));

                Farm farm = field.getFarm().isEmpty() ? null : field.getFarm().get(0);
                if (farm == null) {
                    Utils.toast(inflater.getContext().getString(R.string.unknown_error));
                    return;
                }

                Context context = view.getContext();
                RootZoneActivity.start(context, farm.getFarmId(), field.getFieldId());
            };
            holder.ibRootZone.setOnClickListener(listener2);
            holder.tvRootZoneDesc.setOnClickListener(listener2);
        };
    }

    private void setTitleBackground(final DecisionBaseViewHolder holder, int color) {
        holder.ivArrow.setBackgroundColor(color);
        holder.tvName.setBackgroundColor(color);
    }

    @Override
    public long getItemId(int position) {
        // An invalid Realm object, such as a deleted field, falls back to its position as the id.
        Field field = fields.get(position);
        if (field != null && field.isValid()) {
            return field.getFieldId();
        }
        return position;
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    private int getDecisionViewType() {
        return Preferences.getInstance().getPref(Preferences.Constants.KEY_DECISION_VIEW_TYPE,
                Preferences.Constants.VALUE_DECISION_VIEW_TYPE_BRAZILIAN);
    }

    /**
     * If any row is open, all rows close and INVISIBLE (8) is returned; otherwise every position
     * is opened and VISIBLE (0) is returned. Example: 3 fields, none open, gives openIndexes [0,
     * 1, 2] and returns 0.
     */
    public int switchVisiblity() {
        if (openIndexes.size() > 0) {
            openIndexes.clear();
            shouldAllItemsBeVisible = INVISIBLE;
        } else {
            for (int i = 0; i < fields.size(); i++) {
                openIndexes.add(i);
            }
            shouldAllItemsBeVisible = VISIBLE;
        }
        notifyDataSetChanged();
        return shouldAllItemsBeVisible;
    }

    class DecisionBaseViewHolder extends RecyclerView.ViewHolder{

        AdapterRvDecisionItemBinding binding;
        ViewStub.OnInflateListener listener;
        boolean isDetailsBinded = false;

        AppCompatTextView tvName;
        AppCompatImageView ivArrow;

        ConstraintLayout clDetails;
        AppCompatImageButton ibManagement;
        AppCompatImageButton ibRootZone;
        AppCompatTextView tvManagementDesc;
        AppCompatTextView tvRootZoneDesc;

        DecisionBaseViewHolder(AdapterRvDecisionItemBinding binding, ViewStub.OnInflateListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
            tvName = itemView.findViewById(R.id.tv_adapter_decision_name);
            ivArrow = itemView.findViewById(R.id.iv_adapter_data_decision_arrow);
        }

        /**
         * Flags the holder first, then inflates the stub; the flag stops a second inflate, which a
         * ViewStub cannot do.
         */
        void bindDetails() {
            isDetailsBinded = true;
            ViewStub vsDetails = itemView.findViewById(R.id.decision_details);
            vsDetails.setOnInflateListener((viewStub, view) -> {
                ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
                if(viewDataBinding != null) {
                    // Generated binding variable ids for the view model and the user
                    viewDataBinding.setVariable(7, binding.getViewModel());
                    viewDataBinding.setVariable(5, user);
                }
                // The details layout's root must be a ConstraintLayout for this cast.
                clDetails = (ConstraintLayout) view;
                ibManagement = clDetails.findViewById(R.id.ib_adapter_decision_bt_management);
                ibRootZone = clDetails.findViewById(R.id.ib_adapter_decision_root_zone);
                tvManagementDesc = clDetails.findViewById(R.id.tv_adapter_decision_management);
                tvRootZoneDesc = clDetails.findViewById(R.id.tv_adapter_decision_root_zone);

                // Hands off to the adapter's per-field listener, read when inflation happens, so
                // it wires the field bound at that moment.
                listener.onInflate(viewStub, view);
            });
            vsDetails.inflate();
        }
    }

}
