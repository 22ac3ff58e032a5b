/*
 * Holds a single int counter that is 0 until setErrortime stores a value; no bounds are checked.
 */
package com.dalrolix.app.http.res;

public class LoginAttr {
    private int errortime; //用户输入错误密码的次数

    public int getErrortime() {
        return errortime;
    }

    public void setErrortime(int errortime) {
        this.errortime = errortime;
    }
}
