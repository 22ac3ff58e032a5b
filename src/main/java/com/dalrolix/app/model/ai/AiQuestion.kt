package com.dalrolix.app.model.ai

/**
 * AI提问
 * @property msgId msgId
 * @property msgType 消息类型
 * @property msgContent 消息内容
 * @property createTime 创建时间
 */
data class AiQuestion(
    val msgId: String,
    val msgType: String,
    val msgContent: String,
    val aiModel: Int,
    val createTime: Long,

)
