/*
 * Copies launch-intent values into a BrandInvestmentDetailsActivity's fields when the router
 * injects it: three strings from the intent extras and one parcelable course entity, after
 * fetching the router's serialization service.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.bean.UnonlineCourseEntity;

public class BrandInvestmentDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrandInvestmentDetailsActivity substitute = (BrandInvestmentDetailsActivity)target;
    // Each string keeps its current value when the intent has no extras bundle or the key is
    // absent, so a field's default survives a bare launch.
    substitute.courseId = substitute.getIntent().getExtras() == null ? substitute.courseId : substitute.getIntent().getExtras().getString("courseId", substitute.courseId);
    substitute.typeView = substitute.getIntent().getExtras() == null ? substitute.typeView : substitute.getIntent().getExtras().getString("typeView", substitute.typeView);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    // Unlike the strings, this field is overwritten with null when the extra is absent.
    substitute.unonlineCourseEntity = (UnonlineCourseEntity) substitute.getIntent().getParcelableExtra("unonlineCourseEntity");
  }
}
