/*
 * Copies the questionId, questionName and typeView string extras from the intent that started a
 * CourseListActivity into its fields. A field keeps its current value when the intent has no
 * extras bundle or lacks that key.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CourseListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CourseListActivity substitute = (CourseListActivity)target;
    // The null check on getExtras covers intents started without any extras. getString's default
    // argument keeps the prior value when only this key is missing.
    substitute.questionId = substitute.getIntent().getExtras() == null ? substitute.questionId : substitute.getIntent().getExtras().getString("questionId", substitute.questionId);
    substitute.questionName = substitute.getIntent().getExtras() == null ? substitute.questionName : substitute.getIntent().getExtras().getString("questionName", substitute.questionName);
    substitute.typeView = substitute.getIntent().getExtras() == null ? substitute.typeView : substitute.getIntent().getExtras().getString("typeView", substitute.typeView);
  }
}
