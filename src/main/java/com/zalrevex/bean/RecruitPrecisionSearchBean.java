/*
 * Holds the criteria of a precise recruitment search as ten string fields and lets them travel
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order, so the
 * two sequences must stay aligned. toString prints all ten fields.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RecruitPrecisionSearchBean implements Parcelable {


    /**
     * positionPoolId 职位池ID
     * education 学历要求
     * sex 性别 2男，1女
     * ages 年龄
     * workAddr 工作地址
     * certificationCardName 证书名称
     * certificationCardIds 证书ids
     * workExp 工作经验
     * hopeSalary 希望薪资
     * refreshDays 刷新周期
     */


    private String positionPoolId;
    private String education;
    private String sex;
    private String ages;
    private String workAddr;//工作地址
    private String certificationCardName;
    private String certificationCardIds;
    private String workExp;
    private String hopeSalary;
    private String refreshDays;

    /**
     * Empty constructor for building criteria field by field through the setters; every field
     * starts null.
     */
    public RecruitPrecisionSearchBean() {
        super();
    }

    /**
     * Reads ten strings in exactly the order writeToParcel writes them; swapping two lines would
     * silently put, for example, the sex value into education, since every field is a String and
     * nothing checks what each value holds.
     */
    protected RecruitPrecisionSearchBean(Parcel in) {
        positionPoolId = in.readString();
        education = in.readString();
        sex = in.readString();
        ages = in.readString();
        workAddr = in.readString();
        certificationCardName = in.readString();
        certificationCardIds = in.readString();
        workExp = in.readString();
        hopeSalary = in.readString();
        refreshDays = in.readString();
    }

    public String getCertificationCardIds() {
        return certificationCardIds;
    }

    public void setCertificationCardIds(String certificationCardIds) {
        this.certificationCardIds = certificationCardIds;
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild the object from a
     * Parcel, for instance when it is read back from an Intent extra or Bundle; it delegates to
     * the protected Parcel constructor.
     */
    public static final Creator<RecruitPrecisionSearchBean> CREATOR = new Creator<RecruitPrecisionSearchBean>() {
        @Override
        public RecruitPrecisionSearchBean createFromParcel(Parcel in) {
            return new RecruitPrecisionSearchBean(in);
        }

        @Override
        public RecruitPrecisionSearchBean[] newArray(int size) {
            return new RecruitPrecisionSearchBean[size];
        }
    };

    public String getPositionPoolId() {
        return positionPoolId;
    }

    public void setPositionPoolId(String positionPoolId) {
        this.positionPoolId = positionPoolId;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAges() {
        return ages;
    }

    public void setAges(String ages) {
        this.ages = ages;
    }

    public String getWorkAddr() {
        return workAddr;
    }

    public void setWorkAddr(String workAddr) {
        this.workAddr = workAddr;
    }

    public String getCertificationCardName() {
        return certificationCardName;
    }

    public void setCertificationCardName(String certificationCardName) {
        this.certificationCardName = certificationCardName;
    }

    public String getWorkExp() {
        return workExp;
    }

    public void setWorkExp(String workExp) {
        this.workExp = workExp;
    }

    public String getHopeSalary() {
        return hopeSalary;
    }

    public void setHopeSalary(String hopeSalary) {
        this.hopeSalary = hopeSalary;
    }

    public String getRefreshDays() {
        return refreshDays;
    }

    public void setRefreshDays(String refreshDays) {
        this.refreshDays = refreshDays;
    }

    /**
     * Describe the kinds of special objects contained in this Parcelable's
     * marshaled representation.
     *
     * @return a bitmask indicating the set of special object types marshaled by this Parcelable object instance.
     */
    @Override
    public int describeContents() {
        // Returns 0 because the object writes only strings and no file descriptors, which is the
        // case the CONTENTS_FILE_DESCRIPTOR bit would flag.
        return 0;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.  May be 0 or {@link #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: a new field must be written and read at the
        // same position in both methods. Null fields are allowed, as writeString records null and
        // readString returns it.
        dest.writeString(positionPoolId);
        dest.writeString(education);
        dest.writeString(sex);
        dest.writeString(ages);
        dest.writeString(workAddr);
        dest.writeString(certificationCardName);
        dest.writeString(certificationCardIds);
        dest.writeString(workExp);
        dest.writeString(hopeSalary);
        dest.writeString(refreshDays);
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field shows as sex='null', not as an
        // empty value.
        return "RecruitPrecisionSearchBean{" +
                "positionPoolId='" + positionPoolId + '\'' +
                ", education='" + education + '\'' +
                ", sex='" + sex + '\'' +
                ", ages='" + ages + '\'' +
                ", workAddr='" + workAddr + '\'' +
                ", certificationCardName='" + certificationCardName + '\'' +
                ", certificationCardIds='" + certificationCardIds + '\'' +
                ", workExp='" + workExp + '\'' +
                ", hopeSalary='" + hopeSalary + '\'' +
                ", refreshDays='" + refreshDays + '\'' +
                '}';
    }
}
