/*
 * Shows a full-screen dialog that builds a shareable poster card from a PosterDataBean and the
 * logged-in user, then lets the user save it as a JPEG in the device album or send it as an image
 * to WeChat. onCreate calls init to inflate the binding, then initView to fill the card, whose
 * layout and texts depend on typePoster. Saving and sharing both start by drawing cardViewPoster
 * into a Bitmap with getBitmap. The save path then checks storage permission, picks a file name,
 * writes the file, registers it with MediaStore and dismisses the dialog.
 */
package com.zalrevex.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.PosterDataBean;
import com.zalrevex.databinding.PosterPopwindowBinding;
import com.zalrevex.gongju.Util;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

/*
分享弹出框
 */
public class PosterPopWindow extends AlertDialog implements View.OnClickListener {

    /**
     * Activity from the constructor; used for resources, Glide loads, toasts, the content resolver
     * and the runtime permission request.
     */
    private Activity mContext;
    private PosterPopwindowBinding binding;
    /**
     * Poster type keys compared with equals against typePoster; each picks a layout branch in
     * initView, and the first four also pick a file name in saveBitmapToAlbum.
     */
    public static final String TYPE_POSTER_COUSER = "\u8bfe\u7a0b\u5546\u6d77\u62a5";
    public static final String TYPE_POSTER_UNION = "\u8054\u76df\u5546\u6d77\u62a5";
    public static final String TYPE_POSTER_VIP = "VIP\u6d77\u62a5";
    public static final String TYPE_POSTER_RECOMMEND_PRIZE = "\u63a8\u8350\u6709\u5956";
    public static final String TYPE_POSTER_TEACHER_CHECKIN = "\u8bb2\u5e08\u5165\u4f4f\u6d77\u62a5";
    public static final String TYPE_POSTER_CEREDU_CLOCKIN = "\u8ba4\u8bc1\u6559\u80b2\u5b66\u5b8c\u6253\u5361";
    private PosterDataBean mPosterDataBean;
    /**
     * Stays TYPE_POSTER_COUSER with the two-argument constructor; otherwise set through the
     * three-argument constructor or setTypePoster before onCreate runs.
     */
    private String typePoster = TYPE_POSTER_COUSER;
    /**
     * Set and cleared within the same synchronous call of onClickSaveToAlbum.
     */
    private boolean isSaveing;
    /**
     * The card view that is drawn into a Bitmap for saving and sharing; assigned in initView.
     */
    private View cardViewPoster;
    /**
     * Latest captured poster image, replaced by each save or share action; saveBitmapToAlbum reads
     * it instead of taking a parameter.
     */
    private Bitmap mBitmap;

