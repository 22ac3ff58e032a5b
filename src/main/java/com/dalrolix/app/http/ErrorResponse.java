/*
 * Holds a failure category code and a display message; HttpExceptionHandle builds one for each
 * thrown request error.
 */
package com.dalrolix.app.http;

public class ErrorResponse {

    public static final int UNKNOWN = 1001;
    public static final int PARSE_ERROR = 1002;
    public static final int HTTP_ERROR = 1003;
    public static final int TIMEOUT_ERROR = 1005;
    public static final int TOKEN_ERROR = 1006;

    public int errorType;

    /**
     * Stays null when the one-argument constructor is used.
     */
    public String msg = null;

    public ErrorResponse(int error) {
        errorType = error;
    }

    public ErrorResponse(int error, String errorMsg) {
        errorType = error;
        msg = errorMsg;
    }
}
