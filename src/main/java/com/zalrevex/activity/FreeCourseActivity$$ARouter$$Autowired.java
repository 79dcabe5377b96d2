/*
 * Copies the "title" and "isLoadPage" intent extras into a FreeCourseActivity. When an extra is
 * absent, the field keeps its current value.
 */
package com.zalrevex.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FreeCourseActivity$$ARouter$$Autowired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        FreeCourseActivity substitute = (FreeCourseActivity)target;
        // The check on a null extras bundle keeps the existing title when the intent carries no
        // extras at all.
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
        substitute.isLoadPage = substitute.getIntent().getBooleanExtra("isLoadPage", substitute.isLoadPage);
    }
}
