/*
 * Copies intent extras into the injectable fields of RecruitPositionDetailsActivity; when an extra
 * is absent, the field keeps its current value.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecruitPositionDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecruitPositionDetailsActivity substitute = (RecruitPositionDetailsActivity)target;
    // getExtras() can return null, so the string is read through the Bundle only when extras
    // exist. getBooleanExtra on the intent needs no such check.
    substitute.idPosition = substitute.getIntent().getExtras() == null ? substitute.idPosition : substitute.getIntent().getExtras().getString("idPosition", substitute.idPosition);
    substitute.isSkipMyApplication = substitute.getIntent().getBooleanExtra("isSkipMyApplication", substitute.isSkipMyApplication);
    substitute.isLoadPage = substitute.getIntent().getBooleanExtra("isLoadPage", substitute.isLoadPage);
  }
}
