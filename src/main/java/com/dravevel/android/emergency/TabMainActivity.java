/*
 * Builds the launcher screen. Whenever no region is saved, it stores the default region code and
 * area name under "region" and "area". It then wires each bottom tab to setIndexSelected with that
 * tab's position and opens tab 0. setIndexSelected adds a page only the first time its tab is
 * chosen; after that it just hides and shows the existing fragments in one transaction.
 */
package com.dravevel.android.emergency;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.dravevel.android.emergency.index.IndexFragment;
import com.example.tomasyb.baselib.util.SPUtils;

import java.util.Arrays;

/**
 * The launcher: a page container and a bottom bar of three tabs, 0 首页, 1 培训视频, 2 客流.
 */
public class TabMainActivity extends FragmentActivity {
    /**
     * Same order as tabs; an entry stays null until its tab is first selected, and after that it
     * is reused and never replaced.
     */
    private final Fragment[] pages = new Fragment[3];
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 默认区域, saved as the sign-in would have
        if (SPUtils.getInstance().getString("region").isEmpty()) {
            SPUtils.getInstance().put("region", getString(R.string.default_region));
            SPUtils.getInstance().put("area", getString(R.string.default_area));
        }
        setContentView(R.layout.activity_tab_main);
        tabs = new TextView[]{findViewById(R.id.tab_index), findViewById(R.id.tab_video), findViewById(R.id.tab_flow)};
        for (TextView tab : tabs) {
            tab.setOnClickListener(view -> setIndexSelected(Arrays.asList(tabs).indexOf(view)));
        }
        setIndexSelected(0);
    }

    /**
     * Shows the tab's page, hiding the others, and marks the tab.
     */
    public void setIndexSelected(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (pages[index] == null) {
            pages[index] = index == 0 ? new IndexFragment() : new TabPageFragment();
            // The tag is the tab's text, which TabPageFragment shows as its content.
            transaction.add(R.id.tab_content, pages[index], tabs[index].getText().toString());
        }
        for (int i = 0; i < pages.length; i++) {
            tabs[i].setSelected(i == index);
            if (pages[i] != null && i != index) {
                transaction.hide(pages[i]);
            }
        }
        transaction.show(pages[index]).commit();
    }
}
