/*
 * Adapter that lists one editable irrigation row per field of a Realm list, followed by one empty
 * footer row. Each row links three inputs (depth in mm or inches, duration as hours:minutes, and a
 * percentage shown only for equipment types 3 and 4) plus a reason spinner. When the user edits
 * one input, a debounced watcher picks the formula for the field's equipment type, writes the
 * other two inputs, and records the row in a position-keyed map of unsaved irrigations. When a row
 * is bound, its values come first from that map, then from a Realm record still waiting for
 * upload, then from an uploaded record for the same field and date. Changing the date or the field
 * list empties the map.
 */
package com.client.irrigerconnect.features.data.irrigation;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.util.Checker;
import com.client.irrigerconnect.common.util.DateUtils;
import com.client.irrigerconnect.common.util.DecimalReplaceTextWatcher;
import com.client.irrigerconnect.common.util.TimeReplaceTextWatcher;
import com.client.irrigerconnect.common.util.Utils;
import com.client.irrigerconnect.common.util.ViewHelper;
import com.client.irrigerconnect.model.data.Equipment;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.Irrigation;
import com.client.irrigerconnect.model.data.User;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Autoupdate is on (second super argument), so Realm changes to the list refresh the rows. Most
 * rendering and counting goes through the fields member rather than the adapter's stored data.
 */
public class DataIrrigationAdapter extends RealmRecyclerViewAdapter<Field, RecyclerView.ViewHolder> {
    /**
     * Tells a calculate method which input the user typed in, so it reads that input and
     * overwrites the other two.
     */
    private static final int COMPUTATION_STARTED_BY_FIELD_MM = 0;
    private static final int COMPUTATION_STARTED_BY_FIELD_H = 1;
    private static final int COMPUTATION_STARTED_BY_FIELD_PCT = 2;
    /**
     * There is exactly one footer, at the position equal to fields.size(). Every position before
     * it is an item.
     */
    private static final int     VIEW_TYPE_ITEM    = 0;
    private static final int     VIEW_TYPE_FOOTER  = 1;
    private final User           user;
    private final LayoutInflater inflater;
    private final Realm          realm;
    private       Context        ctx;
    private       RealmList<Field> fields;
    private       Calendar       currentDate;
    private SimpleDateFormat utcDateFormat;
    /**
     * True only while the adapter writes text into an input itself. The watcher callbacks check it
     * and return early, so adapter-driven text does not count as user input.
     */
    private boolean isSettingText = false;
    /**
     * Unsaved edits keyed by adapter position, not by field id. An entry exists only while a row's
     * inputs were last parsed without error, or after a delete was confirmed.
     */
    private SparseArray<Irrigation> offlineIrrigation = new SparseArray<>();


    /**
     * The formatter's "yyyy-MM-dd" pattern is used both for querying Realm and for building new
     * irrigation ids, so both agree on the date part. Stable ids come from getItemId, which
     * returns field ids.
     */
    DataIrrigationAdapter(LayoutInflater inflater, User user, RealmList<Field> fields, Calendar currentDate, Realm realm) {
        super(fields, true);
        this.inflater = inflater;
        this.user = user;
        this.fields = fields;
        this.ctx = inflater.getContext();
        this.currentDate = currentDate;
        this.realm = realm;
        this.utcDateFormat = DateUtils.getUTCDateFormatter("yyyy-MM-dd");
        setHasStableIds(true);
        Utils.keepWithTheirFields(this, () -> this.fields, offlineIrrigation);
    }

    /**
     * Returns the live map itself, so later edits to rows keep changing what the caller holds.
     */
    SparseArray<Irrigation> getIrrigationOffline() {
        return offlineIrrigation;
    }

    /**
     * The map is cleared because its entries belong to the previous date. Rebinding then fills
     * every row from Realm for the new date.
     */
    void setCurrentDate(Calendar currentDate) {
        this.currentDate = currentDate;
        offlineIrrigation.clear();//os proximos dados vêm da DB
        notifyDataSetChanged();
    }

    /**
     * Position keys from the old list would point at different fields in the new one, so pending
     * edits are dropped before the rebind.
     */
    public void setFields(RealmList<Field> fields) {
        this.fields = fields;
        offlineIrrigation.clear();//os proximos dados vêm da DB
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row per field plus the footer, so an empty list still shows one footer row.
        return fields.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Footer holders carry no inputs and are never bound.
        if (viewType == VIEW_TYPE_FOOTER)
            return new FooterHolder(inflater.inflate(R.layout.adapter_rv_data_footer_empty, parent, false));
        View view = inflater.inflate(R.layout.adapter_rv_data_irrigation_item, parent, false);
        IrrigationViewHolder ivh = new IrrigationViewHolder(view);
        // Hints and the two formatting watchers are attached once, when the holder is created, so
        // recycling a holder does not stack another copy. The decimal watcher uses the user's own
        // decimal separator, and the time watcher uses ':'.
        setHints(ivh);
        ivh.tiet_irrigationMM.addTextChangedListener(new DecimalReplaceTextWatcher(user.getDecimalFormat().getDecimalFormatSymbols().getDecimalSeparator()));
        ivh.tiet_irrigationH.addTextChangedListener(new TimeReplaceTextWatcher(':'));
        return ivh;
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) {
            return;
        }
        final IrrigationViewHolder viewHolder = (IrrigationViewHolder) holder;
        // A missing or deleted Realm field leaves the recycled row showing whatever it last
        // displayed.
        final Field field = fields.get(position);
        if (field == null || !field.isValid()) {
            return;
        }
        viewHolder.tv_fieldTitle.setText(field.getName());
        final Equipment equipment = field.getEquipment();
        // The percentage input is shown only for types 3 and 4. setOfflineIrrigation likewise
        // reads the percentage only for those two types.
        if (equipment.getIdEquipmentType() == 3 || equipment.getIdEquipmentType() == 4) {
            viewHolder.til_irrigationPct.setVisibility(View.VISIBLE);
        } else {
            viewHolder.til_irrigationPct.setVisibility(View.GONE);
        }
        // obter informação offline, base de dados e se nao tiver em nenhum dos locais, fica todo vazio
        final Irrigation offlineIrrigation = this.offlineIrrigation.get(position, null);
        if (offlineIrrigation == null) {
            //ir á realm ver se tem alguma coisa
            Irrigation dbIrrigation = getIrrigationFromDB(true, field.getFieldId());
            if (dbIrrigation == null) {
                Irrigation dbIrrigationUploaded = getIrrigationFromDB(false, field.getFieldId());
                if (dbIrrigationUploaded == null)
                    resetHolder(viewHolder);
                else
                    setHolderData(viewHolder, dbIrrigationUploaded);
            } else
                setHolderData(viewHolder, dbIrrigation);
        } else {
            setHolderData(viewHolder, offlineIrrigation);
        }


