/*
 * Loads a quiz or exam's questions, lets the user answer them through TestAdapter, and sends all
 * answers in one JSON post. After loading, each question is prepared for the adapter: choice
 * questions get one checked flag per option, rebuilt from any answer already handed in, and upload
 * questions get one empty file slot. On submit, getUserKey turns each question's state back into
 * an answer string, and every question must have one. For upload questions, onActivityResult
 * receives the picked file; it is copied into the cache, uploaded, and the returned url is stored
 * in the slot that asked for it.
 */
package com.zalrevex.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zalrevex.R;
import com.zalrevex.adapter.TestAdapter;
import com.zalrevex.bean.TestEntity;
import com.zalrevex.bean.TestQuestionsEntity;
import com.zalrevex.databinding.ModelRecyclerviewBottomBinding;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 认证教育 - 测验 / 考试。type "1" 练习（提交后显示正确答案），"2" 考试（提交后由后台批改）。
 * 题型：1 单选，2 多选，3 问答，其他 上传作品
 */
@Route(path = "/activity/TestActivity")
public class TestActivity extends BaseViewBindingActivity<ModelRecyclerviewBottomBinding> {

    /**
     * homeworkId, educationId and type are sent with both the load and the submit request, with
     * null sent as empty text.
     */
    @Autowired()
    String homeworkId;
    @Autowired()
    String educationId;
    @Autowired()
    String type;
    @Autowired()
    String testName;

    private TestAdapter testAdapter;
    /**
     * Replaced by the server's list when it has one; otherwise it stays empty and the submit
     * button stays hidden.
     */
    private List<TestQuestionsEntity> questionsList = new ArrayList<>();
    //正在上传文件的题目和文件位置
    private int uploadQuestionPosition = -1;
    /**
     * Set by onUploadFile just before the file picker opens and read by uploadFile when the pick
     * returns. The starting value of -1 fails uploadFile's range checks.
     */
    private int uploadFilePosition = -1;

