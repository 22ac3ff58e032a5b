/*
 * Holds an icon resource id, a name, a nullable route and a mutable display flag.
 */
package com.dalrolix.app.model

import com.dalrolix.app.http.res.ZoneEnterAuthRes

data class MeFunction(val functionIconResId: Int, val functionName: String, val functionRouterPath: String?, var display: Boolean = true) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it.
     */
    var enterAuthRes: ZoneEnterAuthRes? = null
}
