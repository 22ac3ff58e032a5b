/*
 * Declares a class carrying one read-only Int position; nothing here bounds its range.
 */
package com.dalrolix.app.event

class MainTogglePageEvent(val position: Int)
