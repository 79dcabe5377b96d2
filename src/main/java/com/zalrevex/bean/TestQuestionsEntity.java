/*
 * One exam question, holding its options, the selection state of each option, the right and user
 * answers and, for upload questions, the attached files. Each file entry is itself a
 * TestQuestionsEntity filled through the name, path and URL fields, so the class nests through
 * uploadList. The question's text input view is kept in editText so the typed answer can be read
 * later.
 */
package com.zalrevex.bean;

import android.widget.EditText;

import java.util.List;

/**
 * 考试题目；上传作品题的文件也用本类表示。
 */
public class TestQuestionsEntity {
    private String id;//题目id
    private String name;//题目
    /**
     * An unset type stays 0, which is neither 1, 2 nor 3, so it counts as an upload question.
     */
    private int type;//1 单选，2 多选，3 问答，其他 上传作品
    private List<String> questionSelectList;//选项
    /**
     * Read alongside questionSelectList entry for entry; null until set.
     */
    private List<Boolean> checkList;//各选项是否选中
    private String rightKey;//正确答案
    /**
     * Held as a string for every question type; the format of a multi-choice answer is not fixed
     * here.
     */
    private String userKey;//用户答案
    /**
     * The row's input view, kept so the typed answer can be read back; transient so neither Gson
     * nor fastjson tries to serialize the view.
     */
    private transient EditText editText;//问答题的输入框
    private List<TestQuestionsEntity> uploadList;//上传的文件
    private String uploadImgName;//文件名称
    /**
     * A file has a local path before upload and a URL after it, and both fields can be set at
     * once.
     */
    private String uploadImgPath;//本地路径
    private String uploadImgUrl;//上传后的地址

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getQuestionSelectList() {
        return questionSelectList;
    }

    public void setQuestionSelectList(List<String> questionSelectList) {
        this.questionSelectList = questionSelectList;
    }

    public List<Boolean> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<Boolean> checkList) {
        this.checkList = checkList;
    }

    public String getRightKey() {
        return rightKey;
    }

    public void setRightKey(String rightKey) {
        this.rightKey = rightKey;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public List<TestQuestionsEntity> getUploadList() {
        return uploadList;
    }

    public void setUploadList(List<TestQuestionsEntity> uploadList) {
        this.uploadList = uploadList;
    }

    public String getUploadImgName() {
        return uploadImgName;
    }

    public void setUploadImgName(String uploadImgName) {
        this.uploadImgName = uploadImgName;
    }

    public String getUploadImgPath() {
        return uploadImgPath;
    }

    public void setUploadImgPath(String uploadImgPath) {
        this.uploadImgPath = uploadImgPath;
    }

    public String getUploadImgUrl() {
        return uploadImgUrl;
    }

    public void setUploadImgUrl(String uploadImgUrl) {
        this.uploadImgUrl = uploadImgUrl;
    }
}
