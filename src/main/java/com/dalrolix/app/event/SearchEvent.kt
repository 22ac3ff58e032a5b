/*
 * Declares a class carrying one read-only, non-null searchKey string set at construction.
 */
package com.dalrolix.app.event

class SearchEvent(val searchKey: String)
