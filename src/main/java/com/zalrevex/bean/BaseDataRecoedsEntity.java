/*
 * Maps a server reply whose data is a page object. getData().getRecords() gives the page's items
 * as JSON text, which the caller parses into its own item type.
 */
package com.zalrevex.bean;

/**
 * data 为分页对象的接口返回
 */
public class BaseDataRecoedsEntity {
    private String code;//接口状态码，200 成功，5000 需重新登录
    private String dataCode;//业务状态码
    private String msg;//提示信息
    /**
     * Stays null when the reply has no data field, so check it before reading the records.
     */
    private BaseRecordsEntity data;//分页数据 {records, ...}

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDataCode() {
        return dataCode;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public BaseRecordsEntity getData() {
        return data;
    }

    public void setData(BaseRecordsEntity data) {
        this.data = data;
    }
}
