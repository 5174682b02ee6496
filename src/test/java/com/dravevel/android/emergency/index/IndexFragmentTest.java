/*
 * Robolectric tests of the home tab against StandInServer. startApp launches TabMainActivity and
 * waits until the answers fill the page; each test then checks figures, the region window,
 * refresh, failures, taps or teardown. IndexFragment keeps resourceList and the three picker
 * positions in static fields that outlive a test, so setUp resets them. startApp also sets the
 * activity and fragment fields that the helpers read.
 */
package com.dravevel.android.emergency.index;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.server.StandInServer;
import com.example.tomasyb.baselib.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNumberPicker;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    /**
     * The region name, then today's total and present visitors, teams and their people, and
     * finished and unfinished trainees.
     */
    private static final int[] NUMBERS = {R.id.index_tv_region, R.id.index_tv_total_people, R.id.index_tv_real_people,
            R.id.index_tv_tour_num, R.id.index_tv_tour_people, R.id.index_tv_video_finished_num, R.id.index_tv_video_unfinished_num};
    private static TabMainActivity activity;
    private static IndexFragment fragment;

    @Before
    public void setUp() throws Exception {
        StandInServer.start();
        // These are static, so without this a test would inherit the previous test's list and
        // picks.
        IndexFragment.resourceList.clear();
        IndexFragment.provPosition = IndexFragment.cityPosition = IndexFragment.distPosition = 0;
    }

    /** Idles the main looper until the condition holds, failing after 10 seconds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Stops as soon as the condition holds, otherwise after 1000 rounds of idling plus a 10 ms
        // sleep; the last idle runs any work posted meanwhile before the check.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Texts are joined by single spaces, e.g. 锦江区 and 1500 give "锦江区 1500"; trim drops the last
     * space.
     */
    private static String texts(int... ids) {
        StringBuilder texts = new StringBuilder();
        for (int id : ids) {
            texts.append(((TextView) activity.findViewById(id)).getText()).append(' ');
        }
        return texts.toString().trim();
    }

    /** Starts the app as a device would and waits for the home tab's four answers. */
    public static ActivityController<TabMainActivity> startApp() throws InterruptedException {
        // setup runs create through resume and shows the window, so tab 0's page sits in
        // tab_content.
        ActivityController<TabMainActivity> app = Robolectric.buildActivity(TabMainActivity.class).setup();
        activity = app.get();
        fragment = (IndexFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tab_content);
        // The product is 0 while any of the three texts is empty; the second part lets a region
        // without resources finish through its no-data view.
        waitFor(() -> fragment.indexTvTotalPeople.length() * fragment.indexTvUpdateTime.length() * fragment.indexTvVideoFinishedNum.length() > 0
                && (!IndexFragment.resourceList.isEmpty() || fragment.indexResourceNoData.isShown()));
        return app;
    }

    private static void waitForHongya() throws InterruptedException {
        // The figures expected for 洪雅县, with one resource unit and two days on the chart.
        waitFor(() -> texts(NUMBERS).equals("洪雅县 640 150 1 8 0 1") && IndexFragment.resourceList.size() == 1
                && fragment.indexSevenLineChart.getData().getDataSetByIndex(0).getEntryCount() == 2);
    }

    private static NumberPicker regionWindowColumn(int column) {
        // Child 0, 1 or 2 of the latest dialog's view: the province, city or district column.
        return (NumberPicker) ((ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).getChildAt(column);
    }

    @Test
    public void startShowsTheSavedRegion() throws Exception {
        startApp();
        assertEquals("锦江区 1500 405 2 32 2 1", texts(NUMBERS));
        assertEquals("今日累计接待游客", texts(R.id.tv_day_title));
        assertTrue(texts(R.id.index_tv_update_time).startsWith("数据更新:" + LocalDate.now() + " "));
        assertTrue(fragment.indexSevenLineChart.isShown() && !fragment.frameNoData.isShown());
        assertEquals(7, fragment.indexSevenLineChart.getData().getDataSetByIndex(0).getEntryCount());
        // 旅行社 has no resources and is left out
        assertEquals(2, fragment.itemIndexResourceList.getAdapter().getItemCount());
    }

    @Test
    public void regionWindowPicksRemembersAndCancels() throws Exception {
        startApp();
        fragment.indexTvRegion.performClick();
        NumberPicker city = regionWindowColumn(1);
        city.setValue(1);
        ((ShadowNumberPicker) shadowOf(city)).getOnValueChangeListener().onValueChange(city, 0, 1);
        assertArrayEquals(new String[]{"东坡区", "洪雅县"}, regionWindowColumn(2).getDisplayedValues());
        regionWindowColumn(2).setValue(1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForHongya();
        // Confirming stores the district's code and name under region_selected and area_selected.
        assertEquals("511423洪雅县", SPUtils.getInstance().getString("region_selected") + SPUtils.getInstance().getString("area_selected"));

        fragment.indexTvRegion.performClick();
        // Reopening starts on the positions last confirmed.
        assertEquals("0 1 1", regionWindowColumn(0).getValue() + " " + regionWindowColumn(1).getValue() + " " + regionWindowColumn(2).getValue());
        regionWindowColumn(2).setValue(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Cancel keeps both the shown region and the stored district position.
        assertEquals("洪雅县", texts(R.id.index_tv_region));
        assertEquals(1, IndexFragment.distPosition);
    }

    @Test
    public void refreshGoesBackToTheSavedRegion() throws Exception {
        startApp();
        SPUtils.getInstance().put("region", "511423");
        SPUtils.getInstance().put("area", "洪雅县");
        // The saved region and area now differ from the shown ones and the picks are nonzero, so
        // the refresh must load the saved region and reset the picks.
        IndexFragment.provPosition = IndexFragment.cityPosition = IndexFragment.distPosition = 1;
        // Turned on first so that the end of the refresh can be seen turning it off.
        fragment.indexSwipeRefresh.setRefreshing(true);
        fragment.onRefresh();
        waitForHongya();
        assertEquals("511423", SPUtils.getInstance().getString("region_selected"));
        assertEquals(0, IndexFragment.provPosition + IndexFragment.cityPosition + IndexFragment.distPosition);
        assertFalse(fragment.indexSwipeRefresh.isRefreshing());
    }

    @Test
    public void failedRequestsAndNoData() throws Exception {
        startApp();
        StandInServer.stop();
        fragment.onRefresh();
        // With the server stopped, each of the four requests fails and shows one toast.
        waitFor(() -> ShadowToast.shownToastCount() == 4);
        assertEquals("网络请求失败", ShadowToast.getTextOfLatestToast());
        // Failed answers leave the earlier figures on screen.
        assertEquals("锦江区 1500 405 2 32 2 1", texts(NUMBERS));

        StandInServer.start();
        // Only the code changes, so the area name 锦江区 stays while every figure turns 0 and both
        // no-data views appear.
        SPUtils.getInstance().put("region", "330106");
        fragment.onRefresh();
        waitFor(() -> fragment.frameNoData.isShown() && fragment.indexResourceNoData.isShown());
        assertFalse(fragment.indexSevenLineChart.isShown() || fragment.indexResourceAnimator.isShown());
        assertEquals("锦江区 0 0 0 0 0 0", texts(NUMBERS));
    }

    @Test
    public void tapsSwitchTabsAndOpenTheTeams() throws Exception {
        startApp();
        // Each pair is a view on the home tab and the bottom tab that a tap on it must select.
        for (int[] tap : new int[][]{{R.id.tv_seven_more, R.id.tab_flow}, {R.id.index_video_info, R.id.tab_video},
                {R.id.index_real_ll, R.id.tab_flow}}) {
            activity.findViewById(tap[0]).performClick();
            waitFor(activity.findViewById(tap[1])::isSelected);
            for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
                // Only the page tagged with the selected tab's text may be visible.
                assertEquals(texts(tap[1]).equals(page.getTag()), page.isVisible());
            }
        }
        for (int id : new int[]{R.id.index_tour_ll, R.id.index_tour_people_ll}) {
            activity.findViewById(id).performClick();
            shadowOf(getMainLooper()).idle();
            // Both views start TeamActivity, whose title is the selected area followed by 旅行队.
            assertEquals("锦江区旅行队", Robolectric.buildActivity(TeamActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get().getTitle().toString());
        }
    }

    @Test
    public void leavingThePageUnbindsItsViews() throws Exception {
        ActivityController<TabMainActivity> app = startApp();
        View region = fragment.indexTvRegion;
        // Destroying runs onDestroyView, whose unbind clears the bound fields and the listeners
        // ButterKnife set.
        app.pause().stop().destroy();
        assertNull(fragment.indexTvRegion);
        assertFalse(region.hasOnClickListeners());
        // Unbinding twice throws, so this also shows that the first unbind ran.
        assertThrows(IllegalStateException.class, fragment::onDestroyView);
    }
}
