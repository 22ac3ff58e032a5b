/*
 * Read-only group of five counts. With only a no-arg constructor and no setters, each count stays
 * 0 unless it is set by reflection, and no method here relates one count to another.
 */
package com.dalrolix.app.http.res;

public class TotalRatting {
    private int totalCount;

    private int goodCount;

    private int mediumCount;

    private int badCount;

    private int sumCount;

    public TotalRatting() {
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getGoodCount() {
        return goodCount;
    }

    public int getMediumCount() {
        return mediumCount;
    }

    public int getBadCount() {
        return badCount;
    }

    public int getSumCount() {
        return sumCount;
    }
}
