/*
 * Holds a video's details for a message in mutable fields that default to null or zero, so an
 * instance can be created empty and filled in later.
 */
package com.dalrolix.app.model.attachment

data class VideoMessageAttachment(
    var video_pic_url: String? = null,
    var video_url: String? = null,
    var video_size: Long = 0,
    var video_times: Long = 0,
    var video_pic_height: Int = 0,
    var video_pic_width: Int = 0
)
