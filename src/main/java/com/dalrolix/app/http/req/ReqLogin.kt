/*
 * Holds mobile and password as private, non-null, constructor-only values with no accessors.
 */
package com.dalrolix.app.http.req

class ReqLogin(
    private val mobile: String,
    private val password: String
)
