package com.client.irrigerconnect.common.util;

import com.client.irrigerconnect.common.InstantiationForbiddenError;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MathUtil {

    private MathUtil() {
        throw new InstantiationForbiddenError();
    }

    /**
     * Rounds half up to the given number of decimal places, e.g. round(2.345, 2) = 2.35.
     */
    public static double round(double value, int places) {
        return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }
}
