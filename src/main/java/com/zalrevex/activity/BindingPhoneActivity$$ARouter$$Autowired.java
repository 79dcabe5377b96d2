/*
 * Fills BindingPhoneActivity's route fields from its intent when ARouter injection runs on it, as
 * the base onCreate does.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.bean.WXUserInfo;

public class BindingPhoneActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindingPhoneActivity substitute = (BindingPhoneActivity)target;
    // Passing the current value as the default keeps the field unchanged when the extra is absent.
    substitute.isGetPassword = substitute.getIntent().getBooleanExtra("isGetPassword", substitute.isGetPassword);
    // Becomes null when the intent carries no wxUserInfo extra.
    substitute.wxUserInfo = (WXUserInfo) substitute.getIntent().getParcelableExtra("wxUserInfo");
  }
}
