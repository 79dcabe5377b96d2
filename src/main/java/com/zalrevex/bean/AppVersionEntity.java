/*
 * Carries the latest release the server reports: a numeric code to compare, a name to display, a
 * forced-update flag and the update notes. It holds data only.
 */
package com.zalrevex.bean;

/**
 * App 版本信息
 */
public class AppVersionEntity {
    private int newNum;//最新版本号，与 versionCode 比较
    private String newVersion;//最新版本名称
    private int isMust;//1 强制更新
    private String remark;//更新说明

    public int getNewNum() {
        return newNum;
    }

    public void setNewNum(int newNum) {
        this.newNum = newNum;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public int getIsMust() {
        return isMust;
    }

    public void setIsMust(int isMust) {
        this.isMust = isMust;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
