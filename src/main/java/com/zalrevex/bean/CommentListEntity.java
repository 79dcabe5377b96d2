/*
 * Holds a set of comments for a course or topic together with rating statistics. The outer class
 * carries the list, the five-star count and a nested percentage object, while the two static
 * nested classes describe one comment and the per-star shares. Nothing is computed here: counts
 * and percentages are stored exactly as supplied.
 */
package com.zalrevex.bean;

import java.util.List;

/**
 * 课程/专题评论列表及评分统计
 */
public class CommentListEntity {
    /**
     * Null until set, so a missing comment list must be checked for before iterating.
     */
    private List<RemarkVOListBean> remarkVOList;//评论
    private int fiveStarNum;//五星评价人数
    /**
     * The nested object carries only the five-star share, as a String; no other star level has a
     * field.
     */
    private EveryStarPercentMapBean everyStarPercentMap;//各星级所占比例

    public List<RemarkVOListBean> getRemarkVOList() {
        return remarkVOList;
    }

    public void setRemarkVOList(List<RemarkVOListBean> remarkVOList) {
        this.remarkVOList = remarkVOList;
    }

    public int getFiveStarNum() {
        return fiveStarNum;
    }

    public void setFiveStarNum(int fiveStarNum) {
        this.fiveStarNum = fiveStarNum;
    }

    public EveryStarPercentMapBean getEveryStarPercentMap() {
        return everyStarPercentMap;
    }

    public void setEveryStarPercentMap(EveryStarPercentMapBean everyStarPercentMap) {
        this.everyStarPercentMap = everyStarPercentMap;
    }

    /**
     * 各星级所占比例
     */
    public static class EveryStarPercentMapBean {
        /**
         * A String, so the caller shows it as is or parses it; no scale or percent sign is assumed
         * here.
         */
        private String star5;//五星比例

        public String getStar5() {
            return star5;
        }

        public void setStar5(String star5) {
            this.star5 = star5;
        }
    }

    /**
     * 一条评论
     */
    public static class RemarkVOListBean {
        private String headImgUrl;//头像
        private String userName;//昵称
        private String remarkTime;//评论时间
        private String content;//内容
        /**
         * The setter takes any int; nothing here clamps it to the 1-5 range.
         */
        private int star;//星级 1-5

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getRemarkTime() {
            return remarkTime;
        }

        public void setRemarkTime(String remarkTime) {
            this.remarkTime = remarkTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
