/*
 * Checks the ARouter tables generated for the app. The root class loads every group's class, each
 * group loads its atlas of paths to RouteMeta, and every route must sit under its group's prefix,
 * target an Activity and be declared in the manifest. The second test goes through ARouter itself,
 * which must be initialised first, to resolve one path from the live group and one from the
 * cityselect group.
 */
package com.zalrevex.arouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.zalrevex.host.HostRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(HostRunner.class)
public class RouteTablesTest {

    @Test
    public void everyRouteLeadsToAnActivityOfTheManifest() throws Exception {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        int routes = 0;
        for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
            Map<String, RouteMeta> atlas = new HashMap<>();
            group.getValue().newInstance().loadInto(atlas);
            for (Map.Entry<String, RouteMeta> route : atlas.entrySet()) {
                // A route such as /live/MyLiveActivity must belong to group live. A route filed
                // under the wrong group fails with its path as the message.
                assertTrue(route.getKey(), route.getKey().startsWith("/" + group.getKey() + "/"));
                Class<?> destination = route.getValue().getDestination();
                assertTrue(route.getKey(), Activity.class.isAssignableFrom(destination));
                // getActivityInfo throws NameNotFoundException when the activity is missing from
                // the manifest, and that fails the test. The returned info is not used.
                packageManager.getActivityInfo(new ComponentName(RuntimeEnvironment.getApplication(), destination), 0);
                routes++;
            }
        }
        // The lower bound catches empty or partly loaded tables, which would otherwise pass the
        // loop trivially.
        assertTrue(routes > 60);
    }

    @Test
    public void arouterFindsTheTablesOfEveryGroup() {
        ARouter.init(RuntimeEnvironment.getApplication());
        Postcard postcard = ARouter.getInstance().build("/live/MyLiveActivity").withString("liveId", "7");
        // completion fills in the postcard's destination from the route tables without starting
        // any activity.
        LogisticsCenter.completion(postcard);
        assertEquals("com.zalrevex.live.MyLiveActivity", postcard.getDestination().getName());

        Postcard city = ARouter.getInstance().build("/cityselect/CitySelectActivity");
        LogisticsCenter.completion(city);
        // Only the simple name is compared here, not the package.
        assertEquals("CitySelectActivity", city.getDestination().getSimpleName());
    }
}
