package com.dalrolix.app.http.req

/**
 * 客服评价
 */
class ReqCommentCustomerService {
    var csId: String? = null // 客服ID
    var labelStr: String? = null // 标签Id数组
    var otherContent: String? = null // 选择其他内容
    /**
     * Defaults are isOver 1 and score 5 unless the caller overrides them.
     */
    var isOver: Int = 1 // 是否服务结束
    var score: Int = 5 // 推荐指数
}
