/*
 * Reads and writes app settings in a private SharedPreferences file, each key with its own default
 * for when nothing is stored. The SharedPreferences reference is static and set only in the
 * constructor, so an AppPrefs must be built before any getter or setter runs, and each new
 * instance replaces the reference that all instances share.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public class AppPrefs {

    public static SharedPreferences sharedPreferences;


    public final Context context;

    public AppPrefs(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("VelveNor", Context.MODE_PRIVATE);
    }

    public String getActiveCode() {
        // The only getter whose default is null, so callers must handle a missing code.
        return sharedPreferences.getString("activeCode", null);
    }

    // ----- Getters -----

    public String getRemoteBaseUrl() {
        return sharedPreferences.getString("REMOTE_BASE_URL", "");
    }

    public String getCategoryPassword() {
        return sharedPreferences.getString("categoryPassword", "0000");
    }

    public Integer getChannelId() {
        // -1 means no channel has been stored; the int is boxed on return.
        return sharedPreferences.getInt("ChannelID", -1);
    }

    public Float getRowX() {
        return sharedPreferences.getFloat("rowX", 0);
    }

    public Float getRowY() {
        return sharedPreferences.getFloat("rowY", 0);
    }

    public boolean isEpg2Enabled() {
        return sharedPreferences.getBoolean("KEY_EPG2", true);
    }

    public String getExpireDate() {
        return sharedPreferences.getString("ExpireDate", "");
    }

    public String getExtraLink() {
        return sharedPreferences.getString("extra_link", "http://x.com/");
    }

    public String getLanguage() {
        return sharedPreferences.getString("LANGUAGE", "pt");
    }

    public String getPassword() {
        return sharedPreferences.getString("password", "");
    }

    public String getQecode() {
        return sharedPreferences.getString("QECODE", "");
    }

    public String getQecode2() {
        return sharedPreferences.getString("QECODE2", "");
    }

    public boolean isSmallPlayerStatus() {
        return sharedPreferences.getBoolean("SMALL_PLAYER_STATUS", false);
    }

    public String getTimeZone() {
        // A zone id; the device's zone when none has been stored.
        return sharedPreferences.getString("time_zone", java.util.TimeZone.getDefault().getID());
    }

    public String getUrl() {
        String url = sharedPreferences.getString("Url", "https://www.google.com");
        // Throws a NullPointerException if getString yields null, so callers always get a non-null
        // string.
        Intrinsics.checkNotNull(url);
        return url;
    }

    public String getUserName() {
        return sharedPreferences.getString("userName", "");
    }

    // ----- Setters -----

    public void setCategoryPassword(String password) {
        // apply updates the in-memory values at once and writes to disk in the background, so
        // getters see the new value immediately.
        sharedPreferences.edit().putString("categoryPassword", password).apply();
    }

    public void setChannelId(Integer id) {
        // Passing a null id throws a NullPointerException when it is unboxed here.
        sharedPreferences.edit().putInt("ChannelID", id).apply();
    }

    public void setLanguage(String lang) {
        sharedPreferences.edit().putString("LANGUAGE", lang).apply();
    }
}
