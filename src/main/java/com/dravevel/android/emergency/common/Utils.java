/*
 * Builds the region picker dialog. It loads the province, city and district tree from
 * assets/region.json with Gson and shows it as three NumberPicker columns side by side. Each lower
 * column is kept in step with the one above. Confirming hands the chosen district's name and code,
 * with all three positions, to the listener; cancelling calls nothing.
 */
package com.dravevel.android.emergency.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.dravevel.android.emergency.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

public class Utils {

    public interface OnRegionSelectListener {
        void onRegionSelect(String area, String regionCode, int provPosition, int cityPosition, int distPosition);
    }

    /** A province, city or district of assets/region.json. */
    static class Region {
        String name;
        String code;
        Region[] children;
    }

    /**
     * 区域选择: province, city and district, opened on the given positions.
     */
    public static void ShowRegionWindow(Activity activity, int provPosition, int cityPosition, int distPosition,
                                        OnRegionSelectListener listener) {
        Region[] provinces;
        try (Reader reader = new InputStreamReader(activity.getAssets().open("region.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, Region[].class);
        } catch (IOException e) {
            // An unreadable or missing asset becomes an unchecked exception, so the dialog is
            // never built without data.
            throw new IllegalStateException(e);
        }
        NumberPicker prov = new NumberPicker(activity);
        NumberPicker city = new NumberPicker(activity);
        NumberPicker dist = new NumberPicker(activity);
        LinearLayout columns = new LinearLayout(activity);
        for (NumberPicker picker : new NumberPicker[]{prov, city, dist}) {
            columns.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // Each position must exist and indexes the list of the level above, e.g. 0, 1, 1 opens the
        // first province, its second city and that city's second district.
        setRegions(prov, provinces, provPosition);
        setRegions(city, provinces[provPosition].children, cityPosition);
        setRegions(dist, provinces[provPosition].children[cityPosition].children, distPosition);
        // 切换省份时刷新市和区县, 切换市时刷新区县
        NumberPicker.OnValueChangeListener cascade = (picker, oldVal, newVal) -> {
            if (picker == prov) {
                setRegions(city, provinces[newVal].children, 0);
            }
            // Runs for both columns: after a province change the city has just been reset to 0, so
            // the districts come from the new province's first city; after a city change the
            // province stays.
            setRegions(dist, provinces[prov.getValue()].children[city.getValue()].children, 0);
        };
        prov.setOnValueChangedListener(cascade);
        city.setOnValueChangedListener(cascade);
        new AlertDialog.Builder(activity)
                .setTitle("选择区域")
                .setView(columns)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // Reads the pickers' current values rather than the positions passed in, so
                    // the listener gets what the user last scrolled to.
                    Region district = provinces[prov.getValue()].children[city.getValue()].children[dist.getValue()];
                    listener.onRegionSelect(district.name, district.code, prov.getValue(), city.getValue(), dist.getValue());
                })
                .show();
    }

    private static void setRegions(NumberPicker picker, Region[] regions, int position) {
        String[] names = new String[regions.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = regions[i].name;
        }
        // The old names go first, so that a shorter list fits the range.
        picker.setDisplayedValues(null);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(position);
    }
}
