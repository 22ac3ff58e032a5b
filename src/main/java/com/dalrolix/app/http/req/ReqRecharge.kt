/*
 * Immutable data class pairing a Float money amount with an optional mark.
 */
package com.dalrolix.app.http.req

data class ReqRecharge(val money: Float, val mark: String?)
