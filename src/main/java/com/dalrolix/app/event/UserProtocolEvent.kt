/*
 * Declares a class carrying one read-only Boolean, isChecked, fixed when it is constructed.
 */
package com.dalrolix.app.event

class UserProtocolEvent(val isChecked: Boolean)
