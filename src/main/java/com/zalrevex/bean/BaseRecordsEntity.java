package com.zalrevex.bean;

/**
 * 分页返回 {records, ...}; records keeps the raw JSON array text so callers can parse it into
 * their own item type.
 */
public class BaseRecordsEntity {
    /**
     * Null when the page object has no records field, so check it before parsing.
     */
    private String records;//分页数据，JSON 数组文本

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }
}
