/*
 * Copies the "teacherId" string extra from the target TeacherDetailsActivity's launching intent
 * into its teacherId field, first fetching a SerializationService from ARouter.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TeacherDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TeacherDetailsActivity substitute = (TeacherDetailsActivity)target;
    // When the intent has no extras, or the extras lack the key, the field keeps its current
    // value.
    substitute.teacherId = substitute.getIntent().getExtras() == null ? substitute.teacherId : substitute.getIntent().getExtras().getString("teacherId", substitute.teacherId);
  }
}