    @Override
    protected void initView() {
        super.initView();
        viewBinding.titlebarTest.setTitle(Utils.getString(testName));
        viewBinding.bottomLayoutButton.tvBottom.setText("提交");
        // Stays hidden until the questions load with code 200 and there is at least one question.
        viewBinding.bottomLayoutButton.layoutBottomBtn.setVisibility(View.GONE);
        viewBinding.recyclerViewTest.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), MyLinearLayoutManager.VERTICAL, false));
        testAdapter = new TestAdapter(getApplicationContext(), new OnClickCallBack() {
            @Override
            public void onUploadFile(int questionPosition, int position) {
                uploadQuestionPosition = questionPosition;
                uploadFilePosition = position;
                // The picked file is handled in onActivityResult when it returns with
                // REQUEST_CODE_PHONE_FILE.
                loadPhoneFile();
            }
        });
        viewBinding.recyclerViewTest.setAdapter(testAdapter);
        viewBinding.bottomLayoutButton.tvBottom.setOnClickListener(v -> commitTest());
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingDialog();
        Map<String, String> params = new HashMap<>();
        params.put("educationId", Utils.getString(educationId));
        params.put("homeworkId", Utils.getString(homeworkId));
        params.put("type", Utils.getString(type));
        NetWorkUtils.getTestDeails(getApplicationContext(), "http://api.example/app-api/course/homework/homeworkInfo", params, new NetWorkCallback() {
            @Override
            public void onReLogin(android.content.Context context) {
                super.onReLogin(context);
                // Once a re-login is required the test cannot be shown, so the screen closes after
                // the base handling.
                if (!isFinishing()) finish();
            }

            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                // The data is parsed before the code is checked, so 8000 and 8001 responses still
                // fill the list.
                TestEntity testEntity = JSONObject.parseObject(data, TestEntity.class);
                if (testEntity != null && testEntity.getHomeworkVOList() != null) {
                    questionsList = testEntity.getHomeworkVOList();
                }
                for (TestQuestionsEntity entity : questionsList) {
                    if (entity == null) {
                        continue;
                    }
                    // One checked flag per option.
                    int optionCount = entity.getQuestionSelectList() == null ? 0 : entity.getQuestionSelectList().size();
                    // Rebuilt only when the flags are missing or of the wrong length; flags that
                    // already match the options are kept.
                    if (entity.getCheckList() == null || entity.getCheckList().size() != optionCount) {
                        // A handed-in answer ("A,C") shows as checked options.
                        String userKey = Utils.getString(entity.getUserKey());
                        List<Boolean> checkList = new ArrayList<>();
                        for (int i = 0; i < optionCount; i++) {
                            // Only choice types are pre-checked. An answer of "A, C" becomes
                            // ",A,C,", which contains ",A," and ",C," but not ",B,", so three
                            // options give [true, false, true].
                            checkList.add((entity.getType() == 1 || entity.getType() == 2)
                                    && ("," + userKey.replace(" ", "") + ",").contains("," + (char) ('A' + i) + ","));
                        }
                        entity.setCheckList(checkList);
                    }
                    // A project question starts with one empty slot to add a file.
                    if (entity.getType() != 1 && entity.getType() != 2 && entity.getType() != 3
                            && (entity.getUploadList() == null || entity.getUploadList().size() == 0)) {
                        // Types other than 1, 2 and 3 are upload questions; a list that already
                        // has slots is left as it is.
                        List<TestQuestionsEntity> uploadList = new ArrayList<>();
                        uploadList.add(new TestQuestionsEntity());
                        entity.setUploadList(uploadList);
                    }
                }
                // Only code 200 shows the submit button; 8000 and 8001 leave it hidden.
                if (Utils.getString(code).equals("200")) {
                    viewBinding.bottomLayoutButton.layoutBottomBtn.setVisibility(questionsList.size() > 0 ? View.VISIBLE : View.GONE);
                } else if (Utils.getString(code).equals("8000")) {
                    // Handed in and being marked: nothing to answer.
                    ToastUtil.show(getApplicationContext(), getString(R.string.test_correcting));
                } else if (Utils.getString(code).equals("8001")) {
                    // Marked: the right answers are shown.
                    testAdapter.setIsShowAnswer(true);
                }
                // The adapter receives the list whatever the code, so marked or pending tests are
                // still shown.
                testAdapter.setmList(questionsList);
                testAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The answer of one question: option letters for choices ("A", "A,C"), the text for a written
     * answer, the uploaded file urls for a project. Empty when not answered.
     */
    private String getUserKey(TestQuestionsEntity entity) {
        StringBuilder key = new StringBuilder();
        if (entity.getType() == 1 || entity.getType() == 2) {
            // Option i maps to the letter 'A'+i, so flags [true, false, true] give "A,C", the
            // reverse of the parsing in initData.
            for (int i = 0; i < entity.getCheckList().size(); i++) {
                if (entity.getCheckList().get(i)) {
                    if (key.length() > 0) key.append(",");
                    key.append((char) ('A' + i));
                }
            }
        } else if (entity.getType() == 3) {
            if (entity.getEditText() != null) {
                // Copies the text box's current text into the entity first, so what was typed in
                // the list is what gets submitted.
                entity.setUserKey(entity.getEditText().getText().toString().trim());
            }
            key.append(Utils.getString(entity.getUserKey()));
        } else if (entity.getUploadList() != null) {
            // The trailing empty slot has no url and is skipped, so only uploaded files are sent.
            for (TestQuestionsEntity file : entity.getUploadList()) {
                if (file != null && !Utils.isEmpty(file.getUploadImgUrl())) {
                    if (key.length() > 0) key.append(",");
                    key.append(file.getUploadImgUrl());
                }
            }
        }
        return key.toString();
    }

    private void commitTest() {
        List<Map<String, String>> answerList = new ArrayList<>();
        for (int i = 0; i < questionsList.size(); i++) {
            TestQuestionsEntity entity = questionsList.get(i);
            if (entity == null) {
                continue;
            }
            String userKey = getUserKey(entity);
            // Stops at the first unanswered question; nothing is sent until every question has an
            // answer.
            if (Utils.isEmpty(userKey)) {
                ToastUtil.show(getApplicationContext(), "第" + (i + 1) + "题还没有作答");
                return;
            }
            Map<String, String> answer = new HashMap<>();
            answer.put("id", entity.getId());
            answer.put("userKey", userKey);
            answerList.add(answer);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("educationId", Utils.getString(educationId));
        params.put("homeworkId", Utils.getString(homeworkId));
        params.put("type", Utils.getString(type));
        params.put("answerList", answerList);
        showLoadingDialog();
        // Serialized with Gson so answerList goes out as a JSON array of id/userKey objects.
        NetWorkUtils.postJson(getApplicationContext(), "http://api.example/app-api/course/homework/commitHomework", new Gson().toJson(params), new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String code, String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                if (Utils.getString(code).equals("200")) {
                    ToastUtil.show(getApplicationContext(), getString(R.string.success_submit));
                    // Reports success to the opening screen for both practice and exam.
                    setResult(RESULT_OK);
                    if (Utils.getString(type).equals("1")) {
                        // A practice shows its right answers once handed in.
                        viewBinding.bottomLayoutButton.layoutBottomBtn.setVisibility(View.GONE);
                        testAdapter.setIsShowAnswer(true);
                        testAdapter.notifyDataSetChanged();
                    } else {
                        finish();
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only for a successful pick that carries a content Uri.
        if (requestCode == REQUEST_CODE_PHONE_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            uploadFile(data.getData());
        }
    }

    /**
     * Copies the picked file into the cache and uploads it for the question that asked for it.
     */
    private void uploadFile(Uri uri) {
        // Positions are checked again because the list may have changed since the pick started.
        if (uploadQuestionPosition < 0 || uploadQuestionPosition >= questionsList.size()) {
            return;
        }
        TestQuestionsEntity question = questionsList.get(uploadQuestionPosition);
        if (question == null || question.getUploadList() == null || uploadFilePosition < 0 || uploadFilePosition >= question.getUploadList().size()) {
            return;
        }
        // Fallback name used when the provider gives no usable display name.
        String fileName = "file" + System.currentTimeMillis();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !Utils.isEmpty(cursor.getString(0))) {
                // Keeps only the last path part, and "." or ".." fall back to the generated name,
                // so the copy lands directly in the cache directory.
                String displayName = new File(cursor.getString(0)).getName();
                if (!Utils.isEmpty(displayName) && !displayName.equals(".") && !displayName.equals("..")) {
                    fileName = displayName;
                }
            }
        } catch (Exception e) {
            // A failed name lookup is only logged, and the generated name is used.
            Utils.log("MyLog MyError", "TestActivity file name " + e.getMessage());
        }
        // A file already cached under the same name is overwritten.
        File file = new File(getCacheDir(), fileName);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until the end of the stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Utils.log("MyLog MyError", "TestActivity copy file " + e.getMessage());
            ToastUtil.show(getApplicationContext(), "文件读取失败");
            return;
        }
        // The slot is taken now, so the response fills this exact slot even if the list grows in
        // the meantime.
        TestQuestionsEntity slot = question.getUploadList().get(uploadFilePosition);
        String name = fileName;
        showLoadingDialog(getString(R.string.uploading));
        NetWorkUtils.upLoadImg(getApplicationContext(), file, new NetWorkCallback() {
            @Override
            public void onRequestError() {
                if (isFinishing()) return;
                dismissLoadingDialog();
            }

            @Override
            public void onResponse(String data) {
                if (isFinishing()) return;
                dismissLoadingDialog();
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (jsonObject == null || Utils.isEmpty(jsonObject.getString("url"))) {
                    return;
                }
                // Read before the url is overwritten, so replacing an existing file adds no new
                // slot.
                boolean wasEmpty = Utils.isEmpty(slot.getUploadImgUrl());
                slot.setUploadImgUrl(jsonObject.getString("url"));
                slot.setUploadImgName(name);
                slot.setUploadImgPath(file.getPath());
                // Filling the empty slot opens a new one for the next file.
                if (wasEmpty && question.getUploadList().indexOf(slot) == question.getUploadList().size() - 1) {
                    // Happens only when the filled slot was empty and last, so slots [file, empty]
                    // become [file, file, empty].
                    question.getUploadList().add(new TestQuestionsEntity());
                }
                testAdapter.notifyDataSetChanged();
            }
        });
    }
}
