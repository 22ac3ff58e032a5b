package com.dalrolix.app.http.res;

/**
 * Home page indicator data. Only the brand indicator entry type is referenced, as the element
 * type of the home page brand indicator list.
 */
public class HomeIndicator {

    public static class Brand {
    }
}
