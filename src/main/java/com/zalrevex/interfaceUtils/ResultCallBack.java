/*
 * General result interface whose methods all default to no-ops, so it cannot be a lambda. A bare
 * null passed to onResult is ambiguous between the String and SystemBasicBean overloads.
 */
package com.zalrevex.interfaceUtils;

import com.zalrevex.bean.SystemBasicBean;

import java.util.List;

public interface ResultCallBack {

    default void onResult(){
    }

    default void onResult(String msg){
    }

    default void onResult(String type, String status){
    }

    default void onResult(SystemBasicBean systemBasicBean){
    }

    default void onRefreshFinish() {
    }

    /**
     * 用于关闭上传中状态
     * @param noUsed
     */
    default void onResult(boolean noUsed) {
    }

    /**
     * 重新登录
     */
    default void onReLogin() {
    }

    default void onResult(String title, List<String> list) {

    }

    default void onUploadImg(){
        
    }
    
}
