/*
 * Lets a user pick interest labels and a role, saves both to the server, then continues to a
 * destination parked earlier in MyApplication. initData starts two independent loads: the label
 * tree for the adapter and the role list for the popup. The confirm button stays hidden until the
 * labels arrive. isPersonalSource, injected from the Intent, decides whether the page can be left
 * with back; from any other entry, leaving is blocked until a save succeeds. On a 200 save the
 * MyApplication user entity gets the new labels and role, and the parked Postcard is opened once
 * and cleared.
 */
package com.zalrevex.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONArray;
import com.zalrevex.R;
import com.zalrevex.adapter.LikeLableAdapter;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.AppUserEntity;
import com.zalrevex.bean.LikeLableEntity;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.ActivityLikeLableBinding;
import com.zalrevex.dialog.MyListPopWindow;
import com.zalrevex.interfaceUtils.NetWorkCallback;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.NetWorkUtils;
import com.zalrevex.utils.ToastUtil;
import com.zalrevex.utils.Utils;
import com.zalrevex.view.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/activity/LikeLableActivity")
public class LikeLableActivity extends BaseViewBindingActivity<ActivityLikeLableBinding> implements View.OnClickListener {

    /**
     * Null until the label list loads, so onClick ignores confirm before then.
     */
    private LikeLableAdapter likeLableAdapter;
    /**
     * The chosen role text. It is pre-filled when the stored user role matches a server role, and
     * it must be set before submitting.
     */
    private String userRole;
    /**
     * Replaced by the server's role list; while it is empty, tapping the role field does nothing.
     */
    private List<String> positionList = new ArrayList<>();
    /**
     * True when the page is opened from the personal center.
     */
    @Autowired
    boolean isPersonalSource;

    @Override
    protected void initView() {
        viewBinding.titleBar.setTitle(getString(R.string.title_like_select));

        // Back is allowed only from the personal center; otherwise a toast asks the user to pick
        // preferences.
        viewBinding.titleBar.getBackLayout().setOnClickListener(view -> {
            //判断是不是从个人中心跳转过来的
            if (isPersonalSource) {
                finish();
            } else {
                ToastUtil.show(getApplicationContext(), "请选择您的喜好");
            }
        });
        viewBinding.recyclerView.setLayoutManager(new MyLinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));

        viewBinding.bottomLayoutButton.tvBottom.setOnClickListener(this);
        viewBinding.shenfen.setOnClickListener(this);

        // Stays hidden until initData loads a non-empty label list.
        viewBinding.bottomLayoutButton.layoutBottomBtn.setVisibility(View.GONE);
        viewBinding.bottomLayoutButton.tvBottom.setText(getString(R.string.confirm2));

