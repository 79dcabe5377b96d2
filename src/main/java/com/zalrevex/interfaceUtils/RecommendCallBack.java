package com.zalrevex.interfaceUtils;

import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Callbacks for the recommend page; each is a no-op unless the screen overrides it.
 */
public abstract class RecommendCallBack {

    /**
     * 点击分类
     * @param position
     */
    public void onClickClassify(int position){

    }
    /**
     * 点击公开课
     * @param position
     */
    public void onClickFreeTest(int position){

    }
    /**
     * 点击直播
     * @param liveId
     * @param title
     */
    public void onLiveClick(String liveId,String title){

    }

    /**
     * 点击分享
     * @param position
     */
    public void onClickShare(int position){

    }

    /**
     * 点击产品详情
     * @param classId
     * @param categoryName
     */
    public void onClickCAD(String classId,String categoryName){

    }

    /**
     * 查看更多课程
     */
    public void onClickMore(){

    }

    /**
     * 点击线下课
     */
    public void onClickLineDown(int position){

    }

    /**
     * 查看最新课程
     */
    public void onClickNewCourse(){

    }

    /**
     * 排行
     */
    public void onClickRankingList(int position){

    }

    /**
     * 播放视频
     */
    public void onPlayVideo(){
    }

    /**
     * 初始化视频播放器
     */
    public void initVideoPlayer(StandardGSYVideoPlayer gsyVideoPlayer,String videoUrl,String courseName){
    }

    /**
     * 点击推荐
     * @param view
     */
    public void onRecommendClick(View view){

    }

}
