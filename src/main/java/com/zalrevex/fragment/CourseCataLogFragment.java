/*
 * Shows a single course's chapter catalog in a horizontal list, and a vertical list of recommended
 * courses. The catalog list and title are read from the fragment arguments only when
 * updateCatalogList and updateCatalogTitle are called. refreshLookTime then updates one chapter's
 * progress and the highlighted item in that stored list. Recommendations are fetched in initData.
 * Tapping one routes by its type to a detail, live or audio page, then finishes the host activity.
 * Catalog taps reach the host through OnClickCallBack, but only when the host is a
 * CourseDetailActivity.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.adapter.CourseAdapter;
import com.zalrevex.adapter.CourseCatalogAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.CourseCatalogEntity;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.databinding.FragmentCourseCatalogBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CourseCataLogFragment extends BaseFragment<FragmentCourseCatalogBinding> {
    /**
     * Argument keys read by updateCatalogTitle and updateCatalogList; the catalog is stored as a
     * parcelable array list.
     */
    public static final String KEY_TITLE = "标题";
    public static final String KEY_CATALOG_LIST = "目录列表";
    private CourseCatalogAdapter catalogAdapter;
    private OnClickCallBack onClickCallBack;
    /**
     * Holds whatever updateCatalogList last read, including null or an empty list; refreshLookTime
     * ignores calls unless its index fits this list.
     */
    private List<CourseCatalogEntity> courseCatalogEntityList;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // With any other host the callback stays null, and the catalog adapter is built with null.
        if (getActivity() != null && getActivity() instanceof CourseDetailActivity) {
            onClickCallBack = (CourseDetailActivity) getActivity();
        }
    }

    @Override
    protected void initView() {
        viewBinding.rvCourseCatalog.setLayoutManager(new MyLinearLayoutManager(getContext(),RecyclerView.HORIZONTAL,false));
        // The callback is captured here, so it must already be assigned in onAttach, which the
        // fragment lifecycle runs before the view is created.
        catalogAdapter = new CourseCatalogAdapter(getContext(), onClickCallBack);
        viewBinding.rvCourseCatalog.setAdapter(catalogAdapter);
        viewBinding.recyclerViewRecommend.setLayoutManager(new MyLinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
    }

    @Override
    protected void initData() {
        getRecommendData();
    }

    /**
     * 刷新观看时长
     *
     * @param index    当前播放项
     * @param lookTime 观看进度
     */
    public void refreshLookTime(int index, int positionClick, int lookTime, boolean isComplete) {
        // Needs a built adapter and an index below the list size. For example, with 5 chapters an
        // index of 5 is ignored.
        if (catalogAdapter != null && courseCatalogEntityList != null && courseCatalogEntityList.size() > index) {
            // A finished chapter gets play percent "1.0" and keeps its stored progress. Otherwise
            // only the progress is set to lookTime.
            if (isComplete) {
                courseCatalogEntityList.get(index).setPlayPercent("1.0");
            } else {
                courseCatalogEntityList.get(index).setPlayProgress(lookTime);
            }
            catalogAdapter.setmList(courseCatalogEntityList);
            // positionClick is passed separately from index, so the highlighted item can differ
            // from the one whose progress changed.
            catalogAdapter.setPositionClick(positionClick);
            catalogAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取推荐的课程
     */
    private void getRecommendData() {
        Map<String, String> map = new HashMap<>();
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        // Phone and userId are sent only when a user is signed in; type "2" is always sent.
        if (appUserEntity != null) {
            map.put("phone", appUserEntity.getPhone());
            map.put("userId", appUserEntity.getId());
        }
        map.put("type", "2");
        NetWorkUtils.getRequestList(getContext(), "http://api.example/app-api/course/newercourse/guessYouLikeList", map, new NetWorkCallback() {

            @Override
            public void onReLogin(Context context) {
                // After the base class handles re-login, the host activity is closed.
                super.onReLogin(context);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    getActivity().finish();
                }
            }

            //接口请求错误
            @Override
            public void onRequestError() {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // A network error shows the no-data state in place of the recommendation list.
                showNullListView(true, null, viewBinding.recyclerViewRecommend,
                        viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
            }

            @Override
            public void onResponse(String code, String data) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                //状态码返回200，请求成功
                if (Utils.getString(code).equals("200")) {
                    List<CourseSingleBean> mlist = JSONArray.parseArray(data, CourseSingleBean.class);
                    if (mlist == null) {
                        mlist = new ArrayList<>();
                    }
                    // An empty result shows the no-data layout, yet an adapter is still set below
                    // with the empty list.
                    if (mlist.size() == 0) {
                        showNullListView(false, null, viewBinding.recyclerViewRecommend,
                                viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                    } else {
                        viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                        viewBinding.recyclerViewRecommend.setVisibility(View.VISIBLE);
                    }
                    // A final reference so the click handler can capture the parsed list.
                    final List<CourseSingleBean> courseList = mlist;
                    CourseAdapter adapter = new CourseAdapter(getContext(), new OnClickCallBack() {
                        @Override
                        public void onClick(int position) {
                            CourseSingleBean singleBean = courseList.get(position);
                            if (singleBean == null) {
                                return;
                            }
                            // Types "1", "3", "4" and "7" open the topic, single-course, live and
                            // audio pages. Any other type opens nothing.
                            if (Utils.getString(singleBean.getType()).equals("1")) {
                                ARouter.getInstance().build("/activity/ClassDetailsActivity")
                                        .withString("typeView", "专题")
                                        .withString("classId", singleBean.getId())
                                        .navigation();
                            } else if (Utils.getString(singleBean.getType()).equals("3")) {
                                ARouter.getInstance().build("/activity/CourseDetailActivity")
                                        .withString("typeView", "单课")
                                        .withString("courseId", singleBean.getId())
                                        .navigation();
                            } else if (Utils.getString(singleBean.getType()).equals("4")) {
                                ARouter.getInstance().build("/live/MyLiveActivity")
                                        .withString("liveId", singleBean.getId())
                                        .navigation();
                            } else if (Utils.getString(singleBean.getType()).equals("7")) {
                                // The postcard is built first so Utils.startLogin can receive it.
                                // It is navigated here only when startLogin returns true.
                                Postcard postcard = ARouter.getInstance().build("/activity/AudioDetailsActivity")
                                        .withString("courseId", singleBean.getId());
                                if (Utils.startLogin(getActivity(), postcard)) {
                                    // A close-audio event is posted only when the chosen audio id
                                    // differs from the one the application holds.
                                    if (!Utils.getString(singleBean.getId()).equals(MyApplication.getInstance().getAudioId())) {
                                        EventBus.getDefault().post(new MenegerEvent("关闭音频界面"));
                                    }
                                    postcard.navigation();
                                }
                            }

                            // Runs after every tap: unknown types, and audio taps where startLogin
                            // returned false, also close the host.
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().finish();
                            }
                        }
                    });
                    adapter.setTypeView("单课目录/推荐课程");
                    adapter.setmList(mlist);
                    viewBinding.recyclerViewRecommend.setAdapter(adapter);
                } else {
                    showNullListView(true, null, viewBinding.recyclerViewRecommend,
                            viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata, viewBinding.layoutNoData.iconNodata);
                }
            }
        });
    }

    //更新目录的标题
    public void updateCatalogTitle() {
        // Does nothing when there are no arguments or the view is not yet bound.
        if (getArguments() != null && viewBinding != null) {
            viewBinding.title.setText(Utils.getString(getArguments().getString(KEY_TITLE)));
        }
    }

    //更新列表的数据
    public void updateCatalogList() {
        if (getArguments() != null && catalogAdapter != null) {
            // The field is replaced before the empty check, so a missing or empty list leaves the
            // adapter unchanged but makes refreshLookTime ignore calls.
            courseCatalogEntityList = getArguments().getParcelableArrayList(KEY_CATALOG_LIST);
            if (courseCatalogEntityList == null || courseCatalogEntityList.size() == 0) {
                return;
            }
            catalogAdapter.setmList(courseCatalogEntityList);
            catalogAdapter.notifyDataSetChanged();
        }
    }
}
