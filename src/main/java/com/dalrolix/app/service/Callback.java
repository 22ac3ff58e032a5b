/*
 * Generic result listener: success delivers a value, failure delivers an integer code and message.
 */
package com.dalrolix.app.service;

public interface Callback<T> {

    void onSuccess(T data);

    void onFailed(int code, String msg);
}
