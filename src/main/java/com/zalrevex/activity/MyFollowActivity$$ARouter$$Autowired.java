/*
 * Reads the "typeView" string extra from a MyFollowActivity's launch intent into its typeView
 * field, after looking up the SerializationService through ARouter.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyFollowActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyFollowActivity substitute = (MyFollowActivity)target;
    // With no extras, or no "typeView" key, the field keeps its current value.
    substitute.typeView = substitute.getIntent().getExtras() == null ? substitute.typeView : substitute.getIntent().getExtras().getString("typeView", substitute.typeView);
  }
}
