/*
 * Holds the signed-in user as Realm stores it and as Gson reads it from the server's JSON keys.
 * The server supplies identity, type code, display settings and access permissions. The password
 * and farm list are set on the device after login, and the EULA lives only in memory, feeding the
 * two needToAccept checks. setNewConfiguracao changes one of four numeric settings after the
 * server accepts it. Each formatting helper at the end builds a new UserPreference from this
 * object on every call, so none of them keeps state here.
 */
package com.client.irrigerconnect.model.data;

import com.client.irrigerconnect.common.UserPreference;
import com.client.irrigerconnect.network.api.ApiConstants;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.text.DecimalFormat;

public class User extends RealmObject {

    /**
     * User type codes as the server sends them in "type_user"; getUserTyp() maps the code back.
     */
    public enum UserType {
        /**
         * The codes run 1 to 10 in declaration order. getUserTyp matches userTypeCode against
         * getCode, not against ordinal(), which would be off by one (ADMINISTRATOR has ordinal 0
         * but code 1).
         */
        ADMINISTRATOR(1), MANAGER(2), SUPERVISOR(3), CONSULTANT(4), ASSISTANT(5), USER(6), CLIENT(7),
        SEEDER(8), SEEDER_MANAGER(9), SEEDER_TECHNICIAN(10);

        /**
         * The number the server sends, which is the only value compared when mapping userTypeCode
         * back to a constant.
         */
        private final int code;

