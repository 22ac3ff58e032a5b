/*
 * Mutable pair of a nullable id and label, with no defaults, so both must be passed.
 */
package com.dalrolix.app.http.res

data class EvaluateLabel
    (
    var id: String?,
    var label: String?
)
