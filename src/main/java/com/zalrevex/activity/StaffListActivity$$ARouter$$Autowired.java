/*
 * Copies the historyStoreId and title string extras from a StaffListActivity's launch intent into
 * its fields; a field keeps its current value when the intent has no extras bundle or lacks that
 * key.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

//注入目标服务
public class StaffListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a StaffListActivity, otherwise this cast throws ClassCastException.
    StaffListActivity substitute = (StaffListActivity)target;
    substitute.historyStoreId = substitute.getIntent().getExtras() == null ? substitute.historyStoreId : substitute.getIntent().getExtras().getString("historyStoreId", substitute.historyStoreId);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
