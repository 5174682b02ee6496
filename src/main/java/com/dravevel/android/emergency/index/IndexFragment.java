/*
 * Shows a dashboard for one region: visitor and tour-group counts, a seven-day flow line chart, a
 * list of resource counts and training-video completion counts. The region code is set in three
 * places: from SPUtils when the view starts, from SPUtils again on pull-to-refresh, or from the
 * region picker on tap. Each path writes the choice to the "region_selected" and "area_selected"
 * keys and then calls initData. initData fires four independent Retrofit requests on the io
 * scheduler and handles their results on the main thread. The static picker positions and the
 * static resource list persist across calls and fragment instances. Taps on the panels open a team
 * activity or switch the host tab.
 */
package com.dravevel.android.emergency.index;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.TabMainActivity;
import com.dravevel.android.emergency.common.LineChartUtils;
import com.dravevel.android.emergency.common.Utils;
import com.dravevel.android.emergency.http.RetrofitHelper;
import com.dravevel.android.emergency.index.adapter.IndexRecyclerAdapter;
import com.dravevel.android.emergency.index.entity.EntryDayEntity;
import com.dravevel.android.emergency.index.entity.ResourceCountEntity;
import com.dravevel.android.emergency.index.entity.ScenerySevenEntity;
import com.dravevel.android.emergency.index.entity.VideoCountEntity;
import com.dravevel.android.emergency.more.team.TeamActivity;
import com.dravevel.android.emergency.more.team.WSTeamActivity;
import com.example.tomasyb.baselib.base.BaseFragment;
import com.example.tomasyb.baselib.net.common.DefaultObserver;
import com.example.tomasyb.baselib.net.common.ProgressUtils;
import com.example.tomasyb.baselib.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for pull-to-refresh itself, so onRefresh reloads the stored default region.
 */
