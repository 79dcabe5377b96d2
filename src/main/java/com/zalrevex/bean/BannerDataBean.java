package com.zalrevex.bean;

/**
 * 本地图片轮播项：imageRes 是 drawable 资源 id。
 */
public class BannerDataBean {
    /**
     * A public field with no accessor. It stays 0 if never set, and 0 is never a valid resource
     * id.
     */
    public int imageRes;//drawable 资源id
}
