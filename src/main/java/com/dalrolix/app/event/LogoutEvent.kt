/*
 * Declares an empty marker class; it carries no fields, only its type identity.
 */
package com.dalrolix.app.event

class LogoutEvent
