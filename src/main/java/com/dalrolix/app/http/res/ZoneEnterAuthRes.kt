/*
 * Says whether zone entry is authorized, with a non-null route URL.
 */
package com.dalrolix.app.http.res

data class ZoneEnterAuthRes (
    val auth:Boolean,
    val zone_h5_route_url:String
)
