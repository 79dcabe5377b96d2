/*
 * Shows a paged list of remarks for one course, subject, certification course or live replay, and
 * lets the user post a new course remark. The host activity passes the id, the remark type and
 * whether to show the comment button as arguments, which initView reads; initData then loads page
 * 1. loadCommentListData picks the endpoint and "type" parameter from typeComment and asks for 15
 * rows a page. Its callback replaces mList on page 1, appends on later pages, and undoes the page
 * increment when a later page fails or comes back empty. The field currentPage is shared by the
 * scroll listener, onRefresh and these callbacks, and a successful post calls onRefresh to reload
 * page 1.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.activity.CourseDetailActivity;
import com.zalrevex.adapter.CommentAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CommentListEntity;
import com.zalrevex.databinding.FragmentCourseCommentBinding;
import com.zalrevex.dialog.CommentDailog;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.live.MyLiveActivity;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseCommentFragment extends BaseFragment<FragmentCourseCommentBinding> implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Argument keys and type values; typeComment is matched against the type constants with equals
     * in loadCommentListData and postCommentApi.
     */
    public static final String KEY_COURSEID = "课程id";
    public static final String TYPE_COMMENT_CERTIFICATIONEDUCTION = "认证教育评价";//认证教育评价
    public static final String TYPE_COMMENT_COURSE = "课程评价";//课程评价
    public static final String TYPE_COMMENT_CLASS = "专题评价";//专题评价
    public static final String TYPE_COMMENT_LIVING = "直播回放评价";//直播回放评价
    public static final String KEY_TYPECOMMENT="类型";
    public static final String KEY_ISSHOWCOMMENT_BTN="是否显示评价按钮";
    private String typeComment;//评价类型
    private String courseid;
    /**
     * The page the scroll listener and callbacks work on, starting at 1. The loader's parameter of
     * the same name shadows it, so rollbacks go through CourseCommentFragment.this.
     */
    private int currentPage;
    private CommentAdapter commentAdapter;
    /**
     * The list handed to the adapter: page 1 swaps in a new list, and later pages append to it.
     */
    private List<CommentListEntity.RemarkVOListBean> mList = new ArrayList<>();
    /**
     * Left null when the host is none of the three activities below, in which case the comment
     * button does nothing.
     */
    private OnClickCallBack onClickCallBack;
    private boolean isShowComment=true;

    /**
     * Picks the host activity as the click callback by checking its concrete type, so the comment
     * button can reach it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity()==null)return;
        if (getActivity() instanceof CourseDetailActivity){
            onClickCallBack=(CourseDetailActivity)getActivity();
        }else if (getActivity() instanceof ClassDetailsActivity){
            onClickCallBack=(ClassDetailsActivity)getActivity();
        }else if (getActivity() instanceof MyLiveActivity){
            onClickCallBack=(MyLiveActivity)getActivity();
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            typeComment = getArguments().getString(KEY_TYPECOMMENT);
            courseid = getArguments().getString(KEY_COURSEID);
            isShowComment = getArguments().getBoolean(KEY_ISSHOWCOMMENT_BTN, true);
        }
        // A missing or empty type falls back to course remarks, which sends the course-pool
        // request with type 1.
        if(Utils.isEmpty(typeComment))typeComment= TYPE_COMMENT_COURSE;
        if (!isShowComment) {
            viewBinding.btnComment.setVisibility(View.GONE);
        }
        viewBinding.swipeRefreshComment.setOnRefreshListener(this);
        viewBinding.rvComment.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Fires only when scrolled exactly to the bottom, where scrollY equals content height
        // minus viewport height (for example 2000 - 800 = 1200). Each hit requests the next page,
        // and the callbacks step the page back if that load gives nothing.
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                currentPage++;
                // commentAdapter is created further down in initView, before any scroll event can
                // reach this lambda.
                commentAdapter.setProgressBarVisiable(true);
                loadCommentListData(currentPage);
            }
        });
        commentAdapter = new CommentAdapter(getContext());
        viewBinding.rvComment.setAdapter(commentAdapter);
        viewBinding.btnComment.setOnClickListener(this);
        viewBinding.rootLayout.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The dialog is closed by the success branch of the response callback.
        showLoadingDialog();
        currentPage = 1;
        loadCommentListData(currentPage);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnComment) {
            if(onClickCallBack!=null) {
                onClickCallBack.onCommentClick();
            }
        } else if (id == R.id.rootLayout) {
            if(getActivity()!=null) {
                Utils.hideSoftInputFromWindow(getActivity(), viewBinding.rootLayout);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the response replace mList instead of appending to it.
        currentPage = 1;
        loadCommentListData(currentPage);
        viewBinding.swipeRefreshComment.setRefreshing(true);
    }

    public void showCommentDialog() {
        // A detached fragment has no activity to host the dialog, so nothing opens.
        if(getActivity()==null)return;
        new CommentDailog(getActivity(), new OnClickCallBack() {
            @Override
            public void onClickComment(int score, String content) {
                postCommentApi(score, content);
            }
        }).show();
    }

    /**
     * Returns without any request while courseid is null. The callbacks read the captured page
     * number, which stays fixed even if the field moves meanwhile.
     */
    private void loadCommentListData(int currentPage) {
        if (courseid == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        String url="http://api.example/app-api/course/specialsubject/getSpecialRemarkList";
        // Subject and certification types use the first URL with specialId and type 1 or 2. Course
        // and live-replay types use the course-pool URL with courseId and type 1 or 2. Any other
        // type sends courseId with no type.
        if (Utils.getString(typeComment).equals(TYPE_COMMENT_CLASS)){
            params.put("type","1");
            params.put("specialId",courseid);
        }else if(Utils.getString(typeComment).equals(TYPE_COMMENT_CERTIFICATIONEDUCTION)){
            params.put("type","2");
            params.put("specialId",courseid);
        }else {
            url="http://api.example/app-api/course/coursepool/getCourseRemarkList";
            if (Utils.getString(typeComment).equals(TYPE_COMMENT_COURSE)){
                params.put("type","1");
                params.put("courseId", courseid);
            }else if (Utils.getString(typeComment).equals(TYPE_COMMENT_LIVING)){
                params.put("type","2");
                params.put("courseId", courseid);
            }else {
                params.put("courseId", courseid);
            }
        }
        // Page size 15 is the same threshold used below to decide whether more pages may exist.
        params.put("limit", "15");
        params.put("currPage", "" + currentPage);
        NetWorkUtils.getRequest(getContext(),url,params,new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                // After the base re-login handling, the host activity is closed.
                super.onReLogin(context);
                if (getActivity()!=null&&!getActivity().isFinishing()){
                    getActivity().finish();
                }
            }

            @Override
            public void onRequestError() {
                if (getActivity()==null||getActivity().isFinishing())return;
                // A failed later page undoes the scroll's increment, so the next bottom hit asks
                // for the same page again: page 3 fails, the field returns to 2, and the next
                // scroll requests 3.
                if (currentPage > 1) {
                    CourseCommentFragment.this.currentPage--;
                    return;
                }
                // Only a failed first page switches to the no-data view, with the first flag true
                // as for a non-200 code. Empty results pass false.
                showNullListView(true, viewBinding.swipeRefreshComment, viewBinding.rvComment, viewBinding.noDataLayoutComment.noDataLayout, viewBinding.noDataLayoutComment.tvNodata, viewBinding.noDataLayoutComment.iconNodata);
            }

            @Override
            public void onResponse(String code, String response) {
                if (getActivity()==null||getActivity().isFinishing())return;
                if (Utils.getString(code).equals("200")){
                    viewBinding.swipeRefreshComment.setRefreshing(false);
                    // The response body is parsed into one entity holding the remark list and the
                    // star statistics.
                    CommentListEntity entity = JSONArray.parseObject(response, CommentListEntity.class);
                    if (entity == null) {
                        showNullListView(false, viewBinding.swipeRefreshComment, viewBinding.rvComment, viewBinding.noDataLayoutComment.noDataLayout, viewBinding.noDataLayoutComment.tvNodata, viewBinding.noDataLayoutComment.iconNodata);
                        return;
                    }
                    dismissLoadingDialog();
                    List<CommentListEntity.RemarkVOListBean> tempList = entity.getRemarkVOList();
                    if (tempList == null) {
                        tempList = new ArrayList<>();
                    }
                    // The loading footer stays only after a full page: 15 rows keep it, 14 hide
                    // it.
                    commentAdapter.setProgressBarVisiable(tempList.size() >= 15);
                    if (currentPage == 1) {
                        if (tempList.size() == 0) {
                            showNullListView(false, viewBinding.swipeRefreshComment, viewBinding.rvComment, viewBinding.noDataLayoutComment.noDataLayout, viewBinding.noDataLayoutComment.tvNodata, viewBinding.noDataLayoutComment.iconNodata);
                        } else {
                            viewBinding.noDataLayoutComment.noDataLayout.setVisibility(View.GONE);
                            viewBinding.rvComment.setVisibility(View.VISIBLE);
                            CommentListEntity.EveryStarPercentMapBean percentBean = entity.getEveryStarPercentMap();
                            if (percentBean != null) {
                                // The header stays blank when the five-star count is 0. Otherwise
                                // the five-star percentage and count are formatted into the
                                // course_content string.
                                if (entity.getFiveStarNum() == 0) {
                                    viewBinding.courseContentCount.setText("");
                                } else {
                                    String allPersonText = "" + entity.getFiveStarNum();
                                    String rateText = String.format(getString(R.string.course_content), percentBean.getStar5(), allPersonText);
                                    SpannableStringBuilder spanBuilder = new SpannableStringBuilder(rateText);
                                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_99));
                                    // Greys the text from the full-width opening parenthesis to
                                    // the end, leaving the part before it in the default colour.
                                    spanBuilder.setSpan(colorSpan, rateText.indexOf("（"), rateText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    viewBinding.courseContentCount.setText(spanBuilder);
                                }
                            }

                        }
                        // Page 1 drops everything loaded before, which is how a refresh clears
                        // earlier pages.
                        mList = tempList;
                    } else {
                        if (tempList.size() == 0) {
                            // An empty later page keeps the footer logic from advancing: page 4
                            // empty puts the field back to 3.
                            CourseCommentFragment.this.currentPage--;
                        }
                        mList.addAll(tempList);
                    }
                    commentAdapter.setList(mList);
                    commentAdapter.notifyDataSetChanged();
                }else{
                    showNullListView(true, viewBinding.swipeRefreshComment, viewBinding.rvComment, viewBinding.noDataLayoutComment.noDataLayout, viewBinding.noDataLayoutComment.tvNodata, viewBinding.noDataLayoutComment.iconNodata);
                }
            }
        });
    }

    /**
     * Sends the remark as a JSON body built from the map, with the user id taken from the
     * application's user entity and the content trimmed. A type is added only for course or
     * live-replay remarks.
     */
    private void postCommentApi(int score, String commentContent) {
        Map<String, String> params = new HashMap<>();
        params.put("courseId", courseid);
        params.put("userId", MyApplication.getInstance().getAppUserEntity().getId());
        params.put("star", "" + score);
        params.put("content", commentContent.trim());
        if (Utils.getString(typeComment).equals(TYPE_COMMENT_COURSE)){
            params.put("type", "1");
        }else if (Utils.getString(typeComment).equals(TYPE_COMMENT_LIVING)){
            params.put("type", "2");
        }
        String jsonData = new Gson().toJson(params);
        NetWorkUtils.postJson(getContext(), "http://api.example/app-api/course/coursepool/saveCourseRemark", jsonData, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if (getActivity()!=null&&!getActivity().isFinishing()){
                    getActivity().finish();
                }
            }

            @Override
            public void onRequestError() {
                // A failed post shows a toast and leaves the list as it is.
                ToastUtil.show(getContext(),"评价失败");
            }

            @Override
            public void onResponse(String code, String response) {
                if (getActivity()==null||getActivity().isFinishing())return;
                if (Utils.getString(code).equals("200")){
                    ToastUtil.show(getContext(),"评价成功");
                    // Reloads page 1 so the new remark shows in the list.
                    onRefresh();
                }
            }
        });
    }
}
