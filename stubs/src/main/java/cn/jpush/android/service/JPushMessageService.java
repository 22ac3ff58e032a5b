// Stand-in for JPush's cn.jpush.android.service.JPushMessageService (the SDK's callback service; the
// push SDK is not runnable on the JVM). Plain stand-in: no push events ever arrive.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JPushMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
