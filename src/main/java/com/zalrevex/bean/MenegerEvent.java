package com.zalrevex.bean;

/**
 * EventBus 事件：typeEvent 是事件名（如 "登录成功"、"微信支付成功"），mMsg 是附带的文本数据。
 * Subscribers switch on typeEvent, so it is a public field and never null when built through the
 * constructors with a non-null name.
 */
public class MenegerEvent {
    public String typeEvent;//事件名
    public String mMsg;//附带数据，如微信用户信息的 JSON
    /**
     * Neither constructor sets these two fields. They stay 0 and false until a setter is called.
     */
    private int progressCurrentVod;//回放当前播放进度
    private boolean portrait;//回放是否竖屏

    public MenegerEvent(String typeEvent) {
        this.typeEvent = typeEvent;
    }

    /**
     * The one-argument constructor leaves mMsg null, so a reader of mMsg must expect null.
     */
    public MenegerEvent(String typeEvent, String mMsg) {
        this.typeEvent = typeEvent;
        this.mMsg = mMsg;
    }

    public int getProgressCurrentVod() {
        return progressCurrentVod;
    }

    public void setProgressCurrentVod(int progressCurrentVod) {
        this.progressCurrentVod = progressCurrentVod;
    }

    public boolean isPortrait() {
        return portrait;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }
}
