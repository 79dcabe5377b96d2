/*
 * A two-String id and name pair for one certificate entry in a list; the class only stores the two
 * values.
 */
package com.zalrevex.bean;

/**
 * 系统参数中的证书列表项
 */
public class CertificationCards {
    private String id;//证书id
    private String name;//证书名称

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
}
