/*
 * Live-room data with private setters, so code outside the class can read these properties but not
 * assign them.
 */
package com.dalrolix.app.http.res

import com.google.gson.internal.LinkedTreeMap

class LiveInfo {
    var app_id: String? = null
        private set
    var room_id: String? = null
        private set
    var app_path: String? = null
        private set
    var live_bd_img_url: String? = null
        private set
    var xcx_url: String? = null
        private set
    var extra_data: LinkedTreeMap<String, String>? = null
        private set
    /**
     * Defaults to 0 rather than null when never set.
     */
    var live_status: Int = 0
        private set
    var room_name: String? = null
        private set
}
