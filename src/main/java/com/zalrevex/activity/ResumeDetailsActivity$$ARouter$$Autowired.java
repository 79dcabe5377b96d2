/*
 * Copies the resumeId, recruitId and typeView strings from the target activity's launch Intent
 * extras into its fields, keeping each field's current value when there are no extras or the key
 * is absent.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResumeDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject only receives a ResumeDetailsActivity; any other target throws
    // ClassCastException.
    ResumeDetailsActivity substitute = (ResumeDetailsActivity)target;
    substitute.resumeId = substitute.getIntent().getExtras() == null ? substitute.resumeId : substitute.getIntent().getExtras().getString("resumeId", substitute.resumeId);
    substitute.recruitId = substitute.getIntent().getExtras() == null ? substitute.recruitId : substitute.getIntent().getExtras().getString("recruitId", substitute.recruitId);
    substitute.typeView = substitute.getIntent().getExtras() == null ? substitute.typeView : substitute.getIntent().getExtras().getString("typeView", substitute.typeView);
  }
}
