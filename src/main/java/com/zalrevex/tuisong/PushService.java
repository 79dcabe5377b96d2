/*
 * Empty subclass that inherits all of JCommonService's behaviour unchanged.
 */
package com.zalrevex.tuisong;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
