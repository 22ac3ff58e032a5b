/*
 * Read-only pairing of a video type id with its name, both non-null.
 */
package com.dalrolix.app.http.res

data class VideoType(val video_type_id: String, val type_name: String)
