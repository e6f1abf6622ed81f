/*
 * Turns raw metric and Celsius readings into display strings, and user input back into them,
 * according to four integer settings copied in at construction. Each convert_*_IfNeeded method
 * checks measurementConfiguration or temperatureConfiguration and routes the value through a
 * UnitConverter call only when the setting is 2. It then hands the result to formatDecimals, which
 * builds its DecimalFormat through getDecimalFormat and getDecimalFormatSymbols. The getUnit*
 * methods test the same fields, so a value and its unit label read from one instance stay in step.
 */
package com.client.irrigerconnect.common;

import com.client.irrigerconnect.R;
import com.client.irrigerconnect.common.util.UnitConverter;
import com.client.irrigerconnect.model.data.User;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class UserPreference {

    /**
     * The settings never change after construction; in every check below only the value 2 (and 3
     * for dates) changes behaviour, and any other value falls to the default branch.
     */
    private int measurementConfiguration;
    private int temperatureConfiguration;
    private int dateConfiguration;
    private int numberConfiguration;

    /**
     * Reads all four settings from the user; a null user throws NullPointerException before
     * anything is stored.
     */
    public UserPreference(User user){
        this(user.getMeasurementConfiguration(),
                user.getTemperatureConfiguration(),
                user.getDateConfiguration(),
                user.getNumberConfiguration());
    }

    public UserPreference(int measurementConfiguration, int temperatureConfiguration, int dateConfiguration, int numberConfiguration){
        this.measurementConfiguration = measurementConfiguration;
        this.temperatureConfiguration = temperatureConfiguration;
        this.dateConfiguration = dateConfiguration;
        this.numberConfiguration = numberConfiguration;
    }

    /**
     * With both flags, setting 3 gives "yyyy-MM-dd - HH:mm", setting 2 gives "MM/dd/yyyy - HH:mm"
     * and any other value gives "dd/MM/yyyy - HH:mm".
     */
    public String getDateFormat(boolean withTime, boolean withYear){

        String r;

        if(dateConfiguration == 2){
            r = "MM/dd";
        }else if(dateConfiguration == 3){
            r = "MM-dd";
        }else{
            r = "dd/MM";
        }

        if(withYear){
            // Setting 3 puts the year in front, giving year-month-day order; the others append it
            // after a slash.
            if(dateConfiguration == 3){
                r = "yyyy-" + r;
            }else{
                r += "/yyyy";
            }
        }

        if(withTime){
            r += " - HH:mm";
        }

        return r;
    }

    /**
     * precision is forwarded unchanged, so its meaning is the one getDecimalFormat gives it.
     */
    public String convert_MS_to_MPH_IfNeeded(double value, Integer ... precision){

        if( measurementConfiguration == 2){
            return formatDecimals(UnitConverter.MetroSegundo__MilhaHora(value), precision);
        }else{
            return formatDecimals(value, precision);
        }

    }

    public String formatDecimals(double value, Integer ... precision){


        DecimalFormat format = getDecimalFormat(precision);
        return format.format(value);
    }

    /**
     * Se for 0 então será colocado o \c defaultValue, ao contrário, será formatado o valor
     */
    public String formatDecimals(double value, String defaultValue, Integer ... precision){
        // Uses exact equality, so -0.0 also returns defaultValue, while 0.01 is formatted and, at
        // the default precision, shows as "0,0".
        if(value == 0d){
            return defaultValue;
        }else{
            return formatDecimals(value, precision);
        }
    }

    /**
     * precision holds at most the maximum and then the minimum fraction digits; with no elements,
     * or with three or more, both stay 1. Elements are unboxed, so a null element throws
     * NullPointerException.
     */
    public DecimalFormat getDecimalFormat(Integer ... precision){

        int minimumFractionDigits = 1;
        int maximumFractionDigits = 1;

        switch(precision.length){

            // One element sets only the maximum; with (3) and numberConfiguration other than 2,
            // 2.5 shows as "2,5" and 2.12345 as "2,123".
            case 1:
                maximumFractionDigits = precision[0];
                break;

            // The order is reversed: precision[0] is the maximum and precision[1] the minimum, so
            // (2, 2) shows 1.5 as "1,50".
            case 2:
                minimumFractionDigits = precision[1];
                maximumFractionDigits = precision[0];
                break;
        }

        DecimalFormat format;

        if(isArabicLanguage()){
            /*Se o idioma for árabe, será utilizado o locale de EUA independente de qualquer outro fator*/
            format = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        }else{
            // Starts from the default locale's format and then overrides its separators, so
            // numberConfiguration decides them; the Arabic branch above skips this and ignores
            // numberConfiguration.
            format = (DecimalFormat) NumberFormat.getInstance();
            format.setDecimalFormatSymbols(getDecimalFormatSymbols());
        }

        // The minimum is set first; if the maximum is lower, DecimalFormat pulls the minimum down
        // with it, so precision (0) gives 0 and 0 digits and 2.6 shows as "3".
        format.setMinimumFractionDigits(minimumFractionDigits);
        format.setMaximumFractionDigits(maximumFractionDigits);
        return format;
    }

    /**
     * Reads the JVM default locale on every call, so a later Locale.setDefault applies to the next
     * format built.
     */
    private boolean isArabicLanguage() {
        String language = Locale.getDefault().getLanguage();
        return "ar".equalsIgnoreCase(language);
    }

    public DecimalFormatSymbols getDecimalFormatSymbols(){
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
        // Setting 2 shows 3.14159 at precision (2) as "3.14"; any other value shows "3,14".
        if(numberConfiguration == 2){
            symbols.setDecimalSeparator('.');
            symbols.setGroupingSeparator(',');
        }else{
            symbols.setDecimalSeparator(',');
            symbols.setGroupingSeparator('.');
        }

        return symbols;
    }

    /**
     * One fraction digit, the same result as the varargs overload with no precision.
     */
    public String convert_C_to_F_IfNeeded(double value){
        return convert_C_to_F_IfNeeded(value, 1);
    }

    public String convert_C_to_F_IfNeeded(double value, Integer ... precision){
        if( temperatureConfiguration == 2){
            return formatDecimals(UnitConverter.Celsius__Fahrenheit(value), precision);
        }else{
            return formatDecimals(value, precision);
        }

    }

    public String convert_MM_to_Pol_IfNeeded(double value, Integer ... precision){
        if( measurementConfiguration == 2){
            return formatDecimals(UnitConverter.MM__Inch(value), precision);
        }else{
            return formatDecimals(value, precision);
        }
    }

    /**
     * Se for 0 então será colocado o \c emptyText, ao contrário, será convertido e formatado o valor
     */
    public String convert_MM_to_Pol_IfNeeded(double value, String emptyText, Integer ... precision){
        if(value == 0d){
            return emptyText;
        }else{
            return convert_MM_to_Pol_IfNeeded(value, precision);
        }
    }

    public String convert_CM_to_Pol_IfNeeded(double value, Integer ... precision){
        if( measurementConfiguration == 2){
            return formatDecimals(UnitConverter.CM__Inch(value), precision);
        }else{
            return formatDecimals(value, precision);
        }
    }

    public String convert_M_to_Pe_IfNeeded(double value, Integer ... precision){
        if( measurementConfiguration == 2){
            return formatDecimals(UnitConverter.M__Ft(value), precision);
        }else{
            return formatDecimals(value, precision);
        }
    }

    public String convert_M_to_Pol_IfNeeded(double value, Integer ... precision){
        if( measurementConfiguration == 2){
            return formatDecimals(UnitConverter.M__Inch(value), precision);
        }else{
            return formatDecimals(value, precision);
        }
    }

    /**
     * Reverse direction for values the user enters: returns an unformatted double, unchanged
     * unless measurementConfiguration is 2.
     */
    public double convert_Pol_to_MM_IfNeeded(double value){

        double r = value;
        if( measurementConfiguration == 2){
            r = UnitConverter.Inch__MM(value);
        }


        return r;
    }

    /**
     * Unchanged unless temperatureConfiguration is 2, matching convert_C_to_F_IfNeeded.
     */
    public double convert_F_to_C_IfNeeded(double value){

        double r = value;
        if( temperatureConfiguration == 2){
            r = UnitConverter.Fahrenheit__Celsius(value);
        }


        return r;
    }

    /**
     * Unchanged unless measurementConfiguration is 2, matching convert_MS_to_MPH_IfNeeded.
     */
    public double convert_MPH_to_MS_IfNeeded(double value){

        double r = value;
        if( measurementConfiguration == 2){
            r = UnitConverter.MileHour__MeterSec(value);
        }


        return r;
    }

    /**
     * Returns the symbol itself, unlike the getters returning int, whose values are string
     * resource ids that must be resolved through a Context.
     */
    public String getUnitC_F(){

        String r;
        if( temperatureConfiguration == 2){
            r = "℉";
        }else{
            r = "℃";
        }


        return r;
    }

    /**
     * Tests the same field as convert_MM_to_Pol_IfNeeded, so the label matches the converted
     * value.
     */
    public int getUnitMM_Pol(){
        int r;

        if(measurementConfiguration == 2){
            r = R.string.unidade_polegada;
        }else{
            r = R.string.unidade_milimetro;
        }

        return r;
    }

    /**
     * Pairs with convert_M_to_Pol_IfNeeded.
     */
    public int getUnitM_Pol(){
        int r;

        if(measurementConfiguration == 2){
            r = R.string.unidade_polegada;
        }else{
            r = R.string.unidade_metro;
        }

        return r;
    }

    public int getUnitMS_MPH(){
        int r;

        if(measurementConfiguration == 2){
            r = R.string.unidade_milhaporhora;
        }else{
            r = R.string.unidade_metroporsegundo;
        }

        return r;
    }

    public int getUnidadeGrausDias(){

        /*Não possui unidade em imperial*/

        return R.string.unidade_graus_dias;
    }

    public int getUnitRadiation(){
        /*Não possui unidade em imperial*/
        return R.string.unidade_radiacao;
    }

    public String getUnitHs(){
        /*Não possui unidade em imperial*/
        return "h";
    }

    public String getUnitPercent(){
        /*Não possui unidade em imperial*/
        return "%";
    }

    /**
     * Makes the same choice as getUnitM_Pol.
     */
    public int getUnitLengthM_Pol() {
        int r;

        if(measurementConfiguration == 2){
            r = R.string.unidade_polegada;
        }else{
            r = R.string.unidade_metro;
        }

        return r;
    }

    /**
     * Pairs with convert_M_to_Pe_IfNeeded.
     */
    public int getUnidadeComprimentoM_Pe() {
        int r;

        if(measurementConfiguration == 2){
            r = R.string.unidade_pes;
        }else{
            r = R.string.unidade_metro;
        }

        return r;
    }
}
