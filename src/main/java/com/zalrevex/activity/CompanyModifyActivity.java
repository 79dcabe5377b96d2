/*
 * Edits a company profile and saves it to the server. initView wires every clickable field to
 * onClick, and initData loads existing details when idCompany is set. Picker popups and the time
 * picker write each choice into the shared companyEntity and mirror it into the matching view.
 * Image taps set indexPersonalIcon, which routes the album or camera result through cropping (or
 * straight to upload) and decides which entity field receives the uploaded URL. The save button
 * checks every required value in a fixed order before posting the entity as JSON.
 */
package com.zalrevex.activity;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.CompanyEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.ActivityCompanyModifyBinding;
import com.zalrevex.dialog.MyCustomDialog;
import com.zalrevex.dialog.MyListPopWindow;
import com.zalrevex.dialog.TimePickerPopWindow;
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

public class CompanyModifyActivity extends BaseViewBindingActivity<ActivityCompanyModifyBinding> implements View.OnClickListener {

    /**
     * Id of the company being edited. An empty value means a new profile: no details are fetched,
     * leaving triggers a reminder dialog, and after a successful save the user is sent on to the
     * recruit screen.
     */
    String idCompany;

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getResources().getString(R.string.compamy_modify));
        viewBinding.introduceCompanyLogo.setOnClickListener(this);
        viewBinding.titleBar.getBackLayout().setOnClickListener(this);
        viewBinding.personalPosition.setOnClickListener(this);
        viewBinding.overtime.setOnClickListener(this);
        viewBinding.rest.setOnClickListener(this);
        viewBinding.companyType.setOnClickListener(this);
        viewBinding.conpanyPeople.setOnClickListener(this);
        viewBinding.companySize.setOnClickListener(this);
        viewBinding.workStartTime.setOnClickListener(this);
        viewBinding.workEndTime.setOnClickListener(this);
        viewBinding.companyLogo.setOnClickListener(this);
        viewBinding.saveResume.setOnClickListener(this);
        viewBinding.iconPersonalHead.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // requestCompanyDetails returns at once when idCompany is empty, so a new profile starts
        // from the blank companyEntity created with the field.
        requestCompanyDetails();
    }


    /**
     * A single listener handles every clickable view registered in initView. Picker cases ask
     * MyApplication for the SystemBasicBean and stop silently if it or the needed list is null or
     * empty. Image cases only set indexPersonalIcon before opening the source chooser.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backTitleBar:
                // Leaving without a saved company shows a reminder, and only its negative button
                // finishes the activity. onKeyDown repeats this logic for the hardware back key.
                if (Utils.isEmpty(idCompany)) {
                    MyCustomDialog.Builder builder = new MyCustomDialog.Builder(this);
                    builder.setMessage("请您完善公司信息，以使用更多招聘功能!");
                    builder.setNegativeButtonClickListener((dialog, which) -> {
                        CompanyModifyActivity.this.finish();
                    });
                    builder.create().show();
                } else {
                    CompanyModifyActivity.this.finish();
                }
                break;
            case R.id.companyLogo:
                // indexPersonalIcon selects the target image: 0 is the company logo, 1 the
                // introduction image, 2 the user's own avatar. It is read again in
                // onActivityResult and when the upload returns.
                indexPersonalIcon = 0;
                onClickIconHead();
                break;
            case R.id.companySize:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean basicBean) {
                        if (basicBean == null) {
                            return;
                        }
                        // Each option list comes from the shared basic-settings bean; a missing or
                        // empty list means no popup is shown.
                        if (basicBean.getGs_companySize() == null || basicBean.getGs_companySize().size() == 0) {
                            return;
                        }

                        List<String> companySizeList = basicBean.getGs_companySize();
                        MyListPopWindow myListPopWindow = new MyListPopWindow(CompanyModifyActivity.this, companySizeList);
                        // Selecting an item writes the same string to the entity and to the
                        // field's text, so the save checks read the choice from the entity and not
                        // from the view.
                        myListPopWindow.setmOnItemClickListener(position -> {
                            companyEntity.setCompanySize(companySizeList.get(position));
                            viewBinding.companySize.setText(companySizeList.get(position));
                            myListPopWindow.dismiss();
                        });
                        myListPopWindow.showPopWindow(viewBinding.companySize);
                    }
                });

                break;
            case R.id.companyType:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean basicBean) {
                        if (basicBean == null) {
                            return;
                        }
                        if (basicBean.getGs_companyType() == null || basicBean.getGs_companyType().size() == 0) {
                            return;
                        }

                        List<String> companyTypeList = basicBean.getGs_companyType();
                        MyListPopWindow myListPopWindow = new MyListPopWindow(CompanyModifyActivity.this, companyTypeList);
                        myListPopWindow.setmOnItemClickListener(position -> {
                            companyEntity.setCompanyType(companyTypeList.get(position));
                            viewBinding.companyType.setText(companyTypeList.get(position));
                            myListPopWindow.dismiss();
                        });
                        myListPopWindow.showPopWindow(viewBinding.companySize);
                    }
                });

                break;
            case R.id.conpanyPeople:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean basicBean) {
                        if (basicBean == null) {
                            return;
                        }
                        if (basicBean.getGs_companyMembers() == null || basicBean.getGs_companyMembers().size() == 0) {
                            return;
                        }

                        List<String> companyPeopleList = basicBean.getGs_companyMembers();
                        MyListPopWindow myListPopWindow = new MyListPopWindow(CompanyModifyActivity.this, companyPeopleList);
                        myListPopWindow.setmOnItemClickListener(position -> {
                            companyEntity.setCompanyMembers(companyPeopleList.get(position));
                            viewBinding.conpanyPeople.setText(companyPeopleList.get(position));
                            myListPopWindow.dismiss();
                        });
                        myListPopWindow.showPopWindow(viewBinding.companySize);
                    }
                });
                break;
            case R.id.iconPersonalHead:
                // Index 2 is the avatar; its cropped image is uploaded and the URL is stored as
                // myLogoUrl.
                indexPersonalIcon = 2;
                onClickIconHead();
                break;
            case R.id.introduceCompanyLogo:
                // Index 1 is the introduction image, which is never cropped; the picked or
                // captured file is shown and uploaded as is.
                indexPersonalIcon = 1;
                onClickIconHead();
                break;
            case R.id.overtime:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean basicBean) {
                        if (basicBean == null) {
                            return;
                        }
                        if (basicBean.getGs_workOvertime() == null || basicBean.getGs_workOvertime().size() == 0) {
                            return;
                        }

                        List<String> workOvertimeList = basicBean.getGs_workOvertime();
                        MyListPopWindow myListPopWindow = new MyListPopWindow(CompanyModifyActivity.this, workOvertimeList);
                        myListPopWindow.setmOnItemClickListener(position -> {
                            companyEntity.setWorkOvertime(workOvertimeList.get(position));
                            viewBinding.overtime.setText(workOvertimeList.get(position));
                            myListPopWindow.dismiss();
                        });
                        myListPopWindow.showPopWindow(viewBinding.companySize);
                    }
                });

                break;
            case R.id.personalPosition:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean basicBean) {
                        if (basicBean == null) {
                            return;
                        }
                        if (basicBean.getGs_myPosition() == null || basicBean.getGs_myPosition().size() == 0) {
                            return;
                        }

                        List<String> myPositionList = basicBean.getGs_myPosition();
                        MyListPopWindow myListPopWindow = new MyListPopWindow(CompanyModifyActivity.this, myPositionList);
                        myListPopWindow.setmOnItemClickListener(position -> {
                            companyEntity.setMyPosition(myPositionList.get(position));
                            viewBinding.personalPosition.setText(myPositionList.get(position));
                            myListPopWindow.dismiss();
                        });
                        myListPopWindow.showPopWindow(viewBinding.companySize);
                    }
                });

                break;
            case R.id.rest:
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean basicBean) {
                        if (basicBean == null) {
                            return;
                        }
                        if (basicBean == null || basicBean.getGs_companyVacation() == null || basicBean.getGs_companyVacation().size() == 0) {
                            return;
                        }

                        List<String> companyVacationList = basicBean.getGs_companyVacation();
                        MyListPopWindow myListPopWindow = new MyListPopWindow(CompanyModifyActivity.this, companyVacationList);
                        myListPopWindow.setmOnItemClickListener(position -> {
                            companyEntity.setVacation(companyVacationList.get(position));
                            viewBinding.rest.setText(companyVacationList.get(position));
                            myListPopWindow.dismiss();
                        });
                        myListPopWindow.showPopWindow(viewBinding.companySize);
                    }
                });
                break;
            case R.id.saveResume:
                // Checks run in screen order and stop at the first failure with a toast. Text
                // fields are copied into companyEntity as each one passes, so a failed save can
                // still leave earlier values updated in the entity.
                if (Utils.isEmpty(companyEntity.getLogoImg())) {
                    ToastUtil.show(getApplicationContext(), "请选择公司logo");
                    return;
                }
                String nameCompany = viewBinding.nameCompany.getText().toString();
                if (Utils.isEmpty(nameCompany)) {
                    ToastUtil.show(getApplicationContext(), "请输入公司名称");
                    return;
                }
                companyEntity.setCompanyName(nameCompany);
                if (Utils.isEmpty(companyEntity.getCompanySize())) {
                    ToastUtil.show(getApplicationContext(), "请选择公司规模");
                    return;
                }
                if (Utils.isEmpty(companyEntity.getCompanyMembers())) {
                    ToastUtil.show(getApplicationContext(), "请选择公司人数");
                    return;
                }
                String companyAddress = viewBinding.addressCompany.getText().toString();
                if (Utils.isEmpty(companyAddress)) {
                    ToastUtil.show(getApplicationContext(), "请输入公司地址");
                    return;
                }
                companyEntity.setCompanyAdrr(companyAddress);
                String companyIntroduce = viewBinding.compamyIntroduction.getText().toString();
                if (Utils.isEmpty(companyIntroduce)) {
                    ToastUtil.show(getApplicationContext(), "请输入公司介绍");
                    return;
                }
                companyEntity.setCompanyMg(companyIntroduce);

                if (Utils.isEmpty(companyEntity.getCompanyType())) {
                    ToastUtil.show(getApplicationContext(), "请选择公司类型");
                    return;
                }

                if (Utils.isEmpty(companyEntity.getStartWorkTime())) {
                    ToastUtil.show(getApplicationContext(), "请输入工作开始时间");
                    return;
                }

                if (Utils.isEmpty(companyEntity.getEndWorkTime())) {
                    ToastUtil.show(getApplicationContext(), "请输入工作结束时间");
                    return;
                }
                // Start and end times are joined with a hyphen, e.g. "09:00" and "18:00" become
                // "09:00-18:00". requestCompanyDetails splits this string on the hyphen when it
                // loads the profile.
                companyEntity.setWorkTime(companyEntity.getStartWorkTime() + "-" + companyEntity.getEndWorkTime());
                if (Utils.isEmpty(companyEntity.getVacation())) {
                    ToastUtil.show(getApplicationContext(), "请选择休息情况");
                    return;
                }

                if (Utils.isEmpty(companyEntity.getWorkOvertime())) {
                    ToastUtil.show(getApplicationContext(), "请选择加班情况");
                    return;
                }
                if (Utils.isEmpty(companyEntity.getMyLogoUrl())){
                    ToastUtil.show(getApplicationContext(), "请选择本人头像");
                    return;
                }

                String myName = viewBinding.myName.getText().toString();
                if (Utils.isEmpty(myName)) {
                    ToastUtil.show(getApplicationContext(), "请输入本人姓名");
                    return;
                }
                companyEntity.setMyName(myName);
                if (Utils.isEmpty(companyEntity.getMyPosition())) {
                    ToastUtil.show(getApplicationContext(), "请选择本人职位");
                    return;
                }
                String phone = viewBinding.phonePersonal.getText().toString();
                if (Utils.isEmpty(phone)) {
                    ToastUtil.show(getApplicationContext(), "请输入您的手机号");
                    return;
                }
                companyEntity.setMobile(phone);
                // Reached only after every required value is present, including the three uploaded
                // image URLs checked above.
                postCompanyInfo();
                break;
            case R.id.workEndTime:
                // The picker hands back a string that is stored unchanged as the end time and
                // later joined into workTime.
                TimePickerPopWindow endPopWindow = new TimePickerPopWindow(this, new ResultCallBack() {
                    @Override
                    public void onResult(String content) {
                        companyEntity.setEndWorkTime(content);
                        viewBinding.workEndTime.setText(content);
                    }
                });
                endPopWindow.showPopWindow(viewBinding.workEndTime);
                break;
            case R.id.workStartTime:
                TimePickerPopWindow startPopWindow = new TimePickerPopWindow(this, new ResultCallBack() {
                    @Override
                    public void onResult(String content) {
                        companyEntity.setStartWorkTime(content);
                        viewBinding.workStartTime.setText(content);
                    }
                });
                startPopWindow.showPopWindow(viewBinding.workStartTime);
                break;
            default:
                break;

        }
    }

    /**
     * For the back key with an empty idCompany, the event is consumed (true) so the dialog stays
     * up. Otherwise the activity finishes and the event still passes to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Utils.isEmpty(idCompany)) {
                MyCustomDialog.Builder builder = new MyCustomDialog.Builder(this);
                builder.setMessage("请您完善公司信息，以使用更多招聘功能!");
                builder.setNegativeButtonClickListener((dialog, which) -> {
                    CompanyModifyActivity.this.finish();
                });
                builder.create().show();
                return true;
            } else {
                CompanyModifyActivity.this.finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Which image the current pick, crop and upload belong to; it must not change between choosing
     * a source and the upload response, because each step reads it again.
     */
    private int indexPersonalIcon;
    /**
     * File name for the crop output. It is set before startUCrop and rebuilt into a path when the
     * crop result arrives, so both steps must see the same value.
     */
    private String nameImg;
    /**
     * Path returned by loadCameraIcon; the camera result branch reads the captured image from
     * here.
     */
    private String pathImg;//保存头像的地址
    /**
     * Shared state for the whole form. Pickers, uploads and validation all read and write this
     * object, and requestCompanyDetails replaces it entirely with the server copy.
     */
    private CompanyEntity companyEntity = new CompanyEntity();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The album path is read from the MediaStore DATA column of the returned content Uri. The
        // cursor is always closed, and a missing cursor, empty result or absent column leaves
        // albumPath null so the result is ignored.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {//从相册回显示
            Uri uri = data.getData();
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
            String albumPath = null;
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndex(proj[0]);
                    if (cursor.moveToFirst() && columnIndex >= 0) {
                        albumPath = cursor.getString(columnIndex);
                    }
                } finally {
                    cursor.close();
                }
            }
            if (albumPath == null) {
                return;
            }
            // The introduction image skips cropping and uploads the original file. The logo and
            // avatar are first cropped into a file whose name carries the current millisecond
            // time, which keeps each crop output name unique.
            if (indexPersonalIcon == 1) {
                Glide.with(this).load(albumPath).into(viewBinding.introduceCompanyLogo);
                File file = new File(albumPath);
                uploadHeaderIcon(file);
            } else {
                nameImg = "相册头像" + System.currentTimeMillis() + ".jpg";
                Uri outUri = Uri.fromFile(new File(albumPath));
                startUCrop(outUri, nameImg);
            }

        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The cropped file is shown in the view for the current index. Index 1 has nothing to
            // show because it never goes through cropping.
            Uri outUri = UCrop.getOutput(data);
            switch (indexPersonalIcon) {
                case 0:
                    Glide.with(this).load(outUri).into(viewBinding.companyLogo);
                    break;
                case 1:
                    break;
                case 2:
                    Glide.with(this).load(outUri).into(viewBinding.iconPersonalHead);
                    break;
            }
            // Rebuilds the crop output path from the same DCIM directory and nameImg that
            // startUCrop used, so the file uploaded here is the cropped image.
            String path = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
            File file = new File(path + "/" + nameImg);
            uploadHeaderIcon(file);
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop failure only shows a toast, and no upload starts.
            ToastUtil.show(getApplicationContext(), getResources().getString(R.string.load_iconhead_error));
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {//从相机回显
            // Mirrors the album branch, except the source is the file at pathImg saved by the
            // camera flow rather than a MediaStore lookup.
            if (indexPersonalIcon == 1) {
                File file = new File(pathImg);
                Glide.with(this).load(pathImg).into(viewBinding.introduceCompanyLogo);
                uploadHeaderIcon(file);
            } else {
                nameImg = "拍照头像" + System.currentTimeMillis() + ".jpg";
                Uri outUri = Uri.fromFile(new File(pathImg));
                startUCrop(outUri, nameImg);
            }

        }
    }

    /**
     * Writes the crop into the app-specific external DCIM directory, creating it if needed. The
     * result comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void startUCrop(Uri outUri, String nameImg) {
        String path = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
        File fileDir = new File(path);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        UCrop uCrop = UCrop.of(outUri, Uri.fromFile(new File(fileDir, nameImg)));
        UCrop.Options options = new UCrop.Options();
        // A fixed 1:1 ratio with free-style cropping turned off keeps every logo and avatar
        // square.
        uCrop = uCrop.withAspectRatio(1, 1);
        //允许多指缩放
        options.setAllowedGestures(1, 2, 3);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme_text_color));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme_text_color));
        options.setFreeStyleCropEnabled(false);
        uCrop.withOptions(options);
        uCrop.start(this);
    }


    /**
     * Offers two choices: position 0 opens the album and needs both storage permissions, any other
     * position opens the camera and needs camera plus read-storage permission. If the permissions
     * are already held the action runs at once; otherwise it runs from the granted callback, and a
     * refusal shows an alert. The popup is dismissed after any choice, before a permission answer
     * arrives.
     */
    private void onClickIconHead() {
        List<String> buttonList = new ArrayList<>();
        buttonList.add(getResources().getString(R.string.album_path));
        buttonList.add(getResources().getString(R.string.carema_path));
        MyListPopWindow myListPopWindow = new MyListPopWindow(this, buttonList);
        myListPopWindow.setmOnItemClickListener(position -> {
            if (position == 0) {
                String[] perssions = new String[]{WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};
                if (isAllowedPermission(perssions)) {
                    loadAlbumIcon();
                } else {
                    CompanyModifyActivity.this.requestPermissions(perssions, new RequestPermissionCallBack() {
                        @Override
                        public void granted() {
                            loadAlbumIcon();
                        }

                        @Override
                        public void refused() {
                            showPermissionAlert(CompanyModifyActivity.this, getString(R.string.album_permission_alert));
                        }
                    });
                }

            } else {
                String[] perssions = new String[]{CAMERA, READ_EXTERNAL_STORAGE};
                if (isAllowedPermission(perssions)) {
                    // loadCameraIcon returns the path where the photo will be saved; keeping it in
                    // pathImg lets the camera result branch find the file.
                    pathImg = loadCameraIcon();
                } else {
                    CompanyModifyActivity.this.requestPermissions(perssions, new RequestPermissionCallBack() {
                        @Override
                        public void granted() {
                            pathImg = loadCameraIcon();
                        }

                        @Override
                        public void refused() {

                            showPermissionAlert(CompanyModifyActivity.this, getString(R.string.carema_permission_alert));
                        }
                    });
                }

            }
            myListPopWindow.dismiss();
        });
        myListPopWindow.showPopWindow(viewBinding.companyLogo);
    }

    /**
     * Uploads one image file under a loading dialog. The URL from the response's "url" field goes
     * into the entity field chosen by indexPersonalIcon at the time the response arrives. A
     * request error, unparsable JSON or an empty url only dismisses the dialog, leaving the field
     * unchanged so the save check will still stop.
     */
    private void uploadHeaderIcon(File file) {
        showLoadingDialog(getString(R.string.uploading));
        NetWorkUtils.upLoadImg(this, file, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String json) {
                dismissLoadingDialog();
                JSONObject jsonObject = JSONObject.parseObject(json);
                if (jsonObject == null) {
                    return;
                }
                String url = jsonObject.getString("url");
                if (Utils.isEmpty(url)) {
                    return;
                }
                // Index 0 fills logoImg, 1 fills companyImg, and 2 fills myLogoUrl; these are the
                // image fields the save checks (logoImg and myLogoUrl) and the detail loader read.
                switch (indexPersonalIcon) {
                    case 0:
                        companyEntity.setLogoImg(url);
                        break;
                    case 1:
                        companyEntity.setCompanyImg(url);
                        break;
                    case 2:
                        companyEntity.setMyLogoUrl(url);
                        break;

                }
            }
        });
    }

    private void postCompanyInfo() {
        // The account phone from the logged-in user is stored as phone, separate from the mobile
        // number typed on the form.
        companyEntity.setPhone(MyApplication.getInstance().getAppUserEntity().getPhone());
        // The whole companyEntity is serialized with Gson, including the split start and end times
        // alongside the joined workTime.
        NetWorkUtils.postJson(getApplicationContext(), "http://api.example/app-api/recruit/company/save", new Gson().toJson(companyEntity), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // Callbacks can arrive after the activity is finishing, so the UI is left alone in
                // that case.
                if (isFinishing()) {
                    return;
                }
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String statusCode, String body) {
                if (isFinishing()) {
                    return;
                }
                // Only the string "200" counts as success. Any other status just dismisses the
                // loading dialog without a message.
                if (!Utils.isEmpty(statusCode) && statusCode.equals("200")) {
                    MyCustomDialog.Builder builder = new MyCustomDialog.Builder(CompanyModifyActivity.this);
                    builder.setMessage("保存成功!");
                    builder.setNegativeButtonGone();
                    builder.setPositiveButtonClickListener((dialog, which) -> {
                        // The navigation check uses null, not Utils.isEmpty, so only a null id
                        // leads to the recruit screen before the activity finishes.
                        if (idCompany == null) {
                            ARouter.getInstance().build("/activity/MyRecruitActivity").navigation();
                        }
                        CompanyModifyActivity.this.finish();
                    });
                    MyCustomDialog dialog = builder.create();
                    // With the negative button hidden and outside touches ignored, the positive
                    // button is the only way to close this dialog, so the finish step always runs.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                }
                dismissLoadingDialog();
            }
        });
    }

    /**
     * Fetches the saved profile by id and fills every view from it. Images fall back to a
     * placeholder icon.
     */
    private void requestCompanyDetails() {
        if (Utils.isEmpty(idCompany)) {
            return;
        }

        Map<String, String> maps = new HashMap<>();
        maps.put("id", idCompany);
        NetWorkUtils.getRequest(getApplicationContext(), "http://api.example/app-api/recruit/company/info", maps, new NetWorkCallback() {
            @Override
            public void onResponse(String statusCode, String body) {
                if (Utils.isEmpty(body)) {
                    return;
                }
                if (isFinishing()) {
                    return;
                }
                // The parsed body replaces companyEntity outright, so any picker choice made
                // before the response arrives is lost.
                companyEntity = JSONObject.parseObject(body, CompanyEntity.class);
                GlideLoadUtils.loadPlaceHolder(getApplicationContext(), companyEntity.getLogoImg(), viewBinding.companyLogo, R.mipmap.add_head_icon);
                viewBinding.nameCompany.setText(companyEntity.getCompanyName());
                viewBinding.companySize.setText(companyEntity.getCompanySize());
                viewBinding.conpanyPeople.setText(companyEntity.getCompanyMembers());
                viewBinding.addressCompany.setText(companyEntity.getCompanyAdrr());
                viewBinding.compamyIntroduction.setText(companyEntity.getCompanyMg());
                viewBinding.companyType.setText(companyEntity.getCompanyType());

                String workTime = companyEntity.getWorkTime();
                if (!Utils.isEmpty(workTime)) {
                    // Reverses the join done on save. For "09:00-18:00", times[0] is "09:00" and
                    // times[1] is "18:00". A string with no hyphen sets only the start time,
                    // leaving the end empty so the save check asks for it again.
                    String[] times = workTime.split("-");
                    if (times.length > 0) {
                        viewBinding.workStartTime.setText(times[0]);
                        companyEntity.setStartWorkTime(times[0]);
                    }
                    if (times.length > 1) {
                        viewBinding.workEndTime.setText(times[1]);
                        companyEntity.setEndWorkTime(times[1]);
                    }
                }


                viewBinding.rest.setText(companyEntity.getVacation());
                viewBinding.overtime.setText(companyEntity.getWorkOvertime());
                GlideLoadUtils.loadPlaceHolder(getApplicationContext(), companyEntity.getMyLogoUrl(), viewBinding.iconPersonalHead, R.mipmap.add_head_icon);
                GlideLoadUtils.loadPlaceHolder(getApplicationContext(), companyEntity.getCompanyImg(), viewBinding.introduceCompanyLogo, R.mipmap.add_head_icon);
                viewBinding.myName.setText(companyEntity.getMyName());
                viewBinding.personalPosition.setText(companyEntity.getMyPosition());
                viewBinding.phonePersonal.setText(companyEntity.getMobile());
            }
        });
    }
}
