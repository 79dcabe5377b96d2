/*
 * Copies the "typeView" and "title" string extras from the launching intent into
 * CourseCenterActivity's fields. When the intent has no extras bundle, or a key is missing, each
 * field keeps its current value, because that value is passed as the default to getString.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseCenterActivity substitute = (CourseCenterActivity)target;
    substitute.typeView = substitute.getIntent().getExtras() == null ? substitute.typeView : substitute.getIntent().getExtras().getString("typeView", substitute.typeView);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
