/*
 * Screen where the user fills in a resume and posts it to the server as JSON. Pop-up pickers, a
 * city-selection screen and a pick-or-capture-then-crop avatar flow write their results straight
 * into the shared resumePoolEntity. Free-text fields are copied into it only when the save button
 * passes its chain of checks. The avatar must be uploaded first, because saving is blocked until
 * the upload response has set the head URL. When isSubmitResume is true, initData loads the stored
 * resume and rebuilds its work-experience rows, otherwise one blank row is added; rows are joined
 * with a marker string on save and split on it on load.
 */
package com.zalrevex.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.JobExperienceBean;
import com.zalrevex.bean.PositionsBean;
import com.zalrevex.bean.ResumePoolEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.cityselect.CitySelectActivity;
import com.zalrevex.databinding.ActivityManagerResumeBinding;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.dialog.MyListPopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.RequestPermissionCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简历管理界面
 */
public class ManagerResumeActivity extends BaseViewBindingActivity<ActivityManagerResumeBinding> implements View.OnClickListener {
    /**
     * Set by the router's generated injector from the intent extra of the same name; true makes
     * initData fetch the stored resume instead of starting blank.
     */
    @Autowired
    boolean isSubmitResume;
    /**
     * The one object holding the resume under edit: pickers set fields on it at once, save copies
     * the text fields in, and a load replaces it entirely.
     */
    private ResumePoolEntity resumePoolEntity = new ResumePoolEntity();
    /**
     * One entry per work-experience row now in layoutJobExp, in display order; save reads each
     * row's EditText from here.
     */
    private List<JobExperienceBean> listJobExpView = new ArrayList<>();
    /**
     * File name of the cropped avatar inside the app's DCIM files directory; it is set before
     * cropping starts and reused when the crop returns to find the file to upload.
     */
    private String nameImg;
    /**
     * Path returned when the camera is launched; the capture result (request 1002) crops the file
     * at this path.
     */
    private String pathCamera;
    // 拼接工作经历的分隔符
    private final String splitWorkExperience = "*ALLGF*";
    // 工作经历的分割符
    private final String splitWorkExperienceSplit = "\\*ALLGF\\*";

