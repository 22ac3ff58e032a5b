// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (the SDK's callback receiver; the
// push SDK is not runnable on the JVM). Plain stand-in: receives nothing and ignores any broadcast.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { }
}
