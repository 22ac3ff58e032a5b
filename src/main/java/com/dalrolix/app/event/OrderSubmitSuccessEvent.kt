/*
 * Declares an empty marker class with no fields; its type is the signal.
 */
package com.dalrolix.app.event

class OrderSubmitSuccessEvent
