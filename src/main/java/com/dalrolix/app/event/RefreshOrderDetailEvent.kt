/*
 * Declares an empty marker class; instances carry no fields beyond their type.
 */
package com.dalrolix.app.event

class RefreshOrderDetailEvent
