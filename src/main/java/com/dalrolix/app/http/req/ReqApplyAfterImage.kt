package com.dalrolix.app.http.req

/**
 * 申请售后上传图片
 */
class ReqApplyAfterImage(private val imgUrl: String?)
