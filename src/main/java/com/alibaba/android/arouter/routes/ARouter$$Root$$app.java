package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Root table: names each route group and the table that holds its routes.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A path can be routed only if its first segment has an entry here; /activity/... routes need
    // this one.
    routes.put("activity", ARouter$$Group$$activity.class);
    routes.put("cityselect", ARouter$$Group$$cityselect.class);
    routes.put("live", ARouter$$Group$$live.class);
  }
}
