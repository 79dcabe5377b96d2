/*
 * Fills a SearchActivity's typeView from the intent extra of the same key. The field keeps its
 * current value when there are no extras or no such key.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.typeView = substitute.getIntent().getExtras() == null ? substitute.typeView : substitute.getIntent().getExtras().getString("typeView", substitute.typeView);
  }
}
