package com.dalrolix.app.http.res

/**
 * is_can_share is coded 1 or 2, not as a 0/1 flag.
 */
data class SendWechatTimeLineVideo(
    val cover_photo_url: String,//视频封面
    val video_account_link: String,//视频号链接
    val video_link: String,//视频链接
    val video_name: String,//视频名
    val is_can_share: Int//视频是否在有效期 1无 2有
)
