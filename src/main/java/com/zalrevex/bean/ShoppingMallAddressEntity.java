/*
 * Holds one points-mall shipping address as four strings and implements Parcelable so the address
 * can be passed to another screen. writeToParcel and the Parcel constructor must list id, name,
 * mobile and address in the same order. Because all four are strings, a mismatch does not fail; it
 * silently puts the values into the wrong fields.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分商城收货地址；作为 Parcelable（AddressEntity）传给编辑地址页。
 */
public class ShoppingMallAddressEntity implements Parcelable {
    private String id;//地址id
    private String name;//收货人
    private String mobile;//手机号
    private String address;//地址

    /**
     * Lets callers build an empty address and fill it through the setters, apart from the Parcel
     * constructor.
     */
    public ShoppingMallAddressEntity() {
    }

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.address);
    }

    /**
     * A field that was null when written comes back as null, because Parcel.writeString records
     * the null.
     */
    protected ShoppingMallAddressEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.address = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when it recreates the address, so
     * the name must stay as it is.
     */
    public static final Creator<ShoppingMallAddressEntity> CREATOR = new Creator<ShoppingMallAddressEntity>() {
        @Override
        public ShoppingMallAddressEntity createFromParcel(Parcel source) {
            return new ShoppingMallAddressEntity(source);
        }

        @Override
        public ShoppingMallAddressEntity[] newArray(int size) {
            return new ShoppingMallAddressEntity[size];
        }
    };
}
