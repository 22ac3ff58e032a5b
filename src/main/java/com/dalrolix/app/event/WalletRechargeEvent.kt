/*
 * Declares an empty class with no data; only its type identifies it.
 */
package com.dalrolix.app.event

class WalletRechargeEvent
