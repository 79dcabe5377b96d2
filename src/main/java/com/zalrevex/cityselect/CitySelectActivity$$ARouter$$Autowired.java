package com.zalrevex.cityselect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills CitySelectActivity's @Autowired field from the intent extras, in the form of the other
 * activities' injectors (the build runs no annotation processor, so it is written by hand).
 */
public class CitySelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CitySelectActivity substitute = (CitySelectActivity)target;
    // With no extras, or no "locationCity" key, the field keeps the value it already had.
    substitute.locationCity = substitute.getIntent().getExtras() == null ? substitute.locationCity : substitute.getIntent().getExtras().getString("locationCity", substitute.locationCity);
  }
}
