/*
 * A screen for publishing a recruitment position. Tapping a selector opens either a list pop-up,
 * filled from the application's SystemBasicBean, or a city picker. Each choice is written both
 * into the shared positionEntity and into the tapped view. The publish button checks the text
 * inputs and the recorded choices in a fixed order, stops at the first gap with a toast, and
 * otherwise posts positionEntity as JSON. On a 200 reply, a dialog closes the screen: it either
 * returns RESULT_OK or opens the position manager route, depending on isSkipSourceManagerPosition.
 */
package com.zalrevex.activity;

import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.PositionsBean;
import com.zalrevex.bean.RecruitPositionEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.cityselect.CitySelectActivity;
import com.zalrevex.databinding.ActivityReleaseJonBinding;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.dialog.MyListPopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布招聘岗位
 */
public class ReleaseJobActivity extends BaseViewBindingActivity<ActivityReleaseJonBinding> implements View.OnClickListener {
    /**
     * Set from the intent extra of the same name by ReleaseJobActivity$$ARouter$$Autowired. When
     * true, a successful publish hands RESULT_OK back to the caller instead of navigating to the
     * position manager route.
     */
    boolean isSkipSourceManagerPosition;

    /**
     * Makes this activity the click handler for the selector views and the publish button.
     * jobName, jobTask and qualifications are plain inputs that are read only when publishing.
     */
    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getResources().getString(R.string.release_recruit));
        viewBinding.jobClass.setOnClickListener(this);
        viewBinding.sexRecruit.setOnClickListener(this);
        viewBinding.jobExprience.setOnClickListener(this);
        viewBinding.certificate.setOnClickListener(this);
        viewBinding.education.setOnClickListener(this);
        viewBinding.salaryRange.setOnClickListener(this);
        viewBinding.addressJob.setOnClickListener(this);
        viewBinding.releaseJob.setOnClickListener(this);
    }

    /**
     * Collects the picks and the city result across many clicks. Only the publish branch reads it,
     * so a selector that was never picked stays empty here and blocks the post.
     */
    private RecruitPositionEntity positionEntity = new RecruitPositionEntity();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jobClass:
                // The bean arrives through a callback. If it is null or has no positions, no
                // pop-up appears and the tap has no visible effect.
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean systemBasicBean) {
                        if (systemBasicBean != null) {
                            if (systemBasicBean.getPositions() != null && systemBasicBean.getPositions().size() != 0) {
                                List<PositionsBean> data = systemBasicBean.getPositions();
                                // The names are built in the same order as data, so a pop-up index
                                // maps straight back to the matching PositionsBean.
                                List<String> positionList = new ArrayList();//岗位分类
                                for (PositionsBean d : data) {
                                    positionList.add(d.getPositionName());
                                }
                                MyListPopWindow myListPopWindow = new MyListPopWindow(ReleaseJobActivity.this, positionList);
                                myListPopWindow.setmOnItemClickListener(position -> {
                                    // Stores the pool id, not the name. For example, picking index
                                    // 2 stores data.get(2).getId() as the id and shows
                                    // positionList.get(2) as the text.
                                    positionEntity.setPositionPoolId(data.get(position).getId());
                                    viewBinding.jobClass.setText(positionList.get(position));
                                    myListPopWindow.dismiss();
                                });
                                myListPopWindow.showPopWindow(viewBinding.jobClass);
                            }
                        }
                    }
                });
                break;
            case R.id.sexRecruit:
                // These options come from a local string array resource rather than the server
                // bean, so this pop-up opens without waiting for a callback.
                String[] sexs = getResources().getStringArray(R.array.sexArray);
                List<String> sexList = new ArrayList<>();
                for (String sex : sexs) {
                    sexList.add(sex);
                }
                MyListPopWindow myListPopWindow = new MyListPopWindow(ReleaseJobActivity.this, sexList);
                myListPopWindow.setmOnItemClickListener(position -> {
                    // The chosen display string itself is stored as the sex value.
                    positionEntity.setSex(sexList.get(position));
                    viewBinding.sexRecruit.setText(sexList.get(position));
                    myListPopWindow.dismiss();
                });
                myListPopWindow.showPopWindow(viewBinding.jobClass);
                break;
            case R.id.jobExprience:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean systemBasicBean) {
                        if (systemBasicBean != null) {
                            // The experience, education and salary lists are plain strings, so in
                            // each case the picked label is stored in positionEntity unchanged.
                            if (systemBasicBean.getZw_workExp() != null && systemBasicBean.getZw_workExp().size() != 0) {
                                List<String> data = systemBasicBean.getZw_workExp();
                                MyListPopWindow myListPopWindow = new MyListPopWindow(ReleaseJobActivity.this, data);
                                myListPopWindow.setmOnItemClickListener(position -> {
                                    positionEntity.setWorkExp(data.get(position));
                                    viewBinding.jobExprience.setText(data.get(position));
                                    myListPopWindow.dismiss();
                                });
                                myListPopWindow.showPopWindow(viewBinding.jobClass);
                            }
                        }
                    }
                });
                break;
            case R.id.education:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean systemBasicBean) {
                        if (systemBasicBean != null) {
                            if (systemBasicBean.getZw_education() != null && systemBasicBean.getZw_education().size() != 0) {
                                List<String> data = systemBasicBean.getZw_education();
                                MyListPopWindow myListPopWindow = new MyListPopWindow(ReleaseJobActivity.this, data);
                                myListPopWindow.setmOnItemClickListener(position -> {
                                    positionEntity.setEducation(data.get(position));
                                    viewBinding.education.setText(data.get(position));
                                    myListPopWindow.dismiss();
                                });
                                myListPopWindow.showPopWindow(viewBinding.jobClass);
                            }
                        }
                    }
                });
                break;
            case R.id.salaryRange:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean systemBasicBean) {
                        if (systemBasicBean != null) {
                            if (systemBasicBean.getZw_salaryRange() != null && systemBasicBean.getZw_salaryRange().size() != 0) {
                                List<String> data = systemBasicBean.getZw_salaryRange();
                                MyListPopWindow myListPopWindow = new MyListPopWindow(ReleaseJobActivity.this, data);
                                myListPopWindow.setmOnItemClickListener(position -> {
                                    positionEntity.setSalaryRange(data.get(position));
                                    viewBinding.salaryRange.setText(data.get(position));
                                    myListPopWindow.dismiss();
                                });
                                myListPopWindow.showPopWindow(viewBinding.jobClass);
                            }
                        }
                    }
                });
                break;
            case R.id.addressJob:
                // Opens the city picker. Its answer comes back in onActivityResult under request
                // code 1003, and the two values must match.
                startActivityForResult(new Intent(this, CitySelectActivity.class), 1003);
                break;
            case R.id.releaseJob://发布
                // Checks run from top to bottom and return at the first missing value, so each tap
                // shows one toast at most. For example, with a name filled in but no category
                // picked, the toast asks for a category and nothing is posted. The text inputs are
                // copied into positionEntity only once they pass their check.
                if (Utils.isEmpty(viewBinding.jobName.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), getResources().getString(R.string.alert_job_name));
                    return;
                } else {
                    positionEntity.setPositionName(viewBinding.jobName.getText().toString());
                }
                // The selector fields are checked through positionEntity, not through the views,
                // because only picks made in the pop-ups or the city picker set these values.
                if (Utils.isEmpty(positionEntity.getPositionPoolId())) {
                    ToastUtil.show(getApplicationContext(), "请选择职位分类");
                    return;
                }
                if (Utils.isEmpty(positionEntity.getSex())) {
                    ToastUtil.show(getApplicationContext(), "请选择任职性别");
                    return;
                }
                if (Utils.isEmpty(positionEntity.getWorkExp())) {
                    ToastUtil.show(getApplicationContext(), "请选择工作经验");
                    return;
                }
                if (Utils.isEmpty(positionEntity.getEducation())) {
                    ToastUtil.show(getApplicationContext(), "请选择任职学历");
                    return;
                }
                if (Utils.isEmpty(positionEntity.getSalaryRange())) {
                    ToastUtil.show(getApplicationContext(), "请选择薪资范围");
                    return;
                }
                if (Utils.isEmpty(positionEntity.getWorkPlace())) {
                    ToastUtil.show(getApplicationContext(), "请选择工作地点");
                    return;
                }
                if (Utils.isEmpty(viewBinding.jobTask.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), getResources().getString(R.string.alert_job_task));
                    return;
                } else {
                    positionEntity.setPositionDuty(viewBinding.jobTask.getText().toString());
                }
                if (Utils.isEmpty(viewBinding.qualifications.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), getResources().getString(R.string.alert_qualifications));
                    return;
                } else {
                    positionEntity.setJobDuty(viewBinding.qualifications.getText().toString());
                }
                // Reached only after every check above has passed.
                postPositionInfo();

                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1003 is handled. The string under the "选中的城市" key
        // becomes both the address text and workPlace, and workPlace is required by the publish
        // checks.
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            String cData = data.getStringExtra("选中的城市");
            viewBinding.addressJob.setText(cData);
            positionEntity.setWorkPlace(cData);
        }
    }

    private void postPositionInfo() {

        // The logged-in user's phone is added just before serialization, so the posted JSON
        // carries it.
        positionEntity.setPhone(MyApplication.getInstance().getAppUserEntity().getPhone());
        // Gson turns the whole positionEntity into the request body. The callback may arrive after
        // the user has left, so each handler checks isFinishing before touching the UI.
        NetWorkUtils.postJson(getApplicationContext(), "https://api.example/app-api/recruit/recruitposition/save", new Gson().toJson(positionEntity), new NetWorkCallback() {
            @Override
            public void onResponse(String code, String msg) {
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
                // Only the code string "200" counts as success. For any other code, the loading
                // dialog is dismissed and nothing more happens.
                if (!Utils.isEmpty(code) && code.equals("200")) {
                    MyCustomDialog.Builder builder = new MyCustomDialog.Builder(ReleaseJobActivity.this);
                    builder.setMessage("恭喜您发布成功!");
                    builder.setNegativeButtonGone();
                    // Both branches end by finishing, so the activity closes only after the user
                    // presses the positive button.
                    builder.setPositiveButtonClickListener((dialog, which) -> {
                        if (isSkipSourceManagerPosition) {
                            setResult(RESULT_OK);
                        } else {
                            ARouter.getInstance().build("/activity/ManagerPositionActivity").navigation();
                        }
                        finish();
                    });
                    MyCustomDialog myCustomDialog = builder.create();
                    // Touches outside the dialog do not dismiss it, so the positive button stays
                    // the way to continue.
                    myCustomDialog.setCanceledOnTouchOutside(false);
                    myCustomDialog.show();
                }
            }

            @Override
            public void onRequestError() {
                // On a request error, the screen stays open for another attempt and only the
                // loading dialog is dismissed.
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
            }
        });
    }
}
