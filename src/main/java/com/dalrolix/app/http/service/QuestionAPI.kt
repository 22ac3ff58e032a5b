/*
 * Holds product consultation paths under the question prefix.
 */
package com.dalrolix.app.http.service

// 问题模块相关接口
object QuestionAPI {
    /**
     * Same string as CommonAPI.GET_PRODUCT_CONSULT; each constant is edited separately.
     */
    const val GET_PRODUCT_CONSULT = "v2/api/question/list" // 获取商品咨询列表
    const val GET_CONSULT_LIST = "v2/api/question/questionList" // 获取我的咨询列表
    const val CREATE_PRODUCT_CONSULT = "v2/api/question/add" // 新建商品咨询
    const val DELETE_CONSULT = "v2/api/question/removeQuestion" // 删除我的咨询

}
