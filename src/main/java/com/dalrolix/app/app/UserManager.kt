/*
 * Keeps the signed-in user's id, token and profile in memory and saves them with MMKV. The default
 * store holds the last-logged-in id and the set of every id that has logged in, and a store named
 * after each id holds that user's token and Gson-serialised profile. Building the object, normally
 * through the lazy `instance`, restores the last user from storage. `login` writes all of these
 * records, while `logout` clears only the memory fields and the last-id key. Each user's own store
 * and set entry stay behind until `removeUser` deletes them, so logged-out accounts are still
 * returned by the companion lookups.
 */
package com.dalrolix.app.app

import com.blankj.utilcode.util.GsonUtils
import com.tencent.mmkv.MMKV
import com.dalrolix.app.http.res.UserInfo

/**
 * The constructor is public, so any object built directly reloads its state from storage on its
 * own, apart from `instance`.
 */
class UserManager {
    /**
     * All three setters are private, so only init, login, logout and updateUserInfo change these
     * fields.
     */
    var userId: String? = null
        private set

    var token: String? = null
        private set

    var userInfo: UserInfo? = null
        private set

    /**
     * Restores the session only if a last id is stored. If that user's token is null or empty, or
     * no non-empty profile string exists, logout() clears all three fields and the last-id key.
     * For example, id "u1" with a token but no user_info ends up logged out, and the next start
     * does not try "u1" again.
     */
    init {
        userId = lastLoginUser
        if (!userId.isNullOrEmpty()) {
            val userMMKV = MMKV.mmkvWithID(userId)
            token = userMMKV.getString(TOKEN, null)
            userMMKV.getString(USER_INFO, null)?.let {
                if (it.isNotEmpty()) {
                    userInfo = GsonUtils.fromJson(it, UserInfo::class.java)
                }
            }

            if (token.isNullOrEmpty() || userInfo == null) {
                logout()
            }
        }
    }

    /**
     * Checks only the id and the token; a logged-in state can still have a null userInfo if
     * updateUserInfo has not run.
     */
    fun isLogin(): Boolean = !userId.isNullOrEmpty() && !token.isNullOrEmpty()

    fun login(userId: String, token: String, userInfo: UserInfo) {
        this.userId = userId
        this.token = token
        this.userInfo = userInfo

        // 最后一个登录的用户
        MMKV.defaultMMKV().putString(LAST_LOGIN_USER_ID, userId)

        // 获取已有的用户列表并更新
        val userSet = MMKV.defaultMMKV().getStringSet(USER_SET, mutableSetOf<String>())
        // The ids form a set, so logging in again with the same id adds nothing; the set is then
        // written back under USER_SET.
        userSet?.add(userId)
        MMKV.defaultMMKV().putStringSet(USER_SET, userSet)

        // Overwrites any earlier token and profile stored for this id.
        MMKV.mmkvWithID(userId).putString(TOKEN, token)

        val userInfoStr = GsonUtils.toJson(userInfo)
        MMKV.mmkvWithID(userId).putString(USER_INFO, userInfoStr)
    }

    /**
     * Leaves USER_SET and the per-user token and profile in place, so getUserLoginToken and
     * getAllUserInfo still see this account afterwards.
     */
    fun logout() {
        userId = null
        token = null
        userInfo = null
        MMKV.defaultMMKV().remove(LAST_LOGIN_USER_ID)
    }

    /**
     * When no user is logged in (userId null), the new profile is kept only in memory and is not
     * saved.
     */
    fun updateUserInfo(userInfo: UserInfo) {
        this.userInfo = userInfo
        userId?.let {
            MMKV.mmkvWithID(it).putString(USER_INFO, GsonUtils.toJson(userInfo))
        }
    }

    companion object {
        private const val LAST_LOGIN_USER_ID = "_last_login_user_id"
        private const val TOKEN = "token"
        private const val USER_INFO = "user_info"
        private const val USER_SET = "_user_set"

        /**
         * SYNCHRONIZED lazy creates the single shared object once, on first access from any
         * thread.
         */
        val instance: UserManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            UserManager()
        }

        /**
         * Reads storage on every access instead of caching, so it becomes null right after
         * logout().
         */
        private val lastLoginUser: String? get() = MMKV.defaultMMKV().getString(LAST_LOGIN_USER_ID, null)


        /**
         * Reads the token from storage, not from `instance`, so it works without building the
         * manager.
         */
        val lastLoginUserToken: String? get() {
            return if (lastLoginUser.isNullOrEmpty()) {
                null
            } else {
                MMKV.mmkvWithID(lastLoginUser).getString(TOKEN, null)
            }
        }

        fun getUserLoginToken(userId: String): String? = MMKV.mmkvWithID(userId).getString(TOKEN, null)

        // 获取多账号
        fun getAllUserInfo(): List<UserInfo> {
            val userInfoList = mutableListOf<UserInfo>()
            val userSet = MMKV.defaultMMKV().getStringSet(USER_SET, mutableSetOf<String>())
            userSet?.forEach { userId ->
                val userInfoStr = MMKV.mmkvWithID(userId).getString(USER_INFO, null)
                GsonUtils.fromJson(userInfoStr, UserInfo::class.java)!!.let {
                    userInfoList.add(it)
                }
            }
            return userInfoList
        }

        /**
         * Drops the id from USER_SET and wipes its whole per-user store. It does not touch the
         * last-login key or the fields of an existing UserManager object.
         */
        fun removeUser(userId: String) {
            // 获取已有的用户列表并更新
            val userSet = MMKV.defaultMMKV().getStringSet(USER_SET, mutableSetOf<String>())
            userSet?.remove(userId)
            MMKV.defaultMMKV().putStringSet(USER_SET, userSet)
            MMKV.mmkvWithID(userId).clearAll()
        }
    }
}
