/*
 * Declares an empty marker class; instances have no state beyond their type.
 */
package com.dalrolix.app.event

class SetPayPasswordEvent
