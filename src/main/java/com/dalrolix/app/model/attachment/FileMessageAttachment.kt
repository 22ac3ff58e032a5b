package com.dalrolix.app.model.attachment

/**
 *  文件信息 attachment
 */
data class FileMessageAttachment(
    var file_format: String? = null,
    var file_name: String? = null,
    var file_size: Long = 0,
    var file_url: String? = null
)
