/*
 * Copies the launching intent's boolean extra "isSkipSourceManagerPosition" into the matching
 * field of a ReleaseJobActivity. The field keeps its current value when that extra is absent.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ReleaseJobActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReleaseJobActivity substitute = (ReleaseJobActivity)target;
    substitute.isSkipSourceManagerPosition = substitute.getIntent().getBooleanExtra("isSkipSourceManagerPosition", substitute.isSkipSourceManagerPosition);
  }
}
