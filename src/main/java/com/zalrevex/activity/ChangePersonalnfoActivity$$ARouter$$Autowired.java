/*
 * Fills ChangePersonalnfoActivity's appUserEntity field from the launching intent's Parcelable
 * extra stored under "appUserEntity", through ARouter's ISyringe injection hook. When the intent
 * carries no such extra, the field is left null.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.bean.AppUserEntity;

public class ChangePersonalnfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes ARouter passes the matching activity instance as target.
    ChangePersonalnfoActivity substitute = (ChangePersonalnfoActivity)target;
    substitute.appUserEntity = (AppUserEntity) substitute.getIntent().getParcelableExtra("appUserEntity");
  }
}
