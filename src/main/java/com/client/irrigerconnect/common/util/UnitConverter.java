/*
 * Pure conversions between metric and imperial units for speed, temperature and length. They use
 * the exact factors 1 inch = 25.4 mm, 1 foot = 0.3048 m and 1 mph = 0.44704 m/s, and each pair of
 * opposite methods undoes the other.
 */
package com.client.irrigerconnect.common.util;

import com.client.irrigerconnect.common.InstantiationForbiddenError;

/**
 * Metric to imperial conversions, named Source__Target.
 */
public final class UnitConverter {

    private static final double MM_PER_INCH = 25.4;
    private static final double M_PER_FOOT = 0.3048;
    private static final double MS_PER_MPH = 0.44704;

    private UnitConverter() {
        throw new InstantiationForbiddenError();
    }

    public static double MetroSegundo__MilhaHora(double metersPerSecond) {
        // Example: 10 m/s / 0.44704 ≈ 22.37 mph.
        return metersPerSecond / MS_PER_MPH;
    }

    public static double MileHour__MeterSec(double milesPerHour) {
        return milesPerHour * MS_PER_MPH;
    }

    public static double Celsius__Fahrenheit(double celsius) {
        // Example: 25 °C gives 25 × 9 / 5 + 32 = 77 °F, and Fahrenheit__Celsius(77) returns 25.
        return celsius * 9.0 / 5.0 + 32.0;
    }

    public static double Fahrenheit__Celsius(double fahrenheit) {
        return (fahrenheit - 32.0) * 5.0 / 9.0;
    }

    public static double MM__Inch(double millimeters) {
        return millimeters / MM_PER_INCH;
    }

    public static double Inch__MM(double inches) {
        return inches * MM_PER_INCH;
    }

    public static double CM__Inch(double centimeters) {
        // Centimeters are scaled to millimeters first, e.g. 2.54 cm → 25.4 mm → 1 inch.
        return centimeters * 10.0 / MM_PER_INCH;
    }

    public static double M__Inch(double meters) {
        return meters * 1000.0 / MM_PER_INCH;
    }

    public static double M__Ft(double meters) {
        return meters / M_PER_FOOT;
    }
}
