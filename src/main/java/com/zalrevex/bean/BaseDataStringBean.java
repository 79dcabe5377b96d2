/*
 * Maps a server reply whose data field is a plain string, alongside the same code, dataCode and
 * msg that the other reply types carry.
 */
package com.zalrevex.bean;

/**
 * data 为字符串的接口返回
 */
public class BaseDataStringBean {
    /**
     * Compared as text, for example "200" for success.
     */
    private String code;//接口状态码，200 成功，5000 需重新登录
    private String dataCode;//业务状态码
    private String msg;//提示信息
    private String data;//字符串数据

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
