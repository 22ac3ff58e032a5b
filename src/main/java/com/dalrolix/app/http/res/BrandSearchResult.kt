package com.dalrolix.app.http.res

import com.google.gson.internal.LinkedTreeMap

/**
 * @Description    品牌结果
 */
data class BrandSearchResult(
    var brands: LinkedTreeMap<String, List<SimpleBrand>>?
)
