/*
 * Groups one CompanyEntity with a list of PositionPoolEntity and a list of RecruitPositionEntity,
 * all through plain getters and setters.
 */
package com.zalrevex.bean;

import java.util.List;

public class CooperationCompanyVO {
    /**
     * Both lists start null until set. Each setter stores the list reference it receives, and the
     * getter returns that same reference.
     */
    private List<PositionPoolEntity> positionList;
    private List<RecruitPositionEntity> recruitPositionList;
    private CompanyEntity companyEntity;

    public CompanyEntity getCompanyEntity() {
        return companyEntity;
    }

    public void setCompanyEntity(CompanyEntity companyEntity) {
        this.companyEntity = companyEntity;
    }

    public List<PositionPoolEntity> getPositionList() {
        return positionList;
    }

    public void setPositionList(List<PositionPoolEntity> positionList) {
        this.positionList = positionList;
    }

    public List<RecruitPositionEntity> getRecruitPositionList() {
        return recruitPositionList;
    }

    public void setRecruitPositionList(List<RecruitPositionEntity> recruitPositionList) {
        this.recruitPositionList = recruitPositionList;
    }
}
