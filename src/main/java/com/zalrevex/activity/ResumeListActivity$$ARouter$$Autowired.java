/*
 * Copies launch parameters from the activity's intent into a ResumeListActivity's package-private
 * fields. inject casts the target, then reads typeView and idPosition from the extras bundle and
 * searchBean as a parcelable extra.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrevex.bean.RecruitPrecisionSearchBean;

public class ResumeListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumeListActivity substitute = (ResumeListActivity)target;
    // With no extras bundle, or no such key, each string field keeps its current value. searchBean
    // is always overwritten and becomes null when the extra is absent.
    substitute.typeView = substitute.getIntent().getExtras() == null ? substitute.typeView : substitute.getIntent().getExtras().getString("typeView", substitute.typeView);
    substitute.idPosition = substitute.getIntent().getExtras() == null ? substitute.idPosition : substitute.getIntent().getExtras().getString("idPosition", substitute.idPosition);
    substitute.searchBean = (RecruitPrecisionSearchBean) substitute.getIntent().getParcelableExtra("searchBean");
  }
}
