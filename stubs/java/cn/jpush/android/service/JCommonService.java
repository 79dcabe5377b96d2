// Stand-in for cn.jpush.android.service.JCommonService (JPush SDK, not served by any registry here).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The push SDK's common service, which the app subclasses and declares. With no push server
 * there is nothing to bind to.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
