/*
 * Abstract permission result callback with empty granted, denied and refused hooks. Subclasses
 * override the outcomes they handle.
 */
package com.zalrevex.interfaceUtils;

public abstract  class RequestPermissionCallBack {

    /**
     * 获取权限
     */
    public void granted(){

    }

    /**
     * 拒绝权限
     */
    public void denied(){

    }

    /**
     * 点击无新提示
     */
    public void refused(){

    }

}
