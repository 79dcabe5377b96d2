/*
 * Runs a help-and-feedback screen where the user types feedback, attaches images from the album or
 * camera, and submits both as one JSON post. Each picked or captured file is uploaded at once
 * through uploadHeaderIcon, and the URL the server returns is appended to listIcon. The adapter
 * displays listIcon and can delete from it, and submission joins it into one field.
 * onActivityResult tells album results (request 1001) from camera results (request 1002).
 * pathCamera carries the camera file path from loadCameraIcon to that result and is kept in the
 * saved instance state.
 */
package com.zalrevex.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.HelpfeedBackAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.databinding.ActivityHelpfenndbackBinding;
import com.zalrevex.dialog.MyListPopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.RequestPermissionCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpFeedBackActivity extends BaseViewBindingActivity<ActivityHelpfenndbackBinding> implements View.OnClickListener{

    /**
     * File path returned by loadCameraIcon, read only when a 1002 result arrives; it is saved and
     * restored so it survives the activity being recreated while the camera app is in front.
     */
    private String pathCamera;
    /**
     * Server URLs of uploaded images in upload order; the same list is shown by the adapter,
     * shrunk by its delete callback and joined when submitting.
     */
    private List<String> listIcon=new ArrayList<>();
    private HelpfeedBackAdapter helpfeedBackAdapter;

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getString(R.string.personal_help_feedback));
        showKeyBoard(viewBinding.etContentHelp);
        viewBinding.tvSubmit.setOnClickListener(HelpFeedBackActivity.this);
        viewBinding.tvUploadIcon.setOnClickListener(HelpFeedBackActivity.this);

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),3));
        // The delete callback removes by adapter position, then hands the whole list back and
        // refreshes every cell, so positions stay aligned with listIcon.
        helpfeedBackAdapter = new HelpfeedBackAdapter(getApplicationContext(), (position) -> {
            listIcon.remove(position);
            helpfeedBackAdapter.setmList(listIcon);
            helpfeedBackAdapter.notifyDataSetChanged();
        });
        viewBinding.recyclerView.setAdapter(helpfeedBackAdapter);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i==R.id.tvSubmit){
            //提交
            String etContentHelp = viewBinding.etContentHelp.getText().toString().trim();
            if (Utils.isEmpty(etContentHelp)){
                ToastUtil.show(getApplicationContext(),"反馈内容不能为空，请重新输入！");
                return;
            }
            // Only non-blank trimmed text reaches the request; images are optional.
            postHelpFeedBackInfo(etContentHelp);
            Utils.log("MyLog 其他", "listIcon="+listIcon.toString()+" 反馈内容="+etContentHelp);
        } else if (i==R.id.tvUploadIcon) {
            //上传图片
            if (listIcon.size()==3){
                // The limit of three is checked only when the upload button is tapped, before the
                // picker opens.
                ToastUtil.show(getApplicationContext(), "暂时只支持上传3张图片");
                return;
            }
            // Entries are added album first, camera second, matching the listener below, which
            // treats position 0 as album and any other position as camera.
            List<String> stringList=new ArrayList<>();
            stringList.add(getResources().getString(R.string.album_path));
            stringList.add(getResources().getString(R.string.carema_path));
            MyListPopWindow myListPopWindow = new MyListPopWindow(HelpFeedBackActivity.this, stringList);
            myListPopWindow.setmOnItemClickListener((position) -> {
                if (position == 0) {
                    // The album needs both storage permissions; if they are already held the
                    // picker opens at once, otherwise it opens from the granted callback, and a
                    // refusal shows an alert instead.
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (isAllowedPermission(permissions)) {
                        loadAlbumIcon();
                    } else {
                        requestPermissions(permissions, new RequestPermissionCallBack() {
                            @Override
                            public void granted() {
                                loadAlbumIcon();
                            }

                            @Override
                            public void refused() {
                                showPermissionAlert(HelpFeedBackActivity.this, getString(R.string.album_permission_alert));
                            }
                        });
                    }
                } else {
                    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (isAllowedPermission(permissions)) {
                        // loadCameraIcon returns the path the photo will be written to, kept here
                        // for the 1002 result.
                        pathCamera = loadCameraIcon();
                    } else {
                        requestPermissions(permissions, new RequestPermissionCallBack() {
                            @Override
                            public void granted() {
                                pathCamera = loadCameraIcon();
                            }

                            @Override
                            public void refused() {
                                showPermissionAlert(HelpFeedBackActivity.this, getString(R.string.carema_permission_alert));
                            }
                        });
                    }
                }
                // The popup closes after either choice, whatever the permission outcome.
                myListPopWindow.dismiss();
            });
            myListPopWindow.showPopWindow(viewBinding.tvUploadIcon);
        }
    }

    /**
     * Builds the request from "remark", optional "imgUrls" and "mobile" when logged in, and posts
     * it with Gson. Only a result of "200" shows the success toast and closes the screen.
     */
    private void postHelpFeedBackInfo(String etContentHelp) {
        Map<String, Object> mapParams=new HashMap<>();
        mapParams.put("remark", etContentHelp);
        String allIconIds="";
        // Joins the URLs with commas and no trailing separator, e.g. ["a","b","c"] gives "a,b,c".
        for (int i=0;i<listIcon.size();i++){
            if (i==0){
                allIconIds=listIcon.get(i);
            }else {
                allIconIds=allIconIds+","+listIcon.get(i);
            }
        }
        // With no images the key is left out, not sent as an empty string.
        if (!Utils.isEmpty(allIconIds)){
            mapParams.put("imgUrls", allIconIds);
        }
        if (Utils.isLogin()){
            mapParams.put("mobile",MyApplication.getInstance().getAppUserEntity().getPhone());
        }
        Gson gson=new Gson();
        NetWorkUtils.postJson(getApplicationContext(), "http://api.example/app-api/sys/helpfeedback/save", gson.toJson(mapParams), new NetWorkCallback() {
            @Override
            public void onResponse(String result, String msg) {
                if (Utils.getString(result).equals("200")){
                    ToastUtil.show(getApplicationContext(), getString(R.string.place_helpfeedback_success));
                    finish();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pathCamera", pathCamera);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A path already set in memory wins over the saved one.
        if (pathCamera == null) {
            pathCamera = savedInstanceState.getString("pathCamera");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An album result needs data, because the picked image Uri comes from it.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null) {
            // 获取本地相册
            Uri selectedImage = data.getData(); //获取系统返回的照片的Uri
            String[] filePathColumn = {MediaStore.Images.Media.DATA}; //从系统表中查询指定Uri对应的照片
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            if (cursor == null) {
                return;
            }
            // The file path comes from the MediaStore DATA column of the first row of the picked
            // Uri. Nothing is uploaded when there is no row, no such column or no path.
            String imagePath = null;
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (columnIndex >= 0) {
                    imagePath = cursor.getString(columnIndex); //获取照片路径
                }
            }
            cursor.close();
            if (imagePath == null) {
                return;
            }
            //上传头像
            File file = new File(imagePath);
            uploadHeaderIcon(file);
            Utils.log("MyLog 修改头像", "imagePath= " + imagePath);
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            // 拍照
            if (pathCamera == null) {
                return;
            }
            File file = new File(pathCamera);
            uploadHeaderIcon(file);
        }
    }

    /**
     * Shows a loading dialog and uploads one file; both error and response dismiss it. A response
     * that parses to null is dropped silently. A non-empty "url" is appended and the grid
     * refreshed, while an empty one shows a retry toast.
     */
    private void uploadHeaderIcon(File file) {
        showLoadingDialog(getString(R.string.uploading));
        NetWorkUtils.upLoadImg(getApplicationContext(), file, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String result) {
                dismissLoadingDialog();
                if (JSONObject.parseObject(result) == null) {
                    return;
                }
                String url = JSONObject.parseObject(result).getString("url");
                if (!Utils.isEmpty(url)) {
                    listIcon.add(url);
                    helpfeedBackAdapter.setmList(listIcon);
                    helpfeedBackAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(getApplicationContext(), "图片上传失败，请重新上传！");
                }

            }
        });
    }

}
