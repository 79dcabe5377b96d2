/*
 * Shows one exercise question with its text, its image grid and the points it awards, and below it
 * a paged list of user answers that loads more rows when the scroll view reaches its bottom.
 * Answers, comments and likes go to the server through NetWorkUtils, and new answers and comments
 * are put at the head of the shared list right away. Attaching media to an answer follows a set
 * chain: check storage permission, pick a file, resolve its path in onActivityResult, get an
 * upload token, then upload to Qiniu and hand the resulting URL to the commit dialog. An EventBus
 * login event reloads the first page.
 */
package com.zalrevex.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalrevex.R;
import com.zalrevex.adapter.ExercisesAdapter;
import com.zalrevex.adapter.ImgGridLayoutAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.ExercisesEntity;
import com.zalrevex.bean.MenegerEvent;
import com.zalrevex.bean.ReplyEntity;
import com.zalrevex.databinding.FragmentExercisesBinding;
import com.zalrevex.dialog.CommentSendDialog;
import com.zalrevex.dialog.ExercisesCommitDialog;
import com.zalrevex.dialog.PictureLookDialog;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.interfaceUtils.RequestPermissionCallBack;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.FileTypeUtils;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;
import com.google.gson.Gson;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExercisesFragment extends BaseFragment<FragmentExercisesBinding> {
    /**
     * Argument key under which the caller stores the parcelable question; without it the fragment
     * shows no question and initData loads nothing.
     */
    public static final String KEY_EXERCISES_DATA = "问题";
    /**
     * Number of the last answer page requested; it is raised before a load-more request and
     * lowered again when that page fails or comes back empty, so the next scroll asks for the same
     * page.
     */
    private int currentPage;
    /**
     * Read from the arguments in initView; postExercisesAnswer and requestCourseListData read its
     * id without a null check.
     */
    private ExercisesEntity exercisesEntity;

    private ExercisesAdapter exercisesAdapter;
    /**
     * Kept in a field so the upload callback can pass it the file URL and a successful submit can
     * dismiss it.
     */
    private ExercisesCommitDialog commitDialog;

    /**
     * Backing list handed to the adapter: page 1 replaces its contents, later pages append, and a
     * newly posted answer goes in at index 0.
     */
    private final List<ExercisesEntity> exercisesEntityList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

        // The guard stops a second register call, which EventBus rejects with an exception, if
        // initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Five columns, matching the span count of 5 given to ImgGridLayoutAdapter below.
        viewBinding.recyclerViewImg.setLayoutManager(new GridLayoutManager(getContext(), 5));

        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        //问题详情
        if (getArguments() != null) {
            exercisesEntity = getArguments().getParcelable(KEY_EXERCISES_DATA);
            if (exercisesEntity != null) {
                viewBinding.contentExercises.setText(Utils.getString(exercisesEntity.getContent()));
                List<String> list = new ArrayList<>();
                // The image URLs come as one comma-separated string, so "a.jpg,b.jpg" gives two
                // grid cells and an empty value gives an empty grid.
                if (!Utils.isEmpty(exercisesEntity.getImgUrls())) {
                    String str = Utils.getString(exercisesEntity.getImgUrls());
                    String[] array = str.split(",");
                    for (String element : array) {
                        list.add(element);
                    }
                }
                ImgGridLayoutAdapter imgAdapter = new ImgGridLayoutAdapter(getContext(), "班级练习", 5, new OnClickCallBack() {
                    @Override
                    public void onClick(String url) {
                        if (getActivity() != null && !Utils.isEmpty(url)) {
                            new PictureLookDialog(getActivity(), "宽度固定，高度wrap", url).show();
                        }
                    }
                });
                imgAdapter.setMlist(list);
                viewBinding.recyclerViewImg.setAdapter(imgAdapter);

                // Falls back to "3" points when the question carries no integral value.
                viewBinding.integralCount.setText(String.format(getString(R.string.integral_exercises),
                        Utils.isEmpty(exercisesEntity.getIntegral()) ? "3" : exercisesEntity.getIntegral()));
            }
        }

        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Bottom reached when scrollY equals the content height minus the viewport height,
            // e.g. a 2400 px child in a 1600 px view fires at scrollY 800.
            if (scrollY == ((NestedScrollView) view).getChildAt(0).getMeasuredHeight() - ((NestedScrollView) view).getMeasuredHeight()) {
                if (exercisesAdapter != null) {
                    exercisesAdapter.setProgressBarVisiable(true);
                }
                // Pre-increment so currentPage already holds the page being fetched; the response
                // callback rolls it back if needed.
                requestCourseListData(++currentPage);
            }
        });

        // The adapter reports three actions: a media tap, a like on an answer, and a reply to the
        // answer at a list position.
        exercisesAdapter = new ExercisesAdapter(getContext(), new OnClickCallBack() {
            @Override
            public void onClick(String url) {
                if (getActivity() != null && !Utils.isEmpty(url)) {
                    // Video URLs open the full-screen player route; any other URL opens the
                    // picture dialog.
                    if (FileTypeUtils.isVideoFileType(url)) {
                        ARouter.getInstance().build("/activity/VideoFullScreenActivity")
                                .withString("videoUrl", url).navigation();
                    } else {
                        new PictureLookDialog(getActivity(), "宽度固定，高度wrap", url).show();
                    }
                }
            }

            @Override
            public void onClickPraise(String answerId) {
                // The like is sent only when Utils.startLogin returns true and the answer id is
                // not empty.
                if (Utils.startLogin(getContext())) {
                    if (!Utils.isEmpty(answerId)) {
                        Map<String, String> ObjectMap = new HashMap<>();
                        ObjectMap.put("answerId", answerId);
                        // The callback is null, so the result of the like is not checked and the
                        // list is not redrawn.
                        NetWorkUtils.getRequest(getContext(), "http://api.example/api/exercises/exercisesInfo/like", ObjectMap, null);
                    }
                }
            }

            @Override
            public void onClick(int position) {
                if (getActivity() != null && Utils.startLogin(getContext())) {
                    CommentSendDialog dialog = new CommentSendDialog(getActivity(), new OnClickCallBack() {
                        @Override
                        public void onClick(String content) {
                            // Re-checks the position because the list may have been reloaded or
                            // cut while the dialog was open.
                            if (exercisesEntityList != null && exercisesEntityList.size() > position) {
                                // The comment is shown at once under the current nickname, before
                                // the server replies, and is not taken out if the request fails.
                                ReplyEntity replyEntity = new ReplyEntity();
                                replyEntity.setUserNickname(MyApplication.getInstance().getAppUserEntity().getNickname());
                                replyEntity.setContent(content);
                                if (exercisesEntityList.get(position).getRemarkList() == null) {
                                    exercisesEntityList.get(position).setRemarkList(new ArrayList<>());
                                }
                                exercisesEntityList.get(position).getRemarkList().add(0, replyEntity);
                                exercisesAdapter.setMlist(exercisesEntityList);
                                exercisesAdapter.notifyDataSetChanged();
                                Map<String, String> objectMap = new HashMap<>();
                                // The server links the comment to the id of the answer at the
                                // tapped position.
                                objectMap.put("answerId", exercisesEntityList.get(position).getId());
                                objectMap.put("content", content);
                                NetWorkUtils.getResultString(getContext(), "http://api.example/api/exercises/exercisesInfo/answerRemark", objectMap, new NetWorkCallback() {
                                    @Override
                                    public void onRequestError(String responseException) {
                                        super.onRequestError(responseException);
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            ToastUtil.show(getContext(), "评论失败，请重试");
                                        }
                                    }

                                    @Override
                                    public void onResponse(String code, String response) {
                                        super.onResponse(code, response);
                                        if (getActivity() != null && !getActivity().isFinishing()) {
                                            if (Utils.getString(code).equals("200")) {
                                                ToastUtil.show(getContext(), "评价成功");
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    });
                    dialog.show();
                }
            }
        });
        viewBinding.recyclerView.setAdapter(exercisesAdapter);

        viewBinding.answerRightNow.setOnClickListener(view -> {
            if (getActivity() != null && Utils.startLogin(getContext())) {
                commitDialog = new ExercisesCommitDialog(getActivity(), new ResultCallBack() {
                    @Override
                    public void onUploadImg() {
                        // Both storage permissions must be held before the picker starts; a
                        // refusal shows the album alert and nothing is picked.
                        String[] permissionEntity = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (isAllowedPermission(permissionEntity)) {
                            loadPhoneImgVideo();
                        } else {
                            requestPermissions(permissionEntity, new RequestPermissionCallBack() {
                                        @Override
                                        public void granted() {
                                            loadPhoneImgVideo();
                                        }

                                        @Override
                                        public void refused() {
                                            showPermissionAlert(getString(R.string.album_permission_alert_read));
                                        }
                                    }
                            );
                        }
                    }

                    @Override
                    public void onResult(String content, List<String> photoList) {
                        // A null list becomes empty so the join in postExercisesAnswer runs zero
                        // times and sends an empty imgUrls.
                        if (photoList == null) {
                            photoList = new ArrayList<>();
                        }
                        postExercisesAnswer(content, photoList);
                    }
                });
                commitDialog.show();
            }
        });
    }

    //提交练习
    private void postExercisesAnswer(String content, List<String> photoList) {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("content", Utils.getString(content));
        // Needs exercisesEntity to be set, which the answer button does not check.
        objectMap.put("exercisesId", exercisesEntity.getId());
        String imgUrls = "";
        // Joins the URLs with commas, e.g. ["a","b","c"] gives "a,b,c"; the format matches the one
        // split apart in initView.
        for (int i = 0; i < photoList.size(); i++) {
            if (i == 0) {
                imgUrls = photoList.get(i);
            } else {
                imgUrls = imgUrls + "," + photoList.get(i);
            }
        }
        objectMap.put("imgUrls", imgUrls);
        // The map is sent as a JSON body built by Gson, unlike the other requests, which pass it
        // as parameters.
        NetWorkUtils.postJson(getContext(), "http://api.example/api/exercises/exercisesInfo/userAnswer", new Gson().toJson(objectMap), new NetWorkCallback() {
            @Override
            public void onRequestError(String responseException) {
                super.onRequestError(responseException);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    ToastUtil.show(getContext(), "提交失败，请重试");
                }
            }

            @Override
            public void onResponse(String code, String response) {
                super.onResponse(code, response);
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (Utils.getString(code).equals("200")) {
                        ToastUtil.show(getContext(), "提交成功");
                        // The response body is read as the single answer just created.
                        ExercisesEntity exercisesEntity = JSONObject.parseObject(response, ExercisesEntity.class);
                        if (exercisesEntity != null && exercisesAdapter != null) {
                            // The dialog closes only when the answer parses, so on any other
                            // outcome it stays open with the user's input.
                            if (commitDialog != null && commitDialog.isShowing()) {
                                commitDialog.dismiss();
                            }
                            // Inserted at the top so the user sees their own answer first without
                            // reloading the list.
                            exercisesEntityList.add(0, exercisesEntity);
                            exercisesAdapter.setMlist(exercisesEntityList);
                            exercisesAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Does nothing when there is no question id; it also runs again on the login event, which
        // adds the userId parameter to the page 1 request.
        if (exercisesEntity != null && !Utils.isEmpty(exercisesEntity.getId())) {
            showLoadingDialog();
            currentPage = 1;
            requestCourseListData(1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Only a successful result for request code 1001 is handled; a cancelled pick falls
            // through silently.
            if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Uri selectedImage = data.getData();
                    // Turns the picked content URI into a file path through the MediaStore DATA
                    // column.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getActivity().getContentResolver().query(selectedImage,
                            filePathColumn, null, null, null);
                    if (cursor == null) {
                        return;
                    }
                    // The index is -1 when the cursor is empty or lacks the column, which makes
                    // the path null and ends the method.
                    int columnIndex = cursor.moveToFirst() ? cursor.getColumnIndex(filePathColumn[0]) : -1;
                    final String imagePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                    cursor.close();
                    if (Utils.isEmpty(imagePath)) {
                        return;
                    }
                    Utils.log("MyLog 修改头像", "imagePath= " + imagePath);
                    File videoFile = new File(imagePath);
                    // The limit is 800 × 1024 × 1024 = 838,860,800 bytes, which still fits in an
                    // int; larger files are turned away before any network call.
                    if (videoFile.length() > 800 * 1024 * 1024) {
                        ToastUtil.show(getContext(), getString(R.string.video_file_limit));
                        dismissLoadingDialog();
                        return;
                    }
                    // Starts the token request, which in turn starts the upload.
                    getUploadToken(imagePath);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus no longer holds this fragment after
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //EventBus greenrobot框架 使用 跨页面/组件/线程 通信简便
    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(MenegerEvent entity) {
        if (entity != null) {
            // After a login, page 1 is fetched again so the list reflects the logged-in user.
            if (Utils.getString(entity.typeEvent).equals("登录成功")) {
                initData();
            }
        }
    }

    //获取 练习 列表
    private void requestCourseListData(int currPage) {
        Map<String, String> objectMap = new HashMap<>();
        objectMap.put("exercisesId", exercisesEntity.getId());
        objectMap.put("currPage", "" + currPage);
        // Page size 30; the same number is used below to decide whether more pages may exist.
        objectMap.put("limit", "30");

        AppUserEntity entity = MyApplication.getInstance().getAppUserEntity();
        if (entity != null) {
            // userId is sent only when a user entity exists, so the request still works when
            // nobody is logged in.
            objectMap.put("userId", entity.getId());
        }
        NetWorkUtils.getRecordsList(getContext(), "http://api.example/api/exercises/exercisesInfo/answerList", objectMap, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // A failed later page only rolls back the counter; a failed first page
                    // switches to the empty-state views.
                    if (currPage > 1) {
                        currentPage--;
                        return;
                    }
                    showNullListView(true, false, null, viewBinding.recyclerView,
                            viewBinding.layoutNoData.noDataLayout,
                            viewBinding.layoutNoData.tvNodata,
                            viewBinding.layoutNoData.iconNodata);
                }
            }

            @Override
            public void onResponse(String code, String response) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (Utils.getString(code).equals("200")) {
                        List<ExercisesEntity> list = JSONArray.parseArray(response, ExercisesEntity.class);
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        //最后记录
                        exercisesAdapter.setProgressBarVisiable(list.size() >= 30);
                        // Page 1 updates the empty-state views, passing whether the result is
                        // empty, and clears the old rows before the new ones are added.
                        if (currPage == 1) {
                            showNullListView(false, list.size() == 0, null, viewBinding.recyclerView,
                                    viewBinding.layoutNoData.noDataLayout, viewBinding.layoutNoData.tvNodata,
                                    viewBinding.layoutNoData.iconNodata);
                            exercisesEntityList.clear();
                        } else {
                            // An empty later page lowers the counter so the next bottom scroll
                            // asks for that page again.
                            if (list.size() == 0) {
                                currentPage--;
                            }
                        }
                        exercisesEntityList.addAll(list);
                        exercisesAdapter.setMlist(exercisesEntityList);
                        exercisesAdapter.notifyDataSetChanged();
                    } else if (currPage > 1) {
                        currentPage--;
                    } else {
                        showNullListView(true, false, null, viewBinding.recyclerView,
                                viewBinding.layoutNoData.noDataLayout,
                                viewBinding.layoutNoData.tvNodata,
                                viewBinding.layoutNoData.iconNodata);
                    }
                }
            }
        });
    }

    /**
     * 首先获取 七牛的 上传 token
     */
    private void getUploadToken(String videoPath) {
        // The loading dialog opened here is closed on every later path: token failure, upload
        // success or upload failure.
        showLoadingDialog(getString(R.string.uploading));
        NetWorkUtils.getResultString(getContext(), "http://api.example/api/sys/oss/uploadToken", new HashMap<>(), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String response) {
                // The response body itself is the upload token.
                if (Utils.getString(code).equals("200") && !Utils.isEmpty(response)) {
                    String token = response;
                    uploadQiNiu(videoPath, token);
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    private void uploadQiNiu(String filePath, String token) {
        UploadManager uploadManager = new UploadManager();
        // The object key is the user's phone, the current millisecond time and an extension picked
        // by file type, e.g. phone P at time T for a photo gives "PT.jpg".
        String fileName = MyApplication.getInstance().getAppUserEntity().getPhone() + System.currentTimeMillis()
                + (FileTypeUtils.isVideoFileType(filePath) ? ".mp4" : ".jpg");
        uploadManager.put(filePath, fileName, token, (key, info, response) -> {
            //res包含hash、key等信息，具体字段取决于上传策略的设置
            if (info.isOK()) {
                // The public URL is the CDN base followed by the same key used for the upload.
                String url = "http://cdn.example/" + fileName;
                if (commitDialog != null) {
                    // The dialog collects this URL and later returns it in the photo list given to
                    // onResult.
                    commitDialog.setUploadImgUrl(url);
                }
                Utils.log("MyLog qiniu", "Upload Success" + " response=" + response.toString() + " url=" + url);
                dismissLoadingDialog();
            } else {
                //如果失败，这里可以把info信息上报自己的服务器，便于后面分析上传错误原因
                ToastUtil.show(getContext(), getString(R.string.failed_upload));
                dismissLoadingDialog();
                Utils.log("MyLog qiniu", "Upload Fail");
            }
        }, new UploadOptions(null, null,
                false, (key, percent) -> setLoadingDialogMsg("已上传" + Math.round(percent * 100) * 100 / 100 + "%"), null)
        );
    }
}
