/*
 * Copies the idCompany string from the launching Intent's extras into a CompanyModifyActivity when
 * ARouter injects it.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompanyModifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompanyModifyActivity substitute = (CompanyModifyActivity)target;
    // With no extras, or no idCompany key, the field keeps its current value, because it is passed
    // as getString's default.
    substitute.idCompany = substitute.getIntent().getExtras() == null ? substitute.idCompany : substitute.getIntent().getExtras().getString("idCompany", substitute.idCompany);
  }
}
