/*
 * Holds one customer service label; isSelected, declared in the body, is left out of equals and
 * copy.
 */
package com.dalrolix.app.http.res

data class CommentCustomerServiceLabel(
        val id: String, //客服标签id
        val label_name: String //客服标签内容
){
        var isSelected: Boolean = false //是否选中
}
