/*
 * Declares an empty class with no data, so only its type identifies it.
 */
package com.dalrolix.app.event

class RefreshInvoiceListEvent
