/*
 * Copies the id string extra and the isLoadPage boolean extra from an EnterpriseActivity's intent
 * into its fields. Each field keeps its current value when the key is absent.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EnterpriseActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EnterpriseActivity substitute = (EnterpriseActivity)target;
    substitute.id = substitute.getIntent().getExtras() == null ? substitute.id : substitute.getIntent().getExtras().getString("id", substitute.id);
    // getBooleanExtra reads the intent directly, so it needs no extras null check and falls back
    // to the field's current value.
    substitute.isLoadPage = substitute.getIntent().getBooleanExtra("isLoadPage", substitute.isLoadPage);
  }
}
