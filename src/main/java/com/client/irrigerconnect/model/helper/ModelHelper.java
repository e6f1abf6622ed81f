/*
 * Converts between a soil layer's moisture and a sensory score, maps severity levels to colours
 * and forecast icons, and clears server-sourced rows from Realm. The moisture conversion runs both
 * ways: getSensoryAnalysisFromLayer turns a score into a moisture between the layer's field
 * capacity and wilting point, and getSensoryAnalysisReverse turns a moisture back into a half-step
 * score taken from a percentage of that range. calculateMinMaxMoisture feeds the forward direction
 * two scores that getUnidadeLayerFromSpinnerItem parses from spinner text. The colour methods
 * resolve resources through App.getGlobalContext, so they depend on it returning a usable context.
 */
package com.client.irrigerconnect.model.helper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.app.App;
import com.client.irrigerconnect.common.util.MathUtil;
import com.client.irrigerconnect.model.data.Decision;
import com.client.irrigerconnect.model.data.Equipment;
import com.client.irrigerconnect.model.data.Farm;
import com.client.irrigerconnect.model.data.Field;
import com.client.irrigerconnect.model.data.Flag;
import com.client.irrigerconnect.model.data.Irrigation;
import com.client.irrigerconnect.model.data.IrrigationForecast;
import com.client.irrigerconnect.model.data.Precipitation;
import com.client.irrigerconnect.model.data.Sensor;
import com.client.irrigerconnect.model.data.Soil;
import com.client.irrigerconnect.model.data.SoilLayer;
import com.client.irrigerconnect.model.data.SoilMoisture;
import com.client.irrigerconnect.model.data.Weather;
import com.client.irrigerconnect.model.data.WeatherStation;

import io.realm.Realm;

public class ModelHelper {

    /**
     * No instances; every member is static.
     */
    private ModelHelper() {
    }

    /**
     * Maps a score to moisture by straight-line interpolation from field capacity down to wilting
     * point, with the slope doubling past score 7. Example with field capacity 0.30 and wilting
     * point 0.10 (0.20 available): score 1 gives 0.30, score 4 gives 0.30 - (0.20/12)*3 = 0.25,
     * score 7 gives 0.20 and score 10 gives 0.10. densityMode 1 then multiplies by the layer's
     * density; any other mode leaves the value as is.
     */
    public static double getSensoryAnalysisFromLayer(SoilLayer soilLayer, float notaAnaliseSensorial, int densityMode) {
        double capacidadeCampo = soilLayer.getFieldCapacity();
        double pontoMurcha = soilLayer.getWiltingPoint();

        double aguaDisponivel = capacidadeCampo - pontoMurcha;

        double result;

        // Scores of zero or below yield 0 rather than a moisture. This includes the -1 that
        // getUnidadeLayerFromSpinnerItem returns for null.
        if (notaAnaliseSensorial <= 0) {
            result = 0;
        } else if (notaAnaliseSensorial <= 7) {
            // From 1 to 7, each score step removes one twelfth of the available water, so 7 lands
            // halfway between field capacity and wilting point.
            result = capacidadeCampo - ((aguaDisponivel / 2) / 6) * (notaAnaliseSensorial - 1);
        } else {
            // Above 7, each step removes one sixth. At 7 this formula also gives field capacity
            // minus half the available water, so the two pieces meet without a jump; scores above
            // 10 go below the wilting point.
            result = capacidadeCampo - (aguaDisponivel / 6) * (notaAnaliseSensorial - 4);
        }

        if (densityMode == 1) {
            result *= soilLayer.getDensity();
        }

        return result;
    }

