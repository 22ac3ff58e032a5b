package com.dalrolix.app.ui.home

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrolix.app.AppTest
import com.dalrolix.app.R
import com.dalrolix.app.app.RouterPath
import org.junit.Assert.assertEquals
import org.junit.Test

/** PLUS landing: the register button, for visitors only. */
class RegisterPlusTest : AppTest() {

    /**
     * An empty activity that stands in for the registration route.
     */
    class Register : Activity()

    private fun open(): Activity {
        ARouter.getInstance().build(RouterPath.REGISTER_PLUS).navigation(launch(Activity::class.java))
        return awaitStarted("the PLUS page")
    }

    @Test
    fun registerButtonOpensRegistrationAndIsHiddenWhenLoggedIn() {
        standIn(RouterPath.REGISTER, Register::class.java)
        val button = open().view<View>(R.id.tv_register_plus)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(Register::class.java.name, awaitIntent("registration").component!!.className)

        loginAs("10001")
        assertEquals(View.GONE, open().view<View>(R.id.tv_register_plus).visibility)
    }
}
