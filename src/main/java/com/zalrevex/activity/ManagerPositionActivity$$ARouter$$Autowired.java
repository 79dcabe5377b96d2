/*
 * Fills isImproveRanking on ManagerPositionActivity from its launch Intent when ARouter injects
 * that activity.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ManagerPositionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ManagerPositionActivity substitute = (ManagerPositionActivity)target;
    // The field's current value is the default, so a missing extra leaves it unchanged.
    substitute.isImproveRanking = substitute.getIntent().getBooleanExtra("isImproveRanking", substitute.isImproveRanking);
  }
}
