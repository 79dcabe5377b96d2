/*
 * Holds two counts, review_num and people_num, as Strings with plain accessors. Unset values read
 * as null, and numeric use needs parsing.
 */
package com.zalrevex.bean;

public class Evaluate {
    private String review_num;
    private String people_num;
    public String getReview_num() {
        return review_num;
    }

    public void setReview_num(String review_num) {
        this.review_num = review_num;
    }

    public String getPeople_num() {
        return people_num;
    }

    public void setPeople_num(String people_num) {
        this.people_num = people_num;
    }
}
