/*
 * Shows a full-screen payment dialog with a QR code image that GlideLoadUtils loads from the
 * qrCode string. Long-pressing the visible layout saves it to the photo album. onCreate sets the
 * content through init, loads the image and wires two actions. The go-to-class button runs the
 * OnClickCallBack and dismisses the dialog. The long press renders layoutPay into a bitmap, checks
 * storage permission and writes a JPEG under DCIM. Back and outside taps are disabled, so within
 * this class only that button closes the dialog.
 */
package com.zalrevex.dialog;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zalrevex.R;
import com.zalrevex.interfaceUtils.OnClickCallBack;
import com.zalrevex.utils.GlideLoadUtils;
import com.zalrevex.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 显示支付二维码的对话框，长按可保存到相册。
 */
public class PayDialog extends AlertDialog {

    private ConstraintLayout layoutPay;
    /*二维码的内容*/
    private String qrCode;
    private Activity mContext;
    //正在保存中
    private boolean isSaveing;
    //课程名称
    private String nameClass;

    private OnClickCallBack mOnClickCallBack;

    public PayDialog(Activity context, String qrCode, String nameClass, OnClickCallBack onClickCallBack) {
        super(context, R.style.MyDialogStyle);
        this.mContext = context;
        this.qrCode = qrCode;
        this.nameClass = nameClass;
        this.mOnClickCallBack = onClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first, because it sets the content view that the findViewById calls below
        // search.
        init();
        ImageView iconQR = findViewById(R.id.iconQR);
        GlideLoadUtils.load(mContext, qrCode, iconQR, "二维码");
        findViewById(R.id.btnGotoClass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickCallBack != null) {
                    mOnClickCallBack.onClick();
                }
                PayDialog.this.dismiss();
            }
        });
        layoutPay = findViewById(R.id.layoutPay);
        layoutPay.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                onClickSaveToAlbum();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    private void init() {
        // Together these two calls stop the back key and outside taps from closing the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pay);
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
    }

    // 点击保存到相册.
    private void onClickSaveToAlbum() {
        // The flag blocks a second save while one is running. The whole save runs synchronously on
        // this thread, so the flag is cleared before the method returns.
        if (!isSaveing) {
            isSaveing = true;
            Bitmap bitmap = getBitmap(layoutPay);
            if (bitmap != null) {
                saveBitmapToAlbum(bitmap);
            } else {
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }
            isSaveing = false;
        }
    }

    private void saveBitmapToAlbum(Bitmap bitmap) {
        String[] permissions = {
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"};
        // Without write permission, the request is made with code 1 and nothing is saved. This
        // class has no handler for the permission result, so the user has to long-press again
        // after granting it.
        if (ContextCompat.checkSelfPermission(mContext,
                "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, permissions, 1);
        } else {
            // The file is named after the course; e.g. a nameClass of "Math" gives "Math.jpg".
            saveBitmap(bitmap, nameClass + ".jpg");
        }
    }

    /* 将生成的二维码存到相册中*/
    public void saveBitmap(Bitmap bm, String picName) {
        String filePath;
        // One device brand gets the Camera subfolder of DCIM; all others write directly into DCIM.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + picName;
        } else {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + picName;
        }
        File file = new File(filePath);
        // An existing file with the same name is deleted first, so saving the same course again
        // overwrites it.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the top of JPEG's 0-100 range. The gallery insert and the success
            // toast happen only when compress reports success.
            if (bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
                out.close();
                // 插入图库
                ContentValues values = new ContentValues();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // From Android Q the file name, path, MIME type and date taken are inserted;
                    // before Q only the path and MIME type are inserted.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, picName);
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis());
                    mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } else {
                    values.put(MediaStore.Images.Media.DATA, filePath);
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                }
                Toast.makeText(mContext, mContext.getString(R.string.save_to_album_success), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Any failure while writing or inserting shows the exception message and logs it; the
            // scan broadcast below still runs.
            Toast.makeText(mContext, "保存失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
            Utils.log("MyLog MyError", e.getMessage());
        }
        // 最后通知图库更新
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
    }

    /* 将View转为bitmap*/
    private Bitmap getBitmap(View layout) {
        // This uses the measured size, so the layout must already have been measured;
        // Bitmap.createBitmap throws if either side is zero.
        int w = layout.getMeasuredWidth();
        int h = layout.getMeasuredHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Drawing onto a canvas backed by the new bitmap copies the view's current pixels into it.
        layout.draw(canvas);
        if (bitmap != null)
            return bitmap;
        layout.buildDrawingCache();
        return layout.getDrawingCache();
    }

}
