/*
 * Connects IndexFragment's view fields and click handling to an inflated layout, and later undoes
 * that. The constructor looks up each required view in source by id, casts it to the field's type
 * and assigns it. Six views also get a DebouncingOnClickListener that forwards to onViewClicked,
 * and those six are kept in fields so unbind can detach them. unbind works only once: it nulls
 * every fragment field and removes the listeners, and a second call throws.
 */
package com.dravevel.android.emergency.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.android.emergency.R;
import com.github.mikephil.charting.charts.LineChart;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private IndexFragment target;

  /**
   * Each of these six fields holds one clickable view, kept only so unbind can remove its
   * listener.
   */
  private View view2131296432;

  private View view2131296440;

  private View view2131296430;

  private View view2131296429;

  private View view2131296422;

  private View view2131296959;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is missing from source, and its
   * message names the field or method from the description string.
   */
  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, stored
    // for unbind, then given the listener.
    view = Utils.findRequiredView(source, R.id.index_tv_region, "field 'indexTvRegion' and method 'onViewClicked'");
    target.indexTvRegion = Utils.castView(view, R.id.index_tv_region, "field 'indexTvRegion'", TextView.class);
    view2131296432 = view;
    // The debouncing listener ignores a rapid second click, so a double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only views are found and cast in one call and get no listener.
    target.indexTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.index_tv_update_time, "field 'indexTvUpdateTime'", TextView.class);
    target.indexTvTotalPeople = Utils.findRequiredViewAsType(source, R.id.index_tv_total_people, "field 'indexTvTotalPeople'", TextView.class);
    target.indexSevenLineChart = Utils.findRequiredViewAsType(source, R.id.index_seven_line_chart, "field 'indexSevenLineChart'", LineChart.class);
    target.indexTvVideoName = Utils.findRequiredViewAsType(source, R.id.index_tv_video_name, "field 'indexTvVideoName'", TextView.class);
    target.indexIvVideoFinished = Utils.findRequiredViewAsType(source, R.id.index_iv_video_finished, "field 'indexIvVideoFinished'", ImageView.class);
    target.indexTvVideoFinishedNum = Utils.findRequiredViewAsType(source, R.id.index_tv_video_finished_num, "field 'indexTvVideoFinishedNum'", TextView.class);
    target.indexRlVideoFinished = Utils.findRequiredViewAsType(source, R.id.index_rl_video_finished, "field 'indexRlVideoFinished'", RelativeLayout.class);
    target.indexIvVideoUnfinished = Utils.findRequiredViewAsType(source, R.id.index_iv_video_unfinished, "field 'indexIvVideoUnfinished'", ImageView.class);
    target.indexTvVideoUnfinishedNum = Utils.findRequiredViewAsType(source, R.id.index_tv_video_unfinished_num, "field 'indexTvVideoUnfinishedNum'", TextView.class);
    target.indexRlVideoUnfinished = Utils.findRequiredViewAsType(source, R.id.index_rl_video_unfinished, "field 'indexRlVideoUnfinished'", RelativeLayout.class);
    target.indexTvRealPeople = Utils.findRequiredViewAsType(source, R.id.index_tv_real_people, "field 'indexTvRealPeople'", TextView.class);
    target.indexTvTourNum = Utils.findRequiredViewAsType(source, R.id.index_tv_tour_num, "field 'indexTvTourNum'", TextView.class);
    target.indexTvTourPeople = Utils.findRequiredViewAsType(source, R.id.index_tv_tour_people, "field 'indexTvTourPeople'", TextView.class);
    target.itemIndexResourceList = Utils.findRequiredViewAsType(source, R.id.item_index_resource_list, "field 'itemIndexResourceList'", RecyclerView.class);
    target.indexSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.index_swipe_refresh, "field 'indexSwipeRefresh'", SwipeRefreshLayout.class);
    target.frameNoData = Utils.findRequiredViewAsType(source, R.id.frame_no_data, "field 'frameNoData'", FrameLayout.class);
    target.indexResourceAnimator = Utils.findRequiredViewAsType(source, R.id.index_resource_animator, "field 'indexResourceAnimator'", ViewAnimator.class);
    target.indexResourceNoData = Utils.findRequiredViewAsType(source, R.id.index_resource_no_data, "field 'indexResourceNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_seven_more, "field 'tvSevenMore' and method 'onViewClicked'");
    target.tvSevenMore = Utils.castView(view, R.id.tv_seven_more, "field 'tvSevenMore'", TextView.class);
    view2131296959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDayTitle = Utils.findRequiredViewAsType(source, R.id.tv_day_title, "field 'tvDayTitle'", TextView.class);
    target.tvRealPeople = Utils.findRequiredViewAsType(source, R.id.tv_real_people, "field 'tvRealPeople'", TextView.class);
    // line1 and line2 are plain View fields, so no cast is needed.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    view = Utils.findRequiredView(source, R.id.index_tour_ll, "field 'indexTourLl' and method 'onViewClicked'");
    target.indexTourLl = Utils.castView(view, R.id.index_tour_ll, "field 'indexTourLl'", LinearLayout.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_tour_people_ll, "field 'indexTourPeopleLl' and method 'onViewClicked'");
    target.indexTourPeopleLl = Utils.castView(view, R.id.index_tour_people_ll, "field 'indexTourPeopleLl'", LinearLayout.class);
    view2131296430 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // index_video_info and index_real_ll have no field in the fragment, so they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.index_video_info, "method 'onViewClicked'");
    view2131296440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_real_ll, "method 'onViewClicked'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reading target and clearing it first makes any later call hit the exception.
   */
  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the fragment's references to the views of this layout.
    target.indexTvRegion = null;
    target.indexTvUpdateTime = null;
    target.indexTvTotalPeople = null;
    target.indexSevenLineChart = null;
    target.indexTvVideoName = null;
    target.indexIvVideoFinished = null;
    target.indexTvVideoFinishedNum = null;
    target.indexRlVideoFinished = null;
    target.indexIvVideoUnfinished = null;
    target.indexTvVideoUnfinishedNum = null;
    target.indexRlVideoUnfinished = null;
    target.indexTvRealPeople = null;
    target.indexTvTourNum = null;
    target.indexTvTourPeople = null;
    target.itemIndexResourceList = null;
    target.indexSwipeRefresh = null;
    target.frameNoData = null;
    target.indexResourceAnimator = null;
    target.indexResourceNoData = null;
    target.tvSevenMore = null;
    target.tvDayTitle = null;
    target.tvRealPeople = null;
    target.line1 = null;
    target.line2 = null;
    target.indexTourLl = null;
    target.indexTourPeopleLl = null;

    // Removing the listeners stops the views from calling back into the fragment.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296959.setOnClickListener(null);
    view2131296959 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296430.setOnClickListener(null);
    view2131296430 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}
