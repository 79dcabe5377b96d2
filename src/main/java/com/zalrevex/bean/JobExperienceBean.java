/*
 * Bundles the Android views of one job-experience row: a container View, the EditText holding its
 * text and a delete-icon View. A caller can keep these three references together for each row.
 */
package com.zalrevex.bean;

import android.view.View;
import android.widget.EditText;

public class JobExperienceBean {
    private View jobExpView;
    private EditText jobExprience;
    private View iconDeleteJobExp;

    public View getJobExpView() {
        return jobExpView;
    }

    public void setJobExpView(View jobExpView) {
        this.jobExpView = jobExpView;
    }

    public EditText getJobExprience() {
        return jobExprience;
    }

    public void setJobExprience(EditText jobExprience) {
        this.jobExprience = jobExprience;
    }

    public View getIconDeleteJobExp() {
        return iconDeleteJobExp;
    }

    public void setIconDeleteJobExp(View iconDeleteJobExp) {
        this.iconDeleteJobExp = iconDeleteJobExp;
    }
}
