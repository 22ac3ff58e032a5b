package com.dalrolix.app.utils

/**
 * The engines handed to PictureSelector when taking or picking an image: none, so pictures come back
 * as taken (no compression) and are read from their own path (no copy into the app's sandbox).
 */
object PictureSelectorHelper {
    val compressFileEngine: Any? = null
    val sandboxFileEngine: Any? = null
}
