/*
 * Turns a numeric equipment type into its localized label, read through the given resource
 * provider.
 */
package com.client.irrigerconnect.model.helper;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.util.BaseResourceProvider;

public final class EquipmentNameHelper {

    /**
     * Only static methods, so it is never instantiated.
     */
    private EquipmentNameHelper() {
    }

    /**
     * The name of an equipment type id (Equipment.idEquipmentType, SchedulingEquipment.idType).
     */
    public static String convertTypeToName(int idType, BaseResourceProvider resources) {
        // Ids 0 to 5 each have their own label; any other value, such as 6 or -1, falls back to
        // the "other" label.
        switch (idType) {
            case 0:
                return resources.getString(R.string.equipment_type_sprinkler);
            case 1:
                return resources.getString(R.string.equipment_type_drip);
            case 2:
                return resources.getString(R.string.equipment_type_micro_sprinkler);
            case 3:
                return resources.getString(R.string.equipment_type_center_pivot);
            case 4:
                return resources.getString(R.string.equipment_type_linear);
            case 5:
                return resources.getString(R.string.equipment_type_traveling_gun);
            default:
                return resources.getString(R.string.equipment_type_other);
        }
    }
}
