/*
 * Shows a QR code poster in a centered dialog and can render that poster into a JPEG in the
 * device's DCIM folder. onCreate inflates the layout, sizes the window and loads the QR image. The
 * save button only reports to the OnClickCallBack; saving happens when saveBitmapToAlbum is
 * called. That method draws layoutQRCode into a bitmap with getBitmap, writes it through
 * saveBitmap and dismisses the dialog, while isSaveing blocks further save clicks.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.databinding.DialogQrcodeBinding;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 二维码海报的弹出框（保存到相册中）
 */

public class QRCodeDialog extends Dialog {

    private Activity mContext;

    private DialogQrcodeBinding binding;

    /**
     * Receives the save-button click; the dialog does nothing else on that click.
     */
    private OnClickCallBack onClickCallBack;

    /**
     * Image source handed to GlideLoadUtils; when it is empty no load is started.
     */
    private String qrCode;

    public QRCodeDialog(Activity context,String qrCode, OnClickCallBack onClickCallBack) {

        super(context);
        mContext = context;
        this.qrCode = qrCode;
        this.onClickCallBack = onClickCallBack;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogQrcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The window width is the app's screen width less the px160 dimension. With a 1080 px
        // screen and px160 resolving to 160 px, the dialog is 920 px wide.
        int screenwidth = (int) (MyApplication.getInstance().getScreenWidth() - mContext.getResources().getDimension(R.dimen.px160));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = screenwidth;
        getWindow().setAttributes(layoutParams);

        binding.layoutSaveAlbum.setOnClickListener(v -> {
            // Clicks are dropped while a save is running, so the callback cannot start a second
            // save on top of it.
            if (!isSaveing && onClickCallBack != null) {
                onClickCallBack.onClick();
            }
        });

        if (!Utils.isEmpty(qrCode)) {
            // R.mipmap.qrcode_poster is the placeholder shown while the image loads.
            GlideLoadUtils.loadPlaceHolder(getContext(), qrCode, binding.qrCodeImg, R.mipmap.qrcode_poster);
        }

    }


    /**
     * Draws the view at its current measured size into a new ARGB_8888 bitmap. The view must
     * already be measured, because a zero width or height makes Bitmap.createBitmap throw.
     */
    private Bitmap getBitmap(View view) {
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();

        //创建一个空的Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        //必须 View#getDrawingCache 方法将取决于调用 View#draw(Canvas)
        // 不能保证如图层等内容将被绘制。要获得正确的结果，不要直接调用这种方法。
        // 而是直接呈现一个 bitmap i， 与 View#draw(Canvas) 。为此,
        // 你可以使用 ViewGroup#dispatchDraw(Canvas) 或者 View#draw(Canvas).
        //具体看 view#draw（canvas）JavaDoc
        if (bitmap != null) return bitmap;

        view.buildDrawingCache();

        bitmap = view.getDrawingCache();
        return bitmap;
    }


    /**
     * Writes the bitmap as a quality-100 JPEG straight into external storage and registers it in
     * MediaStore. It then asks the media scanner to index the path; that broadcast is sent after
     * the try block whether or not the write succeeded.
     */
    public void saveBitmap(Bitmap bitmap, String bitName) {    //保存Bitmap到相册
        String fileName = "";

        // Only the one brand compared here gets the Camera subfolder; every other device writes
        // directly into DCIM.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {
            fileName = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        File file = new File(fileName);
        // An existing file with the same name is removed first, so the new JPEG replaces it.
        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            // The MediaStore row and the success toast both depend on compress returning true.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
                out.close();
                ContentValues values = new ContentValues();


                // On Android Q and later the row also gets the file's name and path and the capture
                // time; earlier versions only get the MIME type.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, bitName);
                    values.put(MediaStore.Images.ImageColumns.DATA, fileName);
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis());


                    ContentResolver resolver = mContext.getContentResolver();
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    ContentResolver resolver = mContext.getContentResolver();
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }

                Toast.makeText(mContext, mContext.getString(R.string.save_to_album_poster_success), Toast.LENGTH_SHORT).show();//提示用户
            }
        } catch (Exception e) {
            // Any I/O or MediaStore failure clears the busy flag and shows the exception message
            // in a toast.
            isSaveing = false;
            Toast.makeText(mContext, "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
            Utils.log("MyLog MyError", e.getMessage());
        }
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + fileName)));

    }

    private Bitmap mBitmap;

    /**
     * Set for the duration of saveBitmapToAlbum; the save button's listener in onCreate checks it.
     */
    private boolean isSaveing;
    /**
     * 保存到相册
     */
    public void saveBitmapToAlbum(){
        isSaveing = true;

        mBitmap = getBitmap(binding.layoutQRCode);
        // The failure toast here leaves the dialog open so the user can retry.
        if (mBitmap == null) {
            isSaveing = false;
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file name is the current time in milliseconds plus .jpg. Two saves in the same
        // millisecond map to the same file, which saveBitmap then overwrites.
        String tempName = System.currentTimeMillis() + "";
        saveBitmap(mBitmap, tempName + ".jpg");
        dismiss();
        isSaveing =false;
    }


}
