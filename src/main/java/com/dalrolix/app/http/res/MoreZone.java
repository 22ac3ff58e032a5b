/*
 * Read-only wrapper around a list of Zone rows; no code here assigns it.
 */
package com.dalrolix.app.http.res;

import java.util.List;

public class MoreZone {
    private List<Zone> rows;

    public List<Zone> getRows() {
        return rows;
    }
}
