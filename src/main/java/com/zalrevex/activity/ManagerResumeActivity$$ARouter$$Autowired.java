/*
 * Fills ManagerResumeActivity's isSubmitResume flag from the launching intent's boolean extra of
 * the same name, keeping the field's current value when the extra is missing, after fetching the
 * router's SerializationService.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManagerResumeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManagerResumeActivity substitute = (ManagerResumeActivity)target;
    substitute.isSubmitResume = substitute.getIntent().getBooleanExtra("isSubmitResume", substitute.isSubmitResume);
  }
}
