/*
 * Wraps one page of brand investment projects; records stays null until set, so callers should
 * check it before iterating.
 */
package com.zalrevex.bean;

import java.util.List;

/**
 * 品牌招商分页列表
 */
public class BrandInvestmentListEntity {
    private List<BrandInvestmentEntity> records;//分页数据

    public List<BrandInvestmentEntity> getRecords() {
        return records;
    }

    public void setRecords(List<BrandInvestmentEntity> records) {
        this.records = records;
    }
}
