/*
 * Registers the live group's one route, MyLiveActivity. Its map lists the fields the router
 * injects from the launch extras, isLoadPage and liveId, each with the router's type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrevex.live.MyLiveActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Route table for the "live" group.
 */
public class ARouter$$Group$$live implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/live/MyLiveActivity", RouteMeta.build(RouteType.ACTIVITY, MyLiveActivity.class, "/live/myliveactivity", "live", new HashMap<String, Integer>() {{put("isLoadPage", 0); put("liveId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
