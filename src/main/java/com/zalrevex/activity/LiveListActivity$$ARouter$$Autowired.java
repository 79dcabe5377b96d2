/*
 * Copies the "classifyId" string extra from a LiveListActivity's launch intent into its classifyId
 * field, keeping the field's current value when the intent has no extras or has no such key.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveListActivity substitute = (LiveListActivity)target;
    substitute.classifyId = substitute.getIntent().getExtras() == null ? substitute.classifyId : substitute.getIntent().getExtras().getString("classifyId", substitute.classifyId);
  }
}
