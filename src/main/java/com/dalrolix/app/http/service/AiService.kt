package com.dalrolix.app.http.service

/**
 * Relative paths for the AI chat calls, all under v2/api/ai and declared const so they work as
 * annotation arguments. RATING_AI_RESPONSE sends 0 for familiar or useful and 1 for the opposite.
 * Paging keys here are current_page and page_size.
 */
object AiService {

    /**
     * 获取AI记录
     *
     * @param [1] conversation_id-id
     * @param [2] length-获取条数
     * @param [3] sid--根据消息id向上查询
     */
    const val GET_CHAT_RECORD = "v2/api/ai/historyMessages"


    /**
     * 小蒙停止回答
     *
     * @param [1] conversation_id-会话id
     * @param [2] request_id-请求id
     */
    const val STOP_CHAT = "v2/api/ai/cancelChat"

    /**
     * 获取AI对话历史记录
     *
     * @param [1] current_page-第几页
     * @param [2] page_size-每页多少条
     */
    const val GET_CONVERSATION_RECORD = "v2/api/ai/conversationList"

    /**
     * 删除对话
     *
     * @param [1] conversation_id-会话id
     */
    const val DELETE_CONVERSATION = "v2/api/ai/delConversation"

    /**
     * 重命名对话标题
     *
     * @param [1] conversation_id-会话id
     * @param [2] destUsername-修改的对话标题
     */
    const val RENAME_CONVERSATION_TITLE = "v2/api/ai/updateConversation"

    /**
     * 评分AI回复
     *
     * @param [1] conversation_id-会话id
     * @param [2] sid-sid
     * @param [3] familiar-是否还熟悉（0 还熟悉 1 不熟悉）
     * @param [4] useful-是否有用（0有用 1没用）
     */
    const val RATING_AI_RESPONSE = "v2/api/ai/updateQuestionStatus"

    /**
     * 创建AI对话
     */
    const val CREATE_CONVERSATION = "v2/api/ai/createConversation"

    /**
     * 提问，回答以服务端事件流返回
     *
     * @param [1] conversation_id-会话id
     * @param [2] content-问题
     * @param [3] ai_model-深度思考（1 开 0 关）
     * @param [4] web_search-联网搜索（1 开 0 关）
     */
    const val CHAT = "v2/api/ai/chat"
}
