/*
 * Receives the non-empty text confirmed in CommonModifyPopup.
 */
package com.dalrolix.app.ui.common

interface CommonModifyCallback {
    fun onConfirm(data: String)
}
