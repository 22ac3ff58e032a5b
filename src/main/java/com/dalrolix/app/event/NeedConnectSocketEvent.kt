/*
 * Declares an empty class with no state; its type is its only content.
 */
package com.dalrolix.app.event

class NeedConnectSocketEvent
