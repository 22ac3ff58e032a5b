/*
 * Pairs a file upload URL with a token in a plain data holder.
 */
package com.dalrolix.app.http.res

data class FileUploadParam(
    val fileUploadUrl: String,
    val token: String
)
