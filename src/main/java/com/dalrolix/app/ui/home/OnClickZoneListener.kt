/*
 * Lets a caller receive the Zone the user tapped.
 */
package com.dalrolix.app.ui.home

import com.dalrolix.app.http.res.Zone

interface OnClickZoneListener
{
    /**
     * 点击某个专区
     */
    fun onClickZone(zone: Zone)
}
