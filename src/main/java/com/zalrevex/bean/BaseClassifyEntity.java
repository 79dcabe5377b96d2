/*
 * A node in the course category tree, holding an id, a name and a list of child categories of the
 * same type, so a tree nests to any depth. It is Parcelable so that a category can go into
 * Fragment arguments. writeToParcel and the Parcel constructor handle the id, the name and then
 * the children in the same order, and each child is written and rebuilt by this same code.
 */
package com.zalrevex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 课程分类，可含子分类；作为 Parcelable 放进 Fragment 参数。
 */
public class BaseClassifyEntity implements Parcelable {
    private String id;//分类id
    private String name;//分类名称
    private List<BaseClassifyEntity> childrenList;//子分类

    public BaseClassifyEntity() {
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

    public List<BaseClassifyEntity> getChildrenList() {
        return childrenList;
    }

    public void setChildrenList(List<BaseClassifyEntity> childrenList) {
        this.childrenList = childrenList;
    }

    @Override
    public int describeContents() {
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
        // writeTypedList calls each child's writeToParcel, so every level below is flattened into
        // this same parcel. A null list is recorded as null.
        dest.writeTypedList(this.childrenList);
    }

    protected BaseClassifyEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        // Rebuilds each child through CREATOR, and returns null when a null list was written.
        this.childrenList = in.createTypedArrayList(BaseClassifyEntity.CREATOR);
    }

    public static final Creator<BaseClassifyEntity> CREATOR = new Creator<BaseClassifyEntity>() {
        @Override
        public BaseClassifyEntity createFromParcel(Parcel source) {
            return new BaseClassifyEntity(source);
        }

        @Override
        public BaseClassifyEntity[] newArray(int size) {
            return new BaseClassifyEntity[size];
        }
    };
}