    @Override
    protected void initView() {
        // Every control wired here is handled by onClick, which dispatches on the view id.
        viewBinding.titleBar.setTitle(getResources().getString(R.string.manager_resume));
        viewBinding.iconHead.setOnClickListener(this);
        viewBinding.sex.setOnClickListener(this);
        viewBinding.education.setOnClickListener(this);
        viewBinding.addressJob.setOnClickListener(this);
        viewBinding.addJobExp.setOnClickListener(this);
        viewBinding.saveResume.setOnClickListener(this);
        viewBinding.jobExpect.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Filled only by branches with a fixed option list; the pop-up keeps this list, so a
        // clicked position indexes straight into it.
        final List<String> list = new ArrayList<>();
        switch (view.getId()) {
            case R.id.iconHead:
                list.add(getResources().getString(R.string.album_path));
                list.add(getResources().getString(R.string.carema_path));
                final MyListPopWindow window = new MyListPopWindow(this, list);
                window.setmOnItemClickListener((position) -> {
                    // Position 0 is the album and any other position the camera; each path checks
                    // its permissions and, if they are missing, requests them and runs the same
                    // loader once granted.
                    if (position == 0) {
                        String[] albumPermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (isAllowedPermission(albumPermission)) {
                            loadAlbumIcon();
                        } else {
                            requestPermissions(albumPermission, new RequestPermissionCallBack() {
                                @Override
                                public void granted() {
                                    loadAlbumIcon();
                                }

                                @Override
                                public void refused() {
                                    showPermissionAlert(ManagerResumeActivity.this, getString(R.string.album_permission_alert));
                                }
                            });
                        }
                    } else {
                        String[] cameraPermission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (isAllowedPermission(cameraPermission)) {
                            // Stored so that onActivityResult can crop the captured photo when
                            // request 1002 returns.
                            pathCamera = loadCameraIcon();
                        } else {
                            requestPermissions(cameraPermission, new RequestPermissionCallBack() {
                                @Override
                                public void granted() {
                                    pathCamera = loadCameraIcon();
                                }

                                @Override
                                public void refused() {
                                    showPermissionAlert(ManagerResumeActivity.this, getString(R.string.carema_permission_alert));
                                }
                            });
                        }
                    }
                    // The pop-up closes right away, even while a permission request is still
                    // pending.
                    window.dismiss();
                });
                window.showPopWindow(viewBinding.iconHead);
                break;
            case R.id.sex:
                // Options come from a string array resource; the chosen text is stored on the
                // entity as-is and mirrored on the view.
                String[] arraySexUser = getResources().getStringArray(R.array.sexUserArray);
                for (String s : arraySexUser) {
                    list.add(s);
                }
                final MyListPopWindow windowSex = new MyListPopWindow(this, list);
                windowSex.setmOnItemClickListener((position) -> {
                    resumePoolEntity.setSex(list.get(position));
                    viewBinding.sex.setText(list.get(position));
                    windowSex.dismiss();
                });
                windowSex.showPopWindow(viewBinding.sex);
                break;
            case R.id.education:
                // Options come from the application's system-basic data through a callback; if
                // that data or its education list is null or empty, no pop-up is shown and the tap
                // does nothing.
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean bean) {
                        if (bean == null || bean.getJl_education() == null || bean.getJl_education().size() == 0) {
                            return;
                        }
                        final List<String> listEdu = bean.getJl_education();
                        final MyListPopWindow window = new MyListPopWindow(ManagerResumeActivity.this, listEdu);
                        window.setmOnItemClickListener((position) -> {
                            resumePoolEntity.setEducation(listEdu.get(position));
                            viewBinding.education.setText(listEdu.get(position));
                            window.dismiss();
                        });
                        window.showPopWindow(viewBinding.education);
                    }
                });
                break;
            case R.id.addressJob:
                // Request code 1003 is matched in onActivityResult, which reads the chosen city
                // from the returned intent.
                startActivityForResult(new Intent(this, CitySelectActivity.class), 1003);
                break;
            case R.id.addJobExp:
                // A new row is refused while the last row is still blank, so only one empty row
                // can sit at the bottom; with no rows at all the tap always adds one.
                if (!listJobExpView.isEmpty() && Utils.isEmpty(listJobExpView.get(listJobExpView.size() - 1).getJobExprience().getText().toString())) {
                    ToastUtil.show(getApplicationContext(), getResources().getString(R.string.job_experience_alert));
                    return;
                }
                addJobExpienceLayout(null);
                // The add button hides once five rows exist; deleting a row in
                // addJobExpienceLayout shows it again.
                if (listJobExpView.size() >= 5) {
                    viewBinding.addJobExp.setVisibility(View.GONE);
                } else {
                    viewBinding.addJobExp.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.jobExpect:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean bean) {
                        if (bean == null || bean.getPositions() == null || bean.getPositions().size() == 0) {
                            return;
                        }
                        // Names are displayed, but the entity stores the id of the PositionsBean
                        // at the same index, which works because both lists are built in the same
                        // order.
                        final List<PositionsBean> positions = bean.getPositions();
                        final List<String> position = new ArrayList<>();
                        for (PositionsBean positionsBean : positions) {
                            position.add(positionsBean.getPositionName());
                        }
                        final MyListPopWindow window = new MyListPopWindow(ManagerResumeActivity.this, position);
                        window.setmOnItemClickListener((positions1) -> {
                            resumePoolEntity.setPositionPoolId(positions.get(positions1).getId());
                            viewBinding.jobExpect.setText(position.get(positions1));
                            window.dismiss();
                        });
                        window.showPopWindow(viewBinding.jobExpect);
                    }
                });
                break;
            case R.id.saveResume:

                // Checks run in screen order and stop at the first failure with a toast.
                // Picker-driven values (head URL, sex, education, position id, work address) are
                // read from the entity; text fields are read from the views and copied in as they
                // pass. The head URL is set only by a successful upload response.
                if (Utils.isEmpty(resumePoolEntity.getHeadUrl())) {
                    ToastUtil.show(getApplicationContext(), "请上传您的头像");
                    return;
                }
                // 姓名信息
                String name = viewBinding.nameUser.getText().toString();
                if (Utils.isEmpty(name)) {
                    ToastUtil.show(getApplicationContext(), "请输入您的姓名");
                    return;
                }
                resumePoolEntity.setName(name);

                // 年龄信息
                String age = viewBinding.ageUser.getText().toString();
                if (Utils.isEmpty(age)) {
                    ToastUtil.show(getApplicationContext(), "请输入您的年龄");
                    return;
                }
                resumePoolEntity.setAge(age);

                // 性别信息
                if (Utils.isEmpty(resumePoolEntity.getSex())) {
                    ToastUtil.show(getApplicationContext(), "请选择您的性别");
                    return;
                }

                // 教育的信息
                if (Utils.isEmpty(resumePoolEntity.getEducation())) {
                    ToastUtil.show(getApplicationContext(), "请选择您的学历");
                    return;
                }

                // 毕业院校信息
                String school = viewBinding.schoolUser.getText().toString();
                if (Utils.isEmpty(school)) {
                    ToastUtil.show(getApplicationContext(), "请输入您的毕业院校");
                    return;
                }
                resumePoolEntity.setSchool(school);

                // 期望工作信息
                if (Utils.isEmpty(resumePoolEntity.getPositionPoolId())) {
                    ToastUtil.show(getApplicationContext(), "请选择您的期望工作");
                    return;
                }

                // 工作地点信息
                if (Utils.isEmpty(resumePoolEntity.getWorkAddr())) {
                    ToastUtil.show(getApplicationContext(), "请选择您的工作地点");
                    return;
                }

                // 期望薪资信息
                String salaryRange = viewBinding.salaryRange.getText().toString();
                if (Utils.isEmpty(salaryRange)) {
                    ToastUtil.show(getApplicationContext(), "请输入您的期望薪资");
                    return;
                }
                resumePoolEntity.setHopeSalary(salaryRange);

                // 工作经验信息
                String workExp = viewBinding.jobAge.getText().toString();
                if (Utils.isEmpty(workExp)) {
                    ToastUtil.show(getApplicationContext(), "请选择您的工作经验");
                    return;
                }
                resumePoolEntity.setWorkExp(workExp);

                // 手机号码信息
                String mobile = viewBinding.etPhone.getText().toString();
                if (Utils.isEmpty(mobile)) {
                    ToastUtil.show(getApplicationContext(), "请输入您的手机号");
                    return;
                }
                resumePoolEntity.setMobile(mobile);
                // Reset before rebuilding so a second save does not append to the last history.
                // Blank rows are skipped and the rest joined with the marker: rows "A", "", "B"
                // give "A*ALLGF*B".
                resumePoolEntity.setWorkHistory("");
                // 处理工作经历的内容
                for (int i = 0; i < listJobExpView.size(); i++) {
                    String jobExprience = listJobExpView.get(i).getJobExprience().getText().toString();
                    if (Utils.isEmpty(jobExprience)) {
                        continue;
                    }
                    // The first non-blank row starts the history without a leading marker; each
                    // later one is appended after the marker.
                    if (Utils.isEmpty(resumePoolEntity.getWorkHistory())) {
                        resumePoolEntity.setWorkHistory(jobExprience);
                    } else {
                        resumePoolEntity.setWorkHistory(resumePoolEntity.getWorkHistory() + splitWorkExperience + jobExprience);
                    }
                }
                // 请求网络提交数据
                postPersonnelResume();
                break;
            default:
                break;
        }
    }

    /**
     * Runs after super; a new resume gets one blank row, while a loaded one gets its rows from the
     * response of requestCompanyDetails.
     */
    @Override
    protected void initData() {
        super.initData();
        if (isSubmitResume) {
            requestCompanyDetails();
        } else {
            addJobExpienceLayout(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are tested in order: album pick (1001), crop result, crop error, camera capture
        // (1002), then city pick (1003). The album and camera branches both end in startUCrop, so
        // both reach the same crop branch.
        super.onActivityResult(requestCode, resultCode, data);
        // 从相册选择图片返回
        if (requestCode == 1001 && resultCode == RESULT_OK && null != data) {
            // The picked content URI is turned into a file path through the media DATA column;
            // with no cursor, no row, or no such column the pick is dropped without a message.
            Uri selectedImage = data.getData();
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            // 获取游标
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            String imagePath = null;
            try {
                // 游标移动到第一项
                if (cursor.moveToFirst()) {
                    // 获取列索引
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    // 根据列索引获取值
                    if (columnIndex >= 0) {
                        imagePath = cursor.getString(columnIndex);
                    }
                }
            } finally {
                // Closed in finally so the cursor is released even if reading the column throws.
                cursor.close();
            }
            if (imagePath == null) {
                return;
            }
            // The timestamp keeps each crop output name distinct; uploadHeaderIcon later uses the
            // same name to find the file.
            nameImg = "相册头像" + System.currentTimeMillis() + ".jpg";
            startUCrop(Uri.fromFile(new File(imagePath)), nameImg);
            Utils.log("MyLog 修改头像", "imagePath= " + imagePath);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            // The cropped image is shown at once, but the entity's head URL changes only when the
            // upload response comes back.
            Glide.with(this).load(resultUri).into(viewBinding.iconHead);
            uploadHeaderIcon(nameImg);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            nameImg = "拍照头像" + System.currentTimeMillis() + ".jpg";
            // Relies on pathCamera having been stored when the capture was started.
            startUCrop(Uri.fromFile(new File(pathCamera)), nameImg);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            // The city comes back under this extra key; it goes to both the view and workAddr,
            // which the save step checks.
            String city = data.getStringExtra("选中的城市");
            viewBinding.addressJob.setText(city);
            resumePoolEntity.setWorkAddr(city);
        }
    }

    /**
     * 剪裁图片
     *
     * @param sourceUri
     * @param nameImg
     */
    private void startUCrop(Uri sourceUri, String nameImg) {
        // The output folder is created if needed; uploadHeaderIcon rebuilds the same path from
        // this directory and nameImg.
        String path = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        // Writes the crop to nameImg in that folder; the 1:1 ratio together with free-style crop
        // turned off below gives a square avatar.
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(file, nameImg)));
        UCrop.Options options = new UCrop.Options();
        // 设置可裁剪的比列
        uCrop.withAspectRatio(1f, 1f);
        //设置是否允许多个手势缩放旋转，滚动
        options.setAllowedGestures(1, 2, 3);
        // 设置toolbar的颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme_text_color));
        // 设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme_text_color));
        // 不允许自由调整裁剪框
        options.setFreeStyleCropEnabled(false);
        // Options are attached before start, which opens the crop screen; its result returns with
        // UCrop.REQUEST_CROP as the request code.
        uCrop.withOptions(options);
        uCrop.start(this);
    }


    /**
     * 加载添加工作经验的布局
     */
    private void addJobExpienceLayout(String jobExperience) {
        // 一、先加载布局
        final View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.work_experience, null);
        // 2、获取删除按钮和输入框
        final View icon = view.findViewById(R.id.iconDeleteJobExp);
        final EditText editText = view.findViewById(R.id.jobExprience);
        // The row goes into both the layout and listJobExpView; the delete handler removes it from
        // both, keeping them in the same order.
        viewBinding.layoutJobExp.addView(view);
        final JobExperienceBean jobExperienceBean = new JobExperienceBean();
        jobExperienceBean.setJobExpView(view);
        jobExperienceBean.setIconDeleteJobExp(icon);
        jobExperienceBean.setJobExprience(editText);
        listJobExpView.add(jobExperienceBean);
        // A row added to an empty list hides its delete icon's parent view, so it has no delete
        // control; every later row shows its icon.
        if (listJobExpView.size() != 1) {
            icon.setVisibility(View.VISIBLE);
        } else {
            ((View) icon.getParent()).setVisibility(View.GONE);
        }
        // Deleting strips this row's text from the entity's work history, then drops the row from
        // the layout and the list.
        icon.setOnClickListener((view1) -> {
            if (listJobExpView.get(listJobExpView.size() - 1).getJobExprience().equals(jobExperienceBean)) {
                resumePoolEntity.setWorkHistory(resumePoolEntity.getWorkHistory().replace(editText.getText().toString(), ""));
            } else {
                // Removes the text together with the following marker: with history "A*ALLGF*B",
                // deleting row "A" leaves "B".
                resumePoolEntity.setWorkHistory(resumePoolEntity.getWorkHistory().replace(editText.getText().toString() + splitWorkExperience, ""));
            }
            viewBinding.layoutJobExp.removeView(view);
            listJobExpView.remove(jobExperienceBean);
            // 删除后未满五条时重新显示添加按钮
            if (listJobExpView.size() < 5) {
                // Matches the five-row cap kept in onClick.
                viewBinding.addJobExp.setVisibility(View.VISIBLE);
            }
        });
        // The text is set after the row is registered; a null or empty value leaves the row blank.
        if (!Utils.isEmpty(jobExperience)) {
            editText.setText(jobExperience);
        }
    }

    /**
     * 上传头像
     *
     * @param nameImg
     */
    private void uploadHeaderIcon(String nameImg) {
        // Rebuilds the crop output path from the DCIM files directory and nameImg, where
        // startUCrop wrote it.
        String path = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
        final File file = new File(path + "/" + nameImg);
        // The dialog is closed both on error and on response.
        showLoadingDialog(getString(R.string.uploading));
        NetWorkUtils.upLoadImg(this, file, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String result) {
                dismissLoadingDialog();
                // The response must be a JSON object with a non-empty url field; otherwise the
                // head URL stays unset and save keeps asking for an avatar.
                JSONObject objectJ = JSONObject.parseObject(result);
                if (objectJ == null) {
                    return;
                }
                String url = objectJ.getString("url");
                if (Utils.isEmpty(url)) {
                    return;
                }
                resumePoolEntity.setHeadUrl(url);
            }
        });
    }

    /**
     * 提交简历数据
     */
    private void postPersonnelResume() {
        // The logged-in account's phone is attached apart from the mobile number typed on the
        // form.
        resumePoolEntity.setPhone(MyApplication.getInstance().getAppUserEntity().getPhone());
        // The whole entity, including fields set by pickers and by a prior load, is serialized
        // with Gson and posted as JSON.
        NetWorkUtils.postJson(getApplicationContext(), "https://app.example/api/recruit/resumepool/save", new Gson().toJson(resumePoolEntity), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // The isFinishing guards keep dialogs from being touched after the screen is
                // closing.
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String message) {
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
                // Only code "200" opens the success dialog; its single button finishes the
                // activity, and touches outside cannot dismiss it.
                if (!Utils.isEmpty(code) && code.equals("200")) {
                    final MyCustomDialog.Builder builder = new MyCustomDialog.Builder(ManagerResumeActivity.this);
                    builder.setMessage("简历上传成功!");
                    builder.setNegativeButtonGone();
                    builder.setPositiveButtonClickListener((dialog, which) -> {
                        finish();
                    });
                    final MyCustomDialog customDialog = builder.create();
                    customDialog.setCanceledOnTouchOutside(false);
                    customDialog.show();
                }
            }
        });
    }

    /**
     * 请求网络获取数据
     */
    private void requestCompanyDetails() {
        Map<String, String> map = new HashMap<>();
        // The stored resume is looked up by the logged-in account's phone and comes back as JSON
        // in the response message.
        map.put("phone", MyApplication.getInstance().getAppUserEntity().getPhone());
        NetWorkUtils.getRequest(getApplicationContext(), "https://app.example/api/recruit/resumepool/resumeManger", map, new NetWorkCallback() {
            @Override
            public void onResponse(String code, String message) {
                if (Utils.isEmpty(message)) {
                    return;
                }
                if (isFinishing()) {
                    return;
                }
                // Replaces the entity wholesale, so choices made before the response arrives are
                // discarded; loaded values such as the head URL and position id then pass the save
                // checks without being picked again.
                resumePoolEntity = JSONObject.parseObject(message, ResumePoolEntity.class);
                GlideLoadUtils.loadPlaceHolder(getApplicationContext(), resumePoolEntity.getHeadUrl(), viewBinding.iconHead, R.mipmap.add_head_icon);
                viewBinding.nameUser.setText(Utils.getString(resumePoolEntity.getName()));
                viewBinding.ageUser.setText(Utils.getString(resumePoolEntity.getAge()));
                viewBinding.sex.setText(Utils.getString(resumePoolEntity.getSex()));
                viewBinding.education.setText(Utils.getString(resumePoolEntity.getEducation()));
                viewBinding.schoolUser.setText(Utils.getString(resumePoolEntity.getSchool()));
                // The position is shown by name, while the entity keeps its id for saving.
                viewBinding.jobExpect.setText(Utils.getString(resumePoolEntity.getPositionPoolName()));
                viewBinding.addressJob.setText(Utils.getString(resumePoolEntity.getWorkAddr()));
                viewBinding.salaryRange.setText(Utils.getString(resumePoolEntity.getHopeSalary()));
                viewBinding.jobAge.setText(Utils.getString(resumePoolEntity.getWorkExp()));
                viewBinding.etPhone.setText(Utils.getString(resumePoolEntity.getMobile()));

                String workEdcpercen = resumePoolEntity.getWorkHistory();
                // 拆分工作经历
                if (!Utils.isEmpty(workEdcpercen) && workEdcpercen.contains(splitWorkExperience)) {
                    String[] splitWorkEdc = workEdcpercen.split(splitWorkExperienceSplit);
                    for (int i=0;i<splitWorkEdc.length;i++) {
                        addJobExpienceLayout(splitWorkEdc[i]);
                    }
                } else {
                    addJobExpienceLayout(workEdcpercen);
                }
            }
        });
    }
}
