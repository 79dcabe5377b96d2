/*
 * Copies the isPersonalSource Intent extra into a LikeLableActivity, keeping the field's current
 * value when the extra is absent.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LikeLableActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a LikeLableActivity, or the cast throws.
    LikeLableActivity substitute = (LikeLableActivity)target;
    substitute.isPersonalSource = substitute.getIntent().getBooleanExtra("isPersonalSource", substitute.isPersonalSource);
  }
}
