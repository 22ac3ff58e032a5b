/*
 * Turns a Throwable from a request into an ErrorResponse by testing its type in a fixed order,
 * then picking a category code and a Chinese message for display.
 */
package com.dalrolix.app.http;

import android.net.ParseException;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.json.JSONException;

import retrofit2.HttpException;

public class HttpExceptionHandle {

    /**
     * Casts to Throwable, so a non-Throwable argument throws ClassCastException instead of being
     * classified.
     */
    public static ErrorResponse handleException(Object e) {
        return handleException((Throwable) e);
    }

    public static ErrorResponse handleException(Throwable e) {
        ErrorResponse errorResponse;
        if (e instanceof HttpException) {   //HTTP错误
            HttpException httpExc = (HttpException) e;

            // Only 401 maps to TOKEN_ERROR. Every other status is HTTP_ERROR, and each message
            // ends with the code: a 404 gives 资源不存在404, and a 502 falls to the default, 网络错误502.
            switch (httpExc.code()) {
                case 401:
                    errorResponse = new ErrorResponse(ErrorResponse.TOKEN_ERROR, "令牌失效" + httpExc.code());
                    break;
                case 403:
                    errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "请求方法错误" + httpExc.code());
                    break;
                case 404:
                    errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "资源不存在" + httpExc.code());
                    break;
                case 408:
                    errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "服务器执行超时" + httpExc.code());
                    break;
                case 500:
                    errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "服务器内部错误" + httpExc.code());
                    break;
                case 503:
                    errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "服务器不可用" + httpExc.code());
                    break;

                default:
                    errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "网络错误" + httpExc.code());
                    break;
            }

        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException || e instanceof EOFException) {
            //解析错误
            errorResponse = new ErrorResponse(ErrorResponse.PARSE_ERROR, "数据解析错误");
        } else if (e instanceof SocketException) {
            // Subclasses of SocketException, such as ConnectException, also land here.
            errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "网络未连接，请检查网络设置");
        } else if (e instanceof SSLException) {
            errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "证书验证失败");
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException is not a SocketException, so it reaches this branch and gets
            // TIMEOUT_ERROR.
            errorResponse = new ErrorResponse(ErrorResponse.TIMEOUT_ERROR, "连接超时");
        } else if (e instanceof ProtocolException) {
            errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "预期协议错误");
        } else if (e instanceof UnknownHostException) {
            errorResponse = new ErrorResponse(ErrorResponse.HTTP_ERROR, "DNS解析错误:未知的主机地址，更换网络再试");
        } else if (e instanceof NullPointerException) {
            // Only this branch logs, and the logged message may be null.
            LogUtils.e(e.getMessage());
            errorResponse = new ErrorResponse(ErrorResponse.UNKNOWN, "程序错误，空指针异常");
        } else {
            // The class name is appended, so an IllegalStateException gives
            // 未知错误java.lang.IllegalStateException.
            errorResponse = new ErrorResponse(ErrorResponse.UNKNOWN, "未知错误" + e.getClass().getName());
        }
        return errorResponse;
    }

}