        UserType(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Realm keys rows on this id, so two User rows with the same id_user cannot both be stored.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id_user")
    private long userId;

    /**
     * The raw code that getUserTyp maps back. Nothing in this class keeps it in step with the
     * userType text beside it.
     */
    @Expose
    @SerializedName("type_user")
    private int userTypeCode;

    @Expose
    @SerializedName("userType")
    private String userType;

    @Expose
    @SerializedName("nome")
    private String name;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Never sent by the server; the login screen stores the typed password here.
     */
    private String password;

    @Expose
    @SerializedName("isCorporate")
    private boolean isCorporate;

    @Expose
    @SerializedName("permission")
    private int permission;

    @Expose
    @SerializedName("measurementConfiguration")
    private int measurementConfiguration;

    @Expose
    @SerializedName("temperatureConfiguration")
    private int temperatureConfiguration;

    @Expose
    @SerializedName("dateConfiguration")
    private int dateConfiguration;

    @Expose
    @SerializedName("numberConfiguration")
    private int numberConfiguration;

    /**
     * The language setting is kept as the server's text; setNewConfiguracao handles only the four
     * numeric settings and never changes it.
     */
    @Expose
    @SerializedName("configuracaoIdioma")
    private String configuracaoIdioma;

    /**
     * Starts as an empty list, so when the JSON has no accessPermissions key the getter returns an
     * empty list rather than null.
     */
    @Expose
    @SerializedName("accessPermissions")
    private RealmList<AccessPermission> accessPermissions = new RealmList<>();

    /**
     * The login response carries the farms beside the user; LoginActivity sets them here.
     */
    private RealmList<Farm> farms = new RealmList<>();

    /**
     * Only the login response carries it, so it is not stored.
     */
    @Ignore
    @Expose
    @SerializedName("eula")
    private Eula eula;

    public long getUserId() {
        return userId;
    }

    public int getUserTypeCode() {
        return userTypeCode;
    }

    /**
     * Scans the ten constants in order and returns the first whose code equals userTypeCode. For
     * example, 9 gives SEEDER_MANAGER. Any code outside 1 to 10, including 0 when type_user was
     * absent, falls through to null, so callers must check for null.
     */
    public UserType getUserTyp() {
        for (UserType type : UserType.values()) {
            if (type.getCode() == userTypeCode) {
                return type;
            }
        }
        return null;
    }

    public String getUserType() {
        return userType;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isCorporate() {
        return isCorporate;
    }

    public int getPermission() {
        return permission;
    }

    public int getMeasurementConfiguration() {
        return measurementConfiguration;
    }

    public int getTemperatureConfiguration() {
        return temperatureConfiguration;
    }

    public int getDateConfiguration() {
        return dateConfiguration;
    }

    public int getNumberConfiguration() {
        return numberConfiguration;
    }

    public String getConfiguracaoIdioma() {
        return configuracaoIdioma;
    }

    /**
     * Stores a setting the server accepted; type is one of ApiConstants.TYPE_*_CONFIGURATION and
     * value its digits.
     */
    public void setNewConfiguracao(int type, String value) {
        // parseInt runs before the switch, so null, empty, non-digit or out-of-int text such as
        // "2.0" throws NumberFormatException and leaves every setting unchanged. "3" becomes 3.
        int configuration = Integer.parseInt(value);
        // A type that matches none of the four cases falls through silently, with no setting
        // changed and no error.
        switch (type) {
            case ApiConstants.TYPE_MEASUREMENT_CONFIGURATION:
                measurementConfiguration = configuration;
                break;
            case ApiConstants.TYPE_TEMPERATURE_CONFIGURATION:
                temperatureConfiguration = configuration;
                break;
            case ApiConstants.TYPE_DATE_CONFIGURATION:
                dateConfiguration = configuration;
                break;
            case ApiConstants.TYPE_NUMBER_CONFIGURATION:
                numberConfiguration = configuration;
                break;
        }
    }

    public RealmList<AccessPermission> getAccessPermissions() {
        return accessPermissions;
    }

    public RealmList<Farm> getFarms() {
        return farms;
    }

    public void setFarms(RealmList<Farm> farms) {
        this.farms = farms;
    }

    public Eula getEula() {
        return eula;
    }

    public boolean needToAcceptPrimaryEula() {
        return eula != null && eula.getPrimary() != null && !eula.getPrimary().getAccepted();
    }

    /**
     * Works like the primary check but on its own, so both can be true at once.
     */
    public boolean needToAcceptSecondaryEula() {
        return eula != null && eula.getSecondary() != null && !eula.getSecondary().getAccepted();
    }

    // The formatting helpers below are those of UserPreference, built from this user's settings.

    private UserPreference preference() {
        // A new instance on every call, so each helper below costs an allocation and sees this
        // user's current field values.
        return new UserPreference(this);
    }

    public String getDataFormat(boolean withTime, boolean withYear) {
        return preference().getDateFormat(withTime, withYear);
    }

    /**
     * The precision varargs array is passed on as is; a call with no precision arrives as an empty
     * array, not null.
     */
    public String formatDecimals(double value, Integer... precision) {
        return preference().formatDecimals(value, precision);
    }

    public DecimalFormat getDecimalFormat(Integer... precision) {
        return preference().getDecimalFormat(precision);
    }

    /**
     * The String-returning converters take an optional precision for the text they produce; the
     * double-returning ones take none and return a plain number.
     */
    public String convert_MM_to_Pol_IfNeeded(double value, Integer... precision) {
        return preference().convert_MM_to_Pol_IfNeeded(value, precision);
    }

    public double convert_Pol_to_MM_IfNeeded(double value) {
        return preference().convert_Pol_to_MM_IfNeeded(value);
    }

    public String convert_C_to_F_IfNeeded(double value, Integer... precision) {
        return preference().convert_C_to_F_IfNeeded(value, precision);
    }

    public double convert_F_to_C_IfNeeded(double value) {
        return preference().convert_F_to_C_IfNeeded(value);
    }

    public String convert_MS_to_MPH_IfNeeded(double value, Integer... precision) {
        return preference().convert_MS_to_MPH_IfNeeded(value, precision);
    }

    public double convert_MPH_to_MS_IfNeeded(double value) {
        return preference().convert_MPH_to_MS_IfNeeded(value);
    }

    public String convert_M_to_Pol_IfNeeded(double value, Integer... precision) {
        return preference().convert_M_to_Pol_IfNeeded(value, precision);
    }

    /**
     * getUnitC_F and getUnitHs return text; the other unit getters return an int whose meaning is
     * decided inside UserPreference.
     */
    public String getUnitC_F() {
        return preference().getUnitC_F();
    }

    public String getUnitHs() {
        return preference().getUnitHs();
    }

    public int getUnitMM_Pol() {
        return preference().getUnitMM_Pol();
    }

    public int getUnitM_Pol() {
        return preference().getUnitM_Pol();
    }

    public int getUnitLengthM_Pol() {
        return preference().getUnitLengthM_Pol();
    }

    public int getUnitMS_MPH() {
        return preference().getUnitMS_MPH();
    }

    public int getUnitRadiation() {
        return preference().getUnitRadiation();
    }
}
