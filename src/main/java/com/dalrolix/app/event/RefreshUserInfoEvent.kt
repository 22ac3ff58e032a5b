/*
 * Declares an empty class with no fields, so its type alone distinguishes it.
 */
package com.dalrolix.app.event

class RefreshUserInfoEvent
