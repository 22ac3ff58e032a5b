/*
 * An empty subclass of JCommonService, so the JPush service's inherited behavior runs unchanged.
 */
package com.dalrolix.app.service

import cn.jpush.android.service.JCommonService

class MallPushService : JCommonService(){


}
