package com.dravevel.android.emergency.more.team;

import android.app.Activity;
import android.os.Bundle;

import com.example.tomasyb.baselib.util.SPUtils;

/**
 * 旅行队 of the selected area; the team list is not part of this code.
 */
public class TeamActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no area_selected saved, getString gives "" and the title is just 旅行队.
        setTitle(SPUtils.getInstance().getString("area_selected") + "旅行队");
    }
}
