/*
 * Gives fragments view binding and a set of helpers, most of which pass the call on to the hosting
 * BaseViewBindingActivity. onCreateView reads the subclass's generic argument and calls that
 * binding class's static inflate method by reflection. It then runs ARouter injection and
 * initView, in that order. onResume runs initData and then initEvent once per view lifetime,
 * tracked by isFirstLoad, which onDestroyView resets. Each loading-dialog, keyboard, empty-list,
 * media and permission helper first checks that the host is a BaseViewBindingActivity, and the
 * loading-dialog and empty-list helpers also carry a local fallback for other hosts.
 */
package com.zalrevex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.R;
import com.zalrevex.activity.BaseViewBindingActivity;
import com.zalrevex.dialog.LoadingDialog;
import com.zalrevex.interfaceUtils.RequestPermissionCallBack;
import com.zalrevex.utils.Utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A subclass must extend this class directly with a concrete binding type, because onCreateView
 * reads the generic argument of getClass()'s direct superclass; CerEduCatalogFragment, for
 * example, gives FragmentClasscatalogBinding.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Stays null until onCreateView has inflated the binding, so any code touching views must run
     * after that point.
     */
    protected T viewBinding;
    /**
     * True from construction and again after every onDestroyView, so the first resume after each
     * new view runs initData and initEvent once.
     */
    protected boolean isFirstLoad = true;
    /**
     * Borrowed from a BaseViewBindingActivity host in onCreate; with any other host it stays null
     * until setLoadingDialogMsg creates one lazily.
     */
    protected LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a BaseViewBindingActivity host shares its dialog; for other hosts the field is left
        // unset here.
        if (getActivity() instanceof BaseViewBindingActivity) {
            loadingDialog = ((BaseViewBindingActivity) getActivity()).getLoadingDialog();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 根据父类的泛型去拿到对应的binding类

        Type superclass = getClass().getGenericSuperclass();

        // Index 0 is the only type argument of BaseFragment<T>, so it is the binding class; the
        // cast to ParameterizedType holds only when the direct superclass is written with that
        // argument.
        Class<T> bindingClass = (Class<T>) ((ParameterizedType) superclass).getActualTypeArguments()[0];
        try {
            // 得到viewBinding的对象
            Method inflate = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate is static, so the invoke target is null; attachToParent is false because the
            // fragment manager adds the returned root to the container itself.
            viewBinding = (T) inflate.invoke(null, inflater, container, false);

            // Injection runs before initView so that fields filled from the route arguments are
            // already set when the subclass builds its views.
            ARouter.getInstance().inject(this);

            initView();

        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are printed and not rethrown; in that case initView is not
            // reached and viewBinding keeps its previous value.
            e.printStackTrace();
        }


        return viewBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Later resumes, such as returning from another screen, skip this block, so data is not
        // reloaded and listeners are not registered twice.
        if (isFirstLoad) {
            initData();
            initEvent();
            isFirstLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reset so that a view recreated from the back stack gets initData and initEvent again on
        // its next resume.
        isFirstLoad = true;
    }

    /**
     * Hook called once per created view, after the binding is inflated and ARouter injection has
     * run; override it to set up widgets.
     */
    protected void initView() {

    }

    /**
     * Hook run on the first onResume after each view creation, before initEvent.
     */
    protected void initData() {

    }

    /**
     * Hook run right after initData on the first resume of each view, typically for listeners.
     */
    protected void initEvent() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that reach this fragment are passed on to every child fragment, so nested
        // fragments that started activities also receive them.
        List<Fragment> fragments = getChildFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    protected void showLoadingDialog() {
        if (getActivity() instanceof BaseViewBindingActivity) {
            ((BaseViewBindingActivity) getActivity()).showLoadingDialog();
        }
    }

    protected void showLoadingDialog(String loadingMsg) {
        if (getActivity() != null && getActivity() instanceof BaseViewBindingActivity) {
            ((BaseViewBindingActivity) getActivity()).showLoadingDialog(loadingMsg);
        }
    }

    /**
     * A BaseViewBindingActivity host dismisses its own dialog; otherwise the local dialog is
     * dismissed only if it exists and is showing.
     */
    protected void dismissLoadingDialog() {
        if (getActivity() instanceof BaseViewBindingActivity) {
            ((BaseViewBindingActivity) getActivity()).dismissLoadingDialog();
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns the dialog now on screen so callers can keep updating it: the host's own dialog, or
     * a local one that is created on first use, given the message and shown if hidden.
     */
    public LoadingDialog setLoadingDialogMsg(String msg) {
        if (getActivity() instanceof BaseViewBindingActivity) {
            return ((BaseViewBindingActivity) getActivity()).setLoadingDialogMsg(msg);
        } else {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity());
            }
            loadingDialog.setAlertMsg(msg);
            if(!loadingDialog.isShowing()){
                loadingDialog.show();
            }
            return loadingDialog;
        }
    }

    protected void hideKeyBoard() {
        if (getActivity() instanceof BaseViewBindingActivity) {
            ((BaseViewBindingActivity) getActivity()).hideKeyBoard();
        }
    }

    protected void showKeyBoard(EditText editText) {
        if (getActivity() instanceof BaseViewBindingActivity) {
            ((BaseViewBindingActivity) getActivity()).showKeyBoard(editText);
        }
    }

    /**
     * Always hides the list and shows the empty layout: isLoadError true gives the load-failed
     * hint with the network placeholder, false gives the no-data hint with the position
     * placeholder. Any exception, such as a null view, is logged and not thrown.
     */
    protected void showNullListView(boolean isLoadError, SwipeRefreshLayout	swipeContainer, RecyclerView recyclerView, ViewGroup nullDataLayout, TextView nullDataHint ,ImageView nullDataIcon) {
        try{
            // Dismissed before the host check, so the loading dialog closes even when the activity
            // is finishing.
            dismissLoadingDialog();
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (getActivity() instanceof BaseViewBindingActivity) {
                ((BaseViewBindingActivity) getActivity()).showNullListView(isLoadError, swipeContainer, recyclerView, nullDataLayout, nullDataHint, nullDataIcon);
            } else{
                // The swipe container is optional; the list, layout, hint and icon are required,
                // and a null one ends in the catch below.
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
                recyclerView.setVisibility(View.GONE);
                nullDataLayout.setVisibility(View.VISIBLE);
                if (isLoadError) {
                    nullDataHint.setText("加载失败，请刷新后重试!");
                    nullDataIcon.setImageResource(R.mipmap.placeholder_network);
                } else {
                    nullDataHint.setText("暂无数据");
                    nullDataIcon.setImageResource(R.mipmap.position_placeholder);
                }
            }
        } catch (Exception e) {
            Utils.log("MyLog MyError", "Exception " + e.getMessage());
        }
    }

    /**
     * Adds isNullData, and an error takes priority over it: (true, any) shows the failure state,
     * (false, true) the no-data state, and (false, false) shows the list and hides the empty
     * layout. Here the loading dialog is dismissed only in the fallback branch.
     */
    protected void showNullListView(boolean isLoadError, boolean isNullData, SwipeRefreshLayout	swipeContainer, RecyclerView recyclerView, ViewGroup nullDataLayout, TextView nullDataHint ,ImageView nullDataIcon) {
        try{
            // Leaves the views untouched when the host is gone or finishing.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (getActivity() instanceof BaseViewBindingActivity) {
                ((BaseViewBindingActivity) getActivity()).showNullListView(isLoadError, isNullData, swipeContainer, recyclerView, nullDataLayout, nullDataHint, nullDataIcon);
            } else{
                dismissLoadingDialog();
                if (swipeContainer != null) {
                    swipeContainer.setRefreshing(false);
                }
                if (isLoadError) {
                    recyclerView.setVisibility(View.GONE);
                    nullDataLayout.setVisibility(View.VISIBLE);
                    nullDataHint.setText("加载失败，请刷新后重试!");
                    nullDataIcon.setImageResource(R.mipmap.placeholder_network);
                } else {
                    if (isNullData) {
                        recyclerView.setVisibility(View.GONE);
                        nullDataLayout.setVisibility(View.VISIBLE);
                        nullDataHint.setText("暂无数据");
                        nullDataIcon.setImageResource(R.mipmap.position_placeholder);
                    } else{
                        recyclerView.setVisibility(View.VISIBLE);
                        nullDataLayout.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            Utils.log("MyLog MyError", "Exception " + e.getMessage());
        }
    }

    /**
     * This method and the next three media helpers do nothing unless the host is alive, not
     * finishing and a BaseViewBindingActivity.
     */
    public void loadAlbumIcon(){
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof BaseViewBindingActivity) {
            BaseViewBindingActivity baseViewBindingActivity = (BaseViewBindingActivity)getActivity();
            if(baseViewBindingActivity != null){
                baseViewBindingActivity.loadAlbumIcon();
            }
        }
    }

    /**
     * Returns "" whenever the host is missing, finishing or of another type; otherwise it returns
     * whatever the activity's loadCameraIcon returns.
     */
    protected String loadCameraIcon(){
        if (getActivity() == null || getActivity().isFinishing()) {
            return "";
        }
        if (getActivity() instanceof BaseViewBindingActivity) {
            BaseViewBindingActivity baseViewBindingActivity = (BaseViewBindingActivity)getActivity();
            if(baseViewBindingActivity != null){
                return baseViewBindingActivity.loadCameraIcon();
            }
        }
        return "";
    }

    protected void loadPhoneFile(){
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof BaseViewBindingActivity) {
            BaseViewBindingActivity baseViewBindingActivity = (BaseViewBindingActivity)getActivity();
            if(baseViewBindingActivity != null){
                baseViewBindingActivity.loadPhoneFile();
            }
        }
    }

    protected void loadPhoneImgVideo() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof BaseViewBindingActivity) {
            BaseViewBindingActivity baseViewBindingActivity = (BaseViewBindingActivity)getActivity();
            if(baseViewBindingActivity != null){
                baseViewBindingActivity.loadPhoneImgVideo();
            }
        }
    }

    /**
     * Returns false whenever the host cannot be asked, so callers treat that case as not granted.
     */
    protected boolean isAllowedPermission(String[] perms){
        if (getActivity() == null || getActivity().isFinishing()) {
            return false;
        }
        if (getActivity() instanceof BaseViewBindingActivity) {
            BaseViewBindingActivity baseViewBindingActivity = (BaseViewBindingActivity)getActivity();
            if(baseViewBindingActivity != null){
                return baseViewBindingActivity.isAllowedPermission(perms);
            }
        }
        return false;
    }

    /**
     * Passes the host activity itself to the alert as its context, together with the permission
     * text.
     */
    protected void showPermissionAlert(String reqePermission) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof BaseViewBindingActivity) {
            BaseViewBindingActivity baseViewBindingActivity = (BaseViewBindingActivity)getActivity();
            if(baseViewBindingActivity != null){
                baseViewBindingActivity.showPermissionAlert(getActivity(), reqePermission);
            }
        }
    }

    /**
     * An overload of Fragment.requestPermissions by parameter list; the outcome reaches the caller
     * only through the callback handed to the activity, and nothing happens with any other host.
     */
    public void requestPermissions(String[] perms, RequestPermissionCallBack requestPermissionCallBack) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (getActivity() instanceof BaseViewBindingActivity) {
            BaseViewBindingActivity baseViewBindingActivity = (BaseViewBindingActivity)getActivity();
            if(baseViewBindingActivity != null){
                baseViewBindingActivity.requestPermissions(perms, requestPermissionCallBack);
            }
        }
    }
}
