/*
 * Holds the signed-in user's profile, account flags and chat credentials as plain fields with
 * getters and setters, plus one local flag for the welcome dialog. It travels between components
 * as a Parcelable. writeToParcel writes the fields in one fixed order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in that same order. A field added to the
 * class must be written and read at the same place in both lists, or every later field is read
 * from the wrong slot.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录用户信息. Saved as JSON in the preferences by MyApplication and passed to the profile
 * screen as a Parcelable.
 */
public class AppUserEntity implements Parcelable {
    private String id;//用户id
    private String token;//登录凭证，登录接口返回后写入
    private String phone;//手机号
    private String nickname;//昵称
    private String headImgUrl;//头像
    private String sex;//性别
    private String age;//年龄
    private String address;//所在城市编码
    private String brand;//品牌
    private String jianjie;//简介
    private String position;//职位
    /**
     * Held as an int, not a boolean, and it crosses the parcel through writeInt and readInt.
     */
    private int isVip;//1 是vip，0 不是
    private String vipEndDate;//vip到期时间
    private String integral;//积分
    private String lubanCoin;//鲁班币余额，数字字符串
    /**
     * Several ids share one string, for example "3|7|12" for three labels, and splitting them is
     * left to the reader.
     */
    private String labelId;//兴趣标签id，用 | 分隔
    private String userRole;//用户角色
    private String userType;//用户类型
    private String regStatus;//注册状态
    private String openId;//微信openId
    private String unionId;//微信unionId
    private String imUsername;//环信账号
    private String imPassword;//环信密码
    /**
     * Local state only. It still crosses the parcel, packed into a single byte.
     */
    private boolean isShowNewPeopleWelfareDialog;//是否还需弹出新人福利弹框（本地状态）

    /**
     * Leaves every string null, isVip at 0 and the dialog flag false, so a caller fills the object
     * through the setters.
     */
    public AppUserEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getJianjie() {
        return jianjie;
    }

    public void setJianjie(String jianjie) {
        this.jianjie = jianjie;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getVipEndDate() {
        return vipEndDate;
    }

    public void setVipEndDate(String vipEndDate) {
        this.vipEndDate = vipEndDate;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getLubanCoin() {
        return lubanCoin;
    }

    public void setLubanCoin(String lubanCoin) {
        this.lubanCoin = lubanCoin;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public String getImUsername() {
        return imUsername;
    }

    public void setImUsername(String imUsername) {
        this.imUsername = imUsername;
    }

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public boolean isShowNewPeopleWelfareDialog() {
        return isShowNewPeopleWelfareDialog;
    }

    public void setIsShowNewPeopleWelfareDialog(boolean isShowNewPeopleWelfareDialog) {
        this.isShowNewPeopleWelfareDialog = isShowNewPeopleWelfareDialog;
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors, so no content flags are reported.
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.token);
        dest.writeString(this.phone);
        dest.writeString(this.nickname);
        dest.writeString(this.headImgUrl);
        dest.writeString(this.sex);
        dest.writeString(this.age);
        dest.writeString(this.address);
        dest.writeString(this.brand);
        dest.writeString(this.jianjie);
        dest.writeString(this.position);
        // isVip is the only int in the stream, sitting between position and vipEndDate, and the
        // constructor reads it with readInt at that same point.
        dest.writeInt(this.isVip);
        dest.writeString(this.vipEndDate);
        dest.writeString(this.integral);
        dest.writeString(this.lubanCoin);
        dest.writeString(this.labelId);
        dest.writeString(this.userRole);
        dest.writeString(this.userType);
        dest.writeString(this.regStatus);
        dest.writeString(this.openId);
        dest.writeString(this.unionId);
        dest.writeString(this.imUsername);
        dest.writeString(this.imPassword);
        // The boolean is packed as one byte, since Parcel is read here with readByte. A 1 means
        // true and a 0 means false.
        dest.writeByte(this.isShowNewPeopleWelfareDialog ? (byte) 1 : (byte) 0);
    }

    /**
     * Reached through CREATOR. A Parcel stores no field names, so each read must match the write
     * at the same step.
     */
    protected AppUserEntity(Parcel in) {
        this.id = in.readString();
        this.token = in.readString();
        this.phone = in.readString();
        this.nickname = in.readString();
        this.headImgUrl = in.readString();
        this.sex = in.readString();
        this.age = in.readString();
        this.address = in.readString();
        this.brand = in.readString();
        this.jianjie = in.readString();
        this.position = in.readString();
        this.isVip = in.readInt();
        this.vipEndDate = in.readString();
        this.integral = in.readString();
        this.lubanCoin = in.readString();
        this.labelId = in.readString();
        this.userRole = in.readString();
        this.userType = in.readString();
        this.regStatus = in.readString();
        this.openId = in.readString();
        this.unionId = in.readString();
        this.imUsername = in.readString();
        this.imPassword = in.readString();
        // Any non-zero byte becomes true, and the 0 written for false becomes false.
        this.isShowNewPeopleWelfareDialog = in.readByte() != 0;
    }

    /**
     * Lets a Parcel or Intent extras rebuild the object through the constructor above, and
     * newArray serves typed array reads.
     */
    public static final Creator<AppUserEntity> CREATOR = new Creator<AppUserEntity>() {
        @Override
        public AppUserEntity createFromParcel(Parcel source) {
            return new AppUserEntity(source);
        }

        @Override
        public AppUserEntity[] newArray(int size) {
            return new AppUserEntity[size];
        }
    };
}
