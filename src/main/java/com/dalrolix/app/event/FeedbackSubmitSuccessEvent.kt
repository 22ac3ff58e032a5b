package com.dalrolix.app.event

/**
 * 投诉建议提交成功
 */
class FeedbackSubmitSuccessEvent
