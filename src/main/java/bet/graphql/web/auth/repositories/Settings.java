/*
 * Persists authentication data and user preferences as key/value pairs in a private
 * SharedPreferences file named after the app package. Each getter reads one key with a fixed
 * default: null for the user id, "" for the other strings and false for the flags. Each setter
 * writes its key through apply(), which updates the in-memory values at once and writes to disk in
 * the background. Every instance opens the same file, so all of them see the same values.
 */
package bet.graphql.web.auth.repositories;

import android.content.Context;
import android.content.SharedPreferences;

public class Settings {
    /**
     * These are the stored key names. Renaming one orphans any value already saved under the old
     * name, and that value then reads back as the getter's default.
     */
    private static final String TEMP_MAIL = "tm";
    private static final String TEMP_PHONE = "tp";
    private static final String USER_TOKEN = "ut";
    private static final String USER_ID = "user_id";
    private static final String BET_TOKEN = "bt";
    private static final String AUTH_STATE = "auth_state";
    private static final String USER_PASETO_TOKEN = "paseto_token";
    private static final String BET_MODE = "bet_mode";
    private static final String TEMP_IS_PHONE_CONFIRMED = "tpc";
    private static final String THEME_TYPE = "THEME_TYPE";
    private static final String ALPHA_UPDATE = "alpha_update";
    private static final String ODD_FORMAT = "ODD_FORMAT";
    private static final String BIRTH_DATE = "BIRTH_DATE";
    private static final String IS_BETTING_DISABLED = "IS_BETTING_DISABLED";
    private static final String INSTALL_REF_CODE = "INSTALL_REF_CODE";

    /**
     * The preferences object is obtained once in the constructor and used by every accessor.
     */
    private SharedPreferences preferences;

    public Settings(Context context) {
        // MODE_PRIVATE keeps the file private to this app, and using the package name as the file
        // name makes every instance open the same file.
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public String getUserId() {
        // Unlike the other string getters, this returns null when no id has been stored.
        return preferences.getString(USER_ID, null);
    }

    public void setUserId(String userId) {
        // apply() returns before the disk write finishes, but a read right after it already sees
        // the new value from memory.
        preferences.edit()
                .putString(USER_ID, userId)
                .apply();
    }

    public String getUserToken() {
        return preferences.getString(USER_TOKEN, "");
    }

    public void setUserToken(String userToken) {
        preferences.edit()
                .putString(USER_TOKEN, userToken)
                .apply();
    }

    public String getPasetoToken() {
        return preferences.getString(USER_PASETO_TOKEN, "");
    }

    public void setPasetoToken(String pasetoToken) {
        preferences.edit()
                .putString(USER_PASETO_TOKEN, pasetoToken)
                .apply();
    }

    public String getBetToken() {
        return preferences.getString(BET_TOKEN, "");
    }

    public void setBetToken(String token) {
        preferences.edit()
                .putString(BET_TOKEN, token)
                .apply();
    }

    public Boolean getAuthState() {
        return preferences.getBoolean(AUTH_STATE, false);
    }

    /**
     * The Boolean argument is unboxed for putBoolean, so passing null throws NullPointerException;
     * the same holds for every other Boolean setter here.
     */
    public void setAuthState(Boolean authState) {
        preferences.edit()
                .putBoolean(AUTH_STATE, authState)
                .apply();
    }

    public String getTempMail() {
        return preferences.getString(TEMP_MAIL, "");
    }

    public void setTempMail(String mail) {
        preferences.edit()
                .putString(TEMP_MAIL, mail)
                .apply();
    }

    public String getTempPhone() {
        return preferences.getString(TEMP_PHONE, "");
    }

    public void setTempPhone(String phone) {
        preferences.edit()
                .putString(TEMP_PHONE, phone)
                .apply();
    }

    /**
     * This reads the key written by setTempIsPhoneConfirmed: the getter and setter have different
     * names but share the TEMP_IS_PHONE_CONFIRMED key.
     */
    public Boolean isPhoneConfirmed() {
        return preferences.getBoolean(TEMP_IS_PHONE_CONFIRMED, false);
    }

    public void setTempIsPhoneConfirmed(Boolean isPhoneConfirmed) {
        preferences.edit()
                .putBoolean(TEMP_IS_PHONE_CONFIRMED, isPhoneConfirmed)
                .apply();
    }

    public void setAlphaUpdateEnabled(Boolean enabled) {
        preferences.edit()
                .putBoolean(ALPHA_UPDATE, enabled)
                .apply();
    }

    public Boolean isAlphaUpdateEnabled() {
        return preferences.getBoolean(ALPHA_UPDATE, false);
    }

    public String getInstallRefCode() {
        return preferences.getString(INSTALL_REF_CODE, "");
    }

    public void setInstallRefCode(String installRefCode) {
        preferences.edit()
                .putString(INSTALL_REF_CODE, installRefCode)
                .apply();
    }

    public Boolean isBettingDisabled() {
        return preferences.getBoolean(IS_BETTING_DISABLED, false);
    }

    public void setBettingDisabled(Boolean disabled) {
        preferences.edit()
                .putBoolean(IS_BETTING_DISABLED, disabled)
                .apply();
    }

    /**
     * The value is stored as a plain string, and no date format is checked here.
     */
    public String getBirthDate() {
        return preferences.getString(BIRTH_DATE, "");
    }

    public void setBirthDate(String birthDate) {
        preferences.edit()
                .putString(BIRTH_DATE, birthDate)
                .apply();
    }
}
