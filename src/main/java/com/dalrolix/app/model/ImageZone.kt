/*
 * Wraps a single Zone in a data class, giving value-based equality.
 */
package com.dalrolix.app.model

import com.dalrolix.app.http.res.Zone

data class ImageZone(val zone: Zone)
