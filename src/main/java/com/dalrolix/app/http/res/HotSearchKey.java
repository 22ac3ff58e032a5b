/*
 * Read-only pair of a name and a count kept as text; no code here assigns either field.
 */
package com.dalrolix.app.http.res;

public class HotSearchKey {
    private String name;
    private String search_num;

    public String getName() {
        return name;
    }

    public String getSearch_num() {
        return search_num;
    }
}
