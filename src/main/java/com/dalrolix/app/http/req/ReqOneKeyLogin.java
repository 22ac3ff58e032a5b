/*
 * Wraps a token with a reg_source value that is the same for every instance.
 */
package com.dalrolix.app.http.req;

public class ReqOneKeyLogin {
    private final int reg_source = 2022;
    private final String token;

    public ReqOneKeyLogin(String token) {
        this.token = token;
    }
}
