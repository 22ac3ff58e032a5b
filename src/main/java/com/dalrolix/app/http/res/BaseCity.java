package com.dalrolix.app.http.res;

/**
 * One level of the province / city / area tree. code is the id used to fetch the next level and
 * is sent back in address requests; name is what the lists show.
 */
public class BaseCity {
    private int code;
    private String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
