package com.ixtavan.sran.snobbi.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's small key-value store (BaseActivity.store), kept in SharedPreferences. A key never set
 * reads as "" (or false), and saving null removes the key.
 */
public class PrefStore {
    private SharedPreferences pref;

    public PrefStore(Context context) {
        pref = context.getSharedPreferences("snobbi_pref", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return pref.getString(key, "");
    }

    public String getString(String key, String def) {
        return pref.getString(key, def);
    }

    public void saveString(String key, String value) {
        pref.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return pref.getBoolean(key, false);
    }

    public void setBoolean(String key, boolean value) {
        pref.edit().putBoolean(key, value).apply();
    }

    public void cleanPref() {
        pref.edit().clear().apply();
    }
}
