/*
 * Maps any Throwable to a Chinese user-facing message through an extension property whose when
 * checks exception types in turn and returns the first matching branch's text. Unknown-host
 * failures also consult live connectivity, rxhttp parse errors reuse their message or else their
 * code, and anything unmatched falls back to its message or toString.
 */
package com.dalrolix.app.http

import com.blankj.utilcode.util.NetworkUtils
import com.google.gson.JsonSyntaxException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException
import kotlinx.coroutines.TimeoutCancellationException
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.exception.ParseException

val Throwable.errorMsg: String
    get() {
        return when (this) {
            is UnknownHostException -> {
                if (!NetworkUtils.isConnected()) {
                    "当前无网络，请检查你的网络设置!"
                } else {
                    "网络连接不可用，请稍后重试！"
                }
            }
            is SocketTimeoutException, is TimeoutException, is TimeoutCancellationException -> {
                "连接超时,请稍后再试!"
            }
            is ConnectException -> {
                "网络不给力，请稍候重试！"
            }
            is HttpStatusCodeException -> {
                "Http状态码异常 $statusCode"
            }
            is JsonSyntaxException -> {
                "数据解析失败,请检查数据是否正确!"
            }
            is ParseException -> {
                message ?: errorCode
            }
            is SSLException -> {
                "SSL错误,请稍后再试!"
            }
            else -> message ?: toString()
        }
    }

/**
 * JvmName exposes this to Java as errorMsgOf, avoiding a clash with the property's generated
 * getter getErrorMsg.
 */
@JvmName("errorMsgOf")
fun Throwable.getErrorMsg(): String = errorMsg
