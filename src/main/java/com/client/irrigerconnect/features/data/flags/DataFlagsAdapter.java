/*
 * Lists one editable flag text per field of a farm for a single day and collects the user's edits
 * as pending Flag objects. onBindViewHolder shows an unsaved edit from flagsOffline if there is
 * one, otherwise a stored Realm row awaiting upload, otherwise the server's row for that day. The
 * text watcher and the delete dialog both feed setOfflineFlag, which builds the pending Flag.
 * setDate and setFields drop pending edits, and getFlagsOffline hands them over and empties the
 * map. isSettingText lets binding fill an EditText without that being taken as a user edit.
 */
package com.client.irrigerconnect.features.data.flags;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.databinding.AdapterRvDataFlagItemBinding;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.Flag;

import io.realm.Realm;
import io.realm.Sort;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One flag text per field. Edits stay in memory, keyed by adapter
 * position, until the fragment collects them; ids follow the other data pages ("<fieldId>||<day>"
 * pending, "<fieldId>|<day>..." from the server).
 */
public class DataFlagsAdapter extends RecyclerView.Adapter<DataFlagsAdapter.FlagViewHolder> {

    /**
     * Keyed by adapter position, not field id, so entries only match the right field while fields
     * keeps the same order.
     */
    private final SparseArray<Flag> flagsOffline = new SparseArray<>();
    private final LayoutInflater inflater;
    private final Context context;
    private final Realm realm;
    /**
     * Produces yyyy-MM-dd in UTC, the day form used in flag ids and in the patterns of
     * getFlagFromDB.
     */
    private final DateFormat utcDateFormat = DateUtils.getUTCDateFormatter("yyyy-MM-dd");
    private List<Field> fields;
    private Calendar date;
    /**
     * True only while setTextWithoutTriggerTextChangeListener runs, so afterTextChanged can ignore
     * text set by binding.
     */
    private boolean isSettingText = false;

    DataFlagsAdapter(LayoutInflater inflater, List<Field> fields, Date date, Realm realm) {
        this.inflater = inflater;
        this.context = inflater.getContext();
        this.fields = fields;
        this.realm = realm;
        setDate(date);
    }

    /**
     * Keeps the UTC day of the instant. Pending edits belong to the old date and are dropped.
     */
    void setDate(Date selectedDate) {
        flagsOffline.clear();
        Calendar utc = DateUtils.getUTCCalendarInstance();
        utc.setTime(selectedDate);
        // Takes day, month and year from the instant read in UTC and passes them to
        // DateUtils.getCalendarInstance to build the stored date.
        date = DateUtils.getCalendarInstance(utc.get(Calendar.DAY_OF_MONTH), utc.get(Calendar.MONTH), utc.get(Calendar.YEAR));
        // Every row rebinds because the text shown depends on the date.
        notifyDataSetChanged();
    }

    void setFields(List<Field> fields) {
        this.fields = fields;
        // Pending edits are keyed by position, so keeping them would attach them to the wrong rows
        // of the new list.
        flagsOffline.clear();
        notifyDataSetChanged();
    }

