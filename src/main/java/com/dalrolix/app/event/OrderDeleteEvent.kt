/*
 * Declares an empty marker class; it has no fields, so type alone matters.
 */
package com.dalrolix.app.event

class OrderDeleteEvent
