package com.dalrolix.app.http.res;

/**
 * A city or area returned by the cityOrArea endpoint; it carries the same code and name as a
 * province.
 */
public class City extends BaseCity {
}
