/*
 * Binds one editable rainfall row per field for a single day, plus an empty footer row, and keeps
 * edits in memory until the fragment takes them for saving. Each row shows, in order of
 * preference, an unsaved edit, a locally stored entry still waiting for upload, the latest server
 * entry for that day, or an empty box. Typing goes through PrecipitationTextWatcher into
 * setOfflinePrecipitation, which builds Precipitation objects keyed by adapter position. With
 * replication on, the value typed in one row is written for every field. The isSettingText flag
 * keeps text that the adapter sets itself from being read back as an edit.
 */
package com.client.irrigerconnect.features.data.precipitation;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.DecimalReplaceTextWatcher;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.Precipitation;
import com.client.irrigerconnect.model.data.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataPrecipitationAdapter extends RealmRecyclerViewAdapter<Field, RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;

    /**
     * Keys are adapter positions, not field ids, so this is cleared whenever the date changes or
     * another field list is set, and an entry moves with its field when a sync changes the list.
     * Otherwise an entry would point at another field or day.
     */
    private SparseArray<Precipitation> precipitacoesOffline = new SparseArray<>();
    /**
     * True while the adapter itself writes into an EditText. setText calls watchers synchronously,
     * so afterTextChanged checks this flag and returns at once.
     */
    private boolean isSettingText = false;
    private final User user;
    private final Realm realm;
    private Context context;
    private RealmList<Field> fields;
    private final LayoutInflater inflater;
    private SimpleDateFormat utcDateFormat;
    /**
     * The selected day, rebuilt from its UTC day, month and year. It is used both to query stored
     * entries and to build new ones.
     */
    private Calendar date;
    /**
     * Set by the fragment's replicate checkbox. When it is true, typing or deleting in one row
     * applies to every field.
     */
    private boolean replicateValues;

    DataPrecipitationAdapter(LayoutInflater inflater, User user, RealmList<Field> fields, Date date, Realm realm) {
        // Passing true turns on the Realm adapter's automatic updates when this list changes.
        super(fields, true);
        this.user = user;
        this.realm = realm;
        // getItemId returns field ids, so a field keeps its row identity when the list changes.
        setHasStableIds(true);
        setDate(date);
        this.inflater = inflater;
        this.fields = fields;
        this.context = inflater.getContext();
        this.utcDateFormat = DateUtils.getUTCDateFormatter("yyyy-MM-dd");
        Utils.keepWithTheirFields(this, () -> this.fields, precipitacoesOffline);
    }

    /**
     * The calendar fields are read in UTC, so the day taken is the UTC day of the given instant,
     * whatever the device's time zone. For example, an instant just after UTC midnight keeps the
     * UTC day even on a device behind UTC.
     */
    public void setDate(Date selectedDate) {
        precipitacoesOffline.clear();
        Calendar utcCalendarInstance = DateUtils.getUTCCalendarInstance();
        utcCalendarInstance.setTime(selectedDate);
        date = DateUtils.getCalendarInstance(utcCalendarInstance.get(Calendar.DAY_OF_MONTH), utcCalendarInstance.get(Calendar.MONTH), utcCalendarInstance.get(Calendar.YEAR));
        notifyDataSetChanged();
    }

    /**
     * Hands the pending edits over once. The map is emptied, so a second save with no new typing
     * returns an empty list.
     */
    List<Precipitation> getPrecipitacoesOffline() {
        List<Precipitation> tempPrecipitacoesOffline = Utils.sparseArrayToList(precipitacoesOffline);
        precipitacoesOffline.clear();
        return tempPrecipitacoesOffline;
    }

    @Override
    public int getItemCount() {
        return fields.size() + 1;  //field list + footer
    }

    public void setFields(RealmList<Field> fields) {
        this.fields = fields;
        precipitacoesOffline.clear();

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_FOOTER) {
            View emptyView = inflater.inflate(R.layout.adapter_rv_data_footer_empty, parent, false);
            return new FooterHolder(emptyView);
        }
        View adapterView = inflater.inflate(R.layout.adapter_rv_data_precipitation_item, parent, false);
        PrecipitationViewHolder precipitationViewHolder = new PrecipitationViewHolder(adapterView);
        // The unit in the hint is fixed per holder when the holder is made, using the user's unit
        // string at that time.
        precipitationViewHolder.tilPrecipitation.setHint(Html.fromHtml(context.getString(R.string.adapter_data_precipitation_rainfall_hint,
                context.getString(R.string.adapter_data_unit_html, context.getString(user.getUnitMM_Pol())))));
        // Added once per holder, unlike the precipitation watcher, which is replaced on every
        // bind. It uses the user's decimal separator.
        precipitationViewHolder.etPrecipitation.addTextChangedListener(new DecimalReplaceTextWatcher(
                user.getDecimalFormat().getDecimalFormatSymbols().getDecimalSeparator()));
        return precipitationViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderA, int position) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            return;
        }
        PrecipitationViewHolder holder = (PrecipitationViewHolder) holderA;
        Field field = fields.get(position);
        if (field == null) {
            return;
        }
        holder.tvTitle.setText(field.getName());

        // An unsaved edit for this position takes priority over anything stored in Realm.
        final Precipitation pendingPrecipitation = precipitacoesOffline.get(position, null);
        if (pendingPrecipitation == null) {
            // An id with two bars marks a local entry not yet uploaded, so it is shown in
            // preference to the server's version.
            Precipitation currentUpload = getPrecipitationFromDB(true, field.getFieldId());
            if (currentUpload != null) {
                setFields(holder, currentUpload);
            } else {
                Precipitation latestServerChanges = getPrecipitationFromDB(false, field.getFieldId());
                if (latestServerChanges == null) {
                    resetFields(holder);
                } else {
                    setFields(holder, latestServerChanges);
                }
            }
        } else {
            setFields(holder, pendingPrecipitation);
        }

        // A new watcher is made on every bind. setTextWatcherWithTag removes the one left on a
        // recycled view, so an edit is not counted twice.
        PrecipitationTextWatcher precipitacaoTextWatcher = new PrecipitationTextWatcher(holder);
        setTextWatcherWithTag(holder.etPrecipitation, precipitacaoTextWatcher);

        // Built on each bind so that its OK action sees this holder. With replication it marks
        // every field for deletion; otherwise it marks only the row at the holder's current
        // position.
        AlertDialog deletionDialog = new AlertDialog.Builder(context)
                .setTitle(R.string.adapter_data_precipitation_alert_title_delete_precipitation)
                .setMessage(R.string.adapter_data_alert_msg_delete_confirmation)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (replicateValues) {
                        for (int position1 = 0; position1 < fields.size(); position1++) {
                            setOfflinePrecipitation(position1, holder, true);
                        }
                    } else {
                        setOfflinePrecipitation(holder.getAdapterPosition(), holder, true);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();

        holder.ibDelete.setOnClickListener(v -> deletionDialog.show());
    }

    @Nullable
    private Precipitation getPrecipitationFromDB(boolean queryingPendingEntries, long fieldId) {
        // Realm's like treats * as any run of characters. For field 42 the pending pattern is 42||
        // followed by the day and *, and the server pattern is 42| followed by the day and *. The
        // server pattern cannot match a pending id, because after one bar it expects the first
        // digit of the year, not a second bar. The newest match by date is returned, or null if
        // there is none.
        String condition = queryingPendingEntries ? "|" + "|" : "|";
        String queryByDateCondition = utcDateFormat.format(date.getTime()) + "*";
        return realm
                .where(Precipitation.class)
                .like("precipitationId", fieldId + condition + queryByDateCondition)
                .like("date", queryByDateCondition)
                .sort("date", Sort.DESCENDING)
                .findFirst();
    }

    private void setFields(PrecipitationViewHolder holder, @NonNull Precipitation precipitation) {
        // Converts the stored value with convert_MM_to_Pol_IfNeeded and formats it with
        // no_unit_number_format, without firing the edit watcher.
        setTextWithoutTriggerTextChangeListener(holder.etPrecipitation,
                context.getString(R.string.no_unit_number_format, user.convert_MM_to_Pol_IfNeeded(precipitation.getPrecipitation(), 2, 2)));
    }

    private void resetFields(PrecipitationViewHolder holder) {
        setTextWithoutTriggerTextChangeListener(holder.etPrecipitation, "");
    }

    private void setTextWatcherWithTag(EditText editText, TextWatcher watcher) {
        // The current watcher is kept in the view's tag so it can be removed before the next one
        // is added.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
        editText.addTextChangedListener(watcher);
        editText.setTag(watcher);
    }

    private void setOfflinePrecipitation(int position, PrecipitationViewHolder holder, boolean requestDeletion) {
        Field field = fields.get(position);
        if (field == null) {
            return;
        }

        // The first change at a position creates its pending entry with the id fieldId||yyyy-MM-dd
        // in UTC, the form the pending query looks for, and marks it for upload. Later changes at
        // that position reuse the same entry.
        Precipitation changesToUpload = precipitacoesOffline.get(position, null);
        if (changesToUpload == null) {
            changesToUpload = new Precipitation();
            changesToUpload.setFieldId(field.getFieldId());
            changesToUpload.setDate(date);
            changesToUpload.setPrecipitationId(field.getFieldId() + "||" + utcDateFormat.format(date.getTime()));
            changesToUpload.setUploadNeeded(true);
            precipitacoesOffline.put(position, changesToUpload);
        }
        // Set on every call, so typing after a delete on the same day clears the deletion request.
        changesToUpload.setDeleteFromServerRequested(requestDeletion);
        try {
            // The number is read from the given holder's text, so replicated calls copy the typed
            // row's value to every field. convert_Pol_to_MM_IfNeeded converts it back before
            // storing.
            changesToUpload.setPrecipitation(user.convert_Pol_to_MM_IfNeeded(ViewHelper.parseDouble(holder.etPrecipitation)));

        } catch (NumberFormatException e) {
            // If a user starts typing a new entry and deletes everything, there is no change to upload
            if (!requestDeletion) {
                precipitacoesOffline.remove(position);
            }
        }
    }

    private void setTextWithoutTriggerTextChangeListener(EditText editText, String text) {
        // isSettingText brackets the change so the watcher ignores text the adapter sets itself.
        isSettingText = true;
        editText.setText(text);
        isSettingText = false;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position from fields.size() onward is the footer. Since getItemCount adds one,
        // there is exactly one such position.
        return (position >= fields.size()) ? VIEW_TYPE_FOOTER : VIEW_TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        // The footer, and a field that is null or no longer valid, uses its position as its id.
        if (position >= fields.size()) {
            return position;
        }

        Field field = fields.get(position);
        if (field == null || !field.isValid()) {
            return position;
        }
        return field.getFieldId();
    }

    void setReplicateValues(boolean replicateValues) {
        this.replicateValues = replicateValues;
    }

    class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    class PrecipitationViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView tvTitle;
        TextInputEditText etPrecipitation;
        TextInputLayout tilPrecipitation;
        AppCompatImageButton ibDelete;

        PrecipitationViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_adapter_data_precipitation_field_title);
            etPrecipitation = itemView.findViewById(R.id.et_adapter_data_precipitation_rainfall);
            tilPrecipitation = itemView.findViewById(R.id.til_adapter_data_precipitation);
            ibDelete = itemView.findViewById(R.id.ib_adapter_data_precipitation_delete);
        }
    }

    class PrecipitationTextWatcher implements TextWatcher {
        private PrecipitationViewHolder holder;

        PrecipitationTextWatcher(PrecipitationViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isSettingText) {
                return;
            }
            // With replication, empty text drops every pending entry. Otherwise the text is copied
            // to all fields and every other row is rebound to show it. The row being typed in is
            // not rebound, so its text and cursor stay as they are.
            if (replicateValues) {
                // With replication, empty text drops every pending entry, not only this row's.
                if (s.length() == 0) {
                    precipitacoesOffline.clear();
                } else {
                    // Stays true until the rebind requests have been made, so any watcher call in
                    // between is ignored.
                    isSettingText = true;
                    for (int position = 0; position < fields.size(); position++) {
                        setOfflinePrecipitation(position, holder, false);
                    }
                    int typed = holder.getAdapterPosition();
                    // For typed row 2 of 5 fields, this notifies positions 0 to 1, then 3 to 4 (a
                    // count of 5 - 2 - 1 = 2), and leaves row 2 untouched.
                    notifyItemRangeChanged(0, typed);
                    notifyItemRangeChanged(typed + 1, fields.size() - typed - 1);
                    isSettingText = false;
                }
            } else {
                if (s.length() == 0) {
                    // With its entry dropped, the row shows the stored value again on its next
                    // bind.
                    precipitacoesOffline.remove(holder.getAdapterPosition());
                } else {
                    setOfflinePrecipitation(holder.getAdapterPosition(), holder, false);
                }
            }
        }
    }
}
