package com.dalrolix.app.event

/**
 * 评论成功
 */
class EvaluateSuccessEvent
