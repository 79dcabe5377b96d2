/*
 * Lets the user edit their profile and send the changes to the server. initView fills the form
 * from appUserEntity, and onClick opens pickers for avatar, sex, city and position, or saves.
 * Picked changes go into changeUserEntity, which whichever path first needs it creates. Avatar
 * images run from album or camera through UCrop and then upload, and only the returned URL is
 * stored. postUserInfo adds the typed fields, falls back to the original address code, and posts
 * everything as JSON; a "200" status shows a dialog that closes the screen.
 */
package com.zalrevex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.ChangeUserEntity;
import com.zalrevex.bean.PositionsBean;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.cityselect.CityEntity;
import com.zalrevex.cityselect.JsonReadUtil;
import com.zalrevex.databinding.ActivityChangePersonnelinfoBinding;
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
import java.util.List;

public class ChangePersonalnfoActivity extends BaseViewBindingActivity<ActivityChangePersonnelinfoBinding> implements View.OnClickListener {
    /**
     * Package-private so the injector in the same package can assign it. When it is null, initView
     * leaves the form blank and the city picker does nothing.
     */
    AppUserEntity appUserEntity;
    /**
     * Holds only what the user changed and is the request body for postUserInfo. It stays null
     * until the first edit or save.
     */
    private ChangeUserEntity changeUserEntity;
    /**
     * pathCamera is the photo path read back after the camera returns (request 1002). cityName is
     * the display name resolved from the address code. nameImg names the cropped file that
     * uploadHeaderIcon later looks for.
     */
    private String pathCamera, cityName, nameImg;

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getString(R.string.title_change_personalinfo));
        if (appUserEntity != null) {
            GlideLoadUtils.load(getApplicationContext(), appUserEntity.getHeadImgUrl(), viewBinding.myHeadIcon, "头像占位图");
            if (!Utils.isEmpty(appUserEntity.getNickname())) {
                viewBinding.nickname.setText(appUserEntity.getNickname());
            } else {
                viewBinding.nickname.setText(getString(R.string.place_nickname));
            }
            viewBinding.sex.setText(Utils.getString(appUserEntity.getSex()));
            // The stored address is a city code, so it is turned into a name by scanning the
            // bundled allcity.json. With no match, the address text and cityName stay unset.
            String json = JsonReadUtil.getJsonStr(getApplicationContext(), "allcity.json");
            if (!Utils.isEmpty(json) && !Utils.isEmpty(appUserEntity.getAddress())) {
                List<CityEntity> list = JSONArray.parseArray(json, CityEntity.class);
                if (list != null && list.size() > 0) {
                    // The loop does not stop at a match, so if codes repeat, the last matching
                    // entry wins.
                    for (CityEntity cityEntity : list) {
                        // Only the stored code is trimmed; codes from the JSON are compared as
                        // they are.
                        if (!Utils.isEmpty(cityEntity.getCode()) && cityEntity.getCode().equals(appUserEntity.getAddress().trim())) {
                            viewBinding.address.setText(cityEntity.getName());
                            cityName = cityEntity.getName();
                        }
                    }
                }
            }
            viewBinding.position.setText(Utils.getString(appUserEntity.getPosition()));
            viewBinding.introduction.setText(Utils.getString(appUserEntity.getJianjie()));
            // Age and brand are written only when present, so an empty value leaves whatever the
            // layout shows by default.
            if (!Utils.isEmpty(appUserEntity.getAge())) {
                viewBinding.ageEt.setText(appUserEntity.getAge());
            }
            if (!Utils.isEmpty(appUserEntity.getBrand())) {
                viewBinding.brandEt.setText(appUserEntity.getBrand());
            }
        }
        // Listeners are attached even without appUserEntity, so sex, position, avatar and save
        // still work.
        viewBinding.headLayout.setOnClickListener(this);
        viewBinding.sexLayout.setOnClickListener(this);
        viewBinding.addressLayout.setOnClickListener(this);
        viewBinding.positionLayout.setOnClickListener(this);
        viewBinding.savePersonalInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headLayout: {// 更改头像
                List<String> list = new ArrayList<>();
                list.add(getResources().getString(R.string.album_path));
                list.add(getResources().getString(R.string.carema_path));
                MyListPopWindow window = new MyListPopWindow(ChangePersonalnfoActivity.this, list);
                window.setmOnItemClickListener(position -> {
                    // The list order decides the meaning: index 0 is the album entry and every
                    // other index is the camera.
                    if (position == 0) {
                        String[] ablumPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (isAllowedPermission(ablumPermission)) {
                            loadAlbumIcon();
                        } else {
                            requestPermissions(ablumPermission, new RequestPermissionCallBack() {
                                @Override
                                public void granted() {
                                    loadAlbumIcon();
                                }

                                @Override
                                public void refused() {
                                    showPermissionAlert(ChangePersonalnfoActivity.this, getString(R.string.album_permission_alert));
                                }
                            });
                        }
                    } else { // 拍照
                        String[] cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (isAllowedPermission(cameraPermission)) {
                            // The returned path is kept because the photo has to be located again
                            // when the camera result arrives.
                            pathCamera = loadCameraIcon();
                        } else {
                            requestPermissions(cameraPermission, new RequestPermissionCallBack() {
                                @Override
                                public void granted() {
                                    pathCamera = loadCameraIcon();
                                }

                                @Override
                                public void refused() {
                                    showPermissionAlert(ChangePersonalnfoActivity.this, getString(R.string.carema_permission_alert));
                                }
                            });
                        }
                    }
                    // The popup closes as soon as an entry is tapped, whether the permission
                    // request is still pending or not.
                    window.dismiss();
                });
                window.showPopWindow(viewBinding.headLayout);
            }
            break;
            case R.id.sexLayout: { // 性别
                String[] sexArray = getResources().getStringArray(R.array.sexUserArray);
                List<String> list = new ArrayList<>();
                for (String anArr : sexArray) {
                    list.add(anArr);
                }
                MyListPopWindow window = new MyListPopWindow(ChangePersonalnfoActivity.this, list);
                window.setmOnItemClickListener(position -> {
                    if (changeUserEntity == null) {
                        changeUserEntity = new ChangeUserEntity();
                    }
                    // The picked label text itself becomes the sex value that is sent.
                    changeUserEntity.setSex(list.get(position));
                    viewBinding.sex.setText(list.get(position));
                    window.dismiss();
                });
                window.showPopWindow(viewBinding.sexLayout);
            }
            break;
            case R.id.addressLayout: { //常驻城市
                if (appUserEntity != null) {
                    // Passes the resolved city name when one is known, else the raw address code.
                    // Request code 1003 is handled in onActivityResult.
                    ARouter.getInstance().build("/cityselect/CitySelectActivity").withString("locationCity", Utils.isEmpty(cityName) ? appUserEntity.getAddress() : cityName).navigation(ChangePersonalnfoActivity.this, 1003);
                }
            }
            break;
            case R.id.positionLayout: // 职位
                MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
                    @Override
                    public void onResult(SystemBasicBean Bean) {
                        // A null result from the shared basic data shows no popup at all.
                        if (Bean == null) return;
                        List<PositionsBean> positionsBeans = Bean.getPositions();
                        List<String> list = new ArrayList<>();
                        for (PositionsBean bean : positionsBeans) {
                            list.add(bean.getPositionName());
                        }
                        MyListPopWindow window = new MyListPopWindow(ChangePersonalnfoActivity.this, list);
                        window.setmOnItemClickListener(position -> {
                            if (changeUserEntity == null) {
                                changeUserEntity = new ChangeUserEntity();
                            }
                            changeUserEntity.setPosition(list.get(position));
                            viewBinding.position.setText(list.get(position));
                            window.dismiss();
                        });
                        window.showPopWindow(viewBinding.sexLayout);
                    }
                });
                break;
            case R.id.savePersonalInfo:// 保 存
                postUserInfo();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera app can cause this activity to be recreated, so the path is saved for
        // onActivityResult.
        outState.putString("pathCamera", pathCamera);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A path that is already set is kept; only a null field is filled from the bundle.
        if (pathCamera == null) {
            pathCamera = savedInstanceState.getString("pathCamera");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album result: the picked image is cropped under a timestamped name, for example the
        // prefix followed by 1700000000000 and ".jpg".
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                nameImg = "相册头像" + System.currentTimeMillis() + ".jpg";
                Uri selectedUrl = data.getData();
                Utils.startHeadUCrop(this, selectedUrl, nameImg);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The preview uses the crop output URI. uploadHeaderIcon then looks up nameImg in the
            // app's DCIM directory, so it relies on startHeadUCrop writing the crop there under
            // that name.
            Uri resultUri = UCrop.getOutput(data);
            Glide.with(ChangePersonalnfoActivity.this).load(resultUri).into(viewBinding.myHeadIcon);
            uploadHeaderIcon(nameImg);
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {// 拍照之后
            nameImg = "拍照头像" + System.currentTimeMillis() + ".jpg";
            // pathCamera must be non-null here. If the activity was recreated while the camera was
            // open, the field is restored from the saved instance state.
            Uri uri = Uri.fromFile(new File(pathCamera));
            Utils.startHeadUCrop(this, uri, nameImg);
        } else if (requestCode == 1003 && resultCode == RESULT_OK) { // 城市选择
            // This local hides the field, so cityName keeps the name resolved in initView.
            String cityName = data.getStringExtra("选中的城市");
            String code = data.getStringExtra("选中的城市code");
            viewBinding.address.setText(cityName);
            if (changeUserEntity == null) {
                changeUserEntity = new ChangeUserEntity();
            }
            // An empty code leaves the address unset, and postUserInfo then falls back to the
            // original code.
            if (!Utils.isEmpty(code)) {
                changeUserEntity.setAddress(code);
            }
        }
    }

    private void uploadHeaderIcon(String nameImg) {
        // The directory must match where the crop step wrote nameImg, or the upload finds no file.
        String filePath = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
        showLoadingDialog(getString(R.string.uploading));
        NetWorkUtils.upLoadImg(getApplicationContext(), new File(filePath + "/" + nameImg), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                // A failed upload only closes the dialog; the new preview stays shown, but no URL
                // is recorded.
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String response) {
                dismissLoadingDialog();
                // A body that does not parse to an object ends here without recording a URL.
                JSONObject jsonObject = JSONObject.parseObject(response);
                if (jsonObject == null) {
                    return;
                }
                // The URL is only stored. It reaches the server when the user saves; the loading
                // dialog keeps save out of reach until the upload has returned.
                String imgUrl = jsonObject.getString("url");
                if (Utils.isEmpty(imgUrl)) {
                    return;
                }
                if (changeUserEntity == null) {
                    changeUserEntity = new ChangeUserEntity();
                }
                changeUserEntity.setHeadImgUrl(imgUrl);
            }
        });
    }

    // 更改个人信息
    private void postUserInfo() {
        String nickname = viewBinding.nickname.getText().toString().trim();
        // A nickname is required; when it is blank, a toast is shown and nothing is sent.
        if (Utils.isEmpty(nickname)) {
            ToastUtil.show(getApplicationContext(), "昵称不能为空，请重新输入");
            return;
        }
        if (changeUserEntity == null) {
            changeUserEntity = new ChangeUserEntity();
        }
        changeUserEntity.setNickname(nickname);
        // Age, brand and introduction are set only when non-empty, so clearing one of them leaves
        // that property unset rather than blank.
        String age = viewBinding.ageEt.getText().toString().trim();
        if (!Utils.isEmpty(age)) {
            changeUserEntity.setAge(age);
        }
        //所属品牌
        String brand = viewBinding.brandEt.getText().toString().trim();
        if (!Utils.isEmpty(brand)) {
            changeUserEntity.setBrand(brand);
        }
        //简介
        String jianjie = viewBinding.introduction.getText().toString().trim();
        if (!Utils.isEmpty(jianjie)) {
            changeUserEntity.setJianjie(jianjie);
        }
        // The address is always filled when one is known, either the newly picked code or the
        // original. Sex, position and avatar are sent only if they were changed here.
        if (Utils.isEmpty(changeUserEntity.getAddress()) && appUserEntity != null && !Utils.isEmpty(appUserEntity.getAddress())) {
            changeUserEntity.setAddress(appUserEntity.getAddress());
        }
        // The body is the Gson JSON of changeUserEntity, so only properties set along the paths
        // above carry the user's edits.
        NetWorkUtils.postJson(getApplicationContext(), "http://api.example/app-api/app/updateUserInfo", new Gson().toJson(changeUserEntity), new NetWorkCallback() {
            @Override
            public void onResponse(String status, String data) {
                // Skips any UI work when the response arrives after the screen has begun closing.
                if (isFinishing()) return;
                // Statuses other than "200" show nothing here.
                if (Utils.getString(status).equals("200")) {
                    MyCustomDialog.Builder builder = new MyCustomDialog.Builder(ChangePersonalnfoActivity.this);
                    builder.setMessage("修改成功!");
                    builder.setNegativeButtonGone();
                    // The screen closes only from the dialog's positive button, and touches
                    // outside the dialog are ignored.
                    builder.setPositiveButtonClickListener((dia, which) -> {
                        finish();
                    });
                    MyCustomDialog myCustomDialog = builder.create();
                    myCustomDialog.setCanceledOnTouchOutside(false);
                    myCustomDialog.show();
                }
            }

            @Override
            public void onReLogin(Context context) {
                // After the base re-login handling, the screen closes unless it is already
                // finishing.
                super.onReLogin(context);
                if (!isFinishing()) {
                    finish();
                }
            }
        });
    }
}
