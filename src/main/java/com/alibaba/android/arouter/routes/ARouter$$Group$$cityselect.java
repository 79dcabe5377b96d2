/*
 * Fills the router's route map with the two activities of the cityselect group, keyed by route
 * path; the root table names this class for that group. Each entry also stores the lower-cased
 * path and the group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zalrevex.activity.EnterpriseListActivity;
import com.zalrevex.cityselect.CitySelectActivity;

import java.util.Map;

/**
 * Route table for the "cityselect" group.
 */
public class ARouter$$Group$$cityselect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A null parameter map means nothing is injected into this activity.
    atlas.put("/cityselect/CitySelectActivity", RouteMeta.build(RouteType.ACTIVITY, CitySelectActivity.class, "/cityselect/cityselectactivity", "cityselect", null, -1, Integer.MIN_VALUE));
    atlas.put("/cityselect/EnterpriseListActivity", RouteMeta.build(RouteType.ACTIVITY, EnterpriseListActivity.class, "/cityselect/enterpriselistactivity", "cityselect", null, -1, Integer.MIN_VALUE));
  }
}
