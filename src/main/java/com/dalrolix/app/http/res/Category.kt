package com.dalrolix.app.http.res

/**
 * A product category (sort) as shown in indicator tabs. Open so that FrequentBuyIndicator can add
 * a local selection flag; both fields are settable so a local "全部" entry with a null sort_id can
 * be built.
 */
open class Category {
    var sort_id: String? = null
    var sort_name: String? = null
}
