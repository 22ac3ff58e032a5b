/*
 * Holds product consultation paths: posting, listing for a product, deleting, and the consultation
 * list.
 */
package com.dalrolix.app.http.service

object QuestionService {
  const val CREATE_PRODUCT_CONSULT = "v2/api/question/add"                                        //发表商品咨询
  const val GET_PRODUCT_CONSULT = "v2/api/question/list"                                        //获取商品咨询

  const val DELETE_CONSULT = "v2/api/question/removeQuestion"                                        //删除咨询

  /**
   * This path (questionList) is a separate endpoint from GET_PRODUCT_CONSULT (list).
   */
  const val GET_CONSULT_LIST = "v2/api/question/questionList"                                        //获取咨询列表

}
