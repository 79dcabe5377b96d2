/*
 * Shows the points rule text. initData fetches the system basic settings through MyApplication
 * and, when their integral_rule list has an entry, displays the first one; a null bean or empty
 * list leaves the text view unchanged.
 */
package com.zalrevex.activity;

import com.zalrevex.R;
import com.zalrevex.application.MyApplication;
import com.zalrevex.bean.SystemBasicBean;
import com.zalrevex.databinding.ActivityIntegralruleBinding;
import com.zalrevex.interfaceUtils.ResultCallBack;
import com.zalrevex.utils.Utils;

public class IntegralRuleActivity extends BaseViewBindingActivity<ActivityIntegralruleBinding> {
    @Override
    protected void initView() {
        super.initView();
        viewBinding.titleBar.setTitle(getString(R.string.personal_integral_rule));
    }

    @Override
    protected void initData() {
        super.initData();
        MyApplication.getInstance().getSystemBasicBean(new ResultCallBack() {
            @Override
            public void onResult(SystemBasicBean systemBasicBean) {
                if (systemBasicBean!=null){
                    if(systemBasicBean.getIntegral_rule()!=null&&systemBasicBean.getIntegral_rule().size()>0) {
                        String versionUpgradeContent = Utils.getString(systemBasicBean.getIntegral_rule().get(0));
                        // Each carriage return becomes a newline, so "a\r\nb" turns into "a\n\nb"
                        // with a blank line between.
                        versionUpgradeContent = versionUpgradeContent.replaceAll("\r", "\n");
                        viewBinding.contentRule.setText(versionUpgradeContent);
                    }
                }
            }
        });
    }
}
