package com.dalrolix.app.http.res

/**
 * Result of adding a product to favourites: id is the new favourite (attention) record id.
 */
data class CollectProductResult(
    val id: String?
)
