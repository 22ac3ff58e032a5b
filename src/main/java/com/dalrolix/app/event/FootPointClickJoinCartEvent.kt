/*
 * Declares a class holding one read-only saleId string, fixed at construction.
 */
package com.dalrolix.app.event

class FootPointClickJoinCartEvent(val saleId: String)
