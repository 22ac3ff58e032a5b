/*
 * Pairs a brand's name with its image URL; either may be null.
 */
package com.dalrolix.app.http.res

data class SimpleBrand(val brand_name: String?, val brand_img_url: String?)
