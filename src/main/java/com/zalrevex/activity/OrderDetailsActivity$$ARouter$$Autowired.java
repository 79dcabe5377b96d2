/*
 * Copies the route extras named orderType, rId, orderNum, rName, totalPrice, payPrice and
 * discountPrice from the activity's intent into the matching fields of OrderDetailsActivity.
 * ARouter calls inject with the activity as target before that activity reads the fields. Each
 * assignment reads the extras Bundle on its own and keeps the field's current value if the Bundle
 * is null or the key is absent.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailsActivity substitute = (OrderDetailsActivity)target;
    // getString(key, default) returns the default for a missing key, so a field set in
    // OrderDetailsActivity keeps that value when the extra is absent.
    substitute.orderType = substitute.getIntent().getExtras() == null ? substitute.orderType : substitute.getIntent().getExtras().getString("orderType", substitute.orderType);
    substitute.rId = substitute.getIntent().getExtras() == null ? substitute.rId : substitute.getIntent().getExtras().getString("rId", substitute.rId);
    substitute.orderNum = substitute.getIntent().getExtras() == null ? substitute.orderNum : substitute.getIntent().getExtras().getString("orderNum", substitute.orderNum);
    substitute.rName = substitute.getIntent().getExtras() == null ? substitute.rName : substitute.getIntent().getExtras().getString("rName", substitute.rName);
    substitute.totalPrice = substitute.getIntent().getExtras() == null ? substitute.totalPrice : substitute.getIntent().getExtras().getString("totalPrice", substitute.totalPrice);
    substitute.payPrice = substitute.getIntent().getExtras() == null ? substitute.payPrice : substitute.getIntent().getExtras().getString("payPrice", substitute.payPrice);
    substitute.discountPrice = substitute.getIntent().getExtras() == null ? substitute.discountPrice : substitute.getIntent().getExtras().getString("discountPrice", substitute.discountPrice);
  }
}
