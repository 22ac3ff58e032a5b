/*
 * Declares an empty marker class; instances hold no state and differ only by type.
 */
package com.dalrolix.app.event

class InvoiceApplyCancelEvent