    /**
     * Inverse of getSensoryAnalysisFromLayer: expresses the moisture as a percentage of the
     * available-water range and buckets it into a score from 1 to 10 in half steps. The moisture
     * is first divided by density whenever densityMode is non-zero. Example with field capacity
     * 0.30, wilting point 0.10 and mode 0: moisture 0.20 gives (0.10/0.20)*100 = 50, which falls
     * in [50, 54.18) and returns 7.0, matching the forward mapping.
     */
    public static double getSensoryAnalysisReverse(double umidade, SoilLayer soilLayer, int densityMode) {
        double result, factor = 100d;

        if (densityMode == 0) {
            result = ((umidade - soilLayer.getWiltingPoint()) / (soilLayer.getFieldCapacity() - soilLayer.getWiltingPoint()) * factor);
        } else {
            result = (((umidade / soilLayer.getDensity() - soilLayer.getWiltingPoint()) / (soilLayer.getFieldCapacity() - soilLayer.getWiltingPoint())) * factor);
        }
        // The bands below are compared against the value after MathUtil.round(result, 2), not the
        // raw percentage.
        double limit = MathUtil.round(result, 2);

        // Only exactly 100 maps to 1. From 100 down to 50 each half step spans about 4.17 points;
        // below 50 each spans about 8.33.
        if (limit == 100d) {
            return 1d;
        } else if (limit >= 95.81 && limit < 100) {
            return 1.5d;
        } else if (limit >= 91.67 && limit < 95.81) {
            return 2.0d;
        } else if (limit >= 87.48 && limit < 91.67) {
            return 2.5d;
        } else if (limit >= 83.34 && limit < 87.48) {
            return 3.0d;
        } else if (limit >= 79.16 && limit < 83.34) {
            return 3.5d;
        } else if (limit >= 75.02 && limit < 79.16) {
            return 4.0d;
        } else if (limit >= 70.83 && limit < 75.02) {
            return 4.5d;
        } else if (limit >= 66.65 && limit < 70.83) {
            return 5.0d;
        } else if (limit >= 62.51 && limit < 66.65) {
            return 5.5d;
        } else if (limit >= 58.33 && limit < 62.51) {
            return 6.0d;
        } else if (limit >= 54.18 && limit < 58.33) {
            return 6.5d;
        } else if (limit >= 50 && limit < 54.18) {
            return 7.0d;
        } else if (limit >= 41.67 && limit < 50) {
            return 7.5d;
        } else if (limit >= 33.35 && limit < 41.67) {
            return 8.0d;
        } else if (limit >= 25.02 && limit < 33.35) {
            return 8.5d;
        } else if (limit >= 16.65 && limit < 25.02) {
            return 9.0d;
        } else if (limit >= 8.33 && limit < 16.65) {
            return 9.5d;
        } else if (limit >= 0 && limit < 8.33) {
            return 10.0d;
        } else {
            // Percentages above 100 (moisture over field capacity) or below 0 (under wilting
            // point) fall through every band and return 0.
            return 0d;
        }
    }

    /**
     * Reads the field's decision and delegates; the field itself must not be null.
     */
    public static int getColorForDecisionWithField(Field field) {
        return getColorForDecision(field.getDecision());
    }

