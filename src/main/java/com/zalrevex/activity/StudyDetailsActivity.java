/*
 * Builds a study-statistics screen with three study-time summaries, a line chart of per-day study
 * length, and a paged course list that switches between two server lists. initView wires the
 * click, scroll and refresh listeners, sizes and styles the chart, and attaches the adapter.
 * initData and the swipe refresh both reset to page 1 and send three independent requests that may
 * finish in any order. Paging state is shared through _pageNum and mList: a page-1 response
 * replaces the list, later pages append, and reaching the bottom of the scroll view asks for the
 * next page.
 */
package com.zalrevex.activity;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.CourseAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.PosterDataBean;
import com.zalrevex.bean.StudyTimeEntity;
import com.zalrevex.bean.StudyTimeTableEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.ActivityStaffstudydetailsBinding;
import com.zalrevex.dialog.PosterStudyInfoPopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 学习详情
 */
public class StudyDetailsActivity extends BaseViewBindingActivity<ActivityStaffstudydetailsBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Rows shown by the adapter and read by position in the click handler; a page-1 response swaps
     * in a new list object, while later pages append to the current one.
     */
    private List<CourseSingleBean> mList = new ArrayList<>();
    private CourseAdapter courseAdapter;
    /**
     * 1-based page sent as currPage. It rises on each bottom scroll, resets to 1 on tab switch and
     * refresh, and steps back when a later page comes back empty.
     */
    private int _pageNum = 1;
    /**
     * False selects the my-course list and true the newest-studying list; getCourseList also
     * compares it inside the response to drop answers for the other tab.
     */
    private boolean isStudying;
    /**
     * Set only from the study-time response; nothing else in this class reads it after that.
     */
    private StudyTimeEntity studyTimeEntity;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.showOff.setOnClickListener(this);
        viewBinding.myCourse.setOnClickListener(this);
        viewBinding.studying.setOnClickListener(this);

        viewBinding.titleBar.setTitle(getString((R.string.study_details)));
        // Sets the chart height from the screen width before initLineChart styles the chart at the
        // end of this method.
        initParams(viewBinding.lineChart);

        viewBinding.swipeCourse.setOnRefreshListener(this);

        // Fires when scrollY equals the content height minus the viewport height, which is the
        // bottom edge of the content. Each time that position is reported, the page number
        // advances and another request is sent.
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                if (courseAdapter != null) {
                    // Shows the adapter's loading footer while the next page loads; the response
                    // hides it again when fewer than 15 items arrive.
                    courseAdapter.setProgressBarVisiable(true);
                }
                _pageNum += 1;
                getCourseList(_pageNum);
            }
        });

        viewBinding.studyCourseRv.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        courseAdapter = new CourseAdapter(getApplicationContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // The position comes from the adapter, and mList may have been replaced by a newer
                // response since the row was drawn, so empty and out-of-range positions are
                // ignored.
                if (mList.size() == 0) {
                    return;
                }
                if (mList.size() <= position) {
                    return;
                }
                CourseSingleBean bean = mList.get(position);
                if (bean == null) {
                    return;
                }
                // type  1 专题, 2 认证教育, 3 单课, 4 直播, 7 音频
                if (Utils.getString(bean.getType()).equals("1")) {
                    ARouter.getInstance().build("/activity/ClassDetailsActivity")
                            .withString("typeView", "专题")
                            .withString("classId", bean.getId())
                            .navigation();
                } else if (Utils.getString(bean.getType()).equals("2")) {
                    ARouter.getInstance().build("/activity/ClassDetailsActivity")
                            .withString("typeView", "认证教育")
                            .withString("classId", bean.getId())
                            .navigation();
                } else if (Utils.getString(bean.getType()).equals("3")) {
                    ARouter.getInstance().build("/activity/CourseDetailActivity")
                            .withString("typeView", "单课")
                            .withString("courseId", bean.getId())
                            .navigation();
                } else if (Utils.getString(bean.getType()).equals("4")) {
                    ARouter.getInstance().build("/live/MyLiveActivity")
                            .withString("liveId", bean.getId())
                            .navigation();
                } else if (Utils.getString(bean.getType()).equals("7")) {
                    // The route is built before Utils.startLogin so that method receives the
                    // postcard, and navigation happens only when it returns true.
                    Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity")
                            .withString("courseId", bean.getId());
                    if (Utils.startLogin(StudyDetailsActivity.this, postcard)) {
                        // A MenegerEvent is posted only when this item's id differs from the audio
                        // id held by MyApplication; a matching id skips straight to navigation.
                        if (!Utils.getString(bean.getId()).equals(MyApplication.getInstance().getAudioId())) {
                            EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                        }
                        postcard.navigation();
                    }
                }
            }
        });
        // Label string handed to the adapter, shared by both tabs of this screen.
        courseAdapter.setTypeView("我的/学习/我的课程 | 我的/学习/最新在学");
        viewBinding.studyCourseRv.setAdapter(courseAdapter);
        initLineChart(viewBinding.lineChart);
        // Dismissed by the course-list callbacks on error, re-login or response.
        showLoadingDialog();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.myCourse:
                // Tapping the tab that is already active returns at once, so no duplicate request
                // is sent.
                if (!isStudying) {
                    return;
                }
                isStudying = false;
                // The tapped tab gets the theme-colour drawable and white text, and the other tab
                // gets the white drawable and color_14 text.
                viewBinding.myCourse.setBackground(getResources().getDrawable(R.drawable.shape12_themecolor_left));
                viewBinding.myCourse.setTextColor(getResources().getColor(R.color.white));
                viewBinding.studying.setBackground(getResources().getDrawable(R.drawable.shape12_white_right));
                viewBinding.studying.setTextColor(getResources().getColor(R.color.color_14));
                // Restarting at page 1 makes the response replace mList rather than append to the
                // other tab's rows.
                _pageNum = 1;
                getCourseList(_pageNum);
                break;
            case R.id.studying:
                if (isStudying) {
                    return;
                }
                isStudying = true;
                viewBinding.myCourse.setBackground(getResources().getDrawable(R.drawable.shape12_white_left));
                viewBinding.myCourse.setTextColor(getResources().getColor(R.color.color_14));
                viewBinding.studying.setBackground(getResources().getDrawable(R.drawable.shape12_themecolor_right));
                viewBinding.studying.setTextColor(getResources().getColor(R.color.white));
                _pageNum = 1;
                getCourseList(_pageNum);
                break;
            case R.id.showOff:
                // Without a user entity the button does nothing.
                AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
                if (appUserEntity == null) {
                    return;
                }
                PosterDataBean posterDataBean = new PosterDataBean();
                posterDataBean.setUserName(appUserEntity.getNickname());
                posterDataBean.setUserLogoUrl(appUserEntity.getHeadImgUrl());
                // The poster copies the texts currently on screen, so it shows whatever the three
                // labels held when the button was tapped.
                posterDataBean.setTodayStudy(viewBinding.timeToday.getText().toString());
                posterDataBean.setStudyLength(viewBinding.timeContinue.getText().toString());
                posterDataBean.setTotalStudy(viewBinding.timeAll.getText().toString());

                // The QR code becomes the first app download URL; a null bean or an empty URL list
                // leaves it unset.
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean bean) {
                        if (bean == null) return;
                        if (bean.getApp_download_url().size() == 0) return;
                        posterDataBean.setQrcode(bean.getApp_download_url().get(0));
                    }
                });

                // The popup is built before the share-template request, and each callback branch
                // shows it unless the activity is finishing.
                PosterStudyInfoPopWindow posterPopWindow = new PosterStudyInfoPopWindow(this, posterDataBean);
                posterPopWindow.setTypePoster("学习详情炫耀一下海报");

                Map<String, String> params = new HashMap<>();
                String urlShareImages = "http://api.example/app-api/mine/sharetemplate/shareTemplate";
                NetWorkUtils.getRequest(getApplicationContext(), urlShareImages, params, new NetWorkCallback() {
                    @Override
                    public void onRequestError() {
                        if (isFinishing()) return;
                        posterPopWindow.show();
                    }

                    @Override
                    public void onResponse(String code, String jsonStr) {
                        if (isFinishing()) return;
                        // Only code "200" with a non-empty logoUrl sets the poster image; any
                        // other code, a missing field, or a request error still shows the poster
                        // without it.
                        if (Utils.getString(code).equals("200")) {
                            JSONObject jsonObject = JSONObject.parseObject(jsonStr);
                            if (jsonObject != null && !Utils.isEmpty(jsonObject.getString("logoUrl"))) {
                                posterDataBean.setPostermap(jsonObject.getString("logoUrl"));
                            }
                            posterPopWindow.show();
                        } else {
                            posterPopWindow.show();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Page 1 plus the study-time and seven-day requests; the three responses update separate
        // views, so their order does not matter.
        _pageNum = 1;
        getCourseList(_pageNum);
        getStudyTimeDate();
        get7DayStudyTime();
    }

    @Override
    public void onRefresh() {
        // The refresh indicator is cleared by the course-list response or by showNullListView.
        viewBinding.swipeCourse.setRefreshing(true);
        _pageNum = 1;
        getCourseList(_pageNum);
        getStudyTimeDate();
        get7DayStudyTime();
    }

    /**
     * 图表的宽高
     */
    private void initParams(LineChart chart) {
        // Chart width is the screen width minus twice the left_app margin. For example, a 1080 px
        // screen with a 40 px margin gives a width of 1000 and a height of 1000 * 3.5 / 7 = 500.
        float width = MyApplication.getInstance().getScreenWidth() - getResources().getDimension(R.dimen.left_app) * 2;
        //UI上的宽高比例 7 : 3.5
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) chart.getLayoutParams();
        layoutParams.height = (int) (width * 3.5 / 7);
        chart.setLayoutParams(layoutParams);
    }

    /**
     * Turns off zooming, tap and drag highlighting, the description, the legend and the border, so
     * the chart is display-only with labels on the bottom x axis.
     */
    private void initLineChart(LineChart chart) {

        chart.setNoDataText("没有获取到数据哦~");
        chart.setNoDataTextColor(Color.parseColor("#00bcef"));

        chart.setScaleEnabled(false);// 是否可以缩放,x和y轴,默认是true
        chart.setHighlightPerTapEnabled(false);// 是否可以通过点击高亮显示,默认是true
        chart.getDescription().setEnabled(false);// 设置描述
        chart.setDrawBorders(false);// 是否绘制边框
        chart.getLegend().setEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setExtraBottomOffset(10f);   //设置图表底部留空的大小

        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //设置x轴坐标文字位置
        xAxis.setTextSize(12);
        xAxis.setTextColor(Color.parseColor("#f23125"));
        YAxis leftAxis = chart.getAxisLeft();
        // The zero minimum keeps the line's baseline at zero even though both y axes are hidden.
        leftAxis.setAxisMinimum(0);
        leftAxis.setEnabled(false);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    /**
     * 获取课程列表
     */
    private void getCourseList(int pageNum) {
        Map<String, String> params = new HashMap<>();
        // The page number is the only request parameter; the tab decides the URL below.
        params.put("currPage", pageNum + "");

        String urlRecordClass = "http://api.example/app-api/mine/usercourse/myCourse";//我的课程
        if (isStudying) {
            urlRecordClass = "http://api.example/app-api/mine/usercourse/myNewStudy";//最新在学
        }

        // Captures the tab at request time so a response for the other tab can be recognised and
        // dropped, keeping the two lists from mixing.
        final boolean requestStudying = isStudying;
        NetWorkUtils.getRequestList(getApplicationContext(), urlRecordClass, params, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // Shows the network-error placeholder on failure of any page, later pages
                // included.
                showNullListView(true);
            }

            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (!isFinishing()) {
                    // After the base re-login handling, this screen closes unless it is already
                    // finishing.
                    finish();
                }
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String jsonStr) {
                if (isFinishing()) return;
                // A response for the tab that is no longer active returns before the dialog or the
                // refresh indicator is touched.
                if (requestStudying != isStudying) return;
                dismissLoadingDialog();
                viewBinding.swipeCourse.setRefreshing(false);
                // The body is parsed as a JSON array of CourseSingleBean, and a null result is
                // treated as an empty page.
                List<CourseSingleBean> list = JSONArray.parseArray(jsonStr, CourseSingleBean.class);
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Fewer than 15 items is taken as the last page: 14 items hide the footer, while
                // 15 keep it visible.
                if (list.size() < 15) {
                    courseAdapter.setProgressBarVisiable(false);
                } else {
                    courseAdapter.setProgressBarVisiable(true);
                }

                // On page 1, an empty result shows the no-data placeholder, and any other result
                // restores the list view.
                if (pageNum == 1) {
                    if (list.size() == 0) {
                        showNullListView(false);
                    } else {
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                        viewBinding.studyCourseRv.setVisibility(View.VISIBLE);
                    }

                    mList = list;
                } else {
                    if (list.size() == 0) {
                        // An empty later page steps the counter back, so the next bottom scroll
                        // asks for the same page again. For example, an empty page 3 sets _pageNum
                        // to 2, and the next scroll requests page 3.
                        _pageNum = _pageNum - 1;
                    }
                    mList.addAll(list);
                }
                // The adapter gets the current list reference each time, and all rows are redrawn.
                courseAdapter.setmList(mList);
                courseAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取学习时间统计的数据请求
     */
    private void getStudyTimeDate() {
        Map<String, String> params = new HashMap<>();
        String urlRegData = "http://api.example/app-api/mine/usercourse/myStudy";
        NetWorkUtils.getRequest(getApplicationContext(), urlRegData, params, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String jsonStr) {
                if (isFinishing()) return;
                // Only code "200" updates the three labels; any other code leaves them as they
                // were.
                if (Utils.getString(code).equals("200")) {
                    studyTimeEntity = JSONObject.parseObject(jsonStr, StudyTimeEntity.class);
                    if (studyTimeEntity == null) return;

                    //todayStudy	今日学习
                    int todayhours = 0;
                    if (!Utils.isEmpty(studyTimeEntity.getTodayStudy())) {
                        // Integer division by 60 truncates, so "150" gives 2 and an empty value
                        // gives 0.
                        todayhours = Integer.parseInt(studyTimeEntity.getTodayStudy()) / 60;
                    }
                    String hours2 = getString(R.string.place_today_time2);
                    hours2 = String.format(hours2, todayhours + "");
                    SpannableStringBuilder style = new SpannableStringBuilder(hours2);
                    AbsoluteSizeSpan spanHours = new AbsoluteSizeSpan(27, true);
                    // The 27 dip span runs from index 4 to length minus 2, so the formatted
                    // resource must keep four characters before the value and two after it; a
                    // shorter string makes setSpan throw.
                    style.setSpan(spanHours, 4, hours2.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewBinding.timeToday.setText(style);
                    //studyLength	持续学习
                    String studyLength = "0";
                    if (!Utils.isEmpty(studyTimeEntity.getStudyLength())) {
                        studyLength = studyTimeEntity.getStudyLength();
                    }
                    String continueHours = getString(R.string.place_continue_studyday);
                    continueHours = String.format(continueHours, studyLength + "");
                    SpannableStringBuilder styleContinue = new SpannableStringBuilder(continueHours);
                    AbsoluteSizeSpan spanContinue = new AbsoluteSizeSpan(27, true);
                    // Here the span stops one character before the end, matching a one-character
                    // suffix in this resource.
                    styleContinue.setSpan(spanContinue, 4, continueHours.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewBinding.timeContinue.setText(styleContinue);
                    //totalStudy	累计学习
                    int alltimeInt = 0;
                    float alltimeFloat = 0f;

                    if (!Utils.isEmpty(studyTimeEntity.getTotalStudy())) {
                        // The whole part is integer division by 3600. For example, 5400 / 3600 =
                        // 1, and 5400 % 3600.0 / 3600.0 = 0.5. Their sum formatted with the "0.0"
                        // pattern gives "1.5". An empty total gives "0.0". Integer.parseInt throws
                        // if the text is not an integer.
                        alltimeInt = Integer.parseInt(studyTimeEntity.getTotalStudy()) / 3600;
                        alltimeFloat = (float) ((Integer.parseInt(studyTimeEntity.getTotalStudy()) % 3600.0) / 3600.0);
                    }
                    // The whole hours and the fraction are formatted together with one decimal
                    // (1 + 0.5 -> "1.5"), so rounding can carry into the integer part.
                    DecimalFormat format = new DecimalFormat("0.0");
                    String alltime = format.format(alltimeInt + alltimeFloat);
                    String allHours = getString(R.string.place_time_hours);

                    allHours = String.format(allHours, alltime);
                    SpannableStringBuilder styleAll = new SpannableStringBuilder(allHours);
                    AbsoluteSizeSpan spanAll = new AbsoluteSizeSpan(27, true);
                    // Uses the same 4 and 2 offsets as the today label, so the hours resource
                    // needs the same prefix and suffix lengths.
                    styleAll.setSpan(spanAll, 4, allHours.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    viewBinding.timeAll.setText(styleAll);

                }
            }
        });
    }

    /**
     * 获取学习时间统计--表格
     */
    private void get7DayStudyTime() {
        Map<String, String> params = new HashMap<>();
        String url7StudyTime = "http://api.example/app-api/mine/usercourse/sevenDayStudy";
        NetWorkUtils.postRequesrList(getApplicationContext(), url7StudyTime, params, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String jsonStr) {
                if (isFinishing()) return;
                if (Utils.getString(code).equals("200")) {
                    // The body is parsed as a list of StudyTimeTableEntity; a null result leaves
                    // the chart showing its previous data or its no-data text.
                    List<StudyTimeTableEntity> list = JSONObject.parseArray(jsonStr, StudyTimeTableEntity.class);
                    if (list == null) return;
                    XAxis xAxis = viewBinding.lineChart.getXAxis();
                    // One label per entry, indexed like the x values below, so
                    // IndexAxisValueFormatter maps x = i to xLabel[i]; a null entry gets the
                    // result of Utils.getString("").
                    String[] xLabel = new String[list.size()];
                    List<Entry> values_normal = new ArrayList<Entry>();

                    for (int i = 0; i < list.size(); i++) {
                        StudyTimeTableEntity itemEntity = list.get(i);
                        if (itemEntity == null) {
                            xLabel[i] = Utils.getString("");
                        } else {
                            xLabel[i] = Utils.getString(itemEntity.getDateDays());//日期天数
                        }
                    }
                    xAxis.setValueFormatter(new IndexAxisValueFormatter(xLabel));

                    for (int j = 0; j < list.size(); j++) {
                        StudyTimeTableEntity itemEntity = list.get(j);
                        // The y value is studyLength divided by 60 and truncated, so "125" plots
                        // as 2. A null entry or an empty value plots as 0, keeping one point per
                        // label.
                        if (itemEntity == null || Utils.isEmpty(itemEntity.getStudyLength())) {
                            values_normal.add(new Entry(j, 0));
                        } else {
                            values_normal.add(new Entry(j, Integer.parseInt(itemEntity.getStudyLength()) / 60));
                        }
                    }


                    LineDataSet setData = new LineDataSet(values_normal, "");
                    setData.setValueFormatter(new ValueFormatter() {
                        @Override
                        public String getFormattedValue(float value) {
                            // Point labels drop any fraction and add the suffix, so 2.0 is drawn
                            // as "2分钟".
                            return (int)value + "分钟";
                        }
                    });

                    setData.setColor(Color.parseColor("#f23125"));//设置线颜色
                    setData.setLineWidth(1f);//设置线宽
                    setData.setDrawCircles(true);
                    setData.setCircleColor(Color.parseColor("#f23125"));
                    setData.setCircleHoleColor(Color.parseColor("#f4f4f4"));//设置折线点的内圆颜色

                    //设置折线图的模式
                    setData.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

                    //设置是否填充区域内
                    setData.setDrawFilled(true);
                    //设置填充的颜色
                    setData.setFillColor(Color.parseColor("#FFA2A2"));

                    LineData data = new LineData(setData);
                    data.setDrawValues(true);
                    data.setValueTextSize(10f);
                    data.setValueTextColor(Color.parseColor("#f23125"));
                    // Replaces the chart data, then invalidate redraws the chart with the new
                    // points and labels.
                    viewBinding.lineChart.setData(data);
                    viewBinding.lineChart.invalidate();

                }
            }
        });
    }


    /**
     * 没有数据或者网络错误
     */
    private void showNullListView(boolean isNetworkError) {
        // Stops the refresh indicator, hides the list and shows the placeholder. True selects the
        // network-error text and icon, and false selects the no-data ones.
        viewBinding.swipeCourse.setRefreshing(false);
        viewBinding.studyCourseRv.setVisibility(View.GONE);
        viewBinding.layoutNoData.noDataLayout.setVisibility(View.VISIBLE);
        if (isNetworkError) {
            viewBinding.layoutNoData.tvNodata.setText(getString(R.string.network_error));
            viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.placeholder_network);
        } else {
            viewBinding.layoutNoData.tvNodata.setText(getString(R.string.no_data));
            viewBinding.layoutNoData.iconNodata.setImageResource(R.mipmap.position_placeholder);
        }
    }
}
