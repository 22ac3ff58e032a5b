/*
 * Queries the package manager for services in the app's own package under the two push actions.
 * Each action must resolve to exactly one service: the common one for the plain action, and the
 * message one once the app's category is added.
 */
package com.dalrolix.app.service

import android.content.Intent
import com.dalrolix.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The push SDK finds the kept push services under its actions (the stand-in SDK delivers nothing). */
class PushServicesTest : AppTest() {

    private fun servicesFor(intent: Intent): List<String> {
        val app = RuntimeEnvironment.getApplication()
        return app.packageManager.queryIntentServices(intent.setPackage(app.packageName), 0).map { it.serviceInfo.name }
    }

    @Test
    fun theCommonAndMessageServicesAreDeclaredOnce() {
        assertEquals(listOf(MallPushService::class.java.name), servicesFor(Intent("cn.jiguang.user.service.action")))
        assertEquals(listOf(MallJPushMessageService::class.java.name),
            servicesFor(Intent("cn.jpush.android.intent.SERVICE_MESSAGE").addCategory("com.dalrolix.app")))
    }
}