    public PosterPopWindow(Activity context, PosterDataBean dataBean) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        mPosterDataBean = dataBean;
    }

    public PosterPopWindow(Activity context, String typePoster, PosterDataBean dataBean) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.typePoster = typePoster;
        this.mPosterDataBean = dataBean;
    }

    /**
     * init must run before initView, because initView reads binding and calls findViewById on the
     * content view that init sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        initView();
    }


    private void initView() {

        // Tapping the background dismisses through onClick; a long press on the card saves it, the
        // same as the tvPoster button.
        findViewById(R.id.adBg).setOnClickListener(this);
        cardViewPoster = findViewById(R.id.cardViewPoster);
        cardViewPoster.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClickSaveToAlbum();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
        binding.sharePopwindow.tvPoster.setOnClickListener(this);
        binding.sharePopwindow.tvWeixin.setOnClickListener(this);
        binding.sharePopwindow.tvWeixinCir.setOnClickListener(this);

        // Only the teacher check-in branch below uses these two views.
        TextView tvMsg = (TextView) findViewById(R.id.tvTeacherContentPoster);
        ConstraintLayout layout_center = (ConstraintLayout) findViewById(R.id.centerLayoutPoster);

        // Recommend-prize posters show the extra share area and the save button, and the card is
        // anchored above that area.
        if (typePoster.equals(TYPE_POSTER_RECOMMEND_PRIZE)) {//推荐有奖海报
            binding.shareRecommend.setVisibility(View.VISIBLE);
            binding.sharePopwindow.tvPoster.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams params = null;
            LinearLayout.LayoutParams linearLayout = null;

            params = (ConstraintLayout.LayoutParams) cardViewPoster.getLayoutParams();
            // Pins the card's bottom edge to the top of shareRecommend so the area that is now
            // visible is not covered.
            params.bottomToTop = R.id.shareRecommend;
            cardViewPoster.setLayoutParams(params);

            linearLayout = (LinearLayout.LayoutParams) binding.iconCover.getLayoutParams();
            // Cover height keeps a 218:357 ratio against 86% of the screen width; on a 1080 px
            // wide screen, 1080 × 0.86 = 928.8, × 218 / 357 ≈ 567.2, truncated to 567.
            linearLayout.height = (int) (MyApplication.getInstance().getScreenWidth() * 0.86 * 218 / 357);
            binding.iconCover.setLayoutParams(linearLayout);

        } else {
            LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) binding.iconCover.getLayoutParams();
            // Other types use a 9:16 cover; on a 1080 px screen, 928.8 × 9 / 16 = 522.45,
            // truncated to 522.
            linearLayout.height = (int) (MyApplication.getInstance().getScreenWidth() * 0.86 * 9 / 16);
            binding.iconCover.setLayoutParams(linearLayout);

        }

        // 海报封面
        GlideLoadUtils.load(mContext, mPosterDataBean.getPostermap(), binding.iconCover, "\u65e0\u5360\u4f4d\u56fe");
        // 头像
        AppUserEntity appUserEntity = MyApplication.getInstance().getAppUserEntity();
        // appUserEntity must be non-null here; the avatar and nickname are filled in for every
        // poster type.
        GlideLoadUtils.load(mContext, appUserEntity.getHeadImgUrl(), binding.iconHead, "\u65e0\u5360\u4f4d\u56fe");
        // 昵称
        binding.tvTrueName.setText(appUserEntity.getNickname());
        // 生成二维码
        if (!Utils.isEmpty(mPosterDataBean.getQrcode())) {
            // The QR code arrives as Base64 image bytes; an empty value leaves iconTwoCode
            // unchanged.
            try {
                byte[] bitmapArray = Base64.decode(mPosterDataBean.getQrcode(), Base64.DEFAULT);
                // decodeByteArray returns null for bytes that are not an image, which also leaves
                // the view unchanged; only an exception, such as malformed Base64, switches to the
                // bundled qrcode_poster image.
                Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
                if (bitmap != null) {
                    binding.iconTwoCode.setImageBitmap(bitmap);
                }
            } catch (Exception e) {
                Utils.log("MyLog MyError", "Exception " + e.getMessage());
                binding.iconTwoCode.setImageResource(R.mipmap.qrcode_poster);
            }
        }
        // 学习人数
        String countStudy = mPosterDataBean.getCountStudy();
        // Null, blank or the literal text null all count as zero learners; any other value must be
        // a plain integer string for parseInt.
        if (countStudy == null || countStudy.trim().isEmpty() || countStudy.trim().equals("null")) {
            countStudy = "0";
        }
        //设置学习人数大小字体规范
        DecimalFormat decimalFormat = new DecimalFormat("0.0");//格式化结果
        String count_study_num = "";
        Integer countStudyInt = Integer.parseInt(countStudy);

        // Counts of 1,000,000 and up show whole ten-thousands (2,500,000 → 250万); 10,000 to
        // 999,999 show one decimal (12,345 → 1.2345 → 1.2万); smaller counts show as they are (500
        // → 500).
        if (countStudyInt >= 1000000) {
            count_study_num = countStudyInt / 10000 + "万";
        } else if (countStudyInt > 9999 && countStudyInt < 1000000) {
            count_study_num = decimalFormat.format(countStudyInt * 1.0 / 10000) + "万";//保留1位小数
        } else if (countStudyInt >= 1000000) {
            count_study_num = countStudyInt / 10000 + "万";
        } else {
            count_study_num = countStudyInt + "";
        }
        SpannableString spannableString = new SpannableString(count_study_num);
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(35, true);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(16, true);
        // The digits get 35 dp and the last character, the 万 unit, gets 16 dp; for 1.2万 the first
        // span covers 1.2 and the second covers 万.
        spannableString.setSpan(span1, 0, count_study_num.length() - 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(span2, count_study_num.length() - 1, count_study_num.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The styled text is used only when a 万 unit was appended, so plain counts keep the view's
        // own text size.
        if (count_study_num.contains("万")) {
            binding.countStudy.setText(spannableString);
        } else {
            binding.countStudy.setText(count_study_num);
        }

        // Course posters show layoutCenter2 with title, subtitle, teacher and the learner
        // headline.
        if (typePoster.equals(TYPE_POSTER_COUSER)) {//课程商海报
            binding.layoutCenter2.setVisibility(View.VISIBLE);

            TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
            TextView tvSubTitle = (TextView) findViewById(R.id.tvSubTitle);
            TextView tvTeacher = (TextView) findViewById(R.id.tvTeacher);

            //主标题和副标题
            if (mPosterDataBean.getTitle() != null && !mPosterDataBean.getTitle().isEmpty() && !mPosterDataBean.getTitle().equalsIgnoreCase("null")) {
                tvTitle.setText(mPosterDataBean.getTitle());
            } else {
                tvTitle.setText("");
            }
            if (mPosterDataBean.getPostermap_subtitle() != null && !mPosterDataBean.getPostermap_subtitle().isEmpty() && !mPosterDataBean.getPostermap_subtitle().equalsIgnoreCase("null")) {
                tvSubTitle.setText(mPosterDataBean.getPostermap_subtitle());
            } else {
                tvSubTitle.setText("");
            }

            //老师
            if (mPosterDataBean.getTeacher() != null && !mPosterDataBean.getTeacher().isEmpty() && !mPosterDataBean.getTeacher().equalsIgnoreCase("null")) {
                tvTeacher.setText(String.format(mContext.getString(R.string.poster_teacher), mPosterDataBean.getTeacher()));
            } else {
                // With no teacher, the poster_teacher format is still shown, filled with an empty
                // name.
                tvTeacher.setText(String.format(mContext.getString(R.string.poster_teacher), ""));
            }
            //创业榜单人数
            if (mPosterDataBean.getTitleStudy() != null && !mPosterDataBean.getTitleStudy().isEmpty()) {
                binding.tvTitleStudyCount.setText(mPosterDataBean.getTitleStudy());
            } else {
                binding.tvTitleStudyCount.setText(mContext.getString(R.string.poster_countStudy));
            }

        } else if (typePoster.equals(TYPE_POSTER_UNION)) {//联盟商海报 =》联盟介绍
            // Union and VIP posters swap layoutCenter2 for layoutCenter3 and fill its labels from
            // string resources.
            binding.layoutCenter3.setVisibility(View.VISIBLE);
            binding.layoutCenter2.setVisibility(View.GONE);
            binding.tvRequest.setText(mContext.getString(R.string.poster_union_request));
            binding.tvTitleStudyCount.setText(mContext.getString(R.string.poster_union_count));
            binding.tvUnionGood.setText(mContext.getString(R.string.poster_union_good));

            String mPostermapSubtitle = mPosterDataBean.getUnionHb();
            // Null or blank union text falls back to the resource wording.
            if (mPostermapSubtitle == null || mPostermapSubtitle.trim().isEmpty()) {
                mPostermapSubtitle = mContext.getString(R.string.poster_union_good_content);
            }
            binding.tvUnionContent.setText(mPostermapSubtitle);

        } else if (typePoster.equals(TYPE_POSTER_VIP)) {
            binding.layoutCenter3.setVisibility(View.VISIBLE);
            binding.layoutCenter2.setVisibility(View.GONE);

            binding.tvRequest.setText(mContext.getString(R.string.poster_vip_request));
            binding.tvTitleStudyCount.setText(mContext.getString(R.string.poster_vip_count));
            binding.tvUnionGood.setText(mContext.getString(R.string.poster_vip_good));


            String mPostermapSubtitle = mPosterDataBean.getUnionHb();
            // Same fallback rule as the union branch, with VIP wording.
            if (mPostermapSubtitle == null || mPostermapSubtitle.trim().isEmpty()) {
                mPostermapSubtitle = mContext.getString(R.string.poster_vip_good_content);
            }
            binding.tvUnionContent.setText(mPostermapSubtitle);

        } else if (typePoster.equals(TYPE_POSTER_RECOMMEND_PRIZE)) {//推荐有奖

            binding.layoutCenter3.setVisibility(View.VISIBLE);
            binding.layoutCenter2.setVisibility(View.GONE);

            binding.tvUnionGood.setText(mContext.getString(R.string.poster_join_dajiaju_good));
            // No fallback here: the recommend-prize body shows getUnionHb as returned.
            binding.tvUnionContent.setText(mPosterDataBean.getUnionHb());
            binding.tvTitleStudyCount.setText(mContext.getString(R.string.poster_register_count));
            binding.tvRequest.setText(mContext.getString(R.string.poster_recommend_request));

        } else if (typePoster.equals(TYPE_POSTER_TEACHER_CHECKIN)) {//讲师入住海报
            tvMsg.setVisibility(View.VISIBLE);
            // Teacher check-in hides the center block and shows one paragraph, indented by two
            // full-width spaces.
            layout_center.setVisibility(View.GONE);

            tvMsg.setText("\u3000\u3000" + mPosterDataBean.getUnionHb());

            binding.tvRequest.setText(mContext.getString(R.string.poster_teacher_checckin_request));


        } else if (Utils.getString(typePoster).equals(TYPE_POSTER_CEREDU_CLOCKIN)) {//认证教育学完打卡海报

            // Clock-in posters hide the long-press hint and replace the center and bottom blocks
            // with their own layouts.
            binding.longClickAlert.setVisibility(View.GONE);
            binding.centerLayoutPoster.setVisibility(View.GONE);

            binding.shareRecommend.setVisibility(View.VISIBLE);
            binding.layoutCenterCertEduClockIn.setVisibility(View.VISIBLE);

            binding.layoutBottom.setVisibility(View.GONE);
            binding.layoutBottomCertEduClockIn.setVisibility(View.VISIBLE);

            GlideLoadUtils.load(mContext, appUserEntity.getHeadImgUrl(), binding.userIcon, "头像占位图");
            binding.userName.setText(appUserEntity.getNickname());
            binding.studyContent.setText(mPosterDataBean.getStudyContent());
            // The QR value goes to Glide here, with qrcode_poster as placeholder, instead of the
            // Base64 decoding used above for iconTwoCode.
            GlideLoadUtils.loadPlaceHolder(mContext, mPosterDataBean.getQrcode(), binding.qrCode, R.mipmap.qrcode_poster);
        }
    }


    /**
     * Captures the card and, when a bitmap results, hands it on to saveBitmapToAlbum through
     * mBitmap.
     */
    private void onClickSaveToAlbum() {//保存海报到相册
        if (!isSaveing) {
            isSaveing = true;
            mBitmap = getBitmap(cardViewPoster);
            if (mBitmap != null) {
                saveBitmapToAlbum();
            } else {
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }
            isSaveing = false;
        }
    }

    private void saveBitmapToAlbum() {

        // Only write permission is checked, but read and write are both requested, with request
        // code 1.
        String[] mPermissionList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // This branch asks for permission and saves nothing; the dialog stays open so the user
            // can save again.
            ActivityCompat.requestPermissions(mContext, mPermissionList, 1);
        } else {
            String fileNamePoster = "";
            // Types without a branch here (teacher check-in, clock-in) get a generic poster name
            // with a timestamp.
            if (typePoster.equals(TYPE_POSTER_COUSER)) {
                // Course posters put the title first: title + poster string + current
                // milliseconds. Every name ends in the millisecond timestamp, which keeps names
                // from successive saves distinct.
                fileNamePoster = mPosterDataBean.getTitle() + mContext.getString(R.string.poster) + System.currentTimeMillis();
            } else if (typePoster.equals(TYPE_POSTER_UNION)) {
                fileNamePoster = mContext.getString(R.string.personal_lianmeng) + mContext.getString(R.string.poster) + System.currentTimeMillis();
            } else if (typePoster.equals(TYPE_POSTER_VIP)) {
                fileNamePoster = mContext.getString(R.string.poster_vip_title) + System.currentTimeMillis();
            } else if (typePoster.equals(TYPE_POSTER_RECOMMEND_PRIZE)) {
                fileNamePoster = mContext.getString(R.string.personal_recommend) + System.currentTimeMillis();
            } else {
                fileNamePoster = mContext.getString(R.string.poster) + System.currentTimeMillis();
            }
            saveBitmap(mBitmap, fileNamePoster + ".jpg");
            // Dismisses right after the write attempt whether or not it succeeded; saveBitmap
            // reports its own result by toast.
            dismiss();
        }
    }

    /**
     * Writes bitmap as a JPEG at quality 100 under the external storage DCIM folder, then
     * registers it with MediaStore and requests a media scan of the path.
     */
    public void saveBitmap(Bitmap bitmap, String filename) {

        String albumPath;
        // Devices whose Build.BRAND equals this value save under DCIM/Camera; all others save
        // directly under DCIM.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            albumPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + filename;
        } else {
            albumPath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + filename;
        }
        File file = new File(albumPath);
        // An existing file at the same path is deleted first, so the new image replaces it.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The stream is flushed and closed, and the MediaStore row and success toast are
            // added, only when compress returns true.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                fos.close();
                // 把文件插入到系统图库
                ContentValues values = new ContentValues();
                // On API 29 and up the inserted row gives name, path, type and capture time; below
                // that only the MIME type is given.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10 及以上
                    // The row carries the written file's name and path.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                    values.put(MediaStore.Images.Media.DATA, albumPath);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {//小于Android 10
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
                Toast.makeText(mContext, mContext.getString(R.string.save_to_album_poster_success), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception, such as an unwritable path, ends in a toast with its message and a
            // log entry; the scan broadcast after the try still runs.
            Toast.makeText(mContext, "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
            Utils.log("MyLog MyError", e.getMessage());
        }

        // 通知媒体扫描更新图库
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + albumPath)));
    }

    /**
     * Renders view into a new ARGB_8888 bitmap of its measured size; the view must already be laid
     * out, since createBitmap throws IllegalArgumentException for a zero width or height.
     */
    private Bitmap getBitmap(View view) {
        Bitmap drawCache = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawCache);
        view.draw(canvas);
        if (drawCache != null) {
            return drawCache;
        } else {
            view.buildDrawingCache();
            return view.getDrawingCache();
        }
    }

    private void init() {

        // Back press and touches outside the window both close the dialog.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        binding = PosterPopwindowBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Makes the dialog window fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onClick(View view) {
        // The background dismisses, tvPoster saves, tvWeixin sends to a chat and tvWeixinCir posts
        // to the timeline.
        switch (view.getId()) {
            case R.id.adBg:
                dismiss();
                break;

            case R.id.tvPoster:
                onClickSaveToAlbum();
                break;

            case R.id.tvWeixin:
                mBitmap = getBitmap(cardViewPoster);
                if (mBitmap != null) {
                    // true selects WXSceneSession in wechatsharing; the dialog closes after the
                    // request is sent.
                    wechatsharing(mBitmap, true);
                    dismiss();
                } else {
                    ToastUtil.show(mContext, mContext.getString(R.string.failed_save_picture));
                }
                break;


            case R.id.tvWeixinCir:
                mBitmap = getBitmap(cardViewPoster);
                if (mBitmap != null) {
                    // false selects WXSceneTimeline.
                    wechatsharing(mBitmap, false);
                    dismiss();
                } else {
                    ToastUtil.show(mContext, mContext.getString(R.string.failed_save_picture));
                }
                break;

        }
    }

    /**
     * Changes the layout only if called before onCreate, since initView reads typePoster once;
     * saveBitmapToAlbum reads it again at save time.
     */
    public void setTypePoster(String typePoster) {
        this.typePoster = typePoster;
    }

    /**
     * 微信分享图片
     *
     * @param bmp      要分享的图片
     * @param bSession true 分享给好友，false 分享到朋友圈
     */
    private void wechatsharing(Bitmap bmp, boolean bSession) {
        // 创建微信 api 对象
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        //   初始化一个 WXImageObject 对象
        WXImageObject imgObj = new WXImageObject(bmp);
        //   初始化一个WXMediaMessage 对象
        WXMediaMessage msg = new WXMediaMessage();
        // The full bitmap goes in as the image object, and a 100 × 100 scaled copy becomes the
        // thumbnail.
        msg.mediaObject = imgObj;
        //   设置缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 100, 100, true);
        // The source bitmap is recycled once the thumbnail exists, so bmp and mBitmap must not be
        // drawn after this call.
        bmp.recycle();
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
        //构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = bSession ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }

    /**
     * Builds a transaction ID from type followed by the current milliseconds, or the milliseconds
     * alone when type is null; wechatsharing passes img.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


}
