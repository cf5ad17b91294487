/*
 * Reads and writes typed values in the private SharedPreferences file "GARAGEADMIN" of the
 * application instance. getPreference and setPreference pick the typed SharedPreferences call from
 * the simple class name of the default or stored value, so only String, Integer, Boolean, Float
 * and Long are handled. The named accessors below wrap these two with fixed keys and defaults.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import whatsapp.web.whatsweb.clonewa.dualchat.MyApplication;

public final class PreferenceStore {

    /**
     * defValue must not be null, since its class picks the lookup; for example getPreference(0L,
     * key) goes to getLong and returns a Long, while any other type returns null without reading.
     */
    public static Object getPreference(Object defValue, String key) {
        Object preference;
        String type = defValue.getClass().getSimpleName();
        SharedPreferences sp = MyApplication.getInstance().getSharedPreferences("GARAGEADMIN", Context.MODE_PRIVATE);
        if ("String".equals(type)) {
            preference = sp.getString(key, (String) defValue);
        } else if ("Integer".equals(type)) {
            preference = sp.getInt(key, (Integer) defValue);
        } else if ("Boolean".equals(type)) {
            preference = sp.getBoolean(key, (Boolean) defValue);
        } else if ("Float".equals(type)) {
            preference = sp.getFloat(key, (Float) defValue);
        } else if ("Long".equals(type)) {
            preference = sp.getLong(key, (Long) defValue);
        } else {
            preference = null;
        }
        return preference;
    }

    /**
     * value is the value written under key, and it must not be null. Unsupported types write
     * nothing, but the editor is still committed.
     */
    public static void setPreference(Object value, String key) {
        Context context = MyApplication.getInstance();
        String type = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = context.getSharedPreferences("GARAGEADMIN", Context.MODE_PRIVATE).edit();
        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        // commit writes the change synchronously on the calling thread.
        editor.commit();
    }

    private static final String TENJIN_FIRST_WHATS_WEB_LOGIN = "TENJIN_FIRST_WHATS_WEB_LOGIN";

    public static Boolean getTenjinFirstWhatsWebLogin() {
        Object v = getPreference(false, TENJIN_FIRST_WHATS_WEB_LOGIN);
        // With a Boolean default, getPreference takes the getBoolean branch, so the result here is
        // a Boolean.
        return v != null ? (Boolean) v : false;
    }

    private static final String WHATSDELETE_UNLOCK = "WHATSDELETE_UNLOCK";

    public static Boolean isWhatsDeleteUnlocked() {
        Object deleteUnlock = getPreference(false, WHATSDELETE_UNLOCK);
        // The Boolean default makes getPreference return a Boolean, which this cast unboxes.
        return (boolean) deleteUnlock;
    }

    private static final String FIRST_START_TIME = "FIRST_START_TIME";

    public static long getFirstStartTime() {
        // 0L autoboxes to Long, so the lookup goes through getLong and yields 0 when the key was
        // never written.
        Object startTime = getPreference(0L, FIRST_START_TIME);
        return startTime != null ? (long) startTime : 0L;
    }

    private static final String USER_TAG = "user_tag";

    public static Integer getUserTag() {
        // -1 is returned when no tag has been stored.
        Object userTag = getPreference(-1, USER_TAG);
        return (Integer) userTag;
    }

    private static final String DEVICE_ID = "DEVICEID";

    public static String getDeviceId() {
        Object deviceId = getPreference("", DEVICE_ID);
        // An unset key and a stored empty string both come back as null.
        return TextUtils.isEmpty((String) deviceId) ? null : (String) deviceId;
    }

    private static final String WHATS_WEB_LOGIN_SUCCESS_FAIL = "WHATS_WEB_LOGIN_SUCCESS_FAIL";

    public static void setWhatsWebLoginSuccess(Boolean loginSuccess) {
        Logger.debug("login " + loginSuccess);
        // loginSuccess must not be null, as setPreference reads its class to choose putBoolean.
        setPreference(loginSuccess, WHATS_WEB_LOGIN_SUCCESS_FAIL);
    }
}
