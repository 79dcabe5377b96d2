/*
 * Holds a VIP web page address together with a list of VipEntity items; both are null until set.
 */
package com.zalrevex.bean;

import java.util.List;

public class VipListEntity {
    private String vipWebViewUrl;//vip专属web地址
    /**
     * The getter returns this same list object, not a copy.
     */
    private List<VipEntity> list;

    public String getVipWebViewUrl() {
        return vipWebViewUrl;
    }

    public void setVipWebViewUrl(String vipWebViewUrl) {
        this.vipWebViewUrl = vipWebViewUrl;
    }

    public List<VipEntity> getList() {
        return list;
    }

    public void setList(List<VipEntity> list) {
        this.list = list;
    }
}
