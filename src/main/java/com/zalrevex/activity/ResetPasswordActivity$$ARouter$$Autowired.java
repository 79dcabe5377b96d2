/*
 * Copies launch parameters into a ResetPasswordActivity. phone and smsCode are read from the
 * intent's extras bundle, and isRestPassword from a boolean extra. Each field keeps its current
 * value when the bundle is null or the key is absent.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResetPasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPasswordActivity substitute = (ResetPasswordActivity)target;
    // The null check on getExtras avoids calling getString on a bundle that does not exist.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
    substitute.smsCode = substitute.getIntent().getExtras() == null ? substitute.smsCode : substitute.getIntent().getExtras().getString("smsCode", substitute.smsCode);
    substitute.isRestPassword = substitute.getIntent().getBooleanExtra("isRestPassword", substitute.isRestPassword);
  }
}
