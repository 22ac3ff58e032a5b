package com.dalrolix.app.http.res

/** One stored price of a sale: the day it took effect and the price. */
data class PriceTrendPoint(
    val date: String?,
    val price: Float
)
