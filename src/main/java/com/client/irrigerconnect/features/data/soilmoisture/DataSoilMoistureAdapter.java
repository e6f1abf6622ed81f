/*
 * Shows one editable soil-moisture card per field in a RecyclerView, plus an empty footer row, for
 * the day held in currentDate. Each bind fills a card from the first source that has data: unsaved
 * in-memory edits, then a Realm record pending upload, then a synced record. Grade spinners and
 * typed values are kept in step through selection listeners and text listeners, and typed values
 * are checked against each layer's range. Every accepted change is collected by adapter position
 * in soil_moisturesOffline, which the host reads via getSoilMoistureOfflineToSave. Range alerts
 * are kept per position and layer so that they survive view recycling.
 */
package com.client.irrigerconnect.features.data.soilmoisture;

import android.content.Context;
import android.os.Handler;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.common.widget.TextChangedListener;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.SoilLayer;
import com.client.irrigerconnect.model.data.SoilMoisture;
import com.client.irrigerconnect.model.data.User;
import com.client.irrigerconnect.model.helper.ModelHelper;
import com.uniquestudio.library.CircleCheckBox;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Unit;

/**
 * Realm-backed adapter over the field list; item positions 0..fields.size()-1 are cards and
 * position fields.size() is the footer.
 */
public class DataSoilMoistureAdapter extends RealmRecyclerViewAdapter<Field, RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and used by onCreateViewHolder to pick a layout.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_FOOTER = 1;

    /**
     * Not final because setFields swaps it; getItemCount, getItemViewType and getItemId all read
     * this list rather than the list given to the superclass.
     */
    private RealmList<Field> fields;
    /**
     * Day whose moisture records are shown; formatted with utcDateFormat for Realm queries and new
     * record ids.
     */
    private Calendar currentDate;
    private final LayoutInflater inflater;
    private final Context context;
    private final Realm realm;
    private final User user;
    /**
     * Grade labels passed to ModelHelper.calculateMinMaxMoisture; index 0 of the same array is the
     * "no grade" entry that NotaLayerSelected compares against.
     */
    private final String[] moistureGrades;
    /**
     * Day-only pattern in UTC, so a record id or date built from it has the same day text
     * whichever time of day currentDate holds.
     */
    private final SimpleDateFormat utcDateFormat;

    /**
     * Unsaved edits keyed by adapter position; one SoilMoisture per card, created on the first
     * change and replaced or removed by setOfflineUmidade.
     */
    private final SparseArray<SoilMoisture> soil_moisturesOffline = new SparseArray<>();

    //Key is soil position
    private final SparseBooleanArray missingMoistureFills = new SparseBooleanArray();
    //Key is soil position, inner key is layer index
    private final SparseArray<SoilMoistureAlert> soilMoistureAlerts = new SparseArray<>();

    /**
     * The constructor needs the fields list to be the same one later read via this.fields; the
     * superclass receives it with automatic updates enabled.
     */
    DataSoilMoistureAdapter(LayoutInflater layoutInflater, RealmList<Field> fields, User user, Calendar currentDate, Realm realm) {
        super(fields, true);
        this.inflater = layoutInflater;
        this.fields = fields;
        this.user = user;
        this.currentDate = currentDate;
        this.context = layoutInflater.getContext();
        this.realm = realm;
        this.utcDateFormat = DateUtils.getUTCDateFormatter("yyyy-MM-dd");

        // Loaded once so that validation does not fetch the resource array on every keystroke.
        moistureGrades = context.getResources().getStringArray(R.array.adapter_data_soilmoisture_layer_grade_value);

        // Stable ids come from getItemId, which returns each field's id, so RecyclerView can match
        // cards across changes.
        setHasStableIds(true);
        // Hands the adapter, a supplier of the current list and both position-keyed caches to the
        // shared helper, which receives the supplier so it always sees the list set by setFields.
        Utils.keepWithTheirFields(this, () -> this.fields, soil_moisturesOffline, soilMoistureAlerts);
    }

    /**
     * Exposes the live cache, not a copy; the caller sees every later edit and any clear.
     */
    SparseArray<SoilMoisture> getSoilMoistureOfflineToSave() {
        return soil_moisturesOffline;
    }

    /**
     * Edits and alerts belong to one day, so switching day drops both before rebinding every card.
     */
    void setCurrentDate(Calendar date) {
        this.currentDate = date;
        soil_moisturesOffline.clear();
        soilMoistureAlerts.clear();
        notifyDataSetChanged();
    }

    /**
     * Both caches are keyed by position, and positions mean different fields in the new list, so
     * they are dropped before the full rebind.
     */
    public void setFields(RealmList<Field> fields) {
        this.fields = fields;
        soil_moisturesOffline.clear();
        soilMoistureAlerts.clear();
        notifyDataSetChanged();
    }

    /**
     * Footer gets an empty layout; every other view type gets the twelve-row moisture card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        if (viewType == VIEW_TYPE_FOOTER) {
            holder = new FooterHolder(inflater.inflate(R.layout.adapter_rv_data_footer_empty, parent, false));
        } else {
            View itemView = inflater.inflate(R.layout.adapter_rv_data_umidity_item, parent, false);
            holder = new SoilMoistureViewHolder(itemView);
        }

        return holder;
    }

    /**
     * Binds a card in a fixed order: reset all rows, wire listeners per layer, load stored values,
     * then mark the grade listeners ready on a later main-thread pass.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, final int itemPosition) {

        // The footer has no data to bind.
        if (getItemViewType(itemPosition) == VIEW_TYPE_FOOTER) {
            return;
        }

        final SoilMoistureViewHolder holder = (SoilMoistureViewHolder) baseHolder;
        final Field field = fields.get(itemPosition);

        if (field == null) {
            return;
        }

        // Layers are ordered by localId so that row i of the card always maps to the same layer;
        // the holder arrays hold 12 rows, so a field is expected to have no more than 12 layers.
        RealmResults<SoilLayer> soilLayers = field.getSoil().getSoilLayers().sort("localId");
        int numberOfLayers = soilLayers.size();

        // Collected now and run later so that the selection callbacks caused by resetValues and by
        // loading stored values are skipped before user selections start counting.
        final List<Runnable> layerInitializers = new ArrayList<>();

        // Must run before listeners and values are applied, since a recycled holder still shows
        // the previous field's rows.
        resetValues(holder, numberOfLayers);

        holder.tvTitleField.setText(field.getName());

        for (int i = 0; i < numberOfLayers; i++) {
            final SoilLayer layer = soilLayers.get(i);
            final AppCompatEditText tvLayerValue = holder.tvLayerValue[i];

            // One grade listener per layer row, carrying this bind's position and layer index for
            // alert bookkeeping.
            final NotaLayerSelected notaLayerSelected = new NotaLayerSelected(holder, tvLayerValue, layer, itemPosition, i);
            holder.spLayer[i].setOnItemSelectedListener(notaLayerSelected);
            layerInitializers.add(notaLayerSelected::initialize);

            //Remove old listener if it was previously applied
            final TextChangedListener oldTagListener = (TextChangedListener) holder.tvLayerValue[i].getTag();
            // The listener is kept in the view's tag; without removing it, a recycled holder would
            // stack one text listener per bind and each would act on an old layer.
            if (oldTagListener != null) {
                holder.tvLayerValue[i].removeTextChangedListener(oldTagListener);
            }

            // Copied into a final local so that the lambda below captures this row's index rather
            // than the loop variable.
            final int layerIndex = i;
            final TextChangedListener tagListener = new TextChangedListener(s -> {
                // An empty field is ignored, so clearing the text neither raises an alert nor
                // records a change.
                if (s.isEmpty()) return Unit.INSTANCE;

                final double sensoryAnalysis = ViewHelper.parseDouble(s);

                // Out-of-range input shows an alert and stops here, leaving the cached edit as it
                // was.
                if (verifyEnteredMoistureValue(sensoryAnalysis, layer, itemPosition, layerIndex, holder.getSelectMeasurementUnit(), holder.tvValueAlert[layerIndex])) {
                    // Converts the typed value back to a grade for the selected unit;
                    // getSoilMoistureGradePosition then maps it to a spinner index, for example
                    // grade 2.5 to index 4.
                    final double moisture = ModelHelper.getSensoryAnalysisReverse(sensoryAnalysis, layer, holder.getSelectMeasurementUnit());
                    final int gradePosition = getSoilMoistureGradePosition(moisture);
                    // Only moves the spinner when the grade differs, since an unchanged selection
                    // would not produce a callback to record the value.
                    if (holder.spLayer[layerIndex].getSelectedItemPosition() != gradePosition) {
                        // Stops the grade listener from overwriting the typed text with the
                        // grade's standard value on the selection this causes; that listener then
                        // records the change itself.
                        notaLayerSelected.temporaryDisableTextViewUpdate();
                        holder.spLayer[layerIndex].setSelection(gradePosition);
                    } else {
                        // Same grade already shown, so the new typed value is recorded directly.
                        setOfflineUmidade(holder, false);
                    }
                }

                return Unit.INSTANCE;
            });
            holder.tvLayerValue[i].addTextChangedListener(tagListener);
            // Saved as the tag so that the next bind can remove it and
            // setTextWithoutTriggerListener can mute it.
            holder.tvLayerValue[i].setTag(tagListener);

            // Restores any alert cached for this position and layer onto the recycled alert view,
            // or hides it.
            bindMoistureValueAlert(itemPosition, i, holder.tvValueAlert[i]);
        }

        // Rows beyond the field's layer count lose their selection, focus and editor listeners so
        // that a hidden row left from a previous bind does not act on an old layer.
        for (int i = numberOfLayers; i < 12; i++) {
            holder.spLayer[i].setOnItemSelectedListener(null);
            holder.tvLayerValue[i].setOnFocusChangeListener(null);
            holder.tvLayerValue[i].setOnEditorActionListener(null);
        }


        // In-memory edits win over anything stored, so scrolling a card away and back keeps
        // unsaved input.
        SoilMoisture offlineSoilMoisture = soil_moisturesOffline.get(itemPosition, null);

        // With no cached edit, a record waiting for upload is preferred over the synced one for
        // the same day.
        if (offlineSoilMoisture == null) {
            //Pega do db
            SoilMoisture soilMoistureToUpload = getUmidadeFromDB(true, field.getFieldId());

            //Pega do db
            if (soilMoistureToUpload == null) {
                // Falls back to the synced record; when neither exists the card stays in the blank
                // state from resetValues.
                SoilMoisture soilMoisture = getUmidadeFromDB(false, field.getFieldId());

                if (soilMoisture != null) {
                    setUmidadeValueIntoHolder(holder, soilMoisture);
                }

            } else {
                setUmidadeValueIntoHolder(holder, soilMoistureToUpload);
            }

        } else {
            setUmidadeValueIntoHolder(holder, offlineSoilMoisture);
        }


        // This listener is attached only once per holder, and its soilLayers list is replaced on
        // each bind. Its first selection callback is skipped.
        if (holder.spMeasurementUnit.getOnItemSelectedListener() == null) {
            // A new listener's first callback is skipped by its initialized flag, which avoids
            // treating the unit set during loading as a user change.
            final OnItemSelected onItemSelected = new OnItemSelected(holder, soilLayers);
            holder.spMeasurementUnit.setOnItemSelectedListener(onItemSelected);
        } else {
            ((OnItemSelected) holder.spMeasurementUnit.getOnItemSelectedListener()).soilLayer = soilLayers;
        }

        // Replaced on every bind; each toggle records the whole card state, including the
        // checkbox.
        holder.cbUtilize.setListener(isChecked -> {
            setOfflineUmidade(holder, false);
        });

        // Runs after the current main-thread work, marking each grade listener initialized so that
        // later user selections are handled even if no first callback arrived.
        new Handler().post(() -> {
            for (Runnable runnable : layerInitializers) {
                runnable.run();
            }
        });

        // Built per bind so that the OK action captures this holder; confirming caches the card
        // with the delete-from-server flag instead of removing data directly.
        AlertDialog deleteAlert = new AlertDialog.Builder(context)
                .setTitle(R.string.adapter_data_soilmoisture_alert_title_delete_soilmoisture)
                .setMessage(R.string.adapter_data_alert_msg_delete_confirmation)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> setOfflineUmidade(holder, true))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .create();
        holder.ibDelete.setOnClickListener(v -> deleteAlert.show());


        // INVISIBLE rather than GONE keeps the card's layout stable when the flag turns on or off.
        holder.tvMissingLayerFilledAlert.setVisibility(missingMoistureFills.get(itemPosition, false) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * @return {@code true} if the moisture's value is between the min and the max value of a layer
     */
    private boolean verifyEnteredMoistureValue(double newSensoryAnalysis, SoilLayer soilLayer, int soilPosition, int layerIndex, int measurementUnit, TextView tvValueAlert) {
        // Runs before the bounds are read so that getMaxMoisture and getMinMoisture match the unit
        // passed in; both bounds count as valid, so with a maximum of 30 an entry of 30 passes and
        // 30.1 is rejected.
        ModelHelper.calculateMinMaxMoisture(soilLayer, moistureGrades, measurementUnit);

        // Alerts are keyed by adapter position. setFields and setCurrentDate clear them along
        // with soil_moisturesOffline.
        SoilMoistureAlert soilMoistureAlert = soilMoistureAlerts.get(soilPosition);
        // Set on every branch; an alert is created lazily per position and holds one message per
        // layer index.
        boolean isValid;

        // Over the maximum: the message includes the limit and is both cached and shown, so a
        // rebind can restore it.
        if (newSensoryAnalysis > soilLayer.getMaxMoisture()) {
            isValid = false;

            if (soilMoistureAlert == null) {
                soilMoistureAlert = new SoilMoistureAlert();
            }

            final String message = context.getString(R.string.alert_exceeded_soil_moisture, soilLayer.getMaxMoisture());
            final LayerMoistureAlert layerMoistureAlert = new LayerMoistureAlert(message);
            soilMoistureAlert.layerAlerts.put(layerIndex, layerMoistureAlert);

            soilMoistureAlerts.put(soilPosition, soilMoistureAlert);

            tvValueAlert.setVisibility(View.VISIBLE);
            tvValueAlert.setText(message);

        } else if (newSensoryAnalysis < soilLayer.getMinMoisture()) {
            // Under the minimum: handled the same way as the maximum case with the
            // insufficient-moisture message.
            isValid = false;

            if (soilMoistureAlert == null) {
                soilMoistureAlert = new SoilMoistureAlert();
            }

            final String message = context.getString(R.string.alert_insufficient_soil_moisture, soilLayer.getMinMoisture());
            final LayerMoistureAlert layerMoistureAlert = new LayerMoistureAlert(message);
            soilMoistureAlert.layerAlerts.put(layerIndex, layerMoistureAlert);

            soilMoistureAlerts.put(soilPosition, soilMoistureAlert);

            tvValueAlert.setVisibility(View.VISIBLE);
            tvValueAlert.setText(message);

        } else {
            // In range: any earlier alert for this layer is dropped.
            isValid = true;
            removeMoistureAlert(soilPosition, layerIndex, tvValueAlert);
        }

        return isValid;
    }

    /**
     * Removes one layer's alert and drops the position entry once no layer alert remains, so an
     * entry in soilMoistureAlerts always holds at least one message.
     */
    private void removeMoistureAlert(int soilPosition, int layerIndex, TextView tvValueAlert) {
        SoilMoistureAlert soilMoistureAlert = soilMoistureAlerts.get(soilPosition);
        if (soilMoistureAlert != null) {
            soilMoistureAlert.layerAlerts.delete(layerIndex);
            if (soilMoistureAlert.layerAlerts.size() == 0) {
                soilMoistureAlerts.delete(soilPosition);
            }
        }

        // Hidden even when nothing was cached, since the view may still show text from another
        // bind.
        tvValueAlert.setVisibility(View.GONE);
    }

    /**
     * Reapplies the cached alert state to a view that may be recycled; hides it when the position
     * or the layer has no alert.
     */
    private void bindMoistureValueAlert(int soilPosition, int layerIndex, TextView tvValueAlert) {
        SoilMoistureAlert soilMoistureAlert = soilMoistureAlerts.get(soilPosition);
        if (soilMoistureAlert != null) {
            LayerMoistureAlert layerMoistureAlert = soilMoistureAlert.layerAlerts.get(layerIndex);

            if (layerMoistureAlert != null) {
                tvValueAlert.setVisibility(View.VISIBLE);
                tvValueAlert.setText(layerMoistureAlert.message);
            } else {
                tvValueAlert.setVisibility(View.GONE);
            }

        } else {
            tvValueAlert.setVisibility(View.GONE);
        }
    }

    /**
     * The extra last position, equal to fields.size(), is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == fields.size()) {
            return VIEW_TYPE_FOOTER;
        }

        return VIEW_TYPE_ITEM;
    }

    /**
     * Returns the field id for a card and the position for the footer or an invalidated Realm
     * object, so each item still gets an id.
     */
    @Override
    public long getItemId(int position) {
        if (position >= fields.size()) {
            return position;
        }

        Field field = fields.get(position);
        // isValid guards against reading a Realm object that was deleted or whose Realm was
        // closed.
        if (field == null || !field.isValid()) {
            return position;
        }

        return field.getFieldId();
    }

    /**
     * Blanks every one of the 12 rows, then hides the containers past the layer count.
     */
    private void resetValues(SoilMoistureViewHolder holder, int numberOfLayers) {
        for (int i = 0; i < 12; i++) {
            holder.tvLayerValue[i].setText("");
            holder.spLayer[i].setSelection(0);

            holder.tvLayerValue[i].setVisibility(View.VISIBLE);
            holder.tvLayerTitle[i].setVisibility(View.VISIBLE);
            holder.spLayer[i].setVisibility(View.VISIBLE);
        }

        holder.cbUtilize.setChecked(false);
        holder.spMeasurementUnit.setSelection(0);

        // Counts down from 12; with numberOfLayers 3, i values 12 to 4 hide containers 11 to 3 and
        // 3 to 1 show containers 2 to 0.
        for (int i = 12; i > 0; i--) {
            if (numberOfLayers < i) {
                holder.vgLayer[i - 1].setVisibility(View.GONE);
            } else {
                holder.vgLayer[i - 1].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Pega a umidade do realm de acordo com a data selecionada e o id do campo
     *
     * @param isUploadNeeded true para buscar a umidade pendente de envio, false para a já sincronizada
     * @param fieldId        id do campo para ser buscado
     * @return a umidade encontrada ou null caso não tenha encontrado a umidade
     */
    private SoilMoisture getUmidadeFromDB(boolean isUploadNeeded, long fieldId) {
        // Ids have the form fieldId, one or two bars, then the day, so the bar count separates
        // pending records from synced ones; for field 42 a pending query matches "42||" followed
        // by the day text and anything after it.
        String suffix = isUploadNeeded ? "|" + "|" : "|";
        // The trailing star is the Realm like wildcard, letting ids and dates carry a time part
        // after the day.
        String sameDay = utcDateFormat.format(currentDate.getTime()) + "*";

        // Several records may match the same day; sorting by date descending and taking the first
        // returns the latest, or null if none.
        return realm.where(SoilMoisture.class)
                .like("soilMoistureId", fieldId + suffix + sameDay)
                .like("date", sameDay + "*")
                .equalTo("fieldId", fieldId)
                .equalTo("isUploadNeeded", isUploadNeeded)
                .sort("date", Sort.DESCENDING)
                .findFirst();
    }

    /**
     * Coloca o valor da umidade nos seus respectivos postos
     *
     * @param holder   eh o holder
     * @param umidade  é a umidade que vem do servidor, do DB ou APP
     */
    private void setUmidadeValueIntoHolder(SoilMoistureViewHolder holder, SoilMoisture umidade) {

        // Loads a record into the card; spinners are set first and the stored values are written
        // afterwards so that the exact saved numbers appear in the text fields.
        if (umidade == null) {
            return;
        }

        // The stored unit is a spinner index, matching what setOfflineUmidade saves from
        // getSelectedItemPosition.
        holder.spMeasurementUnit.setSelection(umidade.getMeasurementUnit());

        if (umidade.getSoilLayerUnit1() != null)
            holder.spLayer[0].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit1()));

        if (umidade.getSoilLayerUnit2() != null)
            holder.spLayer[1].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit2()));

        if (umidade.getSoilLayerUnit3() != null)
            holder.spLayer[2].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit3()));

        if (umidade.getSoilLayerUnit4() != null)
            holder.spLayer[3].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit4()));

        if (umidade.getSoilLayerUnit5() != null)
            holder.spLayer[4].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit5()));

        if (umidade.getSoilLayerUnit6() != null)
            holder.spLayer[5].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit6()));

        if (umidade.getSoilLayerUnit7() != null)
            holder.spLayer[6].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit7()));

        if (umidade.getSoilLayerUnit8() != null)
            holder.spLayer[7].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit8()));

        if (umidade.getSoilLayerUnit9() != null)
            holder.spLayer[8].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit9()));

        if (umidade.getSoilLayerUnit10() != null)
            holder.spLayer[9].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit10()));

        if (umidade.getSoilLayerUnit11() != null)
            holder.spLayer[10].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit11()));

        if (umidade.getSoilLayerUnit12() != null)
            holder.spLayer[11].setSelection(getSoilMoistureGradePosition(umidade.getSoilLayerUnit12()));

        // Only the value 1 checks the box; null or any other value leaves the unchecked state from
        // resetValues.
        if (umidade.getUtilize() != null && umidade.getUtilize().intValue() == 1)
            holder.cbUtilize.setChecked(true);

        //Formata os valores salvos
        if (umidade.getSoilMoistureLayer1() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[0], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer1(), 2, 1)));

        if (umidade.getSoilMoistureLayer2() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[1], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer2(), 2, 1)));

        if (umidade.getSoilMoistureLayer3() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[2], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer3(), 2, 1)));

        if (umidade.getSoilMoistureLayer4() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[3], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer4(), 2, 1)));

        if (umidade.getSoilMoistureLayer5() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[4], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer5(), 2, 1)));

        if (umidade.getSoilMoistureLayer6() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[5], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer6(), 2, 1)));

        if (umidade.getSoilMoistureLayer7() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[6], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer7(), 2, 1)));

        if (umidade.getSoilMoistureLayer8() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[7], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer8(), 2, 1)));

        if (umidade.getSoilMoistureLayer9() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[8], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer9(), 2, 1)));

        if (umidade.getSoilMoistureLayer10() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[9], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer10(), 2, 1)));

        if (umidade.getSoilMoistureLayer11() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[10], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer11(), 2, 1)));

        if (umidade.getSoilMoistureLayer12() != null)
            setTextWithoutTriggerListener(holder.tvLayerValue[11], context.getString(
                    R.string.no_unit_number_format,
                    user.formatDecimals(umidade.getSoilMoistureLayer12(), 2, 1)));
    }

    /**
     * Rebuilds the cached edit for the holder's card from what its widgets show now, or marks it
     * for deletion when delete is true.
     */
    private void setOfflineUmidade(SoilMoistureViewHolder holder, boolean delete) {
        int position = holder.getAdapterPosition();

        // Excludes the footer and a holder no longer bound to a position, which reports -1.
        if (position >= fields.size() || position < 0) {
            return;
        }

        // Reuses the existing edit so that its id, date and number of layers stay fixed once
        // created.
        SoilMoisture offlineSoilMoisture = soil_moisturesOffline.get(position, null);

        if (offlineSoilMoisture == null) {
            offlineSoilMoisture = new SoilMoisture();
            Field field = fields.get(position);
            if (field == null) {
                return;
            }
            // The new id is fieldId, two bars and the UTC day, the same shape the pending-upload
            // query in getUmidadeFromDB matches.
            offlineSoilMoisture.setFieldId(field.getFieldId());

            offlineSoilMoisture.setDate(currentDate);
            offlineSoilMoisture.setSoilMoistureId(offlineSoilMoisture.getFieldId()
                    + "||" + utcDateFormat.format(currentDate.getTime()));

            offlineSoilMoisture.setUploadNeeded(true);
            // Layer count comes from the field's layer list at creation time; areAllLayersFilled
            // later iterates up to it.
            offlineSoilMoisture.setNumberOfLayers(field.getCamadas().size());
            offlineSoilMoisture.setPosition(position);
        }

        // Set on every call, so any later non-delete change on the card clears a pending delete
        // request.
        offlineSoilMoisture.setDeleteFromServerRequested(delete);

        // A delete keeps whatever values the edit already had and only stores the flag.
        if (delete) {
            soil_moisturesOffline.put(position, offlineSoilMoisture);
            return;
        }

        // No grade on the first layer means nothing to save, so the cached edit for this position
        // is discarded.
        if (holder.spLayer[0].getSelectedItemPosition() == 0) {
            soil_moisturesOffline.remove(position);
            return;
        }

        offlineSoilMoisture.setMeasurementUnit(holder.spMeasurementUnit.getSelectedItemPosition());
        offlineSoilMoisture.setUtilize(holder.cbUtilize.isChecked());


        // Layer 1 is written directly because the check above already ensured it has a grade;
        // layers 2 to 12 go through updateSoilMoisture, which may null them.
        double s1 = getUnidadeLayerFromSpinner(holder.spLayer[0]);
        double l1 = ViewHelper.parseDouble(holder.tvLayerValue[0]);

        offlineSoilMoisture.setSoilLayerUnit1(s1);
        offlineSoilMoisture.setSoilMoistureLayer1(l1);

        for (int i = 2; i <= 12; i++) {
            updateSoilMoisture(offlineSoilMoisture, i, holder.spLayer[i - 1], holder.tvLayerValue[i - 1]);
        }

        // Stored again even when reused, so a new edit is cached on its first change.
        soil_moisturesOffline.put(position, offlineSoilMoisture);
    }

    /**
     * Writes layer i, counted from 1, from one spinner and text pair, or nulls both values.
     */
    private void updateSoilMoisture(SoilMoisture soilMoistureOffline, int i, AppCompatSpinner spLayer, AppCompatEditText tvLayerValue) {
        // A visible spinner on "no grade" clears that layer's stored values.
        if (spLayer.getVisibility() == View.VISIBLE) {
            // Grade index 0 is the "no grade" entry, so that layer's values are cleared.
            if (spLayer.getSelectedItemPosition() != 0) {
                double s = getUnidadeLayerFromSpinner(spLayer);
                double l = ViewHelper.parseDouble(tvLayerValue);

                soilMoistureOffline.setSoilLayerUnitAt(i, s);
                soilMoistureOffline.setSoilMoistureLayerAt(i, l);
            } else {
                soilMoistureOffline.setSoilLayerUnitAt(i, null);
                soilMoistureOffline.setSoilMoistureLayerAt(i, null);
            }
        } else {
            // getVisibility reports the spinner's own flag, not whether its container row is
            // shown.
            soilMoistureOffline.setSoilLayerUnitAt(i, null);
            soilMoistureOffline.setSoilMoistureLayerAt(i, null);
        }
    }

    /**
     * Index 0 is "no grade" and maps to 0.0; other entries are parsed from their label text.
     */
    private double getUnidadeLayerFromSpinner(AppCompatSpinner sp) {
        if (sp.getSelectedItemPosition() == 0) {
            return 0.0;
        } else {
            return ModelHelper.getUnidadeLayerFromSpinnerItem((String) sp.getSelectedItem());
        }
    }

    /**
     * One more than the number of fields to make room for the footer row.
     */
    @Override
    public int getItemCount() {
        return fields.size() + 1;
    }

    //region OnItemSelecteds & TextWatchers

    class OnItemSelected implements AdapterView.OnItemSelectedListener {
        /**
         * Reacts to a change of measurement unit; shared by every bind of one holder, with
         * soilLayer swapped in each time.
         */
        private boolean initialized = false;

        private final SoilMoistureViewHolder holder;
        /**
         * Not final because onBindViewHolder replaces it with the current field's layers.
         */
        private List<SoilLayer> soilLayer;

        OnItemSelected(SoilMoistureViewHolder holder, List<SoilLayer> soilLayer) {
            this.holder = holder;
            this.soilLayer = soilLayer;
        }

        /**
         * After the first skipped callback, each unit change recalculates every graded layer's
         * text for the new unit, then caches the card.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!initialized) {
                initialized = true;
                return;
            }

            // Uses plain setText, so the text listeners run and revalidate each value against the
            // new unit's range.
            updateLayerValues(holder, soilLayer);
            setOfflineUmidade(holder, false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Reacts to a grade choice on one layer row by writing that grade's value into the row's text
     * field.
     */
    class NotaLayerSelected implements AdapterView.OnItemSelectedListener {
        private final SoilMoistureViewHolder holder;
        private final TextView tvLayerValor;
        private final SoilLayer soilLayer;
        private final int soilPosition;
        private final int layerIndex;
        /**
         * False until the first callback is skipped or initialize runs from the posted runnable,
         * whichever comes first.
         */
        private boolean initialized = false;
        /**
         * Turned off by the text listener for one callback, so a grade chosen from typed input
         * keeps the typed number.
         */
        private boolean updateTextViewEnabled = true;

        NotaLayerSelected(SoilMoistureViewHolder holder, TextView tvLayerValor, SoilLayer soilLayer, int soilPosition, int layerIndex) {
            this.holder = holder;
            this.tvLayerValor = tvLayerValor;
            this.soilLayer = soilLayer;
            this.soilPosition = soilPosition;
            this.layerIndex = layerIndex;
        }

        /**
         * Called from the runnable posted in onBindViewHolder.
         */
        void initialize() {
            initialized = true;
        }

        /**
         * Cleared only for the next callback, which resets it to true.
         */
        void temporaryDisableTextViewUpdate() {
            updateTextViewEnabled = false;
        }

        /**
         * Either rewrites the row's text from the grade or, right after a typed change, leaves it;
         * both paths cache the card.
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            if (!initialized) {
                initialized = true;
                return;
            }

            // Read from the parent spinner, which always reports the current selection rather than
            // the callback's position.
            String itemSelected = (String) parent.getSelectedItem();

            if (updateTextViewEnabled) {
                // The first label of the grade array is "no grade", so choosing it empties the
                // value field.
                if (itemSelected.equalsIgnoreCase(context.getResources().getStringArray(R.array.adapter_data_soilmoisture_layer_grade_value)[0])) {
                    setTextWithoutTriggerListener(tvLayerValor, "");

                } else {
                    // Converts the grade label to a number and then to a value in the unit
                    // selected on this card.
                    final float unitLayer = ModelHelper.getUnidadeLayerFromSpinnerItem(itemSelected);
                    setTextWithoutTriggerListener(tvLayerValor, context.getString(
                            R.string.no_unit_number_format,
                            user.formatDecimals(ModelHelper.getSensoryAnalysisFromLayer(
                                    soilLayer,
                                    unitLayer,
                                    holder.getSelectMeasurementUnit()),
                                    2,
                                    1)));
                }

                // A value derived from a grade is taken as valid, so any range alert on this row
                // is removed.
                removeMoistureAlert(soilPosition, layerIndex, holder.tvValueAlert[layerIndex]);

            } else {
                // Skips the text rewrite once and restores the normal behaviour for later
                // selections.
                updateTextViewEnabled = true;
            }

            // Called on both paths, so a grade set from typed text is cached here rather than by
            // the text listener.
            setOfflineUmidade(holder, false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    //endregion

    public boolean areAllLayersFilled(SoilMoisture soilMoisture) {
        // Fails when a filled layer is directly followed by an empty one; with three layers,
        // values, empty, empty fail at layer 2, while empty, value, value passes.
        for (int i = 2; i <= soilMoisture.getNumberOfLayers(); i++) {
            boolean previousFilled = soilMoisture.getSoilMoistureLayerAt(i - 1) != null;
            if (previousFilled && soilMoisture.getSoilMoistureLayerAt(i) == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Any remaining entry means at least one layer has an alert, since removeMoistureAlert drops
     * entries left with none.
     */
    public boolean containsMoistureValueAlerts() {
        for (int i = 0; i < soilMoistureAlerts.size(); i++) {
            if (soilMoistureAlerts.valueAt(i) != null) return true;
        }

        return false;
    }

    /**
     * Flags the card so that its next bind shows the missing-layer warning; the rebind is
     * requested right away.
     */
    public void setMissingMoistureFills(int soilPosition) {
        missingMoistureFills.put(soilPosition, true);
        notifyItemChanged(soilPosition);
    }

    /**
     * Clears the flag and rebinds the card so that the warning is hidden.
     */
    public void resetMissingMoistureFills(int soilPosition) {
        missingMoistureFills.put(soilPosition, false);
        notifyItemChanged(soilPosition);
    }

    /**
     * Holder for the footer row; it keeps no view references because the footer shows no data.
     */
    static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Rewrites each graded layer's text for the unit now selected, leaving rows with no grade
     * untouched.
     */
    private void updateLayerValues(SoilMoistureViewHolder holder, List<SoilLayer> soilLayer) {
        final int selectedMeasurementUnitPosition = holder.spMeasurementUnit.getSelectedItemPosition();

        // Bounded by both the layer list and the holder arrays, so a layer beyond the 12 rows is
        // skipped.
        for (int i = 0; i < soilLayer.size(); i++) {
            if (holder.spLayer.length > i) {

                if (holder.spLayer[i].getSelectedItemPosition() != 0) {
                    if (holder.tvLayerValue.length > i) {

                        final float unitLayer = ModelHelper.getUnidadeLayerFromSpinnerItem(holder.spLayer[i].getSelectedItem().toString());

                        // Plain setText goes through the row's text listener, which validates the
                        // new value and may move the spinner.
                        holder.tvLayerValue[i].setText(context.getString(
                                R.string.no_unit_number_format,
                                user.formatDecimals(ModelHelper.getSensoryAnalysisFromLayer(
                                        soilLayer.get(i),
                                        unitLayer,
                                        selectedMeasurementUnitPosition),
                                        2,
                                        1)));

                    }
                }
            }
        }
    }

    /**
     * Holds the 12 fixed layer rows, with the same array index used for the layer, its spinner,
     * value, title, alert and container.
     */
    static class SoilMoistureViewHolder extends RecyclerView.ViewHolder {

        AppCompatSpinner[] spLayer = new AppCompatSpinner[12];
        AppCompatEditText[] tvLayerValue = new AppCompatEditText[12];
        AppCompatTextView[] tvLayerTitle = new AppCompatTextView[12];
        AppCompatTextView[] tvValueAlert = new AppCompatTextView[12];
        ViewGroup[] vgLayer = new ViewGroup[12];
        AppCompatTextView tvTitleField;
        CircleCheckBox cbUtilize;
        AppCompatSpinner spMeasurementUnit;
        AppCompatTextView tvMissingLayerFilledAlert;
        ImageButton ibDelete;

        SoilMoistureViewHolder(View itemView) {
            super(itemView);

            tvTitleField = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_field_title);

            spLayer[0] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer1);
            spLayer[1] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer2);
            spLayer[2] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer3);
            spLayer[3] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer4);
            spLayer[4] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer5);
            spLayer[5] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer6);
            spLayer[6] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer7);
            spLayer[7] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer8);
            spLayer[8] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer9);
            spLayer[9] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer10);
            spLayer[10] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer11);
            spLayer[11] = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_layer12);

            tvLayerValue[0] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer1_value);
            tvLayerValue[1] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer2_value);
            tvLayerValue[2] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer3_value);
            tvLayerValue[3] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer4_value);
            tvLayerValue[4] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer5_value);
            tvLayerValue[5] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer6_value);
            tvLayerValue[6] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer7_value);
            tvLayerValue[7] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer8_value);
            tvLayerValue[8] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer9_value);
            tvLayerValue[9] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer10_value);
            tvLayerValue[10] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer11_value);
            tvLayerValue[11] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer12_value);

            tvLayerTitle[0] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer1_title);
            tvLayerTitle[1] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer2_title);
            tvLayerTitle[2] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer3_title);
            tvLayerTitle[3] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer4_title);
            tvLayerTitle[4] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer5_title);
            tvLayerTitle[5] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer6_title);
            tvLayerTitle[6] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer7_title);
            tvLayerTitle[7] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer8_title);
            tvLayerTitle[8] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer9_title);
            tvLayerTitle[9] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer10_title);
            tvLayerTitle[10] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer11_title);
            tvLayerTitle[11] = itemView.findViewById(R.id.tv_adapter_cr_soil_moisture_layer12_title);

            vgLayer[0] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer1);
            vgLayer[1] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer2);
            vgLayer[2] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer3);
            vgLayer[3] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer4);
            vgLayer[4] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer5);
            vgLayer[5] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer6);
            vgLayer[6] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer7);
            vgLayer[7] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer8);
            vgLayer[8] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer9);
            vgLayer[9] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer10);
            vgLayer[10] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer11);
            vgLayer[11] = itemView.findViewById(R.id.vg_adapter_soil_moisture_container_layer12);

            tvValueAlert[0] = itemView.findViewById(R.id.tv_value_alert_layer1);
            tvValueAlert[1] = itemView.findViewById(R.id.tv_value_alert_layer2);
            tvValueAlert[2] = itemView.findViewById(R.id.tv_value_alert_layer3);
            tvValueAlert[3] = itemView.findViewById(R.id.tv_value_alert_layer4);
            tvValueAlert[4] = itemView.findViewById(R.id.tv_value_alert_layer5);
            tvValueAlert[5] = itemView.findViewById(R.id.tv_value_alert_layer6);
            tvValueAlert[6] = itemView.findViewById(R.id.tv_value_alert_layer7);
            tvValueAlert[7] = itemView.findViewById(R.id.tv_value_alert_layer8);
            tvValueAlert[8] = itemView.findViewById(R.id.tv_value_alert_layer9);
            tvValueAlert[9] = itemView.findViewById(R.id.tv_value_alert_layer10);
            tvValueAlert[10] = itemView.findViewById(R.id.tv_value_alert_layer11);
            tvValueAlert[11] = itemView.findViewById(R.id.tv_value_alert_layer12);

            cbUtilize = itemView.findViewById(R.id.cb_adapter_cr_soil_moisture_utilize);
            spMeasurementUnit = itemView.findViewById(R.id.sp_adapter_cr_soil_moisture_measurement_unit);

            ibDelete = itemView.findViewById(R.id.ib_adapter_soil_moisture_delete);

            tvMissingLayerFilledAlert = itemView.findViewById(R.id.tv_layers_missing_filled);
        }

        /**
         * The spinner index is the unit code everywhere in this adapter, both saved and restored.
         */
        public int getSelectMeasurementUnit() {
            return spMeasurementUnit.getSelectedItemPosition();
        }

    }

    /**
     * Sets the text from the view without triggering a listener, if one was set
     *
     * @param view the view to set the text on
     * @param text the text to set
     */
    private void setTextWithoutTriggerListener(TextView view, String text) {
        // Expects the tag to be null or the TextChangedListener set during bind; with one,
        // notifications are paused only for this one setText.
        final TextChangedListener tag = (TextChangedListener) view.getTag();

        if (tag != null) tag.setNotifyEnabled(false);
        view.setText(text);
        if (tag != null) tag.setNotifyEnabled(true);
    }

    /**
     * Maps a grade to its spinner index by doubling and subtracting one, then truncating: 0.5
     * gives 0, 1.0 gives 1, 2.5 gives 4.
     */
    private int getSoilMoistureGradePosition(double grade) {
        return (int) (grade * 2 - 1);
    }

    /**
     * Alerts for one card, keyed by layer index; created on the first out-of-range entry and
     * removed with its last layer alert.
     */
    static class SoilMoistureAlert {
        SparseArray<LayerMoistureAlert> layerAlerts = new SparseArray<>();
    }

    /**
     * Holds the formatted message so that bindMoistureValueAlert can show it again after
     * recycling.
     */
    static class LayerMoistureAlert {
        String message;

        LayerMoistureAlert(String message) {
            this.message = message;
        }
    }
}