    /**
     * Severity 1 to 4 picks the matching severity colour. A null decision or any other severity
     * falls back to the undefined colour.
     */
    public static int getColorForDecision(Decision decision) {
        if (decision == null) {
            return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_undefined);
        }
        switch (decision.getSeverity()) {
            case 1:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_1);
            case 2:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_2);
            case 3:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_3);
            case 4:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_4);
            default:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_undefined);
        }
    }


    /**
     * Same mapping as getColorForDecision, applied to a forecast's severity.
     */
    public static int getColorForIrrigationForecast(IrrigationForecast forecast) {
        if (forecast == null) {
            return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_undefined);
        }
        switch (forecast.getSeverity()) {
            case 1:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_1);
            case 2:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_2);
            case 3:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_3);
            case 4:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_4);
            default:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_undefined);
        }
    }

    /**
     * Map variant: severity 2 uses the map green resource instead of severity_2. Masking with
     * 0x00FFFFFF clears the alpha byte so only RGB remains, e.g. 0xFF4CAF50 becomes 0x004CAF50.
     * The null-decision case returns the undefined colour without this mask, so its alpha is kept.
     */
    public static int getColorForFieldInMap(Field field) {
        Decision decision = field.getDecision();
        if (decision == null) {
            return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_undefined);
        }
        switch (decision.getSeverity()) {
            case 1:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_1) & 0x00FFFFFF;
            case 2:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_map_green) & 0x00FFFFFF;
            case 3:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_3) & 0x00FFFFFF;
            case 4:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_4) & 0x00FFFFFF;
            default:
                return ContextCompat.getColor(App.getGlobalContext(), R.color.severity_undefined) & 0x00FFFFFF;
        }
    }

    /**
     * Sets one of four warning icons for severities 1 to 4 and the undefined icon otherwise. The
     * forecast is dereferenced without a null check, so callers must pass a non-null one.
     */
    public static void setDrawableSeverityUsingIrrigationForecast(IrrigationForecast forecast, AppCompatImageView image) {
        switch (forecast.getSeverity()) {
            case 1:
                image.setImageResource(R.drawable.ic_forecast_blue_warning);
                break;
            case 2:
                image.setImageResource(R.drawable.ic_forecast_green_warning);
                break;
            case 3:
                image.setImageResource(R.drawable.ic_forecast_yellow_warning);
                break;
            case 4:
                image.setImageResource(R.drawable.ic_forecast_red_warning);
                break;
            default: {
                image.setImageResource(R.drawable.ic_forecast_undefined);
            }
        }
    }

    /**
     * Same icon mapping as setDrawableSeverityUsingIrrigationForecast, for a bare severity value.
     */
    public static void setDrawableSeverity(int severity, AppCompatImageView image) {
        switch (severity) {
            case 1:
                image.setImageResource(R.drawable.ic_forecast_blue_warning);
                break;
            case 2:
                image.setImageResource(R.drawable.ic_forecast_green_warning);
                break;
            case 3:
                image.setImageResource(R.drawable.ic_forecast_yellow_warning);
                break;
            case 4:
                image.setImageResource(R.drawable.ic_forecast_red_warning);
                break;
            default:
                image.setImageResource(R.drawable.ic_forecast_undefined);
        }
    }

    /**
     * Runs synchronously in one Realm transaction, so all deletions apply together; an exception
     * inside executeTransaction cancels the whole batch.
     */
    public static void deleteNonCacheableDataFromRealm(Realm realm) {
        realm.executeTransaction(transactionRealm -> {
            // These nine classes are emptied outright.
            transactionRealm.delete(SoilLayer.class);
            transactionRealm.delete(Decision.class);
            transactionRealm.delete(Equipment.class);
            transactionRealm.delete(WeatherStation.class);
            transactionRealm.delete(Farm.class);

            transactionRealm.delete(Field.class);
            transactionRealm.delete(IrrigationForecast.class);
            transactionRealm.delete(Sensor.class);
            transactionRealm.delete(Soil.class);
            // For these five classes, only rows with isUploadNeeded false are removed, so records
            // still awaiting upload survive the wipe.
            transactionRealm.where(Irrigation.class).equalTo("isUploadNeeded", false).findAll().deleteAllFromRealm();
            transactionRealm.where(Weather.class).equalTo("isUploadNeeded", false).findAll().deleteAllFromRealm();
            transactionRealm.where(Precipitation.class).equalTo("isUploadNeeded", false).findAll().deleteAllFromRealm();
            transactionRealm.where(SoilMoisture.class).equalTo("isUploadNeeded", false).findAll().deleteAllFromRealm();
            transactionRealm.where(Flag.class).equalTo("isUploadNeeded", false).findAll().deleteAllFromRealm();
        });
    }

    /**
     * Fills the layer's min and max moisture from two entries of waterDeficitValues, which must
     * therefore hold at least 20 items. Because moisture falls as the score rises, min ends below
     * max only when entry 19's leading number is larger than entry 1's. Both values are stored
     * after MathUtil.round(…, 3) and the layer is changed in place; if it is managed by Realm,
     * these setters need an open write transaction.
     */
    public static void calculateMinMaxMoisture(SoilLayer layer, String[] waterDeficitValues, int densityMode) {
        float valueMin = getUnidadeLayerFromSpinnerItem(waterDeficitValues[19]);
        float valueMax = getUnidadeLayerFromSpinnerItem(waterDeficitValues[1]);

        double analiseSensoryFromLayerMin = getSensoryAnalysisFromLayer(layer, valueMin, densityMode);
        double analiseSensoryFromLayerMax = getSensoryAnalysisFromLayer(layer, valueMax, densityMode);

        layer.setMaxMoisture(MathUtil.round(analiseSensoryFromLayerMax, 3));
        layer.setMinMoisture(MathUtil.round(analiseSensoryFromLayerMin, 3));
    }

    /**
     * Reads the number before the first hyphen of a spinner label, e.g. "3.5 - text" gives 3.5.
     * Null returns -1. Text whose leading part is not a number makes Float.parseFloat throw
     * NumberFormatException.
     */
    public static float getUnidadeLayerFromSpinnerItem(String spinnerItem) {
        if (spinnerItem == null)
            return -1f;

        // The limit of 2 splits only at the first hyphen, leaving any later hyphens in the second
        // part.
        String[] result = spinnerItem.split("-", 2);
        if (result.length > 0) {
            return Float.parseFloat(result[0].trim());
        }
        return 0f;
    }

}
