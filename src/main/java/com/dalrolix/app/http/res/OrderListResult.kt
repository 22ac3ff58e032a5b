/*
 * One page of orders, with page count defaulting to 0 and account details.
 */
package com.dalrolix.app.http.res

data class OrderListResult(
    var myorders: List<Order>,
    var totalPage: Int = 0,
    val is_main_account: Boolean = false,
    val sub_cust_mobile: String? = null
)
