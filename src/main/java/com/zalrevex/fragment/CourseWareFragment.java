/*
 * Lists the courseware of a topic, course, certification-education item or audio entry, and opens
 * each file in a viewer chosen from its URL. initView reads typeView and id from the arguments and
 * sets up the list with its click handler. initData and pull-to-refresh both call
 * getCourseListData, which maps typeView to a numeric type, requests the list for id, and then
 * fills the adapter or shows the empty view. mListCourse is shared by the response handler and the
 * click handler, so a tapped position is looked up in the list from the last successful reply.
 * When the host is AudioDetailsActivity, each item tap is also reported to it.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.activity.AudioDetailsActivity;
import com.zalrevex.adapter.CourseWareAdapter;
import com.zalrevex.bean.CourseWareEntity;
import com.zalrevex.databinding.FragmentCourseWareBinding;
import com.zalrevex.dialog.PictureLookDialog;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.FileTypeUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程详情 - 课程课件
 */
public class CourseWareFragment extends BaseFragment<FragmentCourseWareBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Values of the typeView argument; getCourseListData maps each one to the server's type code.
     */
    public static final String TYPEVIEW_COURSE = "课程课件";
    public static final String TYPEVIEW_CLASS = "专题课件";
    public static final String TYPEVIEW_CEREDU = "认证教育课件";
    public static final String TYPEVIEW_AUDIO = "音频课件";
    private CourseWareAdapter courseWareAdapter;
    /**
     * Resource id sent as rid; taken from the "id" argument, with "" when the key is absent.
     */
    private String id;
    /**
     * Starts empty so the click handler has a list before any reply arrives; each successful reply
     * replaces it whole.
     */
    private List<CourseWareEntity> mListCourse;
    private String typeView;

    /**
     * Writes straight into the binding, so call it only after the view is created.
     */
    public void setTopText(String courseName, String countCourse) {
        viewBinding.layoutCourseTop.courseTitle.setText(Utils.getString(courseName));
        viewBinding.layoutCourseTop.countCourse.setText(Utils.getString(countCourse));
    }

    public CourseWareFragment() {
        mListCourse = new ArrayList<>();
    }

    private OnClickCallBack onClickCallBack;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only AudioDetailsActivity receives item taps; other hosts leave the callback null.
        if (getActivity() instanceof AudioDetailsActivity) {
            onClickCallBack = (AudioDetailsActivity)getActivity();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        if (getArguments() != null) {
            // Without arguments, typeView and id stay unset.
            typeView = getArguments().getString("typeView", "");
            id = getArguments().getString("id", "");
        }
        viewBinding.commentTitle.setText(getString(R.string.courseware_list));
        viewBinding.rvComment.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        courseWareAdapter = new CourseWareAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(int position) {
                // The tapped position is looked up in mListCourse; a null entry is ignored.
                CourseWareEntity entity = mListCourse.get(position);
                if (entity == null)
                    return;
                // The viewer is chosen from the URL. A URL ending in "pdf" in any letter case
                // opens the PDF viewer, Word or PowerPoint files open the document viewer, and
                // images open in a dialog; any other type opens nothing. For example, ".../a.PDF"
                // goes to PdfViewerActvity.
                if (Utils.getString(entity.getCourseWareUrl()).toLowerCase().endsWith("pdf")) {
                    ARouter.getInstance().build("/activity/PdfViewerActvity")
                            .withString("urlPdf", entity.getCourseWareUrl())
                            .withBoolean("isAudioCourseWare", Utils.getString(typeView).equals(TYPEVIEW_AUDIO))
                            .withString("pdfTitle", entity.getName())
                            .navigation();
                } else if (FileTypeUtils.isWordFileType(entity.getCourseWareUrl())
                        || FileTypeUtils.isPPTFileType(entity.getCourseWareUrl())) {
                    ARouter.getInstance().build("/activity/WordViewerActivity")
                            .withString("urlPdf", entity.getCourseWareUrl())
                            .withString("pdfName", entity.getName())
                            .withBoolean("isAudioCourseWare", Utils.getString(typeView).equals(TYPEVIEW_AUDIO))
                            .withString("pdfTitle", entity.getName())
                            .navigation();
                } else if (FileTypeUtils.isImageFileType(entity.getCourseWareUrl())) {
                    PictureLookDialog pictureLookDialog = new PictureLookDialog(getActivity(), entity.getCourseWareUrl());
                    pictureLookDialog.setType("宽度固定，高度wrap");
                    pictureLookDialog.show();
                }
                // The tap is reported to the host after the viewer check, even when no viewer
                // matched.
                if (onClickCallBack != null)
                    onClickCallBack.onClick();
            }
        });
        viewBinding.rvComment.setAdapter(courseWareAdapter);
        viewBinding.swipeRefreshComment.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Shows the spinner and then reloads; onResponse hides it again.
        viewBinding.swipeRefreshComment.setRefreshing(true);
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        getCourseListData();
    }

    private void getCourseListData() {
        Map<String, String> map = new HashMap<>();
        // Type codes are 1 for class, 2 for certification, 3 for course and 7 for audio; any other
        // typeView sends no type.
        if (Utils.getString(typeView).equals(TYPEVIEW_CLASS)) {
            //专题课件（1=专题课件）
            map.put("type", "1");
        } else if (Utils.getString(typeView).equals(TYPEVIEW_CEREDU)) {
            //认证教育课件（2=认证教育课件）
            map.put("type", "2");
        } else if (Utils.getString(typeView).equals(TYPEVIEW_COURSE)) {
            //课程课件（3=课程课件）
            map.put("type", "3");
        }
        if (Utils.getString(typeView).equals(TYPEVIEW_AUDIO)) {
            //音频课件（7=音频课件）
            map.put("type", "7");
        }
        //rid 专题id/课程id/音频id
        map.put("rid", id);
        // The list is fetched for rid = id using the type chosen above.
        NetWorkUtils.getRequestList(getContext(),
                "http://api.example/app-api/sptool/audiocoursepool/courseWareList",
                map,
                new NetWorkCallback() {
                    /**
                     * 请求失败，比如网络不给力
                     */
                    @Override
                    public void onRequestError() {
                        // A failed request calls showNullListView with true, as the non-200 branch
                        // does.
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            showNullListView(true,
                                    viewBinding.swipeRefreshComment,
                                    viewBinding.rvComment,
                                    viewBinding.layoutNoData.noDataLayout,
                                    viewBinding.layoutNoData.tvNodata,
                                    viewBinding.layoutNoData.iconNodata);
                        }
                    }

                    /**
                     * 请求成功
                     *
                     * @param code 200表示成功
                     * @param data 数据结构
                     */
                    @Override
                    public void onResponse(String code, String data) {
                        if (getActivity() == null || getActivity().isFinishing())
                            return;
                        // The spinner is stopped for every live reply, before the code is checked.
                        viewBinding.swipeRefreshComment.setRefreshing(false);
                        if (Utils.getString(code).equals("200")) {
                            viewBinding.swipeRefreshComment.setRefreshing(false);
                            // fastjson's parseArray can return null, for example for null or empty
                            // text, hence the fallback to an empty list.
                            mListCourse = JSONArray.parseArray(data, CourseWareEntity.class);
                            if (mListCourse == null) {
                                mListCourse = new ArrayList<>();
                            }
                            if (mListCourse.size() == 0) {
                                // An empty successful list calls showNullListView with false,
                                // while a failure uses true.
                                showNullListView(false,
                                        viewBinding.swipeRefreshComment,
                                        viewBinding.rvComment,
                                        viewBinding.layoutNoData.noDataLayout,
                                        viewBinding.layoutNoData.tvNodata,
                                        viewBinding.layoutNoData.iconNodata);
                            } else {
                                viewBinding.layoutNoData.noDataLayout.setVisibility(View.GONE);
                                viewBinding.rvComment.setVisibility(View.VISIBLE);
                                // The adapter gets the same list object the click handler reads,
                                // so adapter positions match mListCourse.
                                courseWareAdapter.setList(mListCourse);
                                courseWareAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-200 code is handled the same way as a network failure.
                            showNullListView(true,
                                    viewBinding.swipeRefreshComment,
                                    viewBinding.rvComment,
                                    viewBinding.layoutNoData.noDataLayout,
                                    viewBinding.layoutNoData.tvNodata,
                                    viewBinding.layoutNoData.iconNodata);
                        }
                    }
                });
    }
}
