/*
 * Reads and writes strings in the app's private preferences file spUtils. Each getInstance builds
 * a new wrapper over that same file, so all instances share values. put uses apply, which updates
 * memory at once and disk in the background.
 */
package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.tomasyb.baselib.base.BaseApplication;

public class SPUtils {
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance() {
        return new SPUtils(BaseApplication.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
    }

    /**
     * "" when the key is not saved.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