        // Each bind replaces the row's three subscriptions, and each new callback captures this
        // bind's field and equipment. On success the row is stored. On any exception the entry for
        // the row is removed, and a range error is shown on the input it concerns.
        setWatcherMM(viewHolder.tiet_irrigationMM, () -> {
            clearErrors(viewHolder);
            if (isSettingText)
                return;
            if (TextUtils.isEmpty(viewHolder.tiet_irrigationMM.getText()))
                return;
            try {
                if (equipment.getIdEquipmentType() == 3) {
                    calculateMM_Pivot(field, viewHolder, COMPUTATION_STARTED_BY_FIELD_MM);
                } else if (equipment.getIdEquipmentType() == 4) {
                    calculateMM_Linear(field, viewHolder, COMPUTATION_STARTED_BY_FIELD_MM);
                } else {
                    calcularMM_Geral(field, viewHolder, COMPUTATION_STARTED_BY_FIELD_MM);
                }
                setOfflineIrrigation(viewHolder.getAdapterPosition(), viewHolder, false);
            } catch (IrrigationSpeedInputOutOfRangeErrorException e) {
                e.printStackTrace();

                viewHolder.tiet_irrigationPct.setError(ctx.getString(R.string.error_high_speed));
                setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);

            } catch (TimeInputOutOfRangeErrorException e) {
                viewHolder.tiet_irrigationH.setError(ctx.getString(R.string.error_high_time));

                e.printStackTrace();
                setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);
            } catch (Exception e) {
                e.printStackTrace();
                setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);
            }
        });

        // Percentage edits go through the same type dispatch. For types other than 3 and 4 the
        // input is hidden, and calcularMM_Geral has no branch for this mode.
        setWatcherMM(viewHolder.tiet_irrigationPct, new Runnable() {
            @Override
            public void run() {
                clearErrors(viewHolder);
                if (isSettingText)
                    return;
                if (TextUtils.isEmpty(viewHolder.tiet_irrigationPct.getText()))
                    return;
                try {
                    if (equipment.getIdEquipmentType() == 3) {
                        calculateMM_Pivot(field, viewHolder, COMPUTATION_STARTED_BY_FIELD_PCT);
                    } else if (equipment.getIdEquipmentType() == 4) {
                        calculateMM_Linear(field, viewHolder, COMPUTATION_STARTED_BY_FIELD_PCT);
                    } else {
                        calcularMM_Geral(field, viewHolder, COMPUTATION_STARTED_BY_FIELD_PCT);
                    }
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), viewHolder, false);
                } catch (TimeInputOutOfRangeErrorException e) {
                    e.printStackTrace();
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);
                    viewHolder.tiet_irrigationH.setError(ctx.getString(R.string.error_high_time));
                } catch (FieldErrorException e) {
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);
                    e.printStackTrace();
                } catch (IrrigationSpeedInputOutOfRangeErrorException e) {
                    e.printStackTrace();
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);
                    viewHolder.tiet_irrigationPct.setError(ctx.getString(R.string.error_high_speed));
                } catch (Exception e) {
                    e.printStackTrace();
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);
                }
            }
        });
        // The hours text must pass Checker.isValidHour before parsing. A zero duration such as
        // "00:00" or "000:00" empties the depth and percentage inputs and leaves any stored entry
        // for the row as it was.
        setWatcherMM(viewHolder.tiet_irrigationH, new Runnable() {
            @Override
            public void run() {
                clearErrors(viewHolder);
                if (isSettingText)
                    return;
                String hours = viewHolder.tiet_irrigationH.getText().toString();
                if (!Checker.isValidHour(hours))
                    return;
                if (hours.equalsIgnoreCase("00:00") || hours.equalsIgnoreCase("000:00")) {
                    setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationMM, "");
                    setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationPct, "");
                    return;
                }
                try {
                    if (equipment.getIdEquipmentType() == 3) {
                        calculateMM_Pivot(field, viewHolder, COMPUTATION_STARTED_BY_FIELD_H);
                    } else if (equipment.getIdEquipmentType() == 4) {
                        calculateMM_Linear(field, viewHolder, COMPUTATION_STARTED_BY_FIELD_H);
                    } else {
                        calcularMM_Geral(field, viewHolder, COMPUTATION_STARTED_BY_FIELD_H);
                    }
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), viewHolder, false);
                } catch (TimeInputOutOfRangeErrorException e) {
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);
                    e.printStackTrace();
                    viewHolder.tiet_irrigationH.setError(ctx.getString(R.string.error_high_time));
                } catch (IrrigationSpeedInputOutOfRangeErrorException e) {
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);
                    e.printStackTrace();
                    viewHolder.tiet_irrigationPct.setError(ctx.getString(R.string.error_high_speed));
                } catch (Exception e) {
                    e.printStackTrace();
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), null, false);
                }
            }
        });

        // Choosing a reason stores the row only when at least one input has text. Picking a reason
        // on an empty row therefore creates no entry.
        viewHolder.sp_irrigationReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (com.client.irrigerconnect.common.util.TextUtils.notEmpty(viewHolder.tiet_irrigationH.getText())
                    || com.client.irrigerconnect.common.util.TextUtils.notEmpty(viewHolder.tiet_irrigationPct.getText())
                    || com.client.irrigerconnect.common.util.TextUtils.notEmpty(viewHolder.tiet_irrigationMM.getText())
                    ) {
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), viewHolder, false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Deleting is confirmed in a dialog first. The row is then stored with a delete request
        // instead of being removed from the map.
        viewHolder.ibDelete.setOnClickListener(view -> showDeleteDialog(viewHolder));
    }

    @Override
    public int getItemViewType(int position) {
        if (position == fields.size()) {
            return VIEW_TYPE_FOOTER;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    @Override
    public long getItemId(int position) {
        // Rows use the field's id, which keeps ids stable when rows move. The footer and unusable
        // fields fall back to their position.
        if (position >= fields.size())
            return position;
        else {
            Field field = fields.get(position);
            if (field == null || !field.isValid())
                return position;
            return field.getFieldId();
        }
    }


    /**
     * Finds the record for this field and the current date. A pending record (myUpload true) is
     * matched with a "||" separator, the same form setOfflineIrrigation gives new ids, while an
     * uploaded one is matched with "|". Realm's like treats the trailing * as a wildcard, so for
     * field 7 and a pending record the pattern is "7||yyyy-MM-dd*" with the date filled in.
     * Returns null when nothing matches.
     */
    private Irrigation getIrrigationFromDB(boolean myUpload, long fieldId) {
        String separator = "|";
        if (myUpload) {
            separator += "|";
        }
        String date = utcDateFormat.format(currentDate.getTime()) + "*";
        return realm.where(Irrigation.class)
                .like("irrigationId", fieldId + separator + date)
                .equalTo("fieldId", fieldId)
                .like("date", date)
                .equalTo("isUploadNeeded", myUpload)
                .findFirst();
    }


    /**
     * Clears the row under a single isSettingText window and resets the reason to the first
     * spinner entry.
     */
    private void resetHolder(IrrigationViewHolder viewHolder) {
        isSettingText = true;
        viewHolder.tiet_irrigationH.setText("");
        viewHolder.tiet_irrigationPct.setText("");
        viewHolder.tiet_irrigationMM.setText("");
        viewHolder.sp_irrigationReason.setSelection(0);
        isSettingText = false;
    }

    /**
     * Stored depth is converted to the user's display unit with two decimals, and the stored speed
     * is shown with none. The spinner index is the same position that setOfflineIrrigation saved.
     */
    private void setHolderData(IrrigationViewHolder viewHolder, Irrigation irrigation) {
        setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationMM, ctx.getString(R.string.no_unit_number_format, user.convert_MM_to_Pol_IfNeeded(irrigation.getMm(), 2, 2)));
        setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationPct, ctx.getString(R.string.no_unit_number_format, user.formatDecimals(irrigation.getIrrigationSpeed(), 0)));
        setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationH, convertDoubleTimeToTimeString(irrigation.getHs()));
        viewHolder.sp_irrigationReason.setSelection(irrigation.getIrrigationReason());
    }

    /**
     * A subscription is kept in the view's tag so a rebind can dispose the old one first;
     * otherwise a recycled input would also run callbacks for the field it showed before.
     * skipInitialValue drops the value emitted on subscribe. Focus is checked before and after the
     * 100 ms debounce, so only text the user types in the focused input reaches the callback. The
     * error consumer is empty.
     */
    private void setWatcherMM(TextInputEditText et, final Runnable callback) {
        if (et.getTag() instanceof Disposable) {
            ((Disposable) et.getTag()).dispose();
        }
        Disposable subscription = RxTextView.textChanges(et)
                .skipInitialValue()
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(fieldTemp -> et.hasFocus())
                .debounce(100, TimeUnit.MILLISECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(charSequence -> et.hasFocus())
                .subscribe(charSequence -> callback.run(), throwable -> {

                });
        et.setTag(subscription);


    }

    /**
     * Runs first in every watcher, so a new edit clears errors left on any of the three inputs by
     * the previous one.
     */
    private void clearErrors(IrrigationViewHolder vh) {
        vh.tiet_irrigationH.setError(null);
        vh.tiet_irrigationMM.setError(null);
        vh.tiet_irrigationPct.setError(null);
    }

    /**
     * Pivot formulas, valid only for type 3. Radius is tower radius plus overhang, and a radius,
     * speed or flow that is not positive aborts before any input is changed. At 100 percent the
     * duration equals pixels100aux and the depth equals irrigation. Both then scale with 100
     * divided by the percentage.
     */
    private void calculateMM_Pivot(Field field, IrrigationViewHolder viewHolder, int typeOfComputationFromField) throws EquipmentErrorException, IrrigationSpeedInputOutOfRangeErrorException, TimeInputOutOfRangeErrorException {
        Equipment equipment = field.getEquipment();
        if (equipment.getIdEquipmentType() != 3) {
            throw new EquipmentErrorException("wrong call");
        }
        double largestTower = equipment.getLatestTowerRadius();
        double finalFalling = equipment.getOverhang();
        double moving = equipment.getSpeed();
        double flow = equipment.getFlow();
        double rayon = largestTower + finalFalling, sectorPerimeter, pixels100aux;
        if (rayon <= 0 || moving <= 0 || flow <= 0) {
            throw new EquipmentErrorException("no information available");
        }
        double factor = getCentralPivotFactor(field);
        sectorPerimeter = (2.0 * Math.PI * largestTower) / moving;
        pixels100aux = factor * sectorPerimeter;
        // Worked example: if pixels100aux is 10 and irrigation is 5, entering 50 percent writes a
        // duration of 20:00 and a depth of 10. Entering 40:00 gives 25 percent and a depth of 20.
        double irrigation = sectorPerimeter * 1000.0 * flow / (Math.PI * Math.pow(rayon, 2.0));
        double irrigationSpeed;
        double hours100SeemsToBeTime100AdjustedBySpeed;
        double irrigationSpeed100TimesTooBig;
        switch (typeOfComputationFromField) {
            case COMPUTATION_STARTED_BY_FIELD_MM:
                double irrigationNoUnit = Double.parseDouble(viewHolder.tiet_irrigationMM.getText().toString().replace(',', '.'));
                double irrigationMMFromNoUnit = user.convert_Pol_to_MM_IfNeeded(irrigationNoUnit);
                // The percentage is irrigation divided by the typed depth, times 100. A typed
                // depth of 0 gives an infinite speed, which the clamp below turns into 100.1.
                irrigationSpeed = (irrigation / irrigationMMFromNoUnit) * 100.0;
                double hours100SeemsToBeTime100Adjusted = pixels100aux / irrigationSpeed * 100.0;
                // Any speed above 100 becomes 100.1. The input then shows 100 after the int cast,
                // and the check below throws. The duration is still computed from the unclamped
                // speed.
                irrigationSpeed100TimesTooBig = irrigationSpeed > 100 ? 100.1 : Math.round(irrigationSpeed);
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationPct, ctx.getString(R.string.no_unit_number_format, user.formatDecimals((int) irrigationSpeed100TimesTooBig, 0, 0)));
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationH, convertDoubleTimeToTimeString(hours100SeemsToBeTime100Adjusted));
                if (irrigationSpeed100TimesTooBig > 100) {
                    throw new IrrigationSpeedInputOutOfRangeErrorException("Speed too high");
                } else if (hours100SeemsToBeTime100Adjusted >= 999) {
                    throw new TimeInputOutOfRangeErrorException("Time too high");
                }
                break;
            case COMPUTATION_STARTED_BY_FIELD_PCT:
                // The typed percentage is rounded before the depth and duration are derived from
                // it. The range checks run after both inputs have been written.
                irrigationSpeed100TimesTooBig = Double.parseDouble(viewHolder.tiet_irrigationPct.getText().toString());
                irrigationSpeed100TimesTooBig = Math.round(irrigationSpeed100TimesTooBig);
                hours100SeemsToBeTime100AdjustedBySpeed = pixels100aux / irrigationSpeed100TimesTooBig * 100.0;
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationMM, ctx.getString(R.string.no_unit_number_format,
                        user.convert_MM_to_Pol_IfNeeded(irrigation / irrigationSpeed100TimesTooBig * 100.0, 2, 2)));
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationH, ctx.getString(R.string.no_unit_number_format,
                        convertDoubleTimeToTimeString(hours100SeemsToBeTime100AdjustedBySpeed)));
                if (irrigationSpeed100TimesTooBig > 100) {
                    throw new IrrigationSpeedInputOutOfRangeErrorException("Speed to high");
                } else if (hours100SeemsToBeTime100AdjustedBySpeed >= 999) {
                    throw new TimeInputOutOfRangeErrorException("Time too high");
                }
                break;
            case COMPUTATION_STARTED_BY_FIELD_H:
                String hours = viewHolder.tiet_irrigationH.getText().toString();
                if (hours.equalsIgnoreCase("00:00"))
                    throw new TimeInputOutOfRangeErrorException("Invalid time");
                // "02:30" becomes 2.5 hours here, and the percentage is rounded or clamped exactly
                // as in the depth branch.
                double hours1SeemsToBeTime1AdjustedBySpeed = ConvertTimeStringToTimeDouble(hours);
                irrigationSpeed100TimesTooBig = pixels100aux / hours1SeemsToBeTime1AdjustedBySpeed * 100.0;
                irrigationSpeed100TimesTooBig = irrigationSpeed100TimesTooBig > 100 ? 100.1 : Math.round(irrigationSpeed100TimesTooBig);
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationMM, ctx.getString(R.string.no_unit_number_format,
                        user.convert_MM_to_Pol_IfNeeded(hours1SeemsToBeTime1AdjustedBySpeed / pixels100aux * irrigation, 2, 2)));
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationPct, ctx.getString(R.string.no_unit_number_format, user.formatDecimals((int) irrigationSpeed100TimesTooBig, 0, 0)));
                if (irrigationSpeed100TimesTooBig > 100) {
                    throw new IrrigationSpeedInputOutOfRangeErrorException("Speed to high");
                } else if (hours1SeemsToBeTime1AdjustedBySpeed >= 999) {
                    throw new TimeInputOutOfRangeErrorException("Time too high");
                }
                break;
        }
    }

    /**
     * Handles every equipment type except 3 and 4 through the hours-per-mm ratio from getResult. A
     * typed depth converts to duration by multiplying by the ratio, and a duration converts back
     * to depth by dividing by it. The percentage mode has no case and changes nothing.
     */
    private void calcularMM_Geral(Field field, IrrigationViewHolder viewHolder, int typeOfComputationFromField) throws FieldErrorException, EquipmentErrorException, TimeInputOutOfRangeErrorException {
        Equipment equipment = field.getEquipment();
        SpacingAndResult spacingAndResult;
        spacingAndResult = getResult(field);
        double hoursPerMM;
        switch (typeOfComputationFromField) {
            case COMPUTATION_STARTED_BY_FIELD_MM:
                double MM = Double.parseDouble(viewHolder.tiet_irrigationMM.getText().toString().replace(',', '.'));

                double MMFromPol = user.convert_Pol_to_MM_IfNeeded(MM);
                // Worked example: with a ratio of 0.04 hours per mm, a depth of 25 mm writes
                // 01:00. A result of 999 hours or more is still written, then reported as too
                // high.
                hoursPerMM = MMFromPol * spacingAndResult.getResult();

                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationH, convertDoubleTimeToTimeString(hoursPerMM));
                if (hoursPerMM >= 999) {
                    throw new TimeInputOutOfRangeErrorException("Hora muito alta");
                }
                break;
            case COMPUTATION_STARTED_BY_FIELD_H:
                String hours = viewHolder.tiet_irrigationH.getText().toString();
                if (hours.equalsIgnoreCase("00:00"))
                    throw new TimeInputOutOfRangeErrorException("Invalid time");
                // Depth is the inverse of the depth branch: 1.0 hour at a ratio of 0.04 gives 25
                // mm.
                double durationDouble = ConvertTimeStringToTimeDouble(hours);
                double MM0_2 = durationDouble / spacingAndResult.getResult();
                MM0_2 = equipment.getIdEquipmentType() == 4 ? MM0_2 / 2 : MM0_2;
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationMM, ctx.getString(R.string.no_unit_number_format, user.convert_MM_to_Pol_IfNeeded(MM0_2, 2, 2)));
                if (durationDouble >= 999) {
                    throw new TimeInputOutOfRangeErrorException("Invalid time");
                }


        }


    }

    /**
     * Formulas for type 4. areaFactor scales from the irrigated band to the whole field, and
     * irrigationMM100 is the depth applied at 100 percent. The depth branch and the hours branch
     * are inverses of each other, so typing the output of one into the other returns the first
     * value.
     */
    private void calculateMM_Linear(Field field, IrrigationViewHolder viewHolder, int typeOfComputationFromField) throws IrrigationSpeedInputOutOfRangeErrorException, TimeInputOutOfRangeErrorException {
        int irrigationStrip;

        Equipment equipment = field.getEquipment();

        double irrigationRate;
        double fieldSize = field.getArea();
        irrigationRate = equipment.getFlow();
        double speed = equipment.getTotalMoving();
        double coveredWidth = equipment.getLengthIrrigatedBand();
        double fieldLength = equipment.getTotalEquipmentLength();

        double areaFactor = calculateAreaFactor(fieldSize, coveredWidth, fieldLength);
        // Flow is multiplied by 1000 once here, so every later use of irrigationRate already
        // includes that factor.
        irrigationRate *= 1000.0;
        double ha_per_couta = (coveredWidth * fieldLength);
        // Worked example: flow 5 gives a rate of 5000. With speed 2 and a 10 by 20 band (200),
        // irrigationMM100 is 5000 times 2 divided by 200, which is 50.
        double irrigationMM100 = irrigationRate * speed / ha_per_couta;
        double hours1, hours0_2;
        double irrigationpct;
        switch (typeOfComputationFromField) {
            case COMPUTATION_STARTED_BY_FIELD_MM:
                double mmTime100ToBe100 = Double.parseDouble(viewHolder.tiet_irrigationMM.getText().toString().replace(',', '.'));
                mmTime100ToBe100 = user.convert_Pol_to_MM_IfNeeded(mmTime100ToBe100);
                // Continuing the example with areaFactor 1: a depth of 25 gives 200 times 25
                // divided by 5000, which is 1 hour, and 50 times 100 divided by 25 gives 200
                // percent.
                hours1 = (ha_per_couta * mmTime100ToBe100) / irrigationRate * areaFactor;
                hours0_2 = convertTotime(hours1);
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationH, convertDoubleTimeToTimeString(hours0_2));
                long irrigation1Pct = Math.round(irrigationMM100 * 100 / mmTime100ToBe100);
                irrigationStrip = 0;
                // The percentage is capped at 100 and flagged. The capped value is still displayed
                // before the speed error is thrown.
                if (irrigation1Pct > 100) {
                    irrigation1Pct = 100;
                    irrigationStrip = 1;
                }
                irrigationpct = irrigation1Pct < 0 ? 0 : irrigation1Pct;
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationPct, ctx.getString(R.string.no_unit_number_format, user.formatDecimals((int) irrigationpct, 0, 0)));
                if (irrigationStrip == 1) {
                    throw new IrrigationSpeedInputOutOfRangeErrorException("Speed too high");
                } else if (hours0_2 >= 999.0) {
                    throw new TimeInputOutOfRangeErrorException("Time too high");
                }
                break;
            case COMPUTATION_STARTED_BY_FIELD_H:

                String hours = viewHolder.tiet_irrigationH.getText().toString();
                if (hours.equalsIgnoreCase("00:00"))
                    throw new TimeInputOutOfRangeErrorException("Invalid time");
                double durationDouble = ConvertTimeStringToTimeDouble(hours);
                // Inverse of the depth branch: 1 hour times 50, divided by speed 2 and by
                // areaFactor 1, gives 25 again.
                double irrigationMM = (durationDouble * irrigationMM100) / speed / areaFactor;
                double irrigationMM0_2 = irrigationMM;
                long irrigationPct0_2 = Math.round((100.0 * irrigationMM100) / irrigationMM);
                irrigationStrip = 0;
                if (irrigationPct0_2 > 100) {
                    irrigationPct0_2 = 100;
                    irrigationStrip = 1;
                }
                irrigationpct = irrigationPct0_2 < 0 ? 0 : irrigationPct0_2;
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationMM, ctx.getString(R.string.no_unit_number_format, user.convert_MM_to_Pol_IfNeeded(irrigationMM0_2, 2, 2)));
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationPct, ctx.getString(R.string.no_unit_number_format, user.formatDecimals((int) irrigationpct, 0, 0)));
                if (irrigationStrip == 1) {
                    throw new IrrigationSpeedInputOutOfRangeErrorException("Speed to high");
                } else if (durationDouble >= 999) {
                    throw new TimeInputOutOfRangeErrorException("Time too high");
                }
                break;
            case COMPUTATION_STARTED_BY_FIELD_PCT:
                // The percentage is not rounded here. Depth is irrigationMM100 times 100 divided
                // by the percentage, and duration comes from that depth as in the depth branch. A
                // percentage over 100 is rejected only after both inputs have been filled.
                double speedPercent = Double.parseDouble(viewHolder.tiet_irrigationPct.getText().toString());
                irrigationMM = irrigationMM100 * 100 / speedPercent;
                hours0_2 = (irrigationMM * ha_per_couta / irrigationRate) * areaFactor;
                hours0_2 = convertTotime(hours0_2);
                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationMM, ctx.getString(R.string.no_unit_number_format, user.convert_MM_to_Pol_IfNeeded(irrigationMM, 2, 2)));

                setTextWithoutTriggerTextChangeListener(viewHolder.tiet_irrigationH, ctx.getString(R.string.no_unit_number_format, convertDoubleTimeToTimeString(hours0_2)));

                if (speedPercent > 100) {
                    throw new IrrigationSpeedInputOutOfRangeErrorException("Speed to high");
                } else if (hours0_2 >= 999) {
                    throw new TimeInputOutOfRangeErrorException("Time too high");
                }
                break;
        }


    }

    /**
     * Keeps the map in step with a row. A null holder removes the entry, a delete keeps a flagged
     * entry, and any unparsable input, a percentage outside 0 to 100, or a zero duration also
     * removes the entry.
     */
    private void setOfflineIrrigation(int position, IrrigationViewHolder viewHolder, boolean isToDelete) {
        if (viewHolder == null) {
            offlineIrrigation.remove(position);
            return;
        }
        // An existing entry is reused, so its id and date survive later edits. A new one gets the
        // "fieldId||date" id that getIrrigationFromDB looks for when it asks for pending records.
        Irrigation irrigation = offlineIrrigation.get(position, null);
        Field field = fields.get(position);
        if (field == null) {
            return;
        }
        if (irrigation == null) {
            irrigation = new Irrigation();
            irrigation.setFieldId(field.getFieldId());
            irrigation.setDate(currentDate);
            irrigation.setIrrigationId(irrigation.getFieldId() + "||" + utcDateFormat.format(currentDate.getTime()));
            irrigation.setUploadNeeded(true);
        }
        // The delete flag is reset to false on every normal save, so editing a row after
        // confirming a delete cancels the pending delete.
        irrigation.setDeleteFromServerRequested(isToDelete);
        if (isToDelete) {
            offlineIrrigation.put(position, irrigation);
            return;
        }
        try {
            double mm = ViewHelper.parseDouble(viewHolder.tiet_irrigationMM);
            // Typed depth in the user's unit is converted back to mm before it is stored.
            double mmInPx = user.convert_Pol_to_MM_IfNeeded(mm);
            irrigation.setMm(mmInPx);
            Equipment equipment = field.getEquipment();
            int equipmentType = equipment.getIdEquipmentType();
            if (equipmentType == 3 || equipmentType == 4) {
                double pct = ViewHelper.parseDouble(viewHolder.tiet_irrigationPct);
                irrigation.setIrrigationSpeed((int) pct);
                if (pct < 0 || pct > 100) {
                    offlineIrrigation.remove(position);
                    return;
                }
            }

            String hoursString = viewHolder.tiet_irrigationH.getText().toString();
            // A duration without a colon raises ArrayIndexOutOfBoundsException inside the parser.
            // Non-digit parts raise NumberFormatException. Both are caught below and drop the
            // entry.
            double hours = ConvertTimeStringToTimeDouble(hoursString);

            irrigation.setHs(hours);
            if (hours == 0) {
                offlineIrrigation.remove(position);
                return;
            }

            irrigation.setIrrigationReason(viewHolder.sp_irrigationReason.getSelectedItemPosition());

            offlineIrrigation.put(position, irrigation);

        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            offlineIrrigation.remove(position);
        }
    }

    /**
     * Wraps setText in isSettingText so a watcher triggered by this write sees the flag and
     * ignores it.
     */
    private void setTextWithoutTriggerTextChangeListener(EditText editText, String string) {
        isSettingText = true;
        editText.setText(string);
        isSettingText = false;
    }

    private void showDeleteDialog(IrrigationViewHolder viewHolder) {
        new AlertDialog.Builder(ctx)
                .setTitle(R.string.adapter_data_irrigation_alert_title_delete_irrigation)
                .setMessage(R.string.adapter_data_alert_msg_delete_confirmation)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // The holder's position is read when OK is pressed, not when the dialog opens.
                    setOfflineIrrigation(viewHolder.getAdapterPosition(), viewHolder, true);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                }).create().
                show();
    }

    /**
     * Splits hours into whole hours and rounded minutes, carrying 60 minutes into the hour: 1.999
     * gives "02:00" and 150.5 gives "150:30". Hours are capped at 999 while the minutes are kept,
     * so 1200.25 gives "999:15". Below 100 hours two digits are used, otherwise three.
     */
    private String convertDoubleTimeToTimeString(double hours) {
        int hs = (int) hours;
        long minutes = Math.round((hours - hs) * 60);
        if (minutes == 60) {
            hs++;
            minutes = 0;
        }
        if (hs > 999) {
            hs = 999;
        }
        if (hs > 99) {
            return String.format(Locale.getDefault(), "%03d:%02d", hs, minutes);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", hs, minutes);
        }
    }

    /**
     * Field area times 10000 divided by the circle area of tower radius plus overhang. With an
     * area of 10 and a radius of 200, that is 100000 divided by about 125664, or about 0.8.
     */
    private double getCentralPivotFactor(Field field) {
        Equipment equipment = field.getEquipment();
        double largestTower = equipment.getLatestTowerRadius();
        double finalFalling = equipment.getOverhang();
        double rayon = largestTower + finalFalling;
        double factor = (field.getArea() * 10000) / (Math.PI * Math.pow(rayon, 2));
        return factor;
    }

    /**
     * Splits on the first colon only and reads both parts as integers, so "12:45" gives 12.75. The
     * input is not checked; an oversized minute part such as "01:90" gives 2.5.
     */
    private double ConvertTimeStringToTimeDouble(String hoursString) {
        double hours;
        String[] parts = hoursString.split(":", 2);
        double hours0_1 = Integer.parseInt(parts[0]);
        double minutes0_1 = Integer.parseInt(parts[1]);
        hours = hours0_1 + minutes0_1 / 60.0D;
        return hours;
    }

    /**
     * Returns the hours-per-mm ratio used by calcularMM_Geral. A flow that is not positive throws
     * before any type-specific branch runs. Only the result value is set on the returned object.
     */
    private SpacingAndResult getResult(Field field) throws EquipmentErrorException, FieldErrorException {
        double laterlLineSpacing=0;
        double calc;

        Double spacingZ0 = field.getSpacingZ();
        Double laterlLineSpacingX = field.getLateralLineSpacingX();
        Double laterlLineSpacingY = field.getLateralLineSpacingY();
        Double emittingSpace = field.getEmittingSpace();

        Equipment equipment = field.getEquipment();
        int equipmentType = equipment.getIdEquipmentType();
        double flow = equipment.getFlow();
        if (flow <= 0){
            throw new EquipmentErrorException( "Error, id = "+equipment.getEquipmentId()+"  and type = "+equipment.getIdEquipmentType());
        }
        SpacingAndResult spacingAndResult = new SpacingAndResult();
        switch (equipmentType) {
            case 0:
                // The lateral spacing is the mean of X and Y when both exist, otherwise whichever
                // one exists, otherwise 0. A zero spacing or a missing or zero emitting space
                // throws.
                laterlLineSpacing = laterlLineSpacingX==null?(laterlLineSpacingY==null?0:laterlLineSpacingY):(laterlLineSpacingY== null?laterlLineSpacingX:(laterlLineSpacingX+laterlLineSpacingY)/2.0);
                if(laterlLineSpacing==0||emittingSpace==null||emittingSpace==0)
                    throw new EquipmentErrorException( "Error, id = "+equipment.getEquipmentId()+" and type = "+equipment.getIdEquipmentType());
                // Multiplying by 3600 and dividing by 3.6 scales the flow by 1000. With flow 2,
                // spacing 1 and emitting space 0.5, that is 2000 divided by 0.5, which is 4000,
                // giving a ratio of 0.00025.
                flow *= 3600;
                flow = flow / 3.6;
                flow /= laterlLineSpacing * emittingSpace;
                calc = 1.0 / flow;
                spacingAndResult.setResult(calc);
                break;
            case 1:
            case 2:
                // Uses the plant spacing and ratio from plantSizeEmitter. For example, spacing 8
                // and ratio 16 with flow 2 give 8 divided by 32, which is 0.25.
                SpacingAndResult plantSize = plantSizeEmitter(field);
                double hs = plantSize.getResult();
                calc = plantSize.getSpacing() / (flow * hs);
                spacingAndResult.setResult(calc);
                break;
            case 4:
            case 5:
                double lineLen;
                double coupeLen;
                // With spacing Z present, the band comes from the equipment and is doubled when
                // the linear type is 0. Otherwise lateral spacing X and emitting space are used
                // instead. In that case a missing X fails when it is unboxed rather than at the
                // check below.
                if (spacingZ0 != null) {
                    lineLen = equipment.getTotalEquipmentLength();
                    coupeLen = equipment.getLengthIrrigatedBand();
                    if (equipment.getLinearType() == 0) {
                        coupeLen *= 2;
                    }
                } else {
                    coupeLen = laterlLineSpacingX;
                    lineLen = emittingSpace;
                }
                if (coupeLen <= 0 || lineLen <= 0) {
                    throw new EquipmentErrorException( "Error, id = "+equipment.getEquipmentId()+ "  e type = "+equipment.getIdEquipmentType());
                }
                flow *= 3600;
                calc =  flow/ 3.6;
                // Band area divided by flow times 1000: a 10 by 20 band with flow 5 gives 200
                // divided by 5000, which is 0.04 hours per mm.
                calc = (coupeLen*lineLen)/calc;
                spacingAndResult.setResult(calc);
                break;
            default:
                // Any type with no branch gets a ratio of -1.
                spacingAndResult = new SpacingAndResult();
                calc = -1;
                spacingAndResult.setResult(calc);
                break;
        }
        return spacingAndResult;
    }

    /**
     * Fills in missing spacings from their pair: a missing lateral Y takes X and the reverse, and
     * a missing Y takes Z and the reverse. Spacing is X times the mean of Y and Z. The ratio is
     * that spacing divided by emitting space times the mean lateral spacing. With X 4, Y 2, no Z,
     * emitting 0.5 and laterals of 1, this gives spacing 8 and ratio 16.
     */
    private SpacingAndResult plantSizeEmitter(Field field) throws FieldErrorException {
        Double emittingSpace = field.getEmittingSpace();
        Double laterlLineSpacingX = field.getLateralLineSpacingX();
        Double laterlLineSpacingY = field.getLateralLineSpacingY();
        Double spacingX0 = field.getSpacingX();
        Double spacingY0 = field.getSpacingY();
        Double spacingZ0 = field.getSpacingZ();
        SpacingAndResult spacingAndResult = new SpacingAndResult();

        if (emittingSpace == null ) {
            throw new FieldErrorException("emittingSpace null");
        }
        if (laterlLineSpacingX == null) {
            if(laterlLineSpacingY==null) {
                throw new FieldErrorException("laterlLineSpacing null");
            }else{
                laterlLineSpacingX=laterlLineSpacingY;
            }
        } else if (laterlLineSpacingY == null) {
            laterlLineSpacingY = laterlLineSpacingX;
        }
        if (spacingX0 == null) {
            throw new FieldErrorException("spacingX null");
        } else if (spacingY0 == null && spacingZ0 == null) {
            throw new FieldErrorException("spaing Y and Z null");
        }
        double spacing ;
        if (spacingY0 == null) {
            spacingY0 = spacingZ0;
        } else if (spacingZ0 == null) {
            spacingZ0 = spacingY0;
        }
        spacing = (spacingX0 * (spacingY0 + spacingZ0)) / 2d;
        spacingAndResult.setSpacing(spacing);
        double result = spacingAndResult.getSpacing() / (emittingSpace * ((laterlLineSpacingX +laterlLineSpacingY)/2d));
        spacingAndResult.setResult(result);
        if (spacingAndResult.getResult() <= 0) {
            throw new FieldErrorException("Result <= 0");
        }
        return spacingAndResult;
    }

    private void setHints(IrrigationViewHolder viewHolder) {
        // Each hint is the same irrigation label with a different unit inserted: the user's depth
        // unit, the user's hours unit, or "%". The result is rendered as HTML.
        viewHolder.til_irrigationMM.setHint(Html.fromHtml(ctx.getString(R.string.adapter_data_irrigation_irrigation, ctx.getString(R.string.adapter_data_unit_html, ctx.getString(user.getUnitMM_Pol())))));
        viewHolder.til_irrigationH.setHint(Html.fromHtml(ctx.getString(R.string.adapter_data_irrigation_irrigation, ctx.getString(R.string.adapter_data_unit_html, user.getUnitHs()))));
        viewHolder.til_irrigationPct.setHint(Html.fromHtml(ctx.getString(R.string.adapter_data_irrigation_irrigation, ctx.getString(R.string.adapter_data_unit_html, "%"))));
    }

    /**
     * Hectares to square metres (times 10000) divided by the band area: 2 ha over a 10 by 20 band
     * gives 100.
     */
    private double calculateAreaFactor(double fieldSize, double coveredWidth, double fieldLength) {
        return fieldSize * 10000d / (coveredWidth * fieldLength);
    }

    /**
     * Divides by 24, then by 0.000694444444444445, then by 60. For 24 this gives 1, about 1440,
     * and about 24 again, so the output equals the input within rounding.
     */
    public static double convertTotime(double hours0) {
        double units = 24d;
        hours0 = hours0 / units;
        hours0 = hours0 / 0.000694444444444445 / 60.0d;
        return hours0;
    }

    /**
     * Thrown when equipment or spacing data cannot produce a result. It is public and static,
     * unlike the other exceptions here.
     */
    public static class EquipmentErrorException extends Exception {

        EquipmentErrorException(String message) {
            super(message);
        }
    }

    /**
     * Signals a percentage above 100. Watchers that catch it put the error on the percentage
     * input.
     */
    private class IrrigationSpeedInputOutOfRangeErrorException extends InputOutOfRangeErrorException {
        IrrigationSpeedInputOutOfRangeErrorException(String message) {
            super(message);
        }
    }

    private class TimeInputOutOfRangeErrorException extends InputOutOfRangeErrorException {
        TimeInputOutOfRangeErrorException(String message) {
            super(message);
        }
    }

    /**
     * Common parent of the speed and time range errors. The watchers catch the two subclasses
     * separately and never this type directly.
     */
    private class InputOutOfRangeErrorException extends Exception {
        InputOutOfRangeErrorException(String message) {
            super(message);
        }
    }

    /**
     * Raised by plantSizeEmitter for missing spacings or a ratio that is not positive.
     */
    private class FieldErrorException extends Exception {
        FieldErrorException(String message) {
            super(message);
        }
    }

    /**
     * Holds the plant spacing and the ratio together. Only plantSizeEmitter sets the spacing, and
     * getResult sets only the result.
     */
    final class SpacingAndResult {
        private double spacing, result;

        double getSpacing() {
            return spacing;
        }

        void setSpacing(double spacing) {
            this.spacing = spacing;
        }

        public double getResult() {
            return result;
        }

        public void setResult(double result) {
            this.result = result;
        }
    }

    /**
     * Holds views looked up once from the item layout. The three input fields are the source and
     * target of every calculation, and their view tags hold the Rx subscriptions.
     */
    static class IrrigationViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView    tv_fieldTitle;
        TextInputLayout     til_irrigationH, til_irrigationMM,til_irrigationPct;
        TextInputEditText   tiet_irrigationMM,tiet_irrigationH,tiet_irrigationPct;

        Spinner sp_irrigationReason;
        AppCompatImageButton ibDelete;


        IrrigationViewHolder(View view) {
            super(view);
            tv_fieldTitle = view.findViewById(R.id.tv_adapter_data_irrigation_field_title);
            til_irrigationH =  view.findViewById(R.id.til_adapter_data_irrigation_time);
            til_irrigationMM =  view.findViewById(R.id.til_adapter_data_irrigation_mm);
            til_irrigationPct =  view.findViewById(R.id.til_adapter_data_irrigation_pct);
            tiet_irrigationMM = view.findViewById(R.id.tiet_adapter_data_irrigation_mm);
            tiet_irrigationH = view.findViewById(R.id.tiet_adapter_data_irrigation_time);
            tiet_irrigationPct = view.findViewById(R.id.tiet_adapter_data_irrigation_pct);
            sp_irrigationReason = view.findViewById(R.id.sp_adapter_data_irrigation_reason);
            ibDelete = view.findViewById(R.id.ib_adapter_data_irrigation_delete);
        }
    }

    /**
     * Holder for the footer layout. It holds no views and is never bound.
     */
    class FooterHolder extends RecyclerView.ViewHolder{

        FooterHolder( View view) {
            super(view);
        }
    }
}
