/*
 * Shows a catalog of study plans for one course package: a header built from SpecialBean and a
 * list of ClassCatalogEntity rows. The host pushes data in through setSpecialBean and
 * setClassCatalogEntityList, which redraw the header and rebuild the adapter. A click on a row
 * item checks login, purchase and unlock state, then picks a route by item type: the test screen,
 * a test-details request first, or the course detail screen. A check-in click fetches a share
 * template image, shows a poster popup and posts a study record, after which a
 * ClassDetailsActivity host reloads the catalog.
 */
package com.zalrevex.fragment;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.activity.ClassDetailsActivity;
import com.zalrevex.adapter.CerEduCatalogAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.ClassCatalogEntity;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.PosterDataBean;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.bean.TestEntity;
import com.zalrevex.databinding.FragmentClasscatalogBinding;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.dialog.PosterPopWindow;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CerEduCatalogFragment extends BaseFragment<FragmentClasscatalogBinding>{

    /**
     * Read by the header and by both click paths; a purchase flag of 0 blocks every item and every
     * check-in with the same toast.
     */
    private SpecialBean specialBean;
    /**
     * Indexed by catalog row in the check-in path; its size also gives the total in the poster
     * text.
     */
    private List<ClassCatalogEntity> classCatalogEntityList;
    /**
     * Set only when the host is a ClassDetailsActivity; the header button does nothing otherwise.
     */
    private OnClickCallBack onClickCallBack;

    /**
     * Must be called after onCreateView, since rebuilding the adapter uses viewBinding; a null
     * list leaves the current adapter in place.
     */
    public void setClassCatalogEntityList(List<ClassCatalogEntity> classCatalogEntityList) {
        this.classCatalogEntityList = classCatalogEntityList;
        updateCatalog();
    }

    /**
     * Must also be called once the view exists, because updateCatalogTop writes to the header
     * views.
     */
    public void setSpecialBean(SpecialBean specialBean) {
        this.specialBean = specialBean;
        updateCatalogTop();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getActivity() != null) {
            // onAttach runs before onCreateView, so the callback is already set when initView's
            // click listener can fire.
            if(getActivity() instanceof ClassDetailsActivity){
                onClickCallBack = (ClassDetailsActivity) getActivity();
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();

        viewBinding.layoutTop.buttonLayout.setVisibility(View.VISIBLE);

        viewBinding.layoutTop.includeButton.button.setOnClickListener(v -> {
            if(onClickCallBack != null){
                onClickCallBack.onClick();
            }
        });

        // Only the layout manager is set here; the adapter arrives later, when a list is pushed
        // in.
        viewBinding.recyclerViewClassCatalog.setLayoutManager(new MyLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
    }

    private void updateCatalog() {
        if (classCatalogEntityList != null) {
            // A new adapter is built on every list update and replaces the old one; its callback
            // handles both item clicks and check-in clicks.
            CerEduCatalogAdapter classCatalogAdapter = new CerEduCatalogAdapter(getContext(), classCatalogEntityList, new OnClickCallBack() {
                @Override
                public void onClick(ClassCatalogEntity classCatalogEntity, int position) {
                    if(!Utils.isLogin()){
                        Utils.startLogin(getActivity());
                        return;
                    }
                    // Missing data or an out-of-range position is ignored silently: with 3
                    // courses, size 3 >= position + 1 allows positions 0 to 2 only.
                    if(specialBean != null && classCatalogEntity != null && classCatalogEntity.getCourseVOList() != null && classCatalogEntity.getCourseVOList().size() >= position + 1){
                        if(specialBean.getIsBuy() == 0){
                            ToastUtil.show(getContext(), getString(R.string.alert_add_study));
                            return;
                        }

                        // Type "1" opens the test screen directly, "2" asks the server first
                        // through getTestDetails, and "3" opens course details; any other type
                        // does nothing. A locked plan shows its lock message in every case.
                        if (Utils.getString(classCatalogEntity.getCourseVOList().get(position).getType()).equals("1")) {
                            if (classCatalogEntity.getIsUnlock() == 1) {
                                // Started from the host activity with request code 1006, so the
                                // result goes back through that activity.
                                ARouter.getInstance().build("/activity/TestActivity")
                                        .withString("homeworkId", classCatalogEntity.getCourseVOList().get(position).getId())
                                        .withString("educationId", specialBean.getId())
                                        .withString("type",classCatalogEntity.getCourseVOList().get(position).getType())
                                        .withString("testName", classCatalogEntity.getCourseVOList().get(position).getName())
                                        .navigation(getActivity(), 1006);
                            } else {
                                ToastUtil.show(getContext(), Utils.getString(classCatalogEntity.getLockMsg()));
                            }
                        } else if (Utils.getString(classCatalogEntity.getCourseVOList().get(position).getType()).equals("2")) {
                            if (classCatalogEntity.getIsUnlock() == 1) {
                                getTestDetails(specialBean.getId(), classCatalogEntity.getCourseVOList().get(position).getId(), classCatalogEntity.getCourseVOList().get(position).getName());
                            } else {
                                ToastUtil.show(getContext(), Utils.getString(classCatalogEntity.getLockMsg()));
                            }
                        } else if (Utils.getString(classCatalogEntity.getCourseVOList().get(position).getType()).equals("3")) {
                            if (classCatalogEntity.getIsUnlock() == 1) {
                                ARouter.getInstance().build("/activity/CourseDetailActivity")
                                        .withString("courseId", classCatalogEntity.getCourseVOList().get(position).getId())
                                        .withString("classId", specialBean.getId())
                                        .withString("typeView", "认证教育课程")
                                        .navigation();
                            } else {
                                ToastUtil.show(getContext(), Utils.getString(classCatalogEntity.getLockMsg()));
                            }
                        }
                    }
                }

                // Here position is the catalog row index, used both to pick the plan and to number
                // it on the poster.
                @Override
                public void onFinishStudyPlan(int position) {
                    if(!Utils.isLogin()){
                        Utils.startLogin(getActivity());
                        return;
                    }
                    // Needs a non-empty list, a non-null row at position and a loaded SpecialBean;
                    // otherwise the click does nothing beyond the login check.
                    if (classCatalogEntityList != null && classCatalogEntityList.size() != 0 && classCatalogEntityList.get(position) != null && specialBean != null) {
                        ClassCatalogEntity classCatalogEntity = classCatalogEntityList.get(position);

                        if(specialBean.getIsBuy() == 0){
                            ToastUtil.show(getContext(), getString(R.string.alert_add_study));
                            return;
                        }
                        // Checked in order: locked first, then unfinished; only an unlocked,
                        // finished plan goes on to check-in.
                        if (classCatalogEntity.getIsUnlock() == 0) {
                            ToastUtil.show(getContext(), classCatalogEntity.getLockMsg());
                        } else if (classCatalogEntity.getIsFinish() == 0) {
                            ToastUtil.show(getContext(), "请完成当天学习计划后再来打卡");
                        } else {

                            // Every outcome ends in the poster: a "200" response with a non-empty
                            // logoUrl supplies that image, while an error, another code or a
                            // missing URL passes null so the package logo is used instead.
                            NetWorkUtils.getRequest(getContext(), "http://api.example/app-api/mine/sharetemplate/shareTemplate", new HashMap<>(), new NetWorkCallback(){
                                @Override
                                public void onRequestError() {
                                    if(getActivity() != null && !getActivity().isFinishing()){
                                        showPosterDialog(position, null);
                                    }
                                }

                                @Override
                                public void onResponse(String errorMsg, String response) {
                                    if(getActivity() != null && !getActivity().isFinishing()){
                                        if(Utils.getString(errorMsg).equals("200")){
                                            JSONObject resultJson = JSONObject.parseObject(response);
                                            if(resultJson != null && !Utils.isEmpty(resultJson.getString("logoUrl"))){
                                                showPosterDialog(position, resultJson.getString("logoUrl"));
                                            } else{
                                                showPosterDialog(position, null);
                                            }
                                        } else{
                                            showPosterDialog(position, null);
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });

            viewBinding.recyclerViewClassCatalog.setAdapter(classCatalogAdapter);
        }
    }

    /**
     * Builds the poster data, shows the popup, then records the check-in on the server for this
     * education and plan.
     */
    private void showPosterDialog(int position, String imgUrl){
        PosterDataBean posterDataBean = new PosterDataBean();
        // The QR code is filled from the first app download URL only if the callback receives a
        // non-empty list.
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean resultObject) {
                if(resultObject != null && resultObject.getApp_download_url().size() != 0){
                    posterDataBean.setQrcode(resultObject.getApp_download_url().get(0));
                }
            }
        });
        if(Utils.isEmpty(imgUrl)){
            posterDataBean.setPostermap(specialBean.getLogoUrl());
        } else{
            posterDataBean.setPostermap(imgUrl);
        }
        // The plan number is one-based: position 2 in a list of 10 yields "3" and "10" in the
        // study-content format.
        posterDataBean.setStudyContent(String.format(getString(R.string.place_studycontent), specialBean.getName(), "" + (position + 1), "" + classCatalogEntityList.size()));
        new PosterPopWindow(getActivity(), "认证教育学完打卡", posterDataBean).show();
        Map<String, String> params = new HashMap<>();
        params.put("educationId", specialBean.getId());
        params.put("planId", classCatalogEntityList.get(position).getId());
        // After the record is saved, a ClassDetailsActivity host reloads the catalog so that lock
        // and finish states refresh; a re-login closes the host activity.
        NetWorkUtils.getResultString(getContext(), "http://api.example/app-api/course/certificationeducation/saveVideoRecord", params, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if(getActivity() != null && !getActivity().isFinishing()){
                    getActivity().finish();
                }
            }

            @Override
            public void onResponse(String errorMsg, String resultObject) {
                if(getActivity() != null && !getActivity().isFinishing()){
                    if(getActivity() instanceof ClassDetailsActivity){
                        ((ClassDetailsActivity)getActivity()).requestClassCatalog();
                    }
                }
            }
        });
    }

    /**
     * Asks the server for homework state with type fixed to "2". A "200" opens the test screen
     * with the same ids, "8000" shows the correcting message, "8001" shows scores, and any other
     * code shows nothing.
     */
    private void getTestDetails(String educationId, String homeworkId, String testName){
        final Map<String, String> params = new HashMap<>();
        params.put("educationId", educationId);
        params.put("homeworkId", homeworkId);
        params.put("type","2");
        NetWorkUtils.getTestDeails(getContext(), "http://api.example/app-api/course/homework/homeworkInfo", params, new NetWorkCallback() {
            @Override
            public void onReLogin(Context context) {
                super.onReLogin(context);
                if(getActivity() != null && !getActivity().isFinishing()){
                    getActivity().finish();
                }
            }

            @Override
            public void onResponse(String errorMsg, String resultObject) {
                if(getActivity() != null && !getActivity().isFinishing()){
                    if (Utils.getString(errorMsg).equals("200")) {
                        ARouter.getInstance().build("/activity/TestActivity")
                                .withString("homeworkId", homeworkId)
                                .withString("educationId", educationId)
                                .withString("type","2")
                                .withString("testName", testName)
                                .navigation(getActivity(), 1006);
                    } else if (Utils.getString(errorMsg).equals("8000") || Utils.getString(errorMsg).equals("8001")) {
                        // The positive button only runs the default callback behaviour.
                        MyAlertDialog myAlertDialog = new MyAlertDialog(getActivity(), new MyDialogCallback() {
                            @Override
                            public void onPositiveClick(MyAlertDialog myAlertDialog) {
                                super.onPositiveClick(myAlertDialog);
                            }
                        });
                        if (Utils.getString(errorMsg).equals("8000")) {
                            myAlertDialog.setMsg(getString(R.string.test_correcting));
                        } else if (Utils.getString(errorMsg).equals("8001")) {
                            // If the response cannot be parsed into a TestEntity, the correcting
                            // message is shown instead of scores.
                            TestEntity testEntity = JSONObject.parseObject(resultObject, TestEntity.class);
                            if(testEntity == null){
                                myAlertDialog.setMsg(getString(R.string.test_correcting));
                            } else{
                                // Each non-empty section score adds a line and the total always
                                // comes last; for example, single "20", short-answer "30" and
                                // total "50" give three lines.
                                String joinScore = "";
                                if (!Utils.isEmpty(testEntity.getSingleScores())) {
                                    joinScore += "单选题：" + testEntity.getSingleScores() + "分\n";
                                }
                                if (!Utils.isEmpty(testEntity.getMoreScores())) {
                                    joinScore += "多选题：" + testEntity.getMoreScores() + "分\n";
                                }
                                if (!Utils.isEmpty(testEntity.getJdScores())) {
                                    joinScore += "简答题：" + testEntity.getJdScores() + "分\n";
                                }
                                if (!Utils.isEmpty(testEntity.getSchemeScores())) {
                                    joinScore += "方案题：" + testEntity.getSchemeScores() + "分\n";
                                }
                                joinScore += "总成绩：" + testEntity.getTotalScores() + "分";

                                myAlertDialog.setMsg(joinScore);
                            }
                        }
                        // Hides the negative button, so the dialog shows a single positive button.
                        myAlertDialog.setNegativeButtonGone(true);
                        myAlertDialog.show();
                    }
                }
            }
        });


    }

    /**
     * With a null SpecialBean the header keeps its previous content; otherwise the subtitle is
     * filled from course count, hours and student count, in that order.
     */
    private void updateCatalogTop(){
        if(specialBean != null){
            viewBinding.layoutTop.title.setText(Utils.getString(specialBean.getName()));

            viewBinding.layoutTop.subtitle.setText(String.format(getString(R.string.class_subtitle_place), "" + specialBean.getCourseNum(), "" + specialBean.getCourseHours(), "" + specialBean.getStuNum()));

            viewBinding.layoutTop.vipLayoutClass.vipPriceBig.setText(Utils.isFree(specialBean.getVipprice()));
            viewBinding.layoutTop.price.setText(Utils.getPrice(specialBean.getPrice()));
        }
    }
}
