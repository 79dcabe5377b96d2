/*
 * Maps a server reply whose data field is a JSON array, kept as a fastjson JSONArray so callers
 * can convert it into their own item list.
 */
package com.zalrevex.bean;

import com.alibaba.fastjson.JSONArray;

/**
 * data 为数组的接口返回；toString() of data gives the array's JSON text.
 */
public class BaseDataList {
    /**
     * A string, so it is compared with "200" as text rather than with the number 200.
     */
    private String code;//接口状态码，200 成功，5000 需重新登录
    private String dataCode;//业务状态码
    private String msg;//提示信息
    private JSONArray data;//数组数据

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

    public JSONArray getData() {
        return data;
    }

    public void setData(JSONArray data) {
        this.data = data;
    }
}
