/*
 * Holds one message pushed over the socket, with sender, target, content and media details. Every
 * property has a private setter, so other classes can only read it; strings start as null and
 * numbers start at zero.
 */
package com.dalrolix.app.http.res

class SocketReceiveMessage {
    var action_type: String? = null
        private set

    var msg_type: String? = null
        private set

    var message: String? = null
        private set

    var file_name: String? = null
        private set

    var file_size: Long = 0
        private set

    var media_url: String? = null //图片、视频、文件专属
        private set

    var from_avatar: String? = null
        private set

    var from_id: String? = null
        private set

    var from_name: String? = null
        private set

    var from_platform: String? = null
        private set

    var target_id: String? = null
        private set

    var target_name: String? = null
        private set

    /**
     * This starts at 0, so an unset time reads the same as a zero time.
     */
    var msg_ctime: Long = 0
        private set

    var record_id: String? = null
        private set

    var unread: Int = 0
        private set
}
