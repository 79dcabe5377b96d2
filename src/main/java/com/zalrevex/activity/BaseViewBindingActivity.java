/*
 * Base activity that builds each screen's view binding from the concrete subclass's generic type
 * argument, by calling that binding class's static inflate(LayoutInflater) through reflection and
 * setting its root as the content view. onCreate then registers the activity with
 * ActivityCollector, runs ARouter injection, caches the screen size once, and calls initView,
 * setStateBar and initData in that order. Subclasses share one lazily created loading dialog, a
 * permission flow that keeps one callback and one request code, pickers that report back through
 * the request-code constants, and helpers that switch a list between content and an empty or
 * failed state.
 */
package com.zalrevex.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.dialog.LoadingDialog;
import com.zalrevex.dialog.MyAlertDialog;
import com.zalrevex.gongju.PhotoUtils;
import com.zalrevex.interfaceUtils.MyDialogCallback;
import com.zalrevex.interfaceUtils.RequestPermissionCallBack;
import com.zalrevex.utils.ActivityCollector;
import com.zalrevex.utils.MyStatusBarUtils;
import com.zalrevex.utils.Utils;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class BaseViewBindingActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Created lazily by the first show or message call and reused afterwards, so it stays null
     * until one of them runs.
     */
    protected LoadingDialog loadingDialog;
    /**
     * Set by reflection in onCreate; it stays null when the runtime class's direct superclass is
     * not parameterized or inflate returns null.
     */
    protected T viewBinding;


    public static final int SDK_PAY_FLAG = 3000;

    /**
     * Request codes for startActivityForResult; each value is distinct so onActivityResult, and
     * the fragments it forwards to, can tell the results apart.
     */
    public static final int REQUEST_CODE_MY = 1000;
    public static final int REQUEST_CODE_ALBUM = 1001;//相册标识
    public static final int REQUEST_CODE_CAMERA = 1002;//相机标识
    protected static final int REQUEST_CODE_CITY_SELECT = 1003;//城市标识
    protected static final int REQUEST_CODE_ALBUM_VIDEO = 1004;//相册视频标识
    protected static final int REQUEST_CODE_RELEASE_SHARE = 1005;
    public static final int REQUEST_CODE_TEST = 1006;
    public static final int REQUEST_CODE_SELECT_ADDRESS = 1007;//选择地址
    public static final int REQUEST_CODE_ADD_ADDRESS = 1008;//新增地址
    public static final int REQUEST_CODE_MODIFY_ADDRESS = 1009;//编辑/修改地址


    public static final int REQUEST_CODE_BRANDINVESTMENT = 1010;//品牌投资
    public static final int REQUEST_CODE_PHONE_FILE = 1011;//手机文件
    public static final int REQUEST_CODE_ORDER = 1012;//订单

    public static final int REQUEST_CODE_OPEN_FLOATWINDOW = 1013;//悬浮窗
    public static final int REQUEST_CODE_INSTALL_APK = 1014;//安装apk
    public static final int REQUEST_CODE_OPENVIP = 1015;//开通vip

    /**
     * Holds only the callback from the latest requestPermissions call, which overwrites any
     * earlier one.
     */
    private RequestPermissionCallBack mRequestPermissionCallBack;
    //动态申请权限的requestCode
    private final int mRequestCode = 9000;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The try block wraps every later step, so a reflection failure also skips collector
        // registration, injection, initView and initData.
        super.onCreate(savedInstanceState);
        try {
            // getGenericSuperclass only sees the direct superclass, so the binding type is found
            // only when the runtime class extends this one directly with a concrete type argument.
            if (getClass() != null) {
                Type type = getClass().getGenericSuperclass();
                // 参数化类型
                if (type instanceof ParameterizedType) {
                    Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
                    if (typeArguments != null && typeArguments.length > 0) {
                        Type t = typeArguments[0];
                        Class<T> tClass = (Class<T>) t;
                        //获得此方法
                        Method method = tClass.getDeclaredMethod("inflate", LayoutInflater.class);
                        //反射赋值
                        viewBinding = (T) method.invoke(null, getLayoutInflater());
                        if (viewBinding != null) {
                            // Uses the View overload of setContentView, so the layout-resource
                            // override below does not run in this path.
                            setContentView(viewBinding.getRoot());
                        }
                    }

                }
            }

            ActivityCollector.addActivity(BaseViewBindingActivity.this);
            // Injection runs before initView, so fields filled from route extras can already be
            // read there.
            ARouter.getInstance().inject(this);

            // Screen size is measured only while the cached width is still 0, so it is taken once,
            // by the first activity that gets here.
            if (MyApplication.getInstance().getScreenWidth() == 0) {
                MyApplication.getInstance().setScreenWidth(Utils.getScreenWidth(BaseViewBindingActivity.this));
                MyApplication.getInstance().setScreenHeight(Utils.getScreenHeight(BaseViewBindingActivity.this));
            }

            // initView runs before setStateBar, and initData runs after both.
            initView();
            // 设置状态栏透明
            setStateBar();
            initData();
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            Utils.log("MyLog MyError","BaseViewBindingActivity Exception "+e.getMessage());
        }
    }

    /**
     * Lets subclasses that set a layout resource still get the transparent status bar and route
     * injection; in that case injection also runs again in onCreate.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStateBar();
        ARouter.getInstance().inject(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment receives every result, including results for requests it did not
        // start, so each fragment has to check requestCode itself.
        List<Fragment> list = getSupportFragmentManager().getFragments();
        for (Fragment f : list) {
            f.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Subclasses must call super, or the activity stays registered in ActivityCollector after it
     * is destroyed.
     */
    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(BaseViewBindingActivity.this);
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setStateBar() {
        MyStatusBarUtils.setTransparent(this, true);
    }

    public void showLoadingDialog() {
        // Reuses the single dialog and shows it only when it is hidden, so repeated calls never
        // stack dialogs.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void showLoadingDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setAlertMsg(msg);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }


    public void showLoadingDialog(boolean isCancelable) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Cancelability is applied on every call, also to a dialog that already exists.
        loadingDialog.setmIsCancelable(isCancelable);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Updates the shared dialog's message, shows it if it is hidden, and returns it so the caller
     * can keep changing it.
     */
    public LoadingDialog setLoadingDialogMsg(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setAlertMsg(msg);
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
        return loadingDialog;
    }

    public void hideKeyBoard() {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Uses the decor view's token, which belongs to this window whichever view holds
            // focus.
            manager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showKeyBoard(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            editText.requestFocus();
            editText.setShowSoftInputOnFocus(true);
        }
    }

    /**
     * 权限允许回调方法
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将每个申请的权限打印出来
        boolean hasPermissionDismiss = grantResults.length > 0;//所有权限是否都已通过
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {
            sb.append(permission + "\r\n");
        }
        // Results for other request codes, or any that arrive before a callback is registered, are
        // ignored here.
        if (requestCode == mRequestCode && mRequestPermissionCallBack != null) {
            for (int i = 0; i < grantResults.length; i++) {
                // -1 is PackageManager.PERMISSION_DENIED. With results [0, -1, -1], index 1
                // triggers one refused or denied call, the loop stops, and granted is not called.
                if (grantResults[i] == -1) {
                    hasPermissionDismiss = false;
                    //如果有百分之百无法获取权限回调此方法
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        mRequestPermissionCallBack.refused();
                    } else {
                        mRequestPermissionCallBack.denied();
                    }
                    //如果至少一个权限未授予,则直接返回
                    break;
                }
            }
            //如果所有权限都被允许
            if (hasPermissionDismiss) {
                //回调成功接口
                mRequestPermissionCallBack.granted();
            }
        }
    }

    public boolean isAllowedPermission(String[] permission) {
        boolean isAllowed = true;
        List<String> mPermissionList = new ArrayList<>();
        // Below API 23 permissions are granted at install time, so the method returns true without
        // checking. An empty array also returns true.
        if (android.os.Build.VERSION.SDK_INT >= 23) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
            for (String permissionItem : permission) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), permissionItem) != PackageManager.PERMISSION_GRANTED) {//表示未授权时
                    mPermissionList.add(permissionItem);//添加还未授予的权限
                }
            }
            if (mPermissionList.size() > 0) {
                isAllowed = false;//有权限没有通过，需要申请
            }
        }
        return isAllowed;
    }

    /**
     * 获取没有允许的权限
     *
     * @param permission
     * @return
     */
    public List<String> getNotAllowPersimission(String[] permission) {
        List<String> mPermissionList = new ArrayList<>();
        // Below API 23, and for an empty input array, the returned list is empty.
        if (android.os.Build.VERSION.SDK_INT >= 23) {//判断是否为android6.0系统版本，如果是，需要动态添加权限
            for (String permissionItem : permission) {
                if (ContextCompat.checkSelfPermission(getApplicationContext(), permissionItem) != PackageManager.PERMISSION_GRANTED) {//表示未授权时
                    mPermissionList.add(permissionItem);//添加还未授予的权限
                }
            }
        }
        return mPermissionList;
    }

    public void showPermissionAlert(Activity activity, String msg) {
        // The positive button passes the given activity to Utils.loadPermissionRequestView, and
        // its label comes from the go_to_setting string.
        MyAlertDialog myAlertDialog = new MyAlertDialog(activity, new MyDialogCallback() {//提示用户开户应用所需要的权限
            @Override
            public void onPositiveClick(MyAlertDialog dialog) {
                Utils.loadPermissionRequestView(activity);
            }
        });
        myAlertDialog.setMsg(msg);
        myAlertDialog.setPositiveText(getString(R.string.go_to_setting));
        myAlertDialog.show();
    }

    /**
     * Overloads Activity.requestPermissions. The callback must be non-null, because granted is
     * called on it directly when nothing needs asking.
     */
    public void requestPermissions(String[] permissions, RequestPermissionCallBack requestPermissionCallBack) {
        mRequestPermissionCallBack = requestPermissionCallBack;
        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {
            sb.append(permission + "\r\n");
        }

        boolean hasPermissionDismiss = false;//是否无法获取到某个权限
        for (String permission : permissions) {
            //检查该权限是否已经获取
            int checkSelfPermission = ContextCompat.checkSelfPermission(this, permission);
            if (checkSelfPermission == -1) {
                hasPermissionDismiss = true;
                //权限没有开启,请求权限
                ActivityCompat.requestPermissions(this, permissions, mRequestCode);
                break;
            }
        }
        //如果所有的权限都授予了, 则回调授权成功接口
        if (!hasPermissionDismiss) {
            // When every permission is already held, or the array is empty, granted runs at once
            // and no system dialog appears.
            mRequestPermissionCallBack.granted();
        }
    }


    /**
     * 调用相册
     */
    public void loadAlbumIcon() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        try {
            // Startup failures such as no app handling the intent are caught, and a toast is shown
            // instead.
            startActivityForResult(intent, REQUEST_CODE_ALBUM);
        } catch (Exception e) {
            Toast.makeText(this, "很抱歉，当前您的手机不支持相册选择功能，请安装相册软件", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 调用相机
     */
    public String loadCameraIcon() {
        // Uses the app's own external files DCIM folder, which is created if it is missing.
        String tempPath = getExternalFilesDir(Environment.DIRECTORY_DCIM).getPath();
        File temps = new File(tempPath);
        if (!temps.exists()) temps.mkdirs();  //如果不存在，就新建文件夹
        String iconPath = tempPath + System.currentTimeMillis() + ".jpg";
        File file = new File(iconPath);
        // FileProvider builds a content URI for the file under this authority, so the camera app
        // can write to it.
        Uri uri = FileProvider.getUriForFile(this, "com.zalrevex.provider", file);
        //拍照获取图片信息
        PhotoUtils.takePicture(this, uri, REQUEST_CODE_CAMERA);
        // Returns the path the URI was built from, so the caller can keep it until the
        // REQUEST_CODE_CAMERA result arrives.
        return iconPath;
    }

    /**
     * 调用手机文件
     */
    public void loadPhoneFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        //设置文件类型
        intent.setType("*/*");
        // The result arrives under REQUEST_CODE_PHONE_FILE.
        startActivityForResult(intent, REQUEST_CODE_PHONE_FILE);

    }

    /**
     * 调用手机图片视频
     */
    public void loadPhoneImgVideo() {
        //直接进入系统相册
        Intent intent = new Intent(Intent.ACTION_PICK);
        // The wildcard type is narrowed by EXTRA_MIME_TYPES to images and videos.
        intent.setType("*/*");
        String[] mimetypes = {"image/*", "video/*"};
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes);
        try {
            // Uses the same request code as loadAlbumIcon, so a result handler cannot tell the two
            // pickers apart by code alone.
            startActivityForResult(intent, REQUEST_CODE_ALBUM);
        } catch (Exception e) {
            Toast.makeText(this, "很抱歉，当前您的手机不支持相册选择功能，请安装相册软件", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示缺省状态的View
     *
     * @param isFailed
     * @param mSwipeRefreshLayout
     * @param recyclerView
     * @param emptyView
     * @param nullDataHint
     * @param infoIcon
     */
    public void showNullListView(boolean isFailed, SwipeRefreshLayout mSwipeRefreshLayout, RecyclerView recyclerView, ViewGroup emptyView, TextView nullDataHint, ImageView infoIcon) {
        // Always hides the list and shows the empty view. The swipe layout may be null, but the
        // other views must not be.
        dismissLoadingDialog();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        if (isFailed) {
            nullDataHint.setText("加载失败，请刷新后重试!");
            infoIcon.setImageResource(R.mipmap.placeholder_network);
        } else {
            nullDataHint.setText("暂无数据");
            infoIcon.setImageResource(R.mipmap.position_placeholder);
        }
    }

    public void showNullListView(boolean isFailed, boolean isNull, SwipeRefreshLayout mSwipeRefreshLayout, RecyclerView recyclerView, ViewGroup emptyView, TextView nullDataHint, ImageView infoIcon) {
        dismissLoadingDialog();
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // A failure takes priority over isNull. For example, isFailed false with isNull true shows
        // the no-data text and icon, and when both are false the list is shown and the empty view
        // hidden.
        if (isFailed) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            nullDataHint.setText("加载失败，请刷新后重试!");
            infoIcon.setImageResource(R.mipmap.placeholder_network);
        } else if (isNull) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            nullDataHint.setText("暂无数据");
            infoIcon.setImageResource(R.mipmap.position_placeholder);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }


    }

    /**
     * Accepts any ViewGroup as the content; here the swipe layout is required, because it is used
     * without a null check.
     */
    public void showNullListView(boolean isFailed, SwipeRefreshLayout mSwipeRefreshLayout, ViewGroup recyclerView, ViewGroup emptyView, TextView nullDataHint, ImageView infoIcon) {
        dismissLoadingDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        if (isFailed) {
            nullDataHint.setText("加载失败，请刷新后重试!");
            infoIcon.setImageResource(R.mipmap.placeholder_network);
        } else {
            nullDataHint.setText("暂无数据");
            infoIcon.setImageResource(R.mipmap.position_placeholder);
        }

    }


    /**
     * Null until a show or message method has created the dialog.
     */
    public LoadingDialog getLoadingDialog() {
        return loadingDialog;
    }
}
