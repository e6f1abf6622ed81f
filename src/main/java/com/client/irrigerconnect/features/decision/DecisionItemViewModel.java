/*
 * Exposes one irrigation decision to data-binding layouts, reading raw values straight from the
 * Decision and turning some of them into display strings. setItem swaps the decision and notifies
 * every binding, while setStart computes the barnot flag. For equipment types 3, 4 and 5 barnot is
 * 0 when itn or speed is zero or excesso is positive; for other types it is 0 only when itn is
 * zero. getIrrigationTime shows a dash under the same conditions. The date is formatted with the
 * UTC formatter handed in by the adapter.
 */
package com.client.irrigerconnect.features.decision;

import androidx.databinding.BaseObservable;

import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.model.data.Decision;
import com.client.irrigerconnect.model.data.Field;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DecisionItemViewModel extends BaseObservable {

    /**
     * Set back to 1 by setStart, then to 0 by setStart and getSpeed for a decision shown without
     * irrigation time.
     */
    public int barnot = 1;
    public String speed2;
    private Decision decision;
    private final UserPreference userPreference;
    private final SimpleDateFormat utcDateFormat;

    DecisionItemViewModel(UserPreference userPreference, SimpleDateFormat utcDateFormat) {
        this.userPreference = userPreference;
        this.utcDateFormat = utcDateFormat;
    }

    public double getEffectiveIrrigation() {
        return decision.getEffectiveIrrigation();
    }

    public void setItem(Decision decision) {
        this.decision = decision;
        notifyChange();
    }

    /**
     * Does not call notifyChange, so it must run before the bindings are executed for barnot to
     * show.
     */
    public void setStart(Decision decision) {
        this.decision = decision;
        barnot = 1;
        // Reads the first field linked to the decision, which must exist, as must its equipment.
        Field field = decision.getField().get(0);
        if (field.getEquipment().getIdEquipmentType() == 3 ||
                field.getEquipment().getIdEquipmentType() == 4 ||
                field.getEquipment().getIdEquipmentType() == 5){
            if (decision.getItn() == 0 || decision.getSpeed() == 0){
                    barnot = 0;
            }else {
                if (decision.getExcesso() > 0){
                    barnot = 0;
                }
            }
        }else{
            if (decision.getItn() == 0){
                barnot = 0;
            }
        }
    }

    public String getFieldName() {
        Field field = decision.getField().get(0);
        // The excesso string is computed but not returned; a null first field gives "--".
        String excesso = String.valueOf(decision.getExcesso());
        if (field == null) {
            return "--";
        }
        return field.getName();
    }

    public double getAllowableDepletion() {
        return decision.getAllowableDepletion();
    }

    /**
     * Splits decimal hours into whole hours and minutes, truncating both. Example: 2.75 gives hour
     * 2 and minute (0.75 × 60) = 45, shown as "02:45".
     */
    public String getIrrigationTime() {
        long hour = (long) decision.getIrrigationTime();
        long minute = (long) ((decision.getIrrigationTime() - hour) * 60.0);
        Field field = decision.getField().get(0);

        if (field.getEquipment().getIdEquipmentType() == 3 ||
                field.getEquipment().getIdEquipmentType() == 4 ||
                field.getEquipment().getIdEquipmentType() == 5){
            // The dash cases match the rules that set barnot to 0 in setStart.
            if(decision.getItn() == 0 || decision.getSpeed() == 0){
                return "-";
            }else if (decision.getExcesso() > 0){
                return "-";
            }
        }else if (decision.getItn() == 0){
            return "-";
        }

        return String.format(Locale.US, "%02d:%02d", hour, minute);
    }

    public double getDeficit() {
        return decision.getDeficit();
    }

    public double getEtc() {
        return decision.getEtc();
    }

    public double getPhaseNumber() {
        return decision.getPhaseNumber();
    }

    public double getIrrigationAccum() {
        return decision.getIrrigationAccum();
    }

    public double getIrrigationExcessAccum() {
        return decision.getIrrigationExcessAccum();
    }

    public double getAccumRedEtpc() {
        return decision.getAccumRedEtpc();
    }

    public double getAvailableWater() {
        return decision.getAvailableWater();
    }

    public double getRootDepth() {
        return decision.getRootDepth();
    }

    public double getSoilMoisturePct() {
        return decision.getSoilMoisturePct();
    }

    /**
     * Parses the text value; above 7 shows ">7", otherwise Double.toString such as "3.0", and a
     * null or unparsable value shows "-".
     */
    public String getDaysToStress() {
        try {
            Double daysToStress = Double.parseDouble(decision.getDaysToStress());
            if (daysToStress > 7) {
                return ">7";
            } else {
                return daysToStress.toString();
            }
        } catch (NumberFormatException | NullPointerException e) {
            return "-";
        }
    }

    public double getIrrigationLast7Days() {
        return decision.getIrrigationLast7Days();
    }

    public double getPrecipitationLast7Days() {
        return decision.getPrecipitationLast7Days();
    }

    public double getEtcDeficitNext7Days() {
        return decision.getEtcDeficitNext7Days();
    }

    public double getEtcNext7Days() {
        return decision.getEtcNext7Days();
    }

    public double getItnNext7Days() {
        return decision.getItnNext7Days();
    }

    public String getDate(){
        return utcDateFormat.format(decision.getDate());
    }

    public int getSeverity(){
        return decision.getSeverity();
    }

    public double getDayNumber(){
        return decision.getDayNumber();
    }

    public double getPlantedDayNumber() {
        return decision.getPlantedDayNumber();
    }

    public double getItn() { return  decision.getItn(); }

    public String getIrrigationExcess() {
        double irrigationAccum = decision.getIrrigationAccum();
        // Excess as a percent of accumulated irrigation, 0 when none was accumulated. Example:
        // accum 40, excess 10 gives 25, formatted with the argument 1.
        double percentage = irrigationAccum != 0 ? 100 * (decision.getIrrigationExcessAccum() / irrigationAccum) : 0;
        return userPreference.formatDecimals(percentage, Integer.valueOf(1));
    }

    /**
     * Besides returning speed, this applies the same barnot rules as setStart, but without first
     * resetting to 1, so it can only lower barnot to 0.
     */
    public double getSpeed() {
        Field field = decision.getField().get(0);
        if (field.getEquipment().getIdEquipmentType() == 3 ||
                field.getEquipment().getIdEquipmentType() == 4 ||
                field.getEquipment().getIdEquipmentType() == 5){
            if (decision.getItn() == 0 || decision.getSpeed() == 0){
                barnot = 0;
            }else {
                if (decision.getExcesso() > 0){
                    barnot = 0;
                }
            }
        }else{
            if (decision.getItn() == 0){
                barnot = 0;
            }
        }
        return decision.getSpeed();
    }
}
