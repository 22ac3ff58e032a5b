/*
 * Declares an empty class with no data, so its type alone distinguishes it.
 */
package com.dalrolix.app.event

class LoginEvent
