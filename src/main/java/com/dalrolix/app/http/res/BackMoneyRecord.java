/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.dalrolix.app.http.res;

public class BackMoneyRecord {

}
