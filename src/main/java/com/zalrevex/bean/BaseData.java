package com.zalrevex.bean;

/**
 * 接口返回的外层结构 {code, dataCode, msg, data}; data keeps whatever JSON value came back, and
 * toString() of a parsed object or array gives its JSON text.
 */
public class BaseData {
    /**
     * A String, so compare it with "200" or "5000", not with a number.
     */
    private String code;//接口状态码，200 成功，5000 需重新登录
    private String dataCode;//业务状态码
    private String msg;//提示信息
    /**
     * Object, because its shape varies by endpoint. Null when the response has no data field.
     */
    private Object data;//数据：对象、数组或字符串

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
