/*
 * Describes one points-store item and implements Parcelable so it can be handed between Android
 * components. writeToParcel and the Parcel constructor walk the same field order, and CREATOR
 * rebuilds items from a Parcel.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 积分商城商品
 */
public class GoodsEntity implements Parcelable {
    private String id;//商品id
    private String goodsName;//商品名称
    private String goodsIntroduce;//商品介绍
    private String imgUrl;//图片
    /**
     * The points cost is a String, so comparing it with a user's balance needs a parse first, and
     * a non-numeric value would make that parse fail.
     */
    private String price;//所需积分
    /**
     * An int, so a caller can test stock <= 0 to treat an item as sold out; the setter accepts any
     * int.
     */
    private int stock;//库存

    public GoodsEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsIntroduce() {
        return goodsIntroduce;
    }

    public void setGoodsIntroduce(String goodsIntroduce) {
        this.goodsIntroduce = goodsIntroduce;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only Strings and an int are written, no file descriptors.
        return 0;
    }

    /**
     * Writes the fields in declaration order; the Parcel constructor reads them back in the
     * same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsIntroduce);
        dest.writeString(this.imgUrl);
        dest.writeString(this.price);
        // stock is the last value written and read; a new field has to be added at the same
        // position in both methods, or every later read is misaligned.
        dest.writeInt(this.stock);
    }

    protected GoodsEntity(Parcel in) {
        this.id = in.readString();
        this.goodsName = in.readString();
        this.goodsIntroduce = in.readString();
        this.imgUrl = in.readString();
        this.price = in.readString();
        this.stock = in.readInt();
    }

    /**
     * Android calls createFromParcel to rebuild one item and newArray to allocate arrays; both
     * delegate to the constructor and to array creation.
     */
    public static final Creator<GoodsEntity> CREATOR = new Creator<GoodsEntity>() {
        @Override
        public GoodsEntity createFromParcel(Parcel source) {
            return new GoodsEntity(source);
        }

        @Override
        public GoodsEntity[] newArray(int size) {
            return new GoodsEntity[size];
        }
    };
}
