package com.zalrevex.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zalrevex.R;

/**
 * Image loading through Glide. The placeholder is picked by a key naming the kind of image:
 * <ul>
 * <li>"列表占位图" list covers → mipmap place_holder_fengmian</li>
 * <li>"全屏占位图" full-screen pictures → mipmap place_huise</li>
 * <li>"头像占位图" avatars → mipmap recruit_user_icon</li>
 * <li>"公司logo占位图" company logos → mipmap place_company_logo</li>
 * <li>"二维码" QR codes → mipmap qrcode_poster</li>
 * <li>"原始大小显示（>2M，慎用）" loads the picture at its original size, no placeholder</li>
 * <li>"无占位图" and any other key: no placeholder</li>
 * </ul>
 * The placeholder also stands in when the load fails.
 */
public class GlideLoadUtils {

    /**
     * Keys are compared by exact text, so callers should pass these constants rather than retyped
     * strings.
     */
    public static final String PLACEHOLDER_LIST = "列表占位图";
    public static final String PLACEHOLDER_FULLSCREEN = "全屏占位图";
    public static final String PLACEHOLDER_HEAD = "头像占位图";
    public static final String PLACEHOLDER_COMPANY_LOGO = "公司logo占位图";
    public static final String PLACEHOLDER_QRCODE = "二维码";
    public static final String ORIGINAL_SIZE = "原始大小显示（>2M，慎用）";
    public static final String PLACEHOLDER_NONE = "无占位图";

    /**
     * Glide refuses to start a load for a destroyed activity, so such loads are skipped.
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        if (context == null || imageView == null) {
            return false;
        }
        // Only an Activity can be checked. Other contexts, such as the application, are always
        // allowed.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    /**
     * The placeholder resource for a key, 0 for none.
     */
    static int getPlaceHolder(String key) {
        // getString turns a null key into "", which falls to default. A switch on a null String
        // throws NullPointerException.
        switch (Utils.getString(key)) {
            case PLACEHOLDER_LIST:
                return R.mipmap.place_holder_fengmian;
            case PLACEHOLDER_FULLSCREEN:
                return R.mipmap.place_huise;
            case PLACEHOLDER_HEAD:
                return R.mipmap.recruit_user_icon;
            case PLACEHOLDER_COMPANY_LOGO:
                return R.mipmap.place_company_logo;
            case PLACEHOLDER_QRCODE:
                return R.mipmap.qrcode_poster;
            default:
                return 0;
        }
    }

    public static void load(Context context, String url, ImageView imageView, String placeHolderKey) {
        if (!canLoad(context, imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        int placeHolder = getPlaceHolder(placeHolderKey);
        // 0 means no placeholder, and 0 is never a valid resource id.
        if (placeHolder != 0) {
            options = options.placeholder(placeHolder).error(placeHolder);
        }
        // This key has no placeholder resource, so it gets only the size override.
        if (ORIGINAL_SIZE.equals(placeHolderKey)) {
            // Decodes the whole picture instead of fitting it to the view. Large pictures can use
            // a lot of memory.
            options = options.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Loads a drawable or mipmap resource.
     */
    public static void load(Context context, ImageView imageView, int resId) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Loads the url with the given resource as placeholder and as the image shown on failure.
     */
    public static void loadPlaceHolder(Context context, String url, ImageView imageView, int placeHolderResId) {
        if (!canLoad(context, imageView)) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeHolderResId).error(placeHolderResId);
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Shows the first frame of a video (local path or url).
     */
    public static void loadVideoCover(Context context, String videoUrl, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // frameOf takes a time in microseconds, so 0 is the first frame.
        RequestOptions options = RequestOptions.frameOf(0).centerCrop();
        Glide.with(context).load(videoUrl).apply(options).into(imageView);
    }

    /**
     * Loads ahead of other pending images (pop-up ads).
     */
    public static void load_PriorityHIGH(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        RequestBuilder<Drawable> builder = Glide.with(context).load(url);
        builder.apply(new RequestOptions().priority(Priority.HIGH)).into(imageView);
    }
}
