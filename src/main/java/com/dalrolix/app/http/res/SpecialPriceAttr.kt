package com.dalrolix.app.http.res

// ----------------电话属性------------
data class SpecialPriceAttr(val phone_url: String?)
