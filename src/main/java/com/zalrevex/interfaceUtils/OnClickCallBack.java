/*
 * General click callback interface in which every method is a default no-op. With no abstract
 * method it is not a functional interface and cannot be written as a lambda. Implementations are
 * classes that override only the overloads their screen uses.
 */
package com.zalrevex.interfaceUtils;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.zalrevex.bean.BrandInvestmentConnectEntity;
import com.zalrevex.bean.ClassCatalogEntity;
import com.zalrevex.bean.CouponEntity;
import com.zalrevex.bean.CourseSingleBean;
import com.zalrevex.bean.ExercisesEntity;
import com.zalrevex.bean.HistoryStudentEntity;
import com.zalrevex.bean.RecruitPositionEntity;
import com.zalrevex.bean.SpecialBean;
import com.zalrevex.bean.UnonlineCourseEntity;

import java.util.List;

public interface OnClickCallBack {

    default void onModifyClick(int position) {
    }

    default void onDeleteClick(int position) {
    }

    /**
     * This no-argument form is the one ChatAdapter calls when a chat row of either type is tapped.
     */
    default void onClick() {
    }

    default void onClick(int position) {
    }

    default void onClick(int type, int status) {
    }

    /**
     * A bare null passed to onClick is ambiguous among the single-reference-argument overloads
     * (String and the entity types) and will not compile. Cast it to the intended type.
     */
    default void onClick(String result) {
    }

    default void onFinishStudyPlan(int position) {

    }

    default void onCallBack(BrandInvestmentConnectEntity typeConnectEntity) {

    }

    default void onUploadFile(int position) {

    }

    default void onUploadFile(int type, int position) {

    }

    default void onDeleteOrderClick(int position) {

    }

    default void onCancleOrderClick(int position) {

    }

    default void onRightNowOrderClick(int position) {

    }

    default void onClickDelete(int position) {

    }

    default void onClickEdittext(int position, String result) {

    }

    default void onClickTestAnswer(int position, int answerPosition, boolean isRightAnswer) {

    }

    default void onClickSelectState(List<RecruitPositionEntity> list) {

    }

    default void onResultCallBack() {

    }

    default void onClickComment(int type, String id) {

    }

    /**
     * As with onClick, a bare null is ambiguous between the String and CourseSingleBean overloads.
     */
    default void onClickChild(String result){

    }

    default void onClickPraise(String type) {

    }

    default void onClickChild(CourseSingleBean cataloGgoodsBean) {

    }

    default void onClickDialog(int type, Dialog dialog) {

    }

    default void onClickOpenVip() {

    }

    default void onCommentClick() {

    }

    default void onRewardOrtherCoins(int money) {
    }

    /**
     * Receives an androidx AlertDialog, not MyAlertDialog. The default does nothing, so an
     * implementation that should close the dialog must dismiss it itself.
     */
    default void onRewardClick(AlertDialog alertDialog, int moneyCount, int diamondCount) {

    }

    default void onClick(String opertionType, String id) {

    }

    default void onClick(ExercisesEntity exercisesEntity) {

    }

    default void onClick(SpecialBean specialBean) {

    }

    default void onClick(UnonlineCourseEntity unonlineCourseEntity) {

    }

    default void onClick(HistoryStudentEntity historyStudent) {

    }

    default void onClick(CouponEntity couponEntity) {

    }

    default void onClick(ClassCatalogEntity classCatalogEntity, int classStatus){

    }

    default void onClick(String order,String type,String pushId) {

    }

    default void onSearch(String keyword){

    }

}
