/*
 * Copies the int extra "countCoins" from the launching intent into CashOutActicity.countCoins,
 * keeping the field's current value when the extra is absent.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CashOutActicity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashOutActicity substitute = (CashOutActicity)target;
    substitute.countCoins = substitute.getIntent().getIntExtra("countCoins", substitute.countCoins);
  }
}
