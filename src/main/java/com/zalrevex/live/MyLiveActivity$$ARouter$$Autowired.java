/*
 * Copies intent extras into a MyLiveActivity. inject casts the target and reads the string extra
 * "liveId" from the extras bundle, keeping the field's current value when the bundle is null or
 * has no such key. It then reads the boolean extra "isLoadPage" with the field as its default.
 */
package com.zalrevex.live;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyLiveActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyLiveActivity substitute = (MyLiveActivity)target;
    substitute.liveId = substitute.getIntent().getExtras() == null ? substitute.liveId : substitute.getIntent().getExtras().getString("liveId", substitute.liveId);
    substitute.isLoadPage = substitute.getIntent().getBooleanExtra("isLoadPage", substitute.isLoadPage);
  }
}