        // For a logged-in user arriving outside the personal center, the welfare-dialog flag is
        // set and the entity saved at once, before any choice is made.
        if (!isPersonalSource && Utils.isLogin()) {
            //新用户登录流程：标记需要显示新人福利弹框
            AppUserEntity userEntity = MyApplication.getInstance().getAppUserEntity();
            userEntity.setIsShowNewPeopleWelfareDialog(true);
            MyApplication.getInstance().saveUserEntity(userEntity);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shenfen:
                if (positionList == null || positionList.size() == 0) {
                    return;
                }

                MyListPopWindow popWindow = new MyListPopWindow(LikeLableActivity.this, positionList);
                // Picking an item copies the role into both the field and userRole.
                popWindow.setmOnItemClickListener(position -> {
                    viewBinding.shenfen.setText(positionList.get(position));
                    userRole = positionList.get(position);
                    popWindow.dismiss();
                });
                popWindow.showPopWindow(viewBinding.shenfen);

                break;
            case R.id.tvBottom:

                if (likeLableAdapter == null || likeLableAdapter.getMlist() == null || likeLableAdapter.getMlist().size() == 0) {
                    return;
                }

                // Selected child labels across all groups are joined with "|". For example, ids 3
                // and 7 give "3|7|", which becomes "3|7" once the trailing bar is cut. A group
                // entry's own selection is never read.
                String labelIds = "";
                List<LikeLableEntity> mlist = likeLableAdapter.getMlist();
                for (LikeLableEntity entity : mlist) {
                    if (entity != null && entity.getLabelList() != null) {
                        List<LikeLableEntity> innerList = entity.getLabelList();
                        for (LikeLableEntity innerEntity : innerList) {
                            if (innerEntity.isSelected()) {
                                labelIds = labelIds + innerEntity.getId() + "|";
                            }
                        }
                    }
                }

                // Requiring at least one label also guarantees lastIndexOf finds a bar for the
                // substring below.
                if (Utils.isEmpty(labelIds)) {
                    ToastUtil.show(getApplicationContext(), "至少选择一项兴趣");
                    return;
                }

                if (Utils.isEmpty(userRole)) {
                    ToastUtil.show(getApplicationContext(), "请选择您的身份");
                    return;
                }

                {
                    Map<String, String> map = new HashMap<>();
                    //去除labelIds末尾|
                    final String finalLabelIds = labelIds.substring(0, labelIds.lastIndexOf("|"));
                    map.put("labelIds", finalLabelIds);
                    map.put("userRole", userRole);

                    NetWorkUtils.postResultString(getApplicationContext(), "https://api.example/app-api/gf/interestlabel/saveInterestLabel"
                            , map, new NetWorkCallback() {
                        @Override
                        public void onResponse(String code, String data) {
                            // Replies that arrive after the activity has begun finishing are
                            // dropped.
                            if (LikeLableActivity.this.isFinishing()) {
                                return;
                            }

                            // Only a 200 updates the in-memory user entity; any other code leaves
                            // the page as it is, with no message.
                            if (Utils.getString(code).equals("200")) {
                                ToastUtil.show(getApplicationContext(), "学习兴趣提交成功");

                                MyApplication.getInstance().getAppUserEntity().setLabelId(finalLabelIds);
                                MyApplication.getInstance().getAppUserEntity().setUserRole(userRole);

                                //非个人中心进入时，继续登录前保存的跳转
                                if (!isPersonalSource && null != MyApplication.getInstance().getPostcard()) {
                                    // Clearing the postcard after use stops a later save from
                                    // reopening the same destination.
                                    MyApplication.getInstance().getPostcard().navigation();
                                    MyApplication.getInstance().setPostcard(null);
                                }
                                finish();
                            }
                        }
                    });
                }

                break;
        }
    }

    @Override
    protected void initData() {
        super.initData();

        //获取标签列表
        NetWorkUtils.getRequestList(getApplicationContext(), "https://api.example/app-api/gf/interestlabel/list"
                , new HashMap<>(), new NetWorkCallback() {
                    // On a re-login signal the base handling runs and this page closes.
                    @Override
                    public void onReLogin(Context context) {
                        super.onReLogin(context);
                        if (!LikeLableActivity.this.isFinishing()) {
                            finish();
                        }
                    }

                    @Override
                    public void onResponse(String code, String data) {

                        if (LikeLableActivity.this.isFinishing()) {
                            return;
                        }

                        if (Utils.getString(code).equals("200")) {
                            // data is a JSON array of label groups; a null or empty result leaves
                            // the confirm button hidden.
                            List<LikeLableEntity> likeLableEntities = JSONArray.parseArray(data, LikeLableEntity.class);
                            if (likeLableEntities != null && likeLableEntities.size() != 0) {
                                likeLableAdapter = new LikeLableAdapter(getApplicationContext(), likeLableEntities);
                                viewBinding.recyclerView.setAdapter(likeLableAdapter);
                                viewBinding.bottomLayoutButton.layoutBottomBtn.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

        //获取用户角色
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onReLogin() {
                if (!LikeLableActivity.this.isFinishing()) {
                    finish();
                }
            }

            @Override
            public void onResult(SystemBasicBean systemBasicBean) {

                if (systemBasicBean == null) {
                    return;
                }

                // The loop keeps the last role equal to the stored one; with no match, userRole
                // stays unset and the user must pick a role.
                if (systemBasicBean.getUser_roles() != null) {
                    positionList = systemBasicBean.getUser_roles();

                    if (positionList == null) {
                        return;
                    }
                    //设置默认选项
                    for (String strings : positionList) {
                        if (Utils.getString(strings).equals(Utils.getString(MyApplication.getInstance().getAppUserEntity().getUserRole()))) {
                            userRole = strings;
                            viewBinding.shenfen.setText(strings);
                        }
                    }

                }
            }
        });
    }

    /**
     * Hardware back follows the same rule as the title-bar back, and the key event is always
     * consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isPersonalSource) {
                finish();
            } else {
                ToastUtil.show(getApplicationContext(), "请选择您的喜好");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
