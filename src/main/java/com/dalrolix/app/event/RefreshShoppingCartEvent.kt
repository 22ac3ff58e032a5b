/*
 * Declares an empty marker class; it holds no data, only type identity.
 */
package com.dalrolix.app.event

class RefreshShoppingCartEvent
