/*
 * Injects the route extra "isPhoneCerficationLogin" into the login activity: inject casts the
 * target and reads the boolean from its intent, keeping the field's current value when the extra
 * is absent.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginPhonePasswordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginPhonePasswordActivity substitute = (LoginPhonePasswordActivity)target;
    substitute.isPhoneCerficationLogin = substitute.getIntent().getBooleanExtra("isPhoneCerficationLogin", substitute.isPhoneCerficationLogin);
  }
}
