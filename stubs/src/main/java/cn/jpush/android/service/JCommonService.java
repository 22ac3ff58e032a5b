// Stand-in for JPush's cn.jpush.android.service.JCommonService (the SDK's keep-alive service; the push
// SDK is not runnable on the JVM). Plain stand-in: a service that does nothing and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