    /**
     * Hands over and clears the pending entries.
     */
    List<Flag> getFlagsOffline() {
        List<Flag> flags = Utils.sparseArrayToList(flagsOffline);
        // Later edits start a fresh set of pending entries, so a second save does not write the
        // same edits again.
        flagsOffline.clear();
        return flags;
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    @NonNull
    @Override
    public FlagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FlagViewHolder holder = new FlagViewHolder(AdapterRvDataFlagItemBinding.inflate(inflater, parent, false));
        // Hint, watcher and delete listener are set once per holder here rather than on bind, so
        // recycled holders do not collect extra listeners.
        holder.binding.tilAdapterDadosFlagText.setHint(context.getString(R.string.data_title_tab_flag));
        holder.binding.etAdapterDadosFlagText.addTextChangedListener(new FlagTextWatcher(holder));
        // Confirming marks the row's pending entry for deletion with the current text; cancelling
        // leaves everything unchanged.
        holder.binding.ibAdapterDadosFlagDelete.setOnClickListener(v -> new AlertDialog.Builder(context)
                .setTitle(R.string.adapter_data_flag_alert_title_delete_flag)
                .setMessage(R.string.adapter_data_alert_msg_delete_confirmation)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setOfflineFlag(holder, true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show());
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FlagViewHolder holder, int position) {
        Field field = fields.get(position);
        holder.binding.tvAdapterDadosFlagFieldTitle.setText(field.getName());

        // An unsaved edit first, then a stored row awaiting upload, then the server's row.
        Flag flag = flagsOffline.get(position);
        // Pending rows use ids of the form fieldId||day and server rows fieldId|day..., so the two
        // queries differ only in the separator.
        if (flag == null) flag = getFlagFromDB(true, field.getFieldId());
        if (flag == null) flag = getFlagFromDB(false, field.getFieldId());
        setTextWithoutTriggerTextChangeListener(holder.binding.etAdapterDadosFlagText, flag == null ? "" : flag.getText());
    }

    @Nullable
    private Flag getFlagFromDB(boolean queryingPendingEntries, long fieldId) {
        // The trailing asterisk lets the like pattern match any suffix. For field 7 this gives
        // 7||yyyy-MM-dd* for pending rows and 7|yyyy-MM-dd* for server rows, and neither pattern
        // matches field 70.
        String day = utcDateFormat.format(date.getTime()) + "*";
        return realm.where(Flag.class)
                .like("flagId", fieldId + (queryingPendingEntries ? "||" : "|") + day)
                .like("date", day)
                .sort("date", Sort.DESCENDING)
                .findFirst();
    }

    /**
     * Creates at most one pending entry per position and sets its text from the holder.
     */
    private void setOfflineFlag(FlagViewHolder holder, boolean requestDeletion) {
        int position = holder.getAdapterPosition();
        // Drops the edit when the holder has no position or its position lies past the current
        // field list, so fields.get never goes out of range.
        if (position == RecyclerView.NO_POSITION || position >= fields.size()) {
            return;
        }
        Flag flag = flagsOffline.get(position);
        if (flag == null) {
            Field field = fields.get(position);
            flag = new Flag();
            flag.setFieldId(field.getFieldId());
            flag.setDate(date);
            // The double bar marks a pending id; for field 7 it is 7||yyyy-MM-dd, the form
            // getFlagFromDB searches for stored pending rows.
            flag.setFlagId(field.getFieldId() + "||" + utcDateFormat.format(date.getTime()));
            flag.setUploadNeeded(true);
            flagsOffline.put(position, flag);
        }
        // Set on every call, so typing after a confirmed delete turns the entry back into an
        // ordinary edit.
        flag.setDeleteFromServerRequested(requestDeletion);
        // Text is read from the holder's EditText, so the delete path also stores the text
        // currently shown.
        flag.setText(holder.binding.etAdapterDadosFlagText.getText().toString());
    }

    private void setTextWithoutTriggerTextChangeListener(EditText editText, String text) {
        isSettingText = true;
        editText.setText(text);
        isSettingText = false;
    }

    static class FlagViewHolder extends RecyclerView.ViewHolder {
        final AdapterRvDataFlagItemBinding binding;

        FlagViewHolder(AdapterRvDataFlagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class FlagTextWatcher implements TextWatcher {
        private final FlagViewHolder holder;

        FlagTextWatcher(FlagViewHolder holder) {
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
            // Without this check every bind would create a pending entry for the text it just set.
            if (isSettingText) {
                return;
            }
            // Empty text discards the pending edit instead of storing an empty flag.
            if (s.length() == 0) {
                // Emptying the field only discards the unsaved edit; a stored flag stays until the
                // delete button marks it. A position of NO_POSITION matches no entry here.
                flagsOffline.remove(holder.getAdapterPosition());
            } else {
                setOfflineFlag(holder, false);
            }
        }
    }
}
