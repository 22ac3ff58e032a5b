/*
 * Declares an empty class with no state; its type alone carries the meaning.
 */
package com.dalrolix.app.event

class RefreshShoppingCartCountEvent