public class IndexFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.index_tv_region)
    TextView indexTvRegion;
    @BindView(R.id.index_tv_update_time)
    TextView indexTvUpdateTime;
    @BindView(R.id.index_tv_total_people)
    TextView indexTvTotalPeople;
    @BindView(R.id.index_seven_line_chart)
    LineChart indexSevenLineChart;
    @BindView(R.id.index_tv_video_name)
    TextView indexTvVideoName;
    @BindView(R.id.index_iv_video_finished)
    ImageView indexIvVideoFinished;
    @BindView(R.id.index_tv_video_finished_num)
    TextView indexTvVideoFinishedNum;
    @BindView(R.id.index_rl_video_finished)
    RelativeLayout indexRlVideoFinished;
    @BindView(R.id.index_iv_video_unfinished)
    ImageView indexIvVideoUnfinished;
    @BindView(R.id.index_tv_video_unfinished_num)
    TextView indexTvVideoUnfinishedNum;
    @BindView(R.id.index_rl_video_unfinished)
    RelativeLayout indexRlVideoUnfinished;
    @BindView(R.id.index_tv_real_people)
    TextView indexTvRealPeople;
    @BindView(R.id.index_tv_tour_num)
    TextView indexTvTourNum;
    @BindView(R.id.index_tv_tour_people)
    TextView indexTvTourPeople;
    @BindView(R.id.item_index_resource_list)
    RecyclerView itemIndexResourceList;
    @BindView(R.id.index_swipe_refresh)
    SwipeRefreshLayout indexSwipeRefresh;
    @BindView(R.id.frame_no_data)
    FrameLayout frameNoData;
    @BindView(R.id.index_resource_animator)
    ViewAnimator indexResourceAnimator;
    @BindView(R.id.index_resource_no_data)
    LinearLayout indexResourceNoData;
    @BindView(R.id.tv_seven_more)
    TextView tvSevenMore;
    @BindView(R.id.tv_day_title)
    TextView tvDayTitle;
    @BindView(R.id.tv_real_people)
    TextView tvRealPeople;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.index_tour_ll)
    LinearLayout indexTourLl;
    @BindView(R.id.index_tour_people_ll)
    LinearLayout indexTourPeopleLl;
    /**
     * Region code sent with every request. It stays empty until initView reads it from SPUtils,
     * and it changes on refresh or when a region is picked.
     */
    private String region = "";
    /**
     * Reused buffer for the chart, cleared and refilled on each successful seven-day response.
     */
    private List<ScenerySevenEntity> scenerySevenList = new ArrayList<>();
    IndexRecyclerAdapter resourceAdapter;
    /**
     * Static, so one list instance outlives the fragment. The adapter is built on this instance,
     * so it must be refilled in place with clear and add, never reassigned, or the adapter would
     * keep drawing the old list.
     */
    public static List<ResourceCountEntity> resourceList = new ArrayList<>();
    /**
     * Picker positions for the three levels, passed into the region window so it reopens at the
     * last choice. They are reset to 0 on refresh, when the region goes back to the stored
     * default.
     */
    public static int provPosition = 0;
    public static int cityPosition = 0;
    public static int distPosition = 0;
    Unbinder unbinder;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_index;
    }

    @Override
    public void initPresenter() {
    }

    /**
     * Order matters here: the adapter must exist before getResourceData can notify it, and region
     * must be read before initData sends it with each request.
     */
    @Override
    protected void initView() {
        indexSwipeRefresh.setOnRefreshListener(this);
        tvSevenMore.setVisibility(View.VISIBLE);
        initResourceRecycle();
        region = SPUtils.getInstance().getString("region");
        if ("13651".equals("73375") && region.equals("511423")) {//特定项目与区域使用单独的标题
            tvDayTitle.setText("昨日县城累计客流量");
            tvRealPeople.setText("县城实时游客(人)");
        } else {
            tvDayTitle.setText("今日累计接待游客");
            tvRealPeople.setText("实时接待人数(人)");
        }

        // Shows the stored area name, then copies the stored region and area into the "_selected"
        // keys, so the current selection starts as the stored default.
        indexTvRegion.setText(SPUtils.getInstance().getString("area"));

        //赋值默认区域
        SPUtils.getInstance().put("region_selected", SPUtils.getInstance().getString("region"));
        SPUtils.getInstance().put("area_selected", SPUtils.getInstance().getString("area"));

        // Runs after region is set; all four blocks load for that region.
        initData();

        if ("13651".equals("29397")) {//特定项目隐藏旅行队模块
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            indexTourLl.setVisibility(View.GONE);
            indexTourPeopleLl.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化四个模块数据
     */
    public void initData() {
        // The four requests are not chained. Results can arrive in any order, and each callback
        // only touches its own views.
        getEntryPeopleDay();
        getScenerySevenData();
        getResourceData();
        getVideoCount();
    }

    /**
     * 获取游客接待数据
     */
    public void getEntryPeopleDay() {
        // onSuccess leaves the four labels as they were when the code is nonzero or the data is
        // empty.
        RetrofitHelper.getApiService().getEntryDay(region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<EntryDayEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<EntryDayEntity> baseResponse) {
                        if (baseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(baseResponse.getData())) {
                            EntryDayEntity entity = baseResponse.getData();
                            // Appending "" makes each value a String before it goes to setText.
                            indexTvTotalPeople.setText(entity.getReception().getTotal() + "");
                            indexTvRealPeople.setText(entity.getReception().getRealTimeNum() + "");
                            indexTvTourNum.setText(entity.getTour().getTourNum() + "");
                            indexTvTourPeople.setText(entity.getTour().getPeopleNum() + "");
                        }

                    }
                });
    }

    /**
     * 获取景区近七天流量
     */
    public void getScenerySevenData() {
        // Hides the chart before the request so old data is not shown while loading. The progress
        // bar from applyProgressBar is attached to this request only.
        indexSevenLineChart.setVisibility(View.GONE);
        RetrofitHelper.getApiService().getScenerySeven(region)
                .compose(ProgressUtils.applyProgressBar(getActivity(), true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ScenerySevenEntity>() {
                    // The update-time label is set before the code check, so it changes even when
                    // no data came back.
                    @Override
                    public void onSuccess(BaseResponse<ScenerySevenEntity> baseResponse) {
                        //刷新更新时间
                        indexTvUpdateTime.setText("数据更新:" + TimeUtils.getDateLongToString(baseResponse.getResponseTime(), "yyyy-MM-dd HH") + "时");
                        // Both an empty list and a nonzero code lead to the else branch. For
                        // example, code 0 with an empty datas list shows the no-data frame and
                        // keeps the chart hidden.
                        if (baseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(baseResponse.getDatas())
                                && baseResponse.getDatas().size() > 0) {
                            // Copied into the field list rather than handed over, so
                            // LineChartUtils always draws from the same list instance.
                            scenerySevenList.clear();
                            scenerySevenList.addAll(baseResponse.getDatas());
                            frameNoData.setVisibility(View.GONE);//有数据隐藏无数据布局
                            indexSevenLineChart.setVisibility(View.VISIBLE);//有数据显示折线图
                            LineChartUtils.initLineChart(indexSevenLineChart, getActivity(), scenerySevenList);
                        } else {
                            frameNoData.setVisibility(View.VISIBLE);//无数据显示
                            indexSevenLineChart.setVisibility(View.GONE);//无数据隐藏折线图
                        }
                    }
                });
    }

    /**
     * 初始化资源列表
     */
    public void initResourceRecycle() {
        // canScrollVertically returns false, so the RecyclerView never scrolls on its own.
        resourceAdapter = new IndexRecyclerAdapter(getActivity(), resourceList);
        itemIndexResourceList.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        itemIndexResourceList.setAdapter(resourceAdapter);
    }

    /**
     * 获取资源数据列表
     */
    public void getResourceData() {
        // Shows the animator's first child and hides the no-data view before each request, which
        // undoes the result of an earlier empty load.
        indexResourceAnimator.setVisibility(View.VISIBLE);
        indexResourceAnimator.setDisplayedChild(0);
        indexResourceNoData.setVisibility(View.GONE);
        RetrofitHelper.getApiService().getResourceCount(region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResourceCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ResourceCountEntity> baseResponse) {
                        if (baseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(baseResponse.getDatas())
                                && baseResponse.getDatas().size() > 0) {
                            // Keeps only entries with a positive total. For example, totals 3, 0
                            // and 5 leave two rows. If every total is 0, the list ends up empty
                            // and the no-data view replaces the animator.
                            resourceList.clear();
                            for (ResourceCountEntity e : baseResponse.getDatas()) {//过滤没有资源的单位
                                if (e.getTotal() > 0) {
                                    resourceList.add(e);
                                }
                            }
                            if (resourceList.size() > 0) {
                                // The adapter holds this same list, so a notify is enough to show
                                // the new rows.
                                resourceAdapter.notifyDataSetChanged();
                            } else {
                                indexResourceAnimator.setVisibility(View.GONE);
                                indexResourceNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            indexResourceAnimator.setVisibility(View.GONE);
                            indexResourceNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });

    }

    /**
     * 获取培训视频统计
     */
    public void getVideoCount() {
        // The unfinished count comes from getNoJoinNum and the finished count from getJoinNum.
        // Labels keep their previous values when the code is nonzero or the data is empty.
        RetrofitHelper.getApiService().getVideoCount(region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<VideoCountEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<VideoCountEntity> baseResponse) {
                        if (baseResponse.getCode() == 0 && ObjectUtils.isNotEmpty(baseResponse.getData())) {
                            indexTvVideoUnfinishedNum.setText(baseResponse.getData().getNoJoinNum() + "");
                            indexTvVideoFinishedNum.setText(baseResponse.getData().getJoinNum() + "");
                        }

                    }
                });
    }

    /**
     * Drops any region chosen in the picker: it reloads the stored default region and area, resets
     * the picker positions and reloads all four blocks. The spinner is stopped at once, not when
     * the requests finish.
     */
    @Override
    public void onRefresh() {
        provPosition = 0;
        cityPosition = 0;
        distPosition = 0;
        region = SPUtils.getInstance().getString("region");
        indexTvRegion.setText(SPUtils.getInstance().getString("area"));
        SPUtils.getInstance().put("region_selected", SPUtils.getInstance().getString("region"));
        SPUtils.getInstance().put("area_selected", SPUtils.getInstance().getString("area"));
        initData();
        indexSwipeRefresh.setRefreshing(false);
    }

    /**
     * One handler for six views, dispatched on the view id.
     */
    @OnClick({R.id.index_tv_region, R.id.index_tour_ll, R.id.index_tour_people_ll,
            R.id.index_video_info, R.id.index_real_ll, R.id.tv_seven_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.index_tv_region:
                // The callback receives the new area name, region code and three positions. It
                // updates the titles, keeps the positions for the next opening, stores the
                // selection in SPUtils and reloads every block for the new region.
                Utils.ShowRegionWindow(getActivity(), provPosition, cityPosition, distPosition, (area, regionCode, provPosition1, cityPosition1, distPosition1) -> {
                    indexTvRegion.setText(area);
                    region = regionCode;
                    if ("13651".equals("73375") && region.equals("511423")) {//特定项目与区域使用单独的标题
                        tvDayTitle.setText("昨日县城累计客流量");
                        tvRealPeople.setText("县城实时游客(人)");
                    } else {
                        tvDayTitle.setText("今日累计接待游客");
                        tvRealPeople.setText("实时接待人数(人)");
                    }
                    provPosition = provPosition1;
                    cityPosition = cityPosition1;
                    distPosition = distPosition1;
                    //赋值当前选择的区域
                    SPUtils.getInstance().put("region_selected", regionCode);
                    SPUtils.getInstance().put("area_selected", area);
                    initData();
                });
                break;
            // The cast requires the fragment to be hosted by TabMainActivity. Tab 2 is also the
            // target of the realtime panel below.
            case R.id.tv_seven_more:
                ((TabMainActivity) getActivity()).setIndexSelected(2);
                break;
            case R.id.index_tour_ll://旅行队
                if ("94483".equals("13651")) {
                    startActivity(new Intent(getActivity(), WSTeamActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), TeamActivity.class));
                }
                break;
            // Same choice of team screen as the tour panel above.
            case R.id.index_tour_people_ll://旅行人员
                if ("94483".equals("13651")) {
                    startActivity(new Intent(getActivity(), WSTeamActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), TeamActivity.class));
                }
                break;
            // Switches the host to tab 1.
            case R.id.index_video_info://培训视频
                ((TabMainActivity) getActivity()).setIndexSelected(1);
                break;
            case R.id.index_real_ll:
                ((TabMainActivity) getActivity()).setIndexSelected(2);
                break;
        }
    }
}
