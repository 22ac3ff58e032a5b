/*
 * Checks that login writes the session to storage, so that a freshly built UserManager reads it
 * back. It also checks that logout clears only the current session: each account that logged in
 * keeps its profile and token in storage until removeUser drops it.
 */
package com.dalrolix.app.app

import com.blankj.utilcode.util.GsonUtils
import com.dalrolix.app.AppTest
import com.dalrolix.app.http.res.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login session and the stored accounts. */
class SessionTest : AppTest() {

    /**
     * Builds the profile from JSON through Gson, so only its id and nickname are set.
     */
    private fun user(id: String, nickname: String): UserInfo =
        GsonUtils.fromJson("""{"id":"$id","nickname":"$nickname"}""", UserInfo::class.java)

    @Test
    fun loginIsKeptAndRestoredOnTheNextLaunch() {
        UserManager.instance.login("10001", "token-1", user("10001", "张医生"))

        // the next launch builds its session from storage
        val restored = UserManager()
        assertTrue(restored.isLogin())
        assertEquals("token-1", restored.token)
        assertEquals("张医生", restored.userInfo!!.nickname)
        assertEquals("token-1", UserManager.lastLoginUserToken)
    }

    @Test
    fun logoutForgetsTheSessionButKeepsTheAccountForSwitching() {
        UserManager.instance.login("10001", "token-1", user("10001", "张医生"))
        UserManager.instance.login("10002", "token-2", user("10002", "李芳"))
        UserManager.instance.logout()

        assertFalse(UserManager().isLogin())
        // Logout clears the last-login token, yet the token stored for 10002 stays readable below,
        // which is what account switching relies on.
        assertNull(UserManager.lastLoginUserToken)
        assertEquals(listOf("10001", "10002"), UserManager.getAllUserInfo().map { it.id }.sorted())
        assertEquals("token-2", UserManager.getUserLoginToken("10002"))

        UserManager.removeUser("10002")
        assertEquals(listOf("10001"), UserManager.getAllUserInfo().map { it.id })
        assertNull(UserManager.getUserLoginToken("10002"))
    }
}
